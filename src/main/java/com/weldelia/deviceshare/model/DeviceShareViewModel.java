/*
 * Fetches the user's own devices and the devices shared to them, keeps only a fixed set of product
 * codes, and hands both filtered lists to DeviceShareCallBack. Nothing is fetched until request is
 * called. The network callback then drives onDevicesShareStart, followed by either
 * onDevicesShareSuccess or onDevicesShareError. On success it also sets two observable visibility
 * flags: each is VISIBLE when its filtered list is empty and GONE otherwise.
 */
package com.weldelia.deviceshare.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galbenor.baselibrary.m.db.DeviceEntityDao;
import com.galbenor.baselibrary.m.db.DeviceListM;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core2.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.core2.netscene.respond.DeviceShareRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceShareViewModel extends BaseViewModel {

    private DeviceShareCallBack mCallBack = null;

    /**
     * INVISIBLE until the first successful response, after which it tracks whether the filtered
     * own-device list is empty.
     */
    public ObservableField<Integer> mMyDeviceTvVisibleStatus;

    /**
     * Same rule as the own-device flag, applied to the filtered shared-to-me list.
     */
    public ObservableField<Integer> mShareToMeTvVisibleStatus;

    /**
     * 初始化ViewModel
     *
     * @param activity
     * @param callBack
     */
    public DeviceShareViewModel(final Activity activity, final DeviceShareCallBack callBack) {
        super(activity);
        mMyDeviceTvVisibleStatus = new ObservableField<>(View.INVISIBLE);
        mShareToMeTvVisibleStatus = new ObservableField<>(View.INVISIBLE);
        mCallBack = callBack;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void request() {
        // Without a callback no request is made, because every network callback path calls
        // mCallBack.
        if (null == mCallBack) {
            LogUtil.e(this, "request() null == mCallBack");
            return;
        }

        EufyRetrofitHelper.getDeviceShare(new NetCallback<DeviceShareRespond>() {
            @Override
            public void onCallbackStart() {
                mCallBack.onDevicesShareStart();
            }

            @Override
            public void onCallbackSuccess(DeviceShareRespond respond) {
                LogUtil.d(DeviceShareViewModel.this, "onCallbackSuccess() respond = " + respond);
                // Null lists from the server are replaced with empty ones, so the filters below
                // treat a missing list as no devices.
                if (null == respond.my_device_list) {
                    respond.my_device_list = new ArrayList<>();
                }

                if (null == respond.shared_to_me_list) {
                    respond.shared_to_me_list = new ArrayList<>();
                }
                List<ActiveMyDeviceBean> tmpMyDeviceList = respond.my_device_list;
                List<ActiveMyDeviceBean> myDeviceList = new ArrayList<>();
                if (null != tmpMyDeviceList && tmpMyDeviceList.size() > 0) {
                    for (int i = 0; i < tmpMyDeviceList.size(); i++) {
                        ActiveMyDeviceBean tmp = tmpMyDeviceList.get(i);
                        // Entries with a null bean, device_info or product are skipped instead of
                        // causing a failure.
                        if (null != tmp && null != tmp.device_info && null != tmp.device_info.product) {
                            String product_code = tmp.device_info.product.product_code;
                            // Keeps only the four listed product codes, compared ignoring case; an
                            // empty code matches none of them.
                            if (!TextUtils.isEmpty(product_code) &&
                                    (("eufy T9148".equalsIgnoreCase(product_code)
                                                    || "eufy T9149".equalsIgnoreCase(product_code))
                                            || "eufy T9130".equalsIgnoreCase(product_code))
                                            || "eufy T9150".equalsIgnoreCase(product_code)) {
                                // Own devices must also pass isConnectWifi. Shared-to-me devices
                                // skip that check.
                                if (isConnectWifi(tmp.device_info.id)){
                                    myDeviceList.add(tmp);
                                }
                            }
                        }
                    }
                }

                List<ActiveDeviceShareToMeBean> tmpShareToMeList = respond.shared_to_me_list;
                List<ActiveDeviceShareToMeBean> shareToMeList = new ArrayList<>();
                if (null != tmpShareToMeList && tmpShareToMeList.size() > 0) {
                    for (int i = 0; i < tmpShareToMeList.size(); i++) {
                        ActiveDeviceShareToMeBean tmp = tmpShareToMeList.get(i);
                        if (null != tmp && null != tmp.device_info && null != tmp.device_info.product) {
                            String product_code = tmp.device_info.product.product_code;
                            if (!TextUtils.isEmpty(product_code) &&
                                    (("eufy T9148".equalsIgnoreCase(product_code)
                                            || "eufy T9149".equalsIgnoreCase(product_code))
                                            || "eufy T9130".equalsIgnoreCase(product_code))
                                            || "eufy T9150".equalsIgnoreCase(product_code)){
                                // Shared-to-me devices pass on the product code alone.
                                shareToMeList.add(tmp);
                            }
                        }
                    }
                }
                // Example: two own devices of a listed product whose local record has connectType
                // 0 both fail isConnectWifi, so myDeviceList is empty and the flag becomes
                // VISIBLE.
                mMyDeviceTvVisibleStatus.set(myDeviceList.isEmpty() ? View.VISIBLE : View.GONE);
                mShareToMeTvVisibleStatus.set(shareToMeList.isEmpty() ? View.VISIBLE : View.GONE);
                mCallBack.onDevicesShareSuccess(myDeviceList, shareToMeList);
            }

            @Override
            public void onCallbackFail(int code, String message) {
                LogUtil.e(DeviceShareViewModel.this, "onCallbackFail() code = ", String.valueOf(code), ", message = ", message);
                mCallBack.onDevicesShareError(code, message);
            }

        });
    }

    /**
     * 是否连接wifi，wifi直连支持共享
     * @param id
     * @return
     */
    private boolean isConnectWifi(String id){
        // Reads the locally stored device record. A device with no record, or with any connectType
        // other than 1, returns false and is dropped from the own-device list.
        DeviceListM deviceByDeviceId = DeviceEntityDao.INSTANCE.getDeviceByDeviceId(id);
        if (null != deviceByDeviceId && deviceByDeviceId.connectType == 1){
            return true;
        }
        return false;
    }


    /**
     * The lists passed to onDevicesShareSuccess are the filtered copies built in request, never
     * null.
     */
    public interface DeviceShareCallBack {

        void onDevicesShareStart();

        void onDevicesShareSuccess(List<ActiveMyDeviceBean> myDeviceList, List<ActiveDeviceShareToMeBean> shareToMeList);

        void onDevicesShareError(int code, String message);
    }
}
