/*
 * Holds voice setting ids, a version and a one-letter status, with helpers that read that status
 * case-insensitively.
 */
package com.dortevex.core2.netscene.bean;

import java.util.Objects;

public class VoiceSettingBean {

    public int cid;
    public int sid;
    public int defaultID;//默认语音包
    /**
     * Starts at -1 and is left out of equals and hashCode, so beans that differ only in uid
     * compare equal.
     */
    public int uid = -1;
    public int version;
    public String status = "";

    public boolean isLoading() {
        // S, F and O map to loading, failed and success; any other status, including the initial
        // value, makes all three helpers return false.
        return "S".equalsIgnoreCase(status);
    }

    public boolean isFail() {
        return "F".equalsIgnoreCase(status);
    }

    public boolean isSuccess() {
        return "O".equalsIgnoreCase(status);
    }

    @Override
    public String toString() {
        return "VoiceSettingBean{" +
                "cid=" + cid +
                ", sid=" + sid +
                ", defaultID=" + defaultID +
                ", uid=" + uid +
                ", version=" + version +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoiceSettingBean bean = (VoiceSettingBean) o;
        // Status is compared case-sensitively here, so s and S differ in equals even though
        // isLoading accepts both.
        return cid == bean.cid &&
                sid == bean.sid &&
                defaultID == bean.defaultID &&
                version == bean.version &&
                Objects.equals(status, bean.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cid, sid, defaultID, version, status);
    }
}
