/*
 * Removes one receiver's share of a device through a product-specific share operation and reports
 * the outcome through RemoveShareCallBack. The DeviceShareBean given at construction supplies the
 * receiver, and request supplies the product code and device id.
 */
package com.weldelia.deviceshare.model;

import android.app.Activity;

import com.weldelia.deviceshare.share.BaseShareOperation;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class ShareDetailViewModel extends BaseViewModel {

    private RemoveShareCallBack mCallBack = null;

    private BaseShareOperation mShareOperation = null;

    public DeviceShareBean deviceShareBean = null;

    private String deviceId;

    public ShareDetailViewModel(Activity activity, RemoveShareCallBack callBack, final DeviceShareBean shareBean, String deviceId) {
        super(activity);

        mCallBack = callBack;

        deviceShareBean = shareBean;

        this.deviceId = deviceId;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void request(String productCode, String deviceId) {

        // The operation is chosen on the first request and reused afterwards, so later calls keep
        // the first product code's operation.
        if (null == mShareOperation) {
            mShareOperation = BaseShareOperation.getOperation(productCode);
        }
        mShareOperation.removeOwnerShare(deviceId, deviceShareBean.receiver, new SimpleNetCallback<BaseRespond>() {

            // The server's res_code and message are forwarded unchanged. Each path checks the
            // callback for null before calling it.
            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                if (null != mCallBack)
                    mCallBack.onRemoveShareFinish(respond.res_code, respond.message);
                LogUtil.e(ShareDetailViewModel.this, "onCallbackSuccess() respond = ", String.valueOf(respond));
            }

            @Override
            public void onCallbackFail(int code, String message) {
                if (null != mCallBack)
                    mCallBack.onRemoveShareFinish(code, message);
                LogUtil.e(ShareDetailViewModel.this, "onCallbackFail() code = ", String.valueOf(code), ", message = ", message);
            }
        });
    }


    /**
     * onRemoveShareFinish receives either the server result or the failure code and message.
     */
    public interface RemoveShareCallBack {

        void onRemoveShareStart();

        void onRemoveShareFinish(int code, String message);
    }
}
