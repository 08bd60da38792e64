/*
 * Account settings screen that shows the nickname and links to the change-password, delete-account
 * and newsletter-unsubscribe pages. Sign-out is confirmed in a dialog. It then posts a widget
 * refresh event, fires a logout request without waiting for it and clears the stored token. It
 * also tells the device providers to drop account state, opens login and asks HandlerUtils to
 * finish this screen. Nickname edits go through an EditNameDialog: its save callback passes the
 * name to the view model, which answers through onChangeNickNameSuccess or onChangeNickNameFailed.
 * The deleting and saving states share one loading dialog.
 */
package com.weldelia.eufycommon.account.signout;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivitySignOutBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.account.IChangeNickNameCallback;
import com.weldelia.eufycommon.account.signout.viewmodel.SignOutViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.config.BuildEnv;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufyutils.utils.provider.DeviceProvider;
import com.weldelia.eufyutils.utils.provider.TuyaProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.EditNameDialog;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.dialog.IEditNameSaveListener;
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.InputTools;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

public class SignOutActivity extends BaseActivity<AccountActivitySignOutBinding, SignOutViewModel> implements IEditNameSaveListener, IChangeNickNameCallback {

    /**
     * Event key posted with true when sign-out is confirmed; anything listening for it lives
     * outside this class.
     */
    public static final String EVENT_REFRESH_WIDGET = "eventRefreshWidget";
    private EditNameDialog editNameDialog;

    @Override
    protected boolean initData() {
        // initComp and the newsletter link read nick_name and email from the user bean directly,
        // so set-up stops here when there is no user.
        if (ProjectHelperFactory.getInstance().getUserHelper().getUserBean() == null) {
            return false;
        }

        return super.initData();
    }

