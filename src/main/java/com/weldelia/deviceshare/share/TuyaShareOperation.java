/*
 * Supplies the share operations that getOperation returns for product codes ProductsConstantsUtils
 * classifies as Tuya. Sharing a device first looks up the receiver by email and then passes the
 * user info found, with the caller's callback, to getShareIdFromTuya. The overrides for accepting
 * an invitation and leaving a share only log, and the owner-share override has an empty body, so
 * none of them send the base class requests. A private helper assembles the nested settings body
 * for a home ID and region code.
 */
package com.weldelia.deviceshare.share;

import android.text.TextUtils;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core2.netscene.respond.UserRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;

public class TuyaShareOperation extends BaseShareOperation {

    /**
     * A lookup failure is forwarded to callback when it is non-null; on success,
     * userRespond.user_info and the same callback are handed to getShareIdFromTuya, which only
     * logs.
     */
    @Override
    public void shareMineDevice(String deviceID, String email, NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.d(this, "shareMineDevice() deviceId = " + deviceID  + ", email = " + email);

        EufyRetrofitHelper.getUserInfoByEmail(email, new SimpleNetCallback<UserRespond>() {
            @Override
            public void onCallbackSuccess(UserRespond userRespond) {
                LogUtil.d(TuyaShareOperation.this, "shareMineDevice() onCallbackSuccess() respond = " + userRespond);
                getShareIdFromTuya(deviceID, email, userRespond.user_info, callback);

            }

            @Override
            public void onCallbackFail(int code, String message) {
                LogUtil.d(TuyaShareOperation.this, "shareMineDevice() onCallbackFail() code = " + code + ", message = " + message);
                if (null != callback) {
                    callback.onCallbackFail(code, message);
                }
            }
        });

    }

    private void disableSpecificUserDevShare(final String deviceId, final String userId, final long shareId, final NetCallback<BaseRespond> callback) {

    }

    /**
     * Reached from shareMineDevice's success path with the receiver's email, looked-up info and
     * the caller's callback.
     */
    private void getShareIdFromTuya(final String deviceId, final String receiverEmail, final UserInfoResponse receiverInfo, final NetCallback<ShareMineDeviceRespond> callback) {
        LogUtil.d(this, "getShareIdFromTuya()");
    }

    /**
     * Replaces the base accept request, logging uid and bean without sending anything.
     */
    @Override
    public void invitationShare(String id, DeviceShareBean deviceShareBean, NetCallback<BaseRespond> callback) {
        LogUtil.d(this, "invitationShare() uid = " + id + ", deviceShareBean = " + deviceShareBean);
    }

    private void confirmSbsInviteShare(String inviteShareId, final DeviceShareBean deviceShareBean, final NetCallback<BaseRespond> callback) {
        // TextUtils.isEmpty also covers a null extension, and the digits check keeps letters away
        // from Integer.valueOf; deviceShareBean itself must be non-null.
        if (!TextUtils.isEmpty(deviceShareBean.extension) && TextUtils.isDigitsOnly(deviceShareBean.extension)) {
            Integer.valueOf(deviceShareBean.extension).intValue();
        }
    }

    private void doSaveUserSettings(final String deviceId, DeviceShareBean deviceShareBean, final NetCallback<BaseRespond> callback) {

    }

    @Override
    public void removeShareToMe(String deviceID, String email, NetCallback<BaseRespond> callback) {
        // The second argument is named email here but is the owner when ShareToMeViewModel calls
        // it; only a log line is written.
        LogUtil.d(this, "removeShareToMe() deviceId = " + deviceID  + ", owner = " + email);
    }

    @Override
    public void removeOwnerShare(String deviceID, String email, NetCallback<BaseRespond> callback) {

    }

    /**
     * 获取设置类的bean
     * @param homeId TuyaHomeId
     * @param regionCode TuyaRegionCode
     * @return SettingBean
     */
    private UserSettingBody.SettingBean getSettingBean(String homeId, String regionCode) {
        // The outer UserSettingBody only holds the setting; the method returns the nested bean,
        // with homeId and regionCode under home_setting.tuya_home.
        UserSettingBody settingBody = new UserSettingBody();
        UserSettingBody.SettingBean settingBean = new UserSettingBody.SettingBean();
        UserSettingBody.SettingBean.HomeSettingBean homeSettingBean = new UserSettingBody.SettingBean.HomeSettingBean();
        UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean tuyaHomeBean = new UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean();
        tuyaHomeBean.setTuya_home_id(homeId);
        tuyaHomeBean.setTuya_region_code(regionCode);
        homeSettingBean.setTuya_home(tuyaHomeBean);
        settingBean.setHome_setting(homeSettingBean);
        settingBody.setSetting(settingBean);
        return settingBody.getSetting();
    }
}
