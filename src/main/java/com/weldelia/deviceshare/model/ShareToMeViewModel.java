/*
 * Backs the screen for a device someone else shared with the current user. It fetches that share,
 * then accepts, denies or leaves it, and reports each result through OnShareToMeDeviceCallBack
 * with a request ID. Accept and remove go through a BaseShareOperation chosen once from the
 * product code, while deny calls the network helper directly. Fetch results go to the bindable
 * deviceShareBean and isUntreated fields and, when the context is a ShareToMeActivity, onto that
 * activity. Accept, deny and remove all use dsb, so the constructor or a successful fetch must set
 * it before they run.
 */
package com.weldelia.deviceshare.model;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.weldelia.deviceshare.ShareToMeActivity;
import com.weldelia.deviceshare.share.BaseShareOperation;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.galbenor.baselibrary.m.db.DeviceListM;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

import org.litepal.LitePal;

public class ShareToMeViewModel extends BaseViewModel {

    /**
     * Receives start, success and failure for the requests made here and is dereferenced without a
     * null check, so the constructor must be given a non-null callback.
     */
    private OnShareToMeDeviceCallBack mCallback;
    /**
     * Empty until requestFetchDeviceShare succeeds, unlike dsb, which the constructor may already
     * supply.
     */
    public ObservableField<DeviceShareBean> deviceShareBean;
    public String aliasName = null;
    /**
     * Holds null until a fetch succeeds, then takes the fetched bean's isUntreated() value.
     */
    public ObservableField<Boolean> isUntreated = new ObservableField<>();
    private String product_code = null;
    /**
     * TuyaShareOperation when ProductsConstantsUtils.isTuyaProduct accepts the product code,
     * otherwise NormalShareOperation; picked once in the constructor.
     */
    private BaseShareOperation mShareOperation = null;
    /**
     * 请求ID
     */
    private int requestId;

    /**
     * 当前DeviceShareBean实体
     */
    private DeviceShareBean dsb;

    public ShareToMeViewModel(Activity context
            , String aliasName
            , OnShareToMeDeviceCallBack callback
            , DeviceShareBean deviceShareBeanParam
            , String product_code) {
        super(context);
        deviceShareBean = new ObservableField<>();
        this.mCallback = callback;
        this.aliasName = aliasName;
        // May be null here; a successful fetch fills it, but never replaces a value that is
        // already set.
        dsb = deviceShareBeanParam;
        this.product_code = product_code;
        mShareOperation = BaseShareOperation.getOperation(product_code);
        LogUtil.d(this, "ShareToMeViewModel() dsb = " + dsb);
    }

    /**
     * Every method gets the request ID the action started with, so one listener can tell fetch,
     * accept, deny and remove apart.
     */
    public interface OnShareToMeDeviceCallBack {
        void onShareToMeDeviceSuccess(int requestID);
        void onShareToMeDeviceStart(int requestID);
        void onShareToMeDeviceFail(int requestID, BaseRespond respond);
    }

