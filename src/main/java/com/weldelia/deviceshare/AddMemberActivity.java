/*
 * Screen for inviting a member to share a device: it resolves the device, hands it to
 * AddMemberViewModel and reacts to the view model's start and finish callbacks. The start callback
 * shows a progress dialog, and the finish callback shows a result dialog or swaps the email input
 * for an inline error. initData either builds the device from the extras or looks it up by id, and
 * initViewModel passes whatever mDevice initData set. Every finish is also reported as a click
 * event with a JSON summary built by getUpValue.
 */
package com.weldelia.deviceshare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.weldelia.deviceshare.databinding.MenuActivityAddMemberBinding;
import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceDetail;
import com.weldelia.deviceshare.model.AddMemberViewModel;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.RegionCountryHelper;
import com.dortevex.basiccomp.utils.HomeLogUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.eufyhome.report.EufyEventReport;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMemberActivity extends BaseActivity<MenuActivityAddMemberBinding, AddMemberViewModel>
        implements KeyboardVisibleObserver.OnKeyboardVisibleListener, AddMemberViewModel.AddMemberCallBack {
    /**
     * Filled from intent extras by AddMemberActivity$$ARouter$$Autowired, and each field stays
     * null when its extra is absent. These fields are not private, so that injector in the same
     * package can assign them directly.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired
    String deviceId = null;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    String aliasName = null;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    String deviceIcon = null;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    ArrayList<DeviceShareBean> deviceShareBeanArray = null;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    public String product_code = null;

    /**
     * Tags passed to showEufyDialog that decide what its OK button does: success closes the
     * screen, while the other two reopen the keyboard on the email input.
     */
    private static final int REQUEST_CODE_SUCCESS = 101;//分享成功
    private static final int REQUEST_CODE_DUPLICATE = 102;//重复添加
    private static final int REQUEST_CODE_MEMBER_DO_NOT_EXIST = 103;//添加成员不存在

    private Device mDevice;
    private KeyboardVisibleObserver mKeyboardVisibleObserver = null;

    @Override
    protected boolean initData() {
        // For the life project type (compared ignoring case), the device is assembled from the
        // passed id, alias and product code instead of being looked up, so it exists even when
        // DeviceManager has no entry.
        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            DeviceDetail detail = new DeviceDetail();
            detail.setId(deviceId);
            detail.setAlias_name(aliasName);
            DeviceDetail.ProductBean product = new DeviceDetail.ProductBean();
            product.setProduct_code(product_code);
            detail.setProduct(product);
            mDevice = new Device(detail);
        } else {
            mDevice = DeviceManager.getInstance().getDeviceById(deviceId);
            // With no device matching deviceId, the method returns false and skips the base
            // initData.
            if(mDevice == null){
                return false;
            }
        }
        return super.initData();
    }

    @Override
    protected AddMemberViewModel initViewModel() {
        // The activity implements AddMemberCallBack, so it goes in as the receiver of
        // onAddMemberStart and onAddMemberFinish, together with the resolved device.
        return new AddMemberViewModel(this, this, mDevice);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.menu_activity_add_member;
    }

    @Override
    protected void initHeaderInfo(MenuActivityAddMemberBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.dev_share_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);

        mKeyboardVisibleObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        mKeyboardVisibleObserver.addOnListener(this);

        // The same input shows a phone-number hint for China-region mobile users and the email
        // hint otherwise.
        if(RegionCountryHelper.isChinaRegionMobileUser(this)){
            mBinding.emailEt.setHint(R.string.register_phone_number_placeholder);
        }else{
            mBinding.emailEt.setHint(R.string.common_email);
        }
    }

    @Override
    public void onAddMemberStart() {
        showDialog();
    }

    @Override
    public void onAddMemberFinish(int code, String msg) {
        // The result is reported before any UI change.
        EufyEventReport.reportClickEvent("DEVICE_SHARE", "DEVICE_SHARE_SEND_INVITATION_CLICK", getUpValue(code, msg));
        dismissDialog();
        LogUtil.d(this, "onAddMemberFinish() code = " + code + ", message = " + msg);

        // Code 1 is success. 4002 shows the already-shared message. 4001, 0 and 205 show the
        // failure dialog. 1501 uses the same dialog tag with the different-region message. Any
        // other code, for example 500, switches the input into inline error mode showing the
        // entered text and the server message.
        if (1 == code) {
            showEufyDialog(REQUEST_CODE_SUCCESS, getString(R.string.dev_share_add_member_shared_successfully), getString(R.string.dev_share_add_member_has_access));
        } else if (4002 == code) {
            showEufyDialog(REQUEST_CODE_DUPLICATE, "", getString(R.string.dev_share_dialog_already_share));
        } else if (4001 == code || 0 == code || 205 == code) {
            showEufyDialog(REQUEST_CODE_MEMBER_DO_NOT_EXIST, getString(R.string.dev_share_owner_detail_dialog_title_fail),
                    getString(R.string.dev_share_owner_detail_dialog_msg_fail));
        } else if (1501 == code) {
            showEufyDialog(REQUEST_CODE_MEMBER_DO_NOT_EXIST, getString(R.string.dev_share_owner_detail_dialog_title_fail),
                    getString(R.string.share_error_different_region));
        } else {
            handlerEmailError(mViewModel.emailStr,msg);
        }
    }

    public void onEmailClear(View v){
        mBinding.emailEt.setText("");
        onEmailErrorClick(v);
    }

    /**
     * Reverses handlerEmailError: it hides the error layout, shows and focuses the input again,
     * resets both error texts, and then opens the keyboard after a delay.
     */
    public void onEmailErrorClick(View v){
        mBinding.emailEt.setVisibility(View.VISIBLE);
        mBinding.errorEmailLayout.setVisibility(View.GONE);

        mBinding.errorEmailTv.setText(R.string.common_email);
        mBinding.errorEmailDescribeTv.setText("");
        mBinding.emailEt.setFocusable(true);
        mBinding.emailEt.setFocusableInTouchMode(true);
        mBinding.emailEt.requestFocus();

        showKeyboard(mBinding.emailEt);
    }

    /**
     * Replaces the input with an error layout showing the submitted value and the message, and
     * scrolls to the top so the error is in view.
     */
    private void handlerEmailError(String email,String desc){
        mBinding.emailEt.setVisibility(View.GONE);
        mBinding.errorEmailLayout.setVisibility(View.VISIBLE);

        mBinding.errorEmailTv.setText(email);
        mBinding.errorEmailDescribeTv.setText(desc);
        mBinding.editScrollview.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * requestCode is captured by the button listener, and a code other than the three constants
     * leaves only the base click behaviour.
     */
    private void showEufyDialog(final int requestCode, String title, String describe) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(describe)
                .setTitleText(title)
                .setSingleBtnText(R.string.common_ok_all_caps)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSingleBtnClick(EufyDialog dialog, View v) {
                        super.onSingleBtnClick(dialog, v);
                        if (REQUEST_CODE_SUCCESS == requestCode) {
                            AddMemberActivity.this.finish();
                        } else if (REQUEST_CODE_DUPLICATE == requestCode || REQUEST_CODE_MEMBER_DO_NOT_EXIST == requestCode) {
                            showKeyboard(mBinding.emailEt);
                        }
                    }
                });

        builder.builder(this).show();
        // Keeps the soft keyboard hidden while the dialog is up; the OK handler later forces it
        // open through showKeyboard for the duplicate and not-found cases.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mKeyboardVisibleObserver != null) {
            mKeyboardVisibleObserver.removeOnListener();
        }
    }

    @Override
    public void onKeyboardVisible(boolean visible) {

    }


    @Override
    public void showDialog() {
        hideKeyboard(mBinding.emailEt);
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        hideKeyboard(mBinding.emailEt);
        super.dismissDialog();
    }

    /**
     * Waits 200 ms after posting to the view and checks isFinishing when it runs, since the
     * activity may be closing by then, for example after the success dialog calls finish.
     */
    private void showKeyboard(final View view) {
        //延迟弹出软键盘
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || view == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 200);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 requests a plain hide, which also closes a keyboard forced open by showKeyboard.
        if (inputManager != null) inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Code 1 gives {"result":"SUCCESS","msg":""}. Any other code gives FAIL with msg as code and
     * message joined by a colon; for example, 1501 and "region" give "1501:region", and a null
     * message gives "1501:null". A JSONException is only logged, so the object keeps whatever was
     * put before it.
     */
    public String getUpValue(int result, String msg){
        JSONObject jsonObject = new JSONObject();
        if(1 == result){
            try {
                jsonObject.put("result", "SUCCESS");
                jsonObject.put("msg", "");
            } catch (JSONException e) {
                HomeLogUtil.d(TAG, e.getMessage());
            }
        }else{
            try {
                jsonObject.put("result", "FAIL");
                jsonObject.put("msg", String.valueOf(result) + ":" + msg);
            } catch (JSONException e) {
                HomeLogUtil.d(TAG, e.getMessage());
            }
        }
        String upValue = jsonObject.toString();
        HomeLogUtil.d(TAG, "getUpValue: " + upValue);
        return upValue;
    }

}
