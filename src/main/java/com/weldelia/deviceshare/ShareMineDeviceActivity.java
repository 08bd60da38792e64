/*
 * Shows the people one of the user's devices is shared with, and opens the add-member and detail
 * screens. initViewModel copies the four extras into fields, and the header and initComp read them
 * from there. onResume asks the view model for the share list each time the screen returns. The
 * view model answers through the ShareListCallback methods, which keep shareList in step with the
 * reply.
 */
package com.weldelia.deviceshare;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.weldelia.deviceshare.databinding.MenuActivityShareMineDeviceBinding;
import com.weldelia.deviceshare.helper.MemberAdapter;
import com.weldelia.deviceshare.model.ShareMineDeviceViewModel;

import java.util.ArrayList;

/**
 * /deviceshare/menu/mine: the people one of the user's devices is shared with. A row opens the
 * share's detail; the button adds a person. Extras: device_id, alias_name, device_icon and
 * product_code.
 */
public class ShareMineDeviceActivity extends BaseActivity<MenuActivityShareMineDeviceBinding, ShareMineDeviceViewModel>
        implements ShareMineDeviceViewModel.ShareListCallback {

    /**
     * Set only from the launch extras in initViewModel, and null when there are none; the title,
     * icon, list request and every bundle passed on read them, so initViewModel has to run before
     * initHeaderInfo and initComp.
     */
    String deviceId = null;
    String aliasName = null;
    String deviceIcon = null;
    String product_code = null;

    /**
     * Passed to MemberAdapter and changed only in place, so notifyDataSetChanged refers to the
     * list the adapter was given; onMemberClick reads rows from it by position.
     */
    private final ArrayList<DeviceShareBean> shareList = new ArrayList<>();
    private MemberAdapter memberAdapter;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.menu_activity_share_mine_device;
    }

    @Override
    protected ShareMineDeviceViewModel initViewModel() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deviceId = extras.getString("device_id");
            aliasName = extras.getString("alias_name");
            deviceIcon = extras.getString("device_icon");
            product_code = extras.getString("product_code");
        }
        return new ShareMineDeviceViewModel(this, this);
    }

    @Override
    protected void initHeaderInfo(MenuActivityShareMineDeviceBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(aliasName);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.setAliasName(aliasName);
        mBinding.mineSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(product_code));
        memberAdapter = new MemberAdapter(this, shareList, this::onMemberClick);
        mBinding.shareMineDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.shareMineDeviceRecyclerView.setAdapter(memberAdapter);
        mBinding.shareMineDeviceAddMemberBtn.setOnClickListener(v -> Utils.startActivity("/deviceshare/menu/member", deviceBundle()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also after adding or removing a person on the screens this one opens
        mViewModel.request(deviceId);
    }

    /**
     * Carries all four device extras on to the add-member and detail screens so they open on the
     * same device; onMemberClick adds the chosen share to a bundle built here.
     */
    private Bundle deviceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("device_id", deviceId);
        bundle.putString("alias_name", aliasName);
        bundle.putString("device_icon", deviceIcon);
        bundle.putString("product_code", product_code);
        return bundle;
    }

    private void onMemberClick(View view) {
        // MemberAdapter tags each row with its position
        Object tag = view.getTag();
        // A tag that is not an Integer, or a position at or past the current size, opens nothing;
        // with three shares, a tag of 3 is ignored.
        if (tag instanceof Integer && (Integer) tag < shareList.size()) {
            Bundle bundle = deviceBundle();
            bundle.putParcelable("device_share", shareList.get((Integer) tag));
            Utils.startActivity("/deviceshare/menu/detail", bundle);
        }
    }

    @Override
    public void onShareListStart() {
        showDialog();
    }

    @Override
    public void onShareListSuccess(ArrayList<DeviceShareBean> list) {
        // A null list empties the screen, while refreshData still gets the reply exactly as
        // received.
        dismissDialog();
        shareList.clear();
        if (list != null) {
            shareList.addAll(list);
        }
        memberAdapter.notifyDataSetChanged();
        mViewModel.refreshData(list);
    }

    @Override
    public void onShareListFail(int code, String message) {
        dismissDialog();
        // On failure the list shown before the request is kept and handed to refreshData again, so
        // the view model sees the same data as the adapter.
        mViewModel.refreshData(shareList);
        EufyToast.show(this, message);
    }
}
