/*
 * Holds the result of a firmware upgrade check: the current main and MCU version strings, a
 * needUpdate flag, and a list of UpdatePackagesBean entries. Each entry describes one package by
 * URL, md5, size, version, change log, forced flag and product details. The outer class adds these
 * fields to the status code and message it passes to BaseRespond. Each package also carries two
 * extra flags, isUpdate and isUpdateSuccess, which start false and are not printed by toString.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CheckFirmwareUpgradeResponse extends BaseRespond {
    private String current_mcu_version;

    private String current_version;

    /**
     * A primitive, so it is never null and reads false until setNeedUpdate is called.
     */
    private boolean needUpdate;

    /**
     * Stays null until setUpdate_packages is called, so toString prints "null" and callers of
     * getUpdate_packages must check for null before iterating.
     */
    private List<UpdatePackagesBean> update_packages;


    /**
     * This is the only constructor. It passes the code and message to BaseRespond and leaves every
     * field declared here at its default: null strings and list, and false.
     */
    public CheckFirmwareUpgradeResponse(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        // Fields are printed in alphabetical key order, with the inherited message and res_code
        // placed between this class's own fields; the package list prints through each bean's
        // toString.
        return "CheckFirmwareUpgradeResponse{" +
                "current_mcu_version='" + current_mcu_version + '\'' +
                ", current_version='" + current_version + '\'' +
                ", message='" + message + '\'' +
                ", needUpdate=" + needUpdate +
                ", res_code=" + res_code +
                ", update_packages=" + update_packages +
                '}';
    }

    public String getCurrent_mcu_version() {
        return current_mcu_version;
    }

    public void setCurrent_mcu_version(String current_mcu_version) {
        this.current_mcu_version = current_mcu_version;
    }

    public String getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it are
     * seen by this object.
     */
    public List<UpdatePackagesBean> getUpdate_packages() {
        return update_packages;
    }

    public void setUpdate_packages(List<UpdatePackagesBean> update_packages) {
        this.update_packages = update_packages;
    }

    /**
     * A static nested class, so instances exist independently of any CheckFirmwareUpgradeResponse
     * and can be created on their own.
     */
    public static class UpdatePackagesBean {
        private String change_log;

        /**
         * Held as an int like update_time, not a long; this code does no conversion or range
         * check.
         */
        private int create_time;

        private String id;

        /**
         * A primitive that reads false unless set; its getter is named isIs_forced.
         */
        private boolean is_forced;

        private String md5;

        private String product_code;

        private String product_component;

        private String product_icon;

        private String product_name;

        /**
         * An int, so a size above Integer.MAX_VALUE cannot be held here.
         */
        private int size;

        private int update_time;

        /**
         * An int with no named constants in this class; it is stored and returned as given.
         */
        private int upgrade_scheme;

        private String url;

        private String version;

        /**
         * These flags default to false. Their accessors are isUpdate/setUpdate and
         * isUpdateSuccess/setUpdateSuccess, so the bean property names are update and
         * updateSuccess, not the field names.
         */
        private boolean isUpdate = false;
        private boolean isUpdateSuccess = false;

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public boolean isUpdateSuccess() {
            return isUpdateSuccess;
        }

        public void setUpdateSuccess(boolean updateSuccess) {
            isUpdateSuccess = updateSuccess;
        }

        @Override
        public String toString() {
            // Lists every field except isUpdate and isUpdateSuccess, so those two flags never show
            // up in logged output.
            return "UpdatePackagesBean{" +
                    "change_log='" + change_log + '\'' +
                    ", create_time=" + create_time +
                    ", id='" + id + '\'' +
                    ", is_forced=" + is_forced +
                    ", md5='" + md5 + '\'' +
                    ", product_code='" + product_code + '\'' +
                    ", product_component='" + product_component + '\'' +
                    ", product_icon='" + product_icon + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", size=" + size +
                    ", update_time=" + update_time +
                    ", upgrade_scheme=" + upgrade_scheme +
                    ", url='" + url + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }

        public String getChange_log() {
            return change_log;
        }

        public void setChange_log(String change_log) {
            this.change_log = change_log;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIs_forced() {
            return is_forced;
        }

        public void setIs_forced(boolean is_forced) {
            this.is_forced = is_forced;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_component() {
            return product_component;
        }

        public void setProduct_component(String product_component) {
            this.product_component = product_component;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getUpgrade_scheme() {
            return upgrade_scheme;
        }

        public void setUpgrade_scheme(int upgrade_scheme) {
            this.upgrade_scheme = upgrade_scheme;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
