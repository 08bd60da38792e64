/*
 * Describes a firmware package: URL, version, MD5, size, forced flag and change log.
 */
package com.dortevex.selmetro.net.response;

public class LastPackage {

    public String url;
    public String version;
    public String md5;
    public boolean is_forced;
    public int size;
    public String change_log;
}
