/*
 * Holds one firmware package description: a package version, the folder the part files sit in, and
 * a version and file name for each of the MCU, BLE and RES parts. DfuHelper.initDfuData reads the
 * three parts, joins dfuPath with each file name and files them under types 1, 0 and 3. It skips
 * any part that is null or has no file name.
 */
package com.galnolor.deviceconfignet.dfu.vo;

/**
 * A firmware package for the T9150: the version, the folder the part files were downloaded to and
 * each part's version and file name.
 */
public class DfuFileVo {
    private String packageVersion;
    /**
     * Folder only; DfuHelper resolves each part's file name against it with new File(dfuPath,
     * filename).
     */
    private String dfuPath;
    private PackagesBean packages;

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getDfuPath() {
        return dfuPath;
    }

    public void setDfuPath(String dfuPath) {
        this.dfuPath = dfuPath;
    }

    public PackagesBean getPackages() {
        return packages;
    }

    public void setPackages(PackagesBean packages) {
        this.packages = packages;
    }

    @Override
    public String toString() {
        return "DfuFileVo{packageVersion=" + packageVersion + ", dfuPath=" + dfuPath + ", packages=" + packages + "}";
    }

    public static class PackagesBean {
        private McuBean mcu;
        private BleBean ble;
        private ResBean res;

        public McuBean getMcu() {
            return mcu;
        }

        public void setMcu(McuBean mcu) {
            this.mcu = mcu;
        }

        public BleBean getBle() {
            return ble;
        }

        public void setBle(BleBean ble) {
            this.ble = ble;
        }

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        @Override
        public String toString() {
            return "{mcu=" + mcu + ", ble=" + ble + ", res=" + res + "}";
        }

        public static class FileBean {
            /**
             * DfuHelper sends the last three characters of this as ASCII in the part's start
             * command.
             */
            private String version;
            private String filename;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            @Override
            public String toString() {
                // Prints as name@version, for example mcu.bin@101, and as null@null for an empty
                // bean; PackagesBean's toString nests these strings.
                return filename + "@" + version;
            }
        }

        /**
         * McuBean, BleBean and ResBean add no members; they only give each part its own type.
         */
        public static class McuBean extends FileBean {
        }

        public static class BleBean extends FileBean {
        }

        public static class ResBean extends FileBean {
        }
    }
}
