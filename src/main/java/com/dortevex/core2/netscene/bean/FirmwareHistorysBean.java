/*
 * Wraps a response message, a result code and a list of version-history entries, each reached
 * through getters and setters. The nested VersionHistoriesBean holds one entry's change log,
 * times, id, forced flag, md5, product fields, size, upgrade scheme, URL and version, plus an
 * ifExpand flag that is not part of the other data. Accessor names keep the underscores of the
 * fields, such as getRes_code, getVersion_histories and isIs_forced.
 */
package com.dortevex.core2.netscene.bean;

import java.util.List;

/**
 * Device firmware version upgrade record list
 */
public class FirmwareHistorysBean {

    private String message;
    private int res_code;
    /**
     * Null until setVersion_histories is called, so check before iterating.
     */
    private List<VersionHistoriesBean> version_histories;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public List<VersionHistoriesBean> getVersion_histories() {
        return version_histories;
    }

    public void setVersion_histories(List<VersionHistoriesBean> version_histories) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.version_histories = version_histories;
    }

    @Override
    public String toString() {
        return "FirmwareHistorysBean{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", version_histories=" + version_histories +
                '}';
    }

    /**
     * Static nested class, so entries can be created without an outer FirmwareHistorysBean.
     */
    public static class VersionHistoriesBean {

        private String change_log;
        /**
         * Times are ints, like the create_time fields of the other beans; a millisecond value
         * would not fit.
         */
        private int create_time;
        private String id;
        private boolean is_forced;
        private String md5;
        private String product_code;
        private String product_component;
        private String product_icon;
        private String product_name;
        /**
         * An int, so sizes are capped at 2147483647.
         */
        private int size;
        private int update_time;
        private int upgrade_scheme;
        private String url;
        private String version;
        /**
         * Starts false and is the only field given an explicit initial value; only setIfExpand
         * changes it.
         */
        private boolean ifExpand = false;

        /**
         * Boolean getters take the is prefix: isIfExpand for ifExpand and isIs_forced for
         * is_forced.
         */
        public boolean isIfExpand() {
            return ifExpand;
        }

        public void setIfExpand(boolean ifExpand) {
            this.ifExpand = ifExpand;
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

        /**
         * The field already begins with is_, so the getter reads isIs_forced; renaming it changes
         * the property name that accessor-based tools see.
         */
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
            // Returned as a raw int with no named constants here, so callers must know which
            // values it takes.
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

        @Override
        public String toString() {
            // Prints ifExpand together with the data fields, so two entries that differ only in
            // that flag print differently.
            return "VersionHistoriesBean{" +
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
                    ", ifExpand=" + ifExpand +
                    '}';
        }
    }
}
