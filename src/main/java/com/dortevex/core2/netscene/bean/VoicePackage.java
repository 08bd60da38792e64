/*
 * Describes one voice package with its id, checksum, name, product and language codes, size,
 * version and download URLs, plus status and flags such as using, needUpdate, loading and
 * per_playing.
 */
package com.dortevex.core2.netscene.bean;

public class VoicePackage {

    public int id;
    public String md5;
    public String name;
    public String product_code;
    public String language_code;
    public int size;
    public int version;
    public String url;
    public String preview_url;
    public String system_version;
    public boolean using;
    public boolean needUpdate;
    public int status;
    /**
     * Plain flags that start false; nothing in this class changes them.
     */
    public boolean loading = false;
    public boolean per_playing = false;
    public boolean isCustomVoice =false;

    /**
     * Omits url, preview_url, system_version, status, per_playing and isCustomVoice from the
     * printed text.
     */
    @Override
    public String toString() {
        return "VoicePackage{" +
                "id=" + id +
                ", md5='" + md5 + '\'' +
                ", name='" + name + '\'' +
                ", product_code='" + product_code + '\'' +
                ", language_code='" + language_code + '\'' +
                ", size=" + size +
                ", version='" + version + '\'' +
                ", using=" + using +
                ", needUpdate=" + needUpdate +
                ", loading=" + loading +
                '}';
    }
}
