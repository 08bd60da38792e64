/*
 * Loads the share list for one device and exposes loading and has-data flags for binding. request
 * only forwards the network result to ShareListCallback. The flags change only when the caller
 * passes a list to refreshData.
 */
package com.weldelia.deviceshare.model;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.respond.ShareListRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShareMineDeviceViewModel extends BaseViewModel {

    /**
     * The starting state is loading with no data, and it stays that way until refreshData runs.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);

    private ShareListCallback mCallback;

    /**
     * 初始化ViewModel
     *
     * @param activity activity
     */
    public ShareMineDeviceViewModel(Activity activity, ShareListCallback callback) {
        super(activity);

        mCallback = callback;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Clears loading and sets hasData to true only for a non-null, non-empty list; null and empty
     * both give false.
     */
    public void refreshData(List shareList) {
        isLoading.set(false);
        if (shareList != null && !shareList.isEmpty()) {
            hasData.set(true);
        } else {
            hasData.set(false);
        }
    }

    public void request(final String deviceId) {
        // With no callback the request is skipped, and isLoading stays true.
        if (null == mCallback) return;
        LogUtil.d(this, "request() deviceId = " + deviceId);

        EufyRetrofitHelper.requestShareList(deviceId, new NetCallback<ShareListRespond>() {


            @Override
            public void onCallbackStart() {
                LogUtil.d(ShareMineDeviceViewModel.this, "onCallbackStart()");
                mCallback.onShareListStart();
            }

            @Override
            public void onCallbackSuccess(ShareListRespond respond) {
                LogUtil.d(ShareMineDeviceViewModel.this, "onCallbackSuccess() respond = " + respond);
                // share_list is passed on without a null check; refreshData treats null as no
                // data.
                mCallback.onShareListSuccess(respond.share_list);
            }

            @Override
            public void onCallbackFail(int code, String message) {
                LogUtil.d(ShareMineDeviceViewModel.this, "onCallbackFail() code = " + code + ", message = " + message);
                mCallback.onShareListFail(code, message);
            }
        });
    }

    public interface ShareListCallback {

        void onShareListStart();

        void onShareListSuccess(ArrayList<DeviceShareBean> shareList);

        void onShareListFail(int code, String message);
    }

}
