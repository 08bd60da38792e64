/*
 * Describes one firmware package: version, download URL, size, MD5 checksum, change log and forced
 * flag.
 */
package com.weldelia.eufycommon.network.response;

public class LastPackage {
    public String change_log;
    public boolean is_forced;
    public String md5;
    public int size;
    public String url;
    public String version;
}
