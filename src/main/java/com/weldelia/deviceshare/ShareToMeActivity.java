/*
 * Shows one device that someone shared with the user and lets them accept, deny or leave the
 * share. The device_share bean from the extras goes to the view model; without it, initComp asks
 * the view model to fetch it. The button handlers forward to the view model, which reports back
 * through the callback methods with a request number. onShareToMeDeviceSuccess uses that number to
 * refetch after an accept, or to close the screen after a deny or a leave.
 */
package com.weldelia.deviceshare;

import android.os.Bundle;
import android.view.View;

import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.weldelia.deviceshare.databinding.MenuActivityShareToMeBinding;
import com.weldelia.deviceshare.model.ShareToMeViewModel;
import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * /deviceshare/menu/tome: a device someone shared with the user. The user accepts or denies a
 * pending invitation, or leaves an accepted share. Extras: device_id, alias_name, device_icon,
 * product_code and, from the share list, the device_share bean (fetched when absent).
 */
public class ShareToMeActivity extends BaseActivity<MenuActivityShareToMeBinding, ShareToMeViewModel>
        implements ShareToMeViewModel.OnShareToMeDeviceCallBack {

    /**
     * onShareToMeDeviceSuccess matches on these numbers, so the view model has to report accept,
     * deny and remove with 102, 101 and 103 for the screen to react; a successful fetch (100) only
     * closes the dialog.
     */
    private static final int REQUEST_FETCH = 100;
    private static final int REQUEST_DENY = 101;
    private static final int REQUEST_ACCEPT = 102;
    private static final int REQUEST_REMOVE = 103;

    String deviceId = null;
    String aliasName = null;
    String product_code = null;
    public DeviceShareBean deviceShareBean = null;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.menu_activity_share_to_me;
    }

    @Override
    protected ShareToMeViewModel initViewModel() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deviceId = extras.getString("device_id");
            aliasName = extras.getString("alias_name");
            product_code = extras.getString("product_code");
            deviceShareBean = extras.getParcelable("device_share");
        }
        return new ShareToMeViewModel(this, aliasName, this, deviceShareBean, product_code);
    }

    @Override
    protected void initHeaderInfo(MenuActivityShareToMeBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(aliasName);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.mineSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(product_code));
        mBinding.setViewModel(mViewModel);
        // With no bean in the extras the screen waits for the fetch; otherwise the bean and its
        // pending state go straight to the view model, and no request is made.
        if (deviceShareBean == null) {
            mViewModel.requestFetchDeviceShare(REQUEST_FETCH, deviceId);
        } else {
            mViewModel.deviceShareBean.set(deviceShareBean);
            mViewModel.isUntreated.set(deviceShareBean.isUntreated());
        }
    }

    public void onAcceptClick(View view) {
        mViewModel.doEufyAcceptInvitation();
    }

    public void onDenyClick(View view) {
        mViewModel.doEufyDenyOtherShareDevice();
    }

    public void onRemoveClick(View view) {
        mViewModel.doEufyRemoveShareToMeDevice();
    }

    @Override
    public void onShareToMeDeviceStart(int requestID) {
        showDialog();
    }

    @Override
    public void onShareToMeDeviceSuccess(int requestID) {
        dismissDialog();
        if (requestID == REQUEST_ACCEPT) {
            // the share is now active: show it as such
            mViewModel.requestFetchDeviceShare(REQUEST_FETCH, deviceId);
        } else if (requestID == REQUEST_DENY || requestID == REQUEST_REMOVE) {
            // After a deny or remove succeeds the screen closes; any other number, the fetch
            // included, leaves it open.
            finish();
        }
    }

    @Override
    public void onShareToMeDeviceFail(int requestID, BaseRespond respond) {
        // Every failure, whatever its request number, only closes the dialog and shows the reply's
        // message; nothing on screen is reset.
        dismissDialog();
        EufyToast.show(this, respond.message);
    }
}
