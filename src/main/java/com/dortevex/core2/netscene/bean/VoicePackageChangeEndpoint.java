/*
 * Builds a voice package change request on top of Endpoint, taking the user id from the current
 * user bean.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

public class VoicePackageChangeEndpoint extends Endpoint {

    public String voiceID = "";
    public String deviceID = "";

    public VoicePackageChangeEndpoint(String action, String category, String productCode, String deviceID, int voiceID) {
        // The user id is fetched through ProjectHelperFactory while the constructor runs, so a
        // user bean must already be available then.
        super(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id, action, category, "");
        this.productCode = productCode;
        this.deviceID = deviceID;
        // The same device id is stored twice: in this class's deviceID and in the inherited
        // deviceid field.
        this.deviceid = deviceID;
        // Kept as a String, so an int 12 becomes "12".
        this.voiceID = String.valueOf(voiceID);
    }

    @Override
    public String toString() {
        return "VoicePackageChangeEndpoint{" +
                "voiceID='" + voiceID + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", userId='" + userId + '\'' +
                ", category='" + category + '\'' +
                ", action='" + action + '\'' +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