    @Override
    protected SignOutViewModel initViewModel() {
        return new SignOutViewModel(this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_sign_out;
    }

    @Override
    protected void initHeaderInfo(AccountActivitySignOutBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(SignOutActivity.this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        mBinding.nickNameTv.setText(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().nick_name);

        // The arrow is tinted with theme colour t3 once, and the same drawable is then attached to
        // all three rows.
        final Drawable rightArrow = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_right2, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        DrawableUtil.setTextDrawable(mBinding.changePassword, rightArrow, 16, 3);
        DrawableUtil.setTextDrawable(mBinding.deleteAccount, rightArrow, 16, 3);
        DrawableUtil.setTextDrawable(mBinding.receiveNews, rightArrow, 16, 3);
    }

    public void onChangePasswordClick(View view) {
        if(BuildEnv.sIsMonkey){
            return;
        }
        Utils.startActivity("/account/updatepwd");
    }

    public void onReceiveNewsClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://newsletter.example/unsubscribe?app=app-us&email=" + Uri.encode(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().email));
        Utils.startActivity("/common/web_page", bundle);
    }

    public void onDeleteAccountClick(View view) {
        Utils.startActivity("/account/delete");
    }

    public void onSignOutClick(View view) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.account_dialog_signout_confirm)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_ok_all_caps)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener(){
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // This check runs after the dialog's own click handling, so under the
                        // monkey flag the dialog still reacts, but nothing is signed out.
                        if(BuildEnv.sIsMonkey){
                            return;
                        }
                        //发送小部件更新事件
                        LiveEventBus.get(EVENT_REFRESH_WIDGET, Boolean.class).post(true);
                        // doLogout returns as soon as the request is queued and the token cleared,
                        // so the cleanup and navigation below never wait for the server.
                        doLogout();
                        DeviceProvider deviceProvider = (DeviceProvider) ARouter.getInstance().build("/device/DeviceProvider/path").navigation();
                        deviceProvider.hanlderMessage("EVENT_KEY_DELETE_ACCOUT");
                        TuyaProvider tuyaProvider = (TuyaProvider) ARouter.getInstance().build("/tuya/TuyaProvider/path").navigation();
                        tuyaProvider.deleteAccount();
                        Utils.startActivity("/account/login");
                        // Login is opened first; only then is HandlerUtils asked to finish this
                        // screen.
                        HandlerUtils.waitMinuteFinishActivity(SignOutActivity.this);
                    }
                });

        builder.builder(mContext).show();
    }

    private void doLogout() {
        // These callbacks only log, so the server's answer has no effect on the sign-out flow.
        EufyRetrofitHelper.logout(new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                LogUtil.d(TAG, "onCallbackStart");
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                LogUtil.d(TAG, "onCallbackSuccess respond : " + respond.toString());
            }

            @Override
            public void onCallbackFail(int code, String errorMsg) {
                LogUtil.d(TAG, "onCallbackFail  code : " + code + "; message : " + errorMsg);
            }
        });
        // The token is cleared synchronously right after the request is queued, so it is gone
        // locally whatever the server returns.
        EufySpHelper.clearToken(this);
    }

    public void onNickNameClicked(View view) {
        showEditNameDialog();
    }

    @Override
    public void dismissDialog() {
        try {
            // Dismissing is skipped while the activity is finishing, and any exception is
            // swallowed with only its message logged.
            if (mLoadingDialog != null && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    public void showDialog() {
        try {
            // The dialog is created once, with the deleting text. A later call shows whatever text
            // was last set on it, which may be the saving text from onSaveBtClicked.
            if(mLoadingDialog == null){
                mLoadingDialog = LoadingDialog.createLoadingDialog(mContext);
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.updateProgress(getString(R.string.common_deleting));
            }

            mLoadingDialog.show();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

    }

    private void showEditNameDialog() {
        if (editNameDialog == null) {
            // Created on first use and kept for the life of the activity, with this activity as
            // its save listener.
            editNameDialog = new EditNameDialog(this, mViewModel.nickName, getString(R.string.common_save), 64);
            editNameDialog.setListener(this);
        }
        if (!editNameDialog.isShowing()) {
            Rect rcText = new Rect();
            // The dialog's top margin is the nickname row's on-screen top minus the status-bar
            // height. For example, a row at y=300 with a 72px status bar gives 228.
            mBinding.nickNameTv.getGlobalVisibleRect(rcText);
            editNameDialog.setEditTextString(mBinding.nickNameTv.getText().toString());
            editNameDialog.setNikeNameMarginTop(rcText.top - Utils.getStatusBarHeight(this));
            editNameDialog.show();
        }
    }

    private void dismissEdiaNameDialog() {
        if (editNameDialog != null && editNameDialog.isShowing()) {
            // The dialog is left alone while the activity is finishing.
            if (!isFinishing()) {
                editNameDialog.dismiss();
            }
        }
    }

    @Override
    public void onSaveBtClicked(View view, String newNickName) {
        // A name made only of blank characters is rejected with a toast, and the edit dialog stays
        // open.
        if (InputTools.ifStringAllEmptyChar(newNickName)) {
            ToastUtils.showLong(getString(R.string.account_change_nickanme_err_new_nickname_blank));
            return;
        }

        // The listener is set again before every request, so the view model's result reaches this
        // activity.
        mViewModel.setListener(this);
        showDialog();
        // showDialog may have just created the dialog with the deleting text, so the saving text
        // is set after it.
        mLoadingDialog.updateProgress(getString(R.string.common_saving));
        mViewModel.editNickName(newNickName);
    }

    @Override
    public void onChangeNickNameSuccess(final String newNickName) {
        dismissDialog();
        // On success both dialogs close, and the name and avatar label come from the new name
        // rather than from the user bean.
        dismissEdiaNameDialog();

        mBinding.nickNameTv.setText(newNickName);
        mBinding.nickAvatarTv.setText(Utils.getAvatarName(newNickName));
    }

    @Override
    public void onChangeNickNameFailed(String errMsg) {
        dismissDialog();
        // The edit dialog stays open on failure, and errMsg is dropped in favour of a fixed
        // server-unavailable message.
        ToastUtils.showLong(getString(R.string.common_server_temporarily_unavailable));
    }
}
