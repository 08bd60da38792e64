/*
 * Validates an entered email or phone number and, if it passes and the network is connected, asks
 * a product-specific share operation to share one device with that account. The text watcher keeps
 * emailStr in step with the input field, and onSubmit then runs the local check, the connectivity
 * check and the network request in that order. Once onAddMemberStart has fired, each outcome,
 * local or remote, reaches the caller through onAddMemberFinish. Remote outcomes are also sent to
 * GATrackerTools.
 */
package com.weldelia.deviceshare.model;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.helper.GATrackerTools;
import com.weldelia.deviceshare.share.BaseShareOperation;
import com.weldelia.eufycommon.helper.RegionCountryHelper;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

public class AddMemberViewModel extends BaseViewModel {

    /**
     * Latest input text, written by emailTextWatcher and read by onSubmit; it stays null until the
     * watcher first fires, and getCode receives it as-is.
     */
    public String emailStr = null;

    String deviceId = null;

    AddMemberCallBack mCallBack = null;

    BaseShareOperation mDeviceOperation = null;

    /**
     * 初始化ViewModel
     *
     * @param activity
     */
    public AddMemberViewModel(Activity activity, AddMemberCallBack callBack, Device device) {
        super(activity);
        mCallBack = callBack;
        deviceId = device.getId();
        // The share operation is chosen once from the product code, so every submit from this view
        // model goes through the same operation.
        mDeviceOperation = BaseShareOperation.getOperation(device.getProductCode());
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * 邮箱TextWatcher相关
     */
    public TextWatcher emailTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Reassigns only when the text actually differs from the stored value.
            if (!TextUtils.equals(s.toString(), emailStr)) {
                emailStr = s.toString();
            }
        }
    };


    public void onSubmit(View view) {
        LogUtil.d(this, "onSubmit() emailStr = " + emailStr);
        if (null == mCallBack) {
            LogUtil.e(this, "onSubmit() null == mCallBack");
            return;
        }

        // Start is signalled before validation, so the caller gets a start and finish pair even
        // when validation or the connectivity check ends the submit without any request.
        mCallBack.onAddMemberStart();

        // Any code other than Utils.CHECK_OK stops here. The code goes to the caller with the text
        // getErrorMessage maps it to, which is empty for codes that method does not list.
        int emailCode = getCode(emailStr);
        LogUtil.d(this, "onSubmit() emailCode = " + emailCode);
        if (Utils.CHECK_OK != emailCode) {
            mCallBack.onAddMemberFinish(emailCode, getErrorMessage(emailCode));
            return;
        }

        if (NetworkUtils.isConnected()) {
            doShareDeviceToSb();
        } else {
            // 204 is the code reported when offline; getErrorMessage maps it to the
            // network-disconnected string.
            mCallBack.onAddMemberFinish(204, getErrorMessage(204));
        }
    }


    private void doShareDeviceToSb() {
        // The result arrives asynchronously. Both paths pass their code and message to the caller
        // unchanged, and both log the share to the tracker with a success flag of true or false.
        mDeviceOperation.shareMineDevice(deviceId, emailStr, new SimpleNetCallback<ShareMineDeviceRespond>() {


            @Override
            public void onCallbackSuccess(ShareMineDeviceRespond respond) {
                LogUtil.d(AddMemberViewModel.this, "onCallbackSuccess() respond = " + respond);
                if (null != mCallBack)
                    mCallBack.onAddMemberFinish(respond.res_code, respond.message);
                GATrackerTools.getInstance().sendShareMineDevice(deviceId, true, respond.res_code, respond.message);
            }

            @Override
            public void onCallbackFail(int code, String message) {
                LogUtil.d(AddMemberViewModel.this, "onCallbackFail() code = " + code + ", message = " + message);
                if (null != mCallBack)
                    mCallBack.onAddMemberFinish(code, message);
                GATrackerTools.getInstance().sendShareMineDevice(deviceId, false, code, message);
            }
        });

    }


    /**
     * 获取输入框错误提示信息
     *
     * @param code
     * @return
     */
    private String getErrorMessage(int code) {
        ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        String errorMessage = "";
        // Codes not listed here keep the empty message.
        switch (code) {
            case 204:
                errorMessage = mContext.getString(R.string.common_network_disconnect);
                break;
            case 4003:
                errorMessage = mContext.getString(R.string.dev_share_add_member_can_not_share_to_self);
                break;
            case 201:
                // Users that RegionCountryHelper treats as China-region mobile users get the
                // phone-number hint instead of the email hint, matching the phone check getCode
                // applies to them.
                errorMessage = RegionCountryHelper.isChinaRegionMobileUser(mContext) ? mContext.getString(R.string.register_phone_number_correct_tips) : mContext.getString(R.string.account_signup_err_invalid_email_address);
                break;
            case 200:
                errorMessage = RegionCountryHelper.isChinaRegionMobileUser(mContext) ? mContext.getString(R.string.register_phone_number_correct_tips) : mContext.getString(R.string.account_signup_err_email_address_blank);
                break;
        }

        return errorMessage;
    }


    /**
     * 获取检查结果code值
     *
     * @param inputText
     */
    private int getCode(String inputText) {
        // Picks the validator. With a user bean present, China-region mobile users are checked as
        // phone numbers and all others as email. With no user bean, the email check runs
        // regardless of region.
        UserInfoResponse userInfoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        int resultCode = 0;
        if (userInfoResponse != null) {
            LogUtil.d(this, "getCode() inputText = " + inputText + ", phone_code = " + userInfoResponse.phone_code);
            if (RegionCountryHelper.isChinaRegionMobileUser(mContext)) {
                resultCode = Utils.localCheckPhoneNum(inputText);
            } else {
                resultCode = Utils.localCheckEmail(inputText);
            }
        } else {
            resultCode = Utils.localCheckEmail(inputText);
        }
        return resultCode;
    }


    /**
     * onAddMemberFinish receives a local check code, 204 when offline, or the code and message
     * from the share request.
     */
    public interface AddMemberCallBack {

        void onAddMemberStart();

        void onAddMemberFinish(int code, String message);
    }
}
