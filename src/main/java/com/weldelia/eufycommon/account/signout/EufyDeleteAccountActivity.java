/*
 * Lets the signed-in user delete their account for good. The screen shows a styled caution text,
 * asks for confirmation in a dialog and, on confirm, calls the server's destroy-user endpoint
 * behind a progress dialog. On success it removes the local user record and runs cleanup that
 * depends on the project type through router-provided services. It then closes the tracked
 * activities and opens the welcome route. On failure it shows only a toast, and the user stays
 * here.
 */
package com.weldelia.eufycommon.account.signout;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityDeleteAccountBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.account.signout.viewmodel.DeleteAccountViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.config.BuildEnv;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufyutils.utils.helper.manager.ActivityController;
import com.weldelia.eufyutils.utils.provider.DeviceProvider;
import com.weldelia.eufyutils.utils.provider.TuyaProvider;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.EufyLoginProvider;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.FontSwitcherUtils;

public class EufyDeleteAccountActivity extends BaseActivity<AccountActivityDeleteAccountBinding, DeleteAccountViewModel> {

    public static final String TAG = EufyDeleteAccountActivity.class.getName();

    @Override
    protected boolean initData() {
        // Without a stored user there is no account to delete, so set-up stops here instead of
        // running the base initData.
        if (ProjectHelperFactory.getInstance().getUserHelper().getUserBean() == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected DeleteAccountViewModel initViewModel() {
        return new DeleteAccountViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_delete_account;
    }

    @Override
    protected void initHeaderInfo(AccountActivityDeleteAccountBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(EufyDeleteAccountActivity.this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.account_del_account_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        setAccountContent();
    }

    private void setAccountContent() {
        // Builds the caution label styled with theme colour t1 at the secondary-header text size,
        // with the content key passed alongside it.
        SpannableStringBuilder stringBuilder = FontSwitcherUtils.getSpannableStringBuilder(getString(R.string.account_del_account_label_operate_caution),
                getString(R.string.account_del_account_content_key),
                getResources().getColor(ThemeAttrValueUtil.getThemeResourceId(R.attr.t1)),
                getResources().getDimensionPixelSize(R.dimen.text_size_secondary_header_t2));

        // A further plain string is appended after the styled label.
        stringBuilder.append(getString(R.string.delete_acon_all_app));
        mBinding.delAccountContent.setText(stringBuilder);
    }

    public void onDeleteAccountClick(View view) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.account_del_account_dialog_del_confirm)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_delete)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener(){
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // Deletion starts only from the right-hand button; the left button just
                        // closes the dialog.
                        deleteAccount();
                    }
                });

        builder.builder(mContext).show();
    }



    private void deleteAccount(){
        // When the monkey-test flag is set, the request is never sent, so random-input test runs
        // cannot reach the destroy endpoint.
        if(BuildEnv.sIsMonkey){
            return;
        }
        EufyRetrofitHelper.destroyUser(new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                showDialog();
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                // The request is not tied to this screen, so a success can arrive after the user has
                // left it; the account is gone on the server, so the local account is cleared anyway.
                ProjectHelperFactory.getInstance().getUserHelper().deleteFromDB();

                // The progress dialog is closed only after the local user record has been removed.
                dismissDialog();

                LogUtil.i(TAG, "destory user success");
                // Home-type projects tell the device services to drop account state, then blank
                // the stored token, phone, email and country. Other project types hand local
                // cleanup to the login provider fetched from the router.
                if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {
                    // Providers are looked up by route path, and the cast assumes each route
                    // resolves to that provider interface.
                    TuyaProvider tuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
                    tuyaProvider.deleteAccount();

                    DeviceProvider deviceProvider = (DeviceProvider) ARouter.getInstance().build("/device/DeviceProvider/path").navigation();
                    deviceProvider.hanlderMessage("EVENT_KEY_DELETE_ACCOUT");

                    EufySpHelper.clearToken(EufyDeleteAccountActivity.this);
                    EufySpHelper.setAccountPhoneNumber(EufyDeleteAccountActivity.this, "");
                    EufySpHelper.setAccountEmailNumber(EufyDeleteAccountActivity.this, "");
                    EufySpHelper.setCurCountryAbbr(EufyDeleteAccountActivity.this, "");
                } else {
                    EufyLoginProvider loginProvider = (EufyLoginProvider) ARouter.getInstance()
                            .build("/selmetro/SelmeTroProvider/path").navigation();
                    loginProvider.deleteAccount();
                }

                // Closes the activities tracked by ActivityController, then opens the welcome
                // route.
                ActivityController.getInstance().finishAll(false);
                Utils.startActivity("/main/welcome");
            }

            @Override
            public void onCallbackFail(int code, String errorMsg) {
                // On failure no local data is touched, and code and errorMsg are ignored in favour
                // of one fixed toast.
                dismissDialog();

                LogUtil.i(TAG, "destory user fail");
                ToastUtils.showShort(getString(R.string.account_del_account_toast_fail));
            }
        });
    }
}
