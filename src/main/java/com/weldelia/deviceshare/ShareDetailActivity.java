/*
 * Screen that shows one outgoing device share and lets the owner revoke it. Fields filled from
 * intent extras by the ARouter injector feed the view model, the header title and the product
 * icon. initComp binds the view model and colours the tips text with a warning colour when the
 * share is untreated. Removal runs from a confirm dialog through doRemoveOwnerShare to the view
 * model's request. The view model reports back through the RemoveShareCallBack methods: code 1
 * closes the screen, and anything else shows the returned message.
 */
package com.weldelia.deviceshare;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weldelia.deviceshare.databinding.MenuActivityShareDetailBinding;
import com.weldelia.deviceshare.model.ShareDetailViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;

public class ShareDetailActivity extends BaseActivity<MenuActivityShareDetailBinding, ShareDetailViewModel>
        implements ShareDetailViewModel.RemoveShareCallBack {

    /**
     * These fields are package-private rather than private so the generated injector in the same
     * package can assign them.
     */
    String deviceId = null;

    String aliasName = null;

    String deviceIcon = null;


    /**
     * Parcelable taken from the device_share extra; it supplies receiver_name for the remove
     * prompt and the untreated state that picks the tips colour.
     */
    DeviceShareBean deviceShareBean = null;

    String product_code = null;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.menu_activity_share_detail;
    }

    @Override
    protected ShareDetailViewModel initViewModel() {
        // The activity passes itself both as the context and as the RemoveShareCallBack, along
        // with the bean and device id as they stand when the base class calls this.
        return new ShareDetailViewModel(this, this, deviceShareBean, deviceId);
    }

    @Override
    protected void initHeaderInfo(MenuActivityShareDetailBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The header title is the alias name passed in by the caller, and it is null when that
        // extra was missing.
        headerInfo.titleTv.set(this.aliasName);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // A null or empty product_code makes getDeviceNewIconRes return 0 for this image.
        mBinding.mineSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceNewIconRes(product_code));
        LogUtil.d(this, "initComp() deviceId = " + deviceId + ", aliasName = " + aliasName
                + ", deviceShareBean = " + deviceShareBean);

        // The bean is assigned before setViewModel so that layout expressions read the injected
        // bean from the first bind.
        mViewModel.deviceShareBean = this.deviceShareBean;
        mBinding.setViewModel(mViewModel);

        int tipsTextColorRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.t2);
        // The default colour comes from the theme's t2 attribute; only a non-null bean reporting
        // isUntreated switches to R.color.warning.
        if (null != mViewModel.deviceShareBean && mViewModel.deviceShareBean.isUntreated()) {
            tipsTextColorRes = R.color.warning;
        }

        mBinding.tips.setTextColor(ContextCompat.getColor(this, tipsTextColorRes));
    }

    private void doRemoveOwnerShare() {
        // request remove owner share
        onRemoveShareStart();
        mViewModel.request(this.product_code, this.deviceId);
    }

    public void onRemoveClick(View view) {
        EufyDialog.Builder remove = new EufyDialog.Builder();
        // Fills the prompt's two placeholders in order: the receiver's name first, then the device
        // alias.
        String removeHintPrompt = String.format(getString(R.string.dev_share_handler_not_share_666_to_666_prompt),
                deviceShareBean.receiver_name, aliasName);
        remove.setDescribeText(removeHintPrompt)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_remove)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        // Only the right-hand button starts removal; the cancel button keeps the
                        // listener's default behaviour.
                        super.onRightBtnClick(dialog, v);
                        LogUtil.d(this, "onRemoveClick() onRightBtnClick");
                        doRemoveOwnerShare();
                    }
                });
        remove.builder(this).show();
    }

    @Override
    public void onRemoveShareStart() {
        showDialog();
    }

    @Override
    public void onRemoveShareFinish(int errorCode, String msg) {
        LogUtil.d(this, "onRemoveShareFinish() code = " + errorCode + ", message = " + msg);
        // The progress dialog is dismissed before the result is checked, so it closes on success
        // and on failure alike.
        dismissDialog();
        // 1 means the share was removed successfully
        if (1 == errorCode) {
            finish();
        } else {
            // Any code other than 1 leaves the screen open and shows the returned message, so the
            // owner can try again.
            EufyToast.show(this, msg);
        }
    }
}