    @Override
    protected BaseModel initModel() {
        // No BaseModel is used; all network work goes through static helpers and the share
        // operation.
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Get请求ID
     *
     * @return requestID
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Set请求ID
     *
     * @param requestId requestID
     */
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /**
     * Builds the callback shared by accept (102, empty data), deny (101) and remove (103), whose
     * data is the device ID. Start and success are forwarded as they are. A failure's code and
     * message are wrapped in a new BaseRespond, so listeners get the same type as from a fetch
     * failure.
     */
    public NetCallback<BaseRespond> request(final int requestId, final String data) {

        return new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                mCallback.onShareToMeDeviceStart(requestId);
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.d(ShareToMeViewModel.this, "onCallbackSuccess() respond = " + respond);
                // 103: removing a device shared to me, so drop its local record
                if (103 == requestId) {
                    // For request 103 data is dsb.device_id; LitePal matches it against the
                    // deviceId column and deletes at most the first matching row, doing nothing if
                    // no row matches.
                    if (null != data) {
                        DeviceListM deviceListM = LitePal.where("deviceId=?", data).findFirst(DeviceListM.class);
                        if (null != deviceListM) {
                            deviceListM.delete();
                        }
                    }
                }
                // The local row is deleted before the listener hears of success, so a listener
                // that reloads the device list no longer finds it.
                mCallback.onShareToMeDeviceSuccess(requestId);
            }

            @Override
            public void onCallbackFail(int code, String message) {
                BaseRespond respond = new BaseRespond();
                respond.res_code = code;
                respond.message = message;
                mCallback.onShareToMeDeviceFail(requestId, respond);
                LogUtil.e(ShareToMeViewModel.this, "onCallbackFail() code = ", String.valueOf(code), ", message = ", message);
            }
        };
    }

    /**
     * 获取别人分享给自己的设备，status为2或3时回调失败
     */
    public void requestFetchDeviceShare(final int requestId, String deviceID) {
        LogUtil.d(this, "requestFetchDeviceShare() requestId = " + requestId + ", deviceId = " + deviceID);
        UserInfoResponse userInfoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        // With no signed-in user bean the method returns silently, and the listener gets no
        // callback for this request.
        if (userInfoResponse == null) {
            return;
        }
        // RemoveShareRequestBody here carries the device ID plus the current user's id.
        RemoveShareRequestBody requestBody = new RemoveShareRequestBody(deviceID, userInfoResponse.id);
        EufyRetrofitHelper.fetchDeviceShare(requestBody, new NetCallback<FetchDeviceShareReceiverResponse>() {
            @Override
            public void onCallbackStart() {
                // Start is only logged; unlike request(), it is not forwarded to the listener.
                LogUtil.d(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackStart()");
            }

            @Override
            public void onCallbackSuccess(FetchDeviceShareReceiverResponse respond) {
                LogUtil.d(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackSuccess() respond = " + respond);
                // Status 2 or 3 is reported as a failure with the response itself passed as the
                // BaseRespond, and no field is updated.
                if (3 == respond.status || 2 == respond.status) {
                    mCallback.onShareToMeDeviceFail(requestId, respond);
                    return;
                }
                // One new bean is built and the same instance goes to the bindable field, to dsb
                // if dsb was still null, and to the activity.
                DeviceShareBean independentDeviceShareBean = new DeviceShareBean(respond);
                deviceShareBean.set(independentDeviceShareBean);
                if (dsb == null) {
                    dsb = independentDeviceShareBean;
                }
                // Only written when the view model was created with a ShareToMeActivity; any other
                // Activity skips this step.
                if (mContext instanceof ShareToMeActivity) {
                    ((ShareToMeActivity) mContext).deviceShareBean = independentDeviceShareBean;
                }
                isUntreated.set(independentDeviceShareBean.isUntreated());
                mCallback.onShareToMeDeviceSuccess(requestId);
            }

            @Override
            public void onCallbackFail(int code, String message) {
                LogUtil.d(ShareToMeViewModel.this, "requestFetchDeviceShare() onCallbackFail() code = " + code + ", message = " + message);
                BaseRespond respond = new BaseRespond();
                respond.res_code = code;
                respond.message = message;
                mCallback.onShareToMeDeviceFail(requestId, respond);
            }
        });
    }

    /**
     * Accept this device invitation
     */
    public void doEufyAcceptInvitation() {
        LogUtil.d(this, "doEufyAcceptInvitation() dsb = " + dsb);
        UserInfoResponse userInfoResponse = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        if (userInfoResponse == null) {
            return;
        }

        // Because data is an empty string, success for 102 never touches the local device table;
        // without a signed-in user the accept is skipped with no callback.
        mShareOperation.invitationShare(userInfoResponse.id, dsb, request(102, ""));
    }

    /**
     * Deny this device invitation
     */
    public void doEufyDenyOtherShareDevice() {
        LogUtil.d(this, "doEufyDenyOtherShareDevice() dsb = " + dsb);
        // Deny bypasses mShareOperation, so it sends the same request for every product code; dsb
        // must be non-null.
        InvitationRequestBody body = new InvitationRequestBody(dsb.device_id, dsb.owner);
        EufyRetrofitHelper.denyOtherShareDevice(body, request(101, dsb.device_id));
    }

    /**
     * 用户退出分享设备
     */
    public void doEufyRemoveShareToMeDevice() {
        LogUtil.d(this, "doEufyRemoveShareToMeDevice() dsb = " + dsb);
        // With NormalShareOperation this posts the removal, and success then deletes the local
        // record for dsb.device_id; the TuyaShareOperation override only logs.
        mShareOperation.removeShareToMe(dsb.device_id, dsb.owner, request(103, dsb.device_id));

    }
}
