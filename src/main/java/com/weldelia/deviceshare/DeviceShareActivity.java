/*
 * Shows two lists in one scrolling screen: devices the user shares and devices shared with the
 * user. Each list is a RecyclerView backed by its own HomeDeviceAdapter. The view model fetches
 * both lists and reports back through the DeviceShareCallBack methods, which show or hide the
 * loading dialog and fill the lists. Tapping a card reads the bean that the adapter stored in the
 * view tag and opens one of two detail routes with that bean's data in a Bundle.
 */
package com.weldelia.deviceshare;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldelia.deviceshare.databinding.MenuActivityDeviceShareBinding;
import com.weldelia.deviceshare.model.DeviceShareViewModel;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core2.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.bean.DeviceShortcutBean;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.report.EufyEventReport;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceShareActivity extends BaseActivity<MenuActivityDeviceShareBinding, DeviceShareViewModel> implements DeviceShareViewModel.DeviceShareCallBack {
    private HomeDeviceAdapter mMineHomeDeviceAdapter = null;
    private HomeDeviceAdapter mShareToMeHomeDeviceAdapter = null;
    /**
     * The adapters keep these exact list objects. They must therefore be changed in place with
     * clear and addAll and then announced with notifyDataSetChanged, never replaced.
     */
    private List<ActiveMyDeviceBean> mMyDeviceBeans = new LinkedList<>();
    private List<ActiveDeviceShareToMeBean> mShareToMeBeans = new LinkedList<>();

    @Override
    protected DeviceShareViewModel initViewModel() {
        // The activity is passed twice: once as context and once as the callback that receives the
        // share results.
        return new DeviceShareViewModel(this, this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.menu_activity_device_share;
    }

    @Override
    protected void initHeaderInfo(MenuActivityDeviceShareBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.titleTv.set(getString(R.string.dev_share_title));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.VISIBLE);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        mBinding.editScrollview.setNeedRewriteChildFocus(true);

        //我的分享
        LinearLayoutManager layoutManagerMine = new LinearLayoutManager(this);
        layoutManagerMine.setSmoothScrollbarEnabled(true);
        layoutManagerMine.setAutoMeasureEnabled(true);
        //分享给我的
        LinearLayoutManager layoutManagerShare = new LinearLayoutManager(this);
        layoutManagerShare.setSmoothScrollbarEnabled(true);
        layoutManagerShare.setAutoMeasureEnabled(true);

        //我的分享
        mMineHomeDeviceAdapter = new HomeDeviceAdapter(this, mMyDeviceBeans, this);
        mBinding.deviceMine.setLayoutManager(layoutManagerMine);
        mBinding.deviceMine.setHasFixedSize(true);
        // Both lists sit inside editScrollview, so their own nested scrolling is turned off and
        // the outer view does all scrolling.
        mBinding.deviceMine.setNestedScrollingEnabled(false);
        mBinding.deviceMine.setAdapter(mMineHomeDeviceAdapter);

        //分享给我的
        mShareToMeHomeDeviceAdapter = new HomeDeviceAdapter(this, mShareToMeBeans, this);
        mBinding.deviceSharedWithMe.setLayoutManager(layoutManagerShare);
        mBinding.deviceSharedWithMe.setHasFixedSize(true);
        mBinding.deviceSharedWithMe.setNestedScrollingEnabled(false);
        mBinding.deviceSharedWithMe.setAdapter(mShareToMeHomeDeviceAdapter);

        mViewModel.request();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requesting again on restart refreshes both lists after returning from a detail screen.
        mViewModel.request();
    }

    @Override
    public void onDevicesShareStart() {
        showDialog();
    }

    @Override
    public void onDevicesShareError(int code, String msg) {
        dismissDialog();
        EufyToast.show(this, msg);
        // The error layout replaces the content only when there is nothing to show. After a failed
        // refresh, data from an earlier load stays visible behind the toast.
        if (mMyDeviceBeans.isEmpty() && mShareToMeBeans.isEmpty()) {
            showErrorLayout(getString(R.string.common_sharing));
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        mViewModel.request();
    }

    @Override
    public void onDevicesShareSuccess(List<ActiveMyDeviceBean> activeMyDeviceBean, List<ActiveDeviceShareToMeBean> activeDeviceShareToMe) {
        dismissDialog();
        showContentLayout();
        mMyDeviceBeans.clear();
        mMyDeviceBeans.addAll(activeMyDeviceBean);

        mShareToMeBeans.clear();
        mShareToMeBeans.addAll(activeDeviceShareToMe);

        mMineHomeDeviceAdapter.notifyDataSetChanged();
        mShareToMeHomeDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The tag is the bean that HomeDeviceAdapter set on the card. Clicks on views with any
        // other tag fall through with no navigation.
        Object info = v.getTag();
        if (info instanceof ActiveMyDeviceBean) {
            startMineShareAct((ActiveMyDeviceBean) info);
        } else if (info instanceof ActiveDeviceShareToMeBean) {
            startShareToMeAct((ActiveDeviceShareToMeBean) info);
        }
    }

    //我的分享
    private void startMineShareAct(ActiveMyDeviceBean activeMyDeviceBean) {
        LogUtil.d(this, "startMineShareAct() activeMyDeviceBean = " + activeMyDeviceBean);
        Bundle bundle = new Bundle();
        DeviceShortcutBean deviceShortcutBean = activeMyDeviceBean.device_info;
        ArrayList<DeviceShareBean> deviceShareBeans = activeMyDeviceBean.share_list;
        // When the device has zero shares, the "device_share_list" key is left out of the Bundle
        // rather than stored as an empty list.
        if (!deviceShareBeans.isEmpty()) {
            bundle.putParcelableArrayList("device_share_list", deviceShareBeans);
        }

        bundle.putString("alias_name", deviceShortcutBean.alias_name);
        bundle.putString("device_id", deviceShortcutBean.id);
        bundle.putString("device_icon", deviceShortcutBean.product.icon_url);
        bundle.putString("product_code", deviceShortcutBean.product.product_code);

        // The route path selects the detail screen; the Bundle keys above must match what that
        // screen reads.
        Utils.startActivity("/deviceshare/menu/mine", bundle);
        EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_SHARE_PAGE_CLICK", "", deviceShortcutBean.product.product_code, deviceShortcutBean.id);
    }

    //分享给我的
    private void startShareToMeAct(ActiveDeviceShareToMeBean activeDeviceShareToMeBean) {
        LogUtil.d(this, "startShareToMeAct() activeDeviceShareToMeBean = " + activeDeviceShareToMeBean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_share", activeDeviceShareToMeBean.device_share);
        bundle.putString("alias_name", activeDeviceShareToMeBean.device_info.alias_name);
        bundle.putString("product_code", activeDeviceShareToMeBean.device_info.product.product_code);
        bundle.putString("device_id", activeDeviceShareToMeBean.device_info.id);
        bundle.putString("device_icon", activeDeviceShareToMeBean.device_info.product.icon_url);
        Utils.startActivity("/deviceshare/menu/tome", bundle);
    }
}
