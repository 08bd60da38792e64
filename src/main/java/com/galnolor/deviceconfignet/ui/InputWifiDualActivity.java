/*
 * Drives the screen where the user picks a Wi-Fi network and password for the device being
 * configured, then hands off to the configuring screen. On creation it builds a dropdown of
 * networks and asks either the T9150 or the T9148 manager for a list; T9148 lists arrive on the
 * live-data bus and fill the dropdown, auto-filling the first SSID when the field is empty.
 * Editing or choosing an SSID loads any stored password from the view model and sets the save
 * checkbox. Done validates the inputs, stores the choice in the view model and the Realm database,
 * starts the next screen and finishes.
 */
package com.galnolor.deviceconfignet.ui;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dranetor.utils.bus.LiveDataBus;
import com.dranetor.utils.bus.LiveEventBean;
import com.dranetor.utils.system.ContextUtil;
import com.galnolor.deviceconfignet.ConfigManager;
import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.databinding.AddDeviceActivityInputWifiDualBinding;
import com.galnolor.deviceconfignet.listener.OnWifiListCallbackListener;
import com.galnolor.deviceconfignet.listener.PasswordVisibleListener;
import com.galnolor.deviceconfignet.model.WifiNetInfo;
import com.galnolor.deviceconfignet.util.NetConfigHelper;
import com.galnolor.deviceconfignet.vmodel.InputWifiVModel;
import com.galnolor.deviceconfignet.widget.WifiSpinnerPopupWindow;
import com.galnolor.deviceconfignet.wifi.WifiUtil;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.config.model.ScannedWifiInfo;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.SaveSsidInfoV2;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Serves as the dropdown's item and refresh listener, its dismiss listener, the keyboard
 * observer's listener and the view model's Wi-Fi interface.
 */
public class InputWifiDualActivity extends BaseActivity<AddDeviceActivityInputWifiDualBinding, InputWifiVModel>
        implements WifiSpinnerPopupWindow.OnWifiSpinnerClick, PopupWindow.OnDismissListener, KeyboardVisibleObserver.OnKeyboardVisibleListener, InputWifiVModel.WifiInterface {

    private WifiSpinnerPopupWindow mPopupWindow;
    /**
     * Set only by onSavePwdClick to the checkbox's new state; while true, setCheckBox keeps the
     * box checked for every SSID that is loaded later.
     */
    private boolean mIsUserWantSavePwd = false;
    private KeyboardVisibleObserver mKeyboardVisibleObserver = null;
    /**
     * Raised when the user leaves for the system Wi-Fi settings; onResume clears it and reads the
     * phone's current SSID just once.
     */
    private boolean isChooseDiffWifi = false;
    /**
     * Kept current by the keyboard observer; onShowWifiClick waits 500 ms before showing the
     * dropdown while this is true.
     */
    private boolean isKeyboardVisible = false;
    /**
     * Fixed in initComp from the product code; it decides which manager scans, whether scans are
     * throttled and whether the Wi-Fi MAC is shown.
     */
    private boolean isT9150 = false;
    public String selectWifiSsid;
    /**
     * Injected from the T9150_FORCE_UPDATE extra; it shows the force-update tips and is passed on
     * to the configuring screen.
     */
    public boolean t9150ForceUpdate;

    /**
     * True while a T9148 list request is pending; scanWifi sends no new T9148 request until a
     * result clears it. T9150 scans ignore it.
     */
    private boolean isRefreshingWifi;
    public static final String KEY_SELECT_WIFI_SSID = "keySelectWifiSsid";


    @Override
    protected InputWifiVModel initViewModel() {
        return new InputWifiVModel(this, this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_input_wifi_dual;
    }

    /**
     * Both permission callbacks handle request code 100 and only log the outcome.
     */
    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        LogUtil.d(this, "onSuccessResult()");
    }

    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        LogUtil.d(this, "onFailResult()");
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityInputWifiDualBinding amBinding) {
        // Both header icons go through onBackPressed, so leaving from either one also cancels the
        // network configuration.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick() {
                InputWifiDualActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick() {
                InputWifiDualActivity.this.onBackPressed();
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.layoutHeader.commonHeaderStartIcon, R.color.brand);
        // Change-Wi-Fi mode uses the alternate title and end-button strings.
        if (ConfigManager.getInstance().isChangeWifi()) {
            headerInfo.titleTv.set(getString(R.string.add_wifi_title_continue_2));
            headerInfo.endTv.set(getString(R.string.add_wifi_btn_not_now_2));
        } else {
            headerInfo.titleTv.set(getString(R.string.add_wifi_title_continue));
            headerInfo.endTv.set(getString(R.string.add_wifi_btn_not_now));
        }
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.endColor.set(R.attr.brand);
        amBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {

        // The dropdown starts with the view model's list; every later updateData call replaces its
        // entries.
        mPopupWindow = new WifiSpinnerPopupWindow(mContext, mViewModel.getWifiList(), this);

        // A failure to load the background is logged and ignored, so the dropdown still opens
        // without it.
        try {
            mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.wifi_list_textview_normal));
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        mPopupWindow.setOnDismissListener(this);
        mBinding.desTextView.setText(mViewModel.getDesText());

        // The returned SSID is discarded here; onResume uses the same call to refill the field.
        mViewModel.getCurrentWifiSSid();


        // Attached before any auto-fill, so programmatic setText calls also run the 5G check and
        // the password lookup.
        mBinding.wifiSsidEditText.addTextChangedListener(mSSidTextWatcher);
        mKeyboardVisibleObserver = new KeyboardVisibleObserver(mBinding.editScrollview);
        mKeyboardVisibleObserver.addOnListener(this);

        initPwdVisibleState();
        initStrTextFlag();
        initClick();


        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.wifiPwdEditText));

        StateListDrawable listDrawable1 = (StateListDrawable) mBinding.visibleView.getBackground();
        StateListDrawable listDrawable2 = (StateListDrawable) mBinding.addWifi.getBackground();

        // Both states get the same t3 color, so the two toggles keep one tint whether checked or
        // not.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked} // unchecked
        };
        int color = ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3);
        int[] colors = new int[]{color, color};

        DrawableUtil.changeStateListTint(states, colors, listDrawable1, listDrawable2);

        // change back ground frame

        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(drawable);


        // add live bus data.
        initLiveDataBus();

        // An exact, case-sensitive match; any other product code takes the T9148 path.
        isT9150 = ConfigManager.getInstance().getProductCode().equals("eufy T9150");


        // Open heartbeat packet interface
        NetConfigHelper.startHeartPack();
        // 1、get wifi list
        if (isT9150) {
            // T9150 always starts a fresh request for the list.
            startGetWifiList();
        } else {
            // For T9148 a list the manager already holds is shown at once, after calling
            // openScaleLight, without sending a new request; only when it holds none is a scan
            // sent.
            ArrayList<WifiNetInfo> wifiList = T9148BleManager.INSTANCE.getMWifiList();
            if (wifiList != null) {
                LogUtil.d(TAG, "T9148BleManager getMWifiList() != null");
                T9148BleManager.INSTANCE.openScaleLight();
                handleWifiList(wifiList);
            } else {
                startGetWifiList();
            }
        }

        setWifiMac();

        mBinding.t9150ForceUpdateTipsLayout.getRoot().setVisibility(t9150ForceUpdate ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the link's space in the layout.
        if (ConfigManager.getInstance().isChangeWifi()) {
            mBinding.tvChooseDifferentNetwork.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvChooseDifferentNetwork.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Runs on every change, typed or set in code. The 5G warning is hidden with INVISIBLE so the
     * layout does not shift, and each new SSID replaces the password field with its stored value,
     * or clears it.
     */
    private TextWatcher mSSidTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String ssid = s.toString();
            LogUtil.d(InputWifiDualActivity.this, "afterTextChanged() ssid = " + ssid);

            if (!TextUtils.isEmpty(ssid) && WifiUtil.isEndWith5G(ssid)) {
                //display warning text.
                mBinding.warnTxt.setText(R.string.add_dev_edit_wifi_warning_not_support_5g);
                mBinding.warningLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.warningLayout.setVisibility(View.INVISIBLE);
            }
            mPopupWindow.setCurSSID(ssid);
            String pwd = null;
            try {
                pwd = mViewModel.getWifiPwdFromDB(ssid);
                // The checkbox is decided before null becomes "", so a stored empty string still
                // counts as a saved password.
                setCheckBox(pwd != null);
                if (pwd == null) {
                    pwd = "";
                }
                mBinding.wifiPwdEditText.setText(pwd);
                mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    };

    private void initClick() {
        mBinding.tvLearnMore.setOnClickListener(v -> {
            Utils.startActivity("/configure/new/save");
        });
        // The toggle opens and closes the dropdown; onDismiss unchecks it again, so it stays in
        // step when the popup closes any other way.
        mBinding.addWifi.setOnCheckedChangeListener((button, checked) -> {
            onShowWifiClick(null, checked);
        });
        mBinding.tvChooseDifferentNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump to wifi settings page
                isChooseDiffWifi = true;
                // The flag is set before leaving, so onResume knows to read the SSID once the user
                // returns.
                NetworkUtils.openSetting(InputWifiDualActivity.this);

            }
        });

    }


    private void startGetWifiList() {
        scanWifi();
    }

    /**
     * Both callbacks clear isRefreshingWifi so a later refresh can send a request. The list
     * callback passes the current SSID to the dropdown before replacing its entries.
     */
    private class ScanWifiCallbackListener implements OnWifiListCallbackListener {
        @Override
        public void onWifiListCallback(List<ScannedWifiInfo> wifiInfoList) {
            isRefreshingWifi = false;
            mPopupWindow.setCurSSID(mBinding.wifiSsidEditText.getText().toString());
            mPopupWindow.updateData(wifiInfoList);
        }

        @Override
        public void onManualSupport(boolean manualSupport) {
            isRefreshingWifi = false;
        }
    }

    private ScanWifiCallbackListener scanWifiCallbackListener = new ScanWifiCallbackListener();

    private void initLiveDataBus() {
        // Events with a null type are dropped; only the wifi-list result type is handled, and the
        // activity is the lifecycle owner of the observer.
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, (LiveEventBean<ArrayList<WifiNetInfo>> bean) -> {
            if (bean.getEventType() == null) {
                return;
            }

            if (bean.getEventType().equals("config_net_wifi_list_result")) {
                LogUtil.d(TAG, "CONFIG_NET_WIFI_LIST_RESULT");
                isRefreshingWifi = false;
                handleWifiList(bean.getT());
            }
        });

    }

    /**
     * A null or empty list returns early, leaving the dropdown's earlier entries in place.
     * Otherwise the view model converts the entries to ScannedWifiInfo for the dropdown. Example:
     * entries A and B with an empty SSID field puts A in the field and loads A's stored password;
     * a typed SSID is never overwritten.
     */
    private void handleWifiList(ArrayList<WifiNetInfo> wifi_list) {
        if (wifi_list == null || wifi_list.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "handleWifiList size=" + wifi_list.size());
        String edtTextSsid = mBinding.wifiSsidEditText.getText().toString();
        mPopupWindow.setCurSSID(edtTextSsid);

        List<ScannedWifiInfo> list = mViewModel.getScannedWifiInfoList(wifi_list);
        mPopupWindow.updateData(list);

        // The converted list is checked again, since it may be empty even when the input was not.
        if (!list.isEmpty() && StringUtils.isEmpty(edtTextSsid)) {
            // If no wifi ssid was entered yet, use the first one
            inputWifiInfo(list.get(0).getSsid());
        }
    }

    @Override
    public void onRefresh() {
        // A refresh from the dropdown does nothing for T9148 while a request is still pending.
        startGetWifiList();
    }

    @Override
    public void onItemClick(ScannedWifiInfo wifiInfo) {
        // Dismissing also calls onDismiss, which unchecks the add-Wi-Fi toggle.
        mPopupWindow.dismiss();
        mPopupWindow.setCurSSID(wifiInfo.getSsid());
        inputWifiInfo(wifiInfo.getSsid());
    }

    @Override
    public void onDismiss() {
        mBinding.addWifi.setChecked(false);
    }

    /**
     * Hides the keyboard before showing the dropdown, waiting 500 ms if it was open so it can
     * close first. The isFinishing check stops a popup from showing on a closing screen; the popup
     * takes the SSID field's width and sits 20 px higher than a plain drop-down.
     */
    public void onShowWifiClick(View view, boolean isChecked) {

        if (isChecked) {
            KeyboardUtils.hideSoftInput(this);
            new Handler().postDelayed(() -> {
                if (this.isFinishing()) {
                    return;
                }
                mPopupWindow.setWidth(mBinding.wifiSsidEditText.getWidth());
                mPopupWindow.showAsDropDown(mBinding.wifiSsidEditText, 0, -20);
            }, isKeyboardVisible ? 500 : 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Checks run in order: an empty SSID stops with a toast; an empty password, or one with a
     * space such as "my pass", asks for confirmation, and Continue proceeds anyway. Because the
     * empty check comes first, "" always gets the blank-password prompt.
     */
    public void onDoneClick(View view) {
        String targetSsid = mBinding.wifiSsidEditText.getText().toString();
        String targetPwd = mBinding.wifiPwdEditText.getText().toString();

        if (TextUtils.isEmpty(targetSsid)) {
            ToastUtils.showShort(getString(R.string.add_dev_manaually_err_ssid_blank));
            return;
        }
        if (TextUtils.isEmpty(targetPwd)) {
            createPwdWarningDialog(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm).show();
            return;
        }

        if (targetPwd.contains(" ")) {
            createPwdWarningDialog(R.string.add_dev_edit_wifi_dialog_passwd_space_tips).show();
            return;
        }

        turnToConfigDevice();
    }

    /**
     * Only the right button proceeds to configuration; Cancel just closes the dialog.
     */
    private EufyDialog createPwdWarningDialog(int msgResId) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(msgResId)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_continue)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        InputWifiDualActivity.this.turnToConfigDevice();
                    }
                });
        return builder.builder(InputWifiDualActivity.this);

    }

    /**
     * Reads both fields again, so the dialog path uses what is on screen at the moment Continue is
     * pressed. The choice is saved before the next screen starts, and finish keeps the user from
     * returning here with Back.
     */
    private void turnToConfigDevice() {

        String targetSsid = mBinding.wifiSsidEditText.getText().toString();
        String targetPwd = mBinding.wifiPwdEditText.getText().toString();

        mViewModel.saveWifiInfo(targetSsid, targetPwd);
        saveToDatabase(targetSsid, targetPwd);

        Bundle bundle = new Bundle();
        bundle.putBoolean("T9150_FORCE_UPDATE", t9150ForceUpdate);
        Utils.startActivity("/configure/new/configing", bundle);

        finish();
    }


    /**
     * Toggles the box in code and records the new state, so later SSID changes keep it checked
     * only if the user left it checked.
     */
    public void onSavePwdClick(View view) {
        boolean isChecked = !mBinding.savePasswordChkbox.isChecked();
        mBinding.savePasswordChkbox.setChecked(isChecked);
        mIsUserWantSavePwd = isChecked;
    }

    /**
     * Reuses the row for this SSID, or builds a new one. When the box is unchecked the password is
     * stored as "" with the save flag false, replacing any password saved before;
     * copyToRealmOrUpdate then inserts or updates by primary key inside the transaction.
     */
    private void saveToDatabase(String targetSsid, String targetPwd) {

        SaveSsidInfoV2 info = DatabaseSdk.realm().where(SaveSsidInfoV2.class).equalTo("ssid", targetSsid).findFirst();
        if (info == null) {
            info = new SaveSsidInfoV2();
            info.setSsid(targetSsid);
        }
        final boolean isChecked = mBinding.savePasswordChkbox.isChecked();
        final SaveSsidInfoV2 finalInfo = info;
        DatabaseSdk.realm().executeTransaction(realm -> {
            String passwd = isChecked ? targetPwd : "";
            finalInfo.setPasswd(passwd);
            finalInfo.setIfSavePassword(isChecked);
            realm.copyToRealmOrUpdate(finalInfo);
        });

    }

    /**
     * Each T9150 call sends a request; a T9148 request is sent only when none is pending.
     */
    private void scanWifi() {

        LogUtil.d(TAG, "scanWifi isRefreshingWifi:" + isRefreshingWifi + " isT9150:" + isT9150);

        if (isT9150) {

            //Scanning WiFi supported by T9150
            T9150BleManager.INSTANCE.configGetWifiList();
        } else {

            if (!isRefreshingWifi) {
                isRefreshingWifi = true;
                //Scanning WiFi supported by T9148
                T9148BleManager.INSTANCE.configGetWifiList();
            }
        }


    }


    /**
     * Applies the password transformation matching the visibility toggle.
     */
    private void initPwdVisibleState() {
        if (mBinding.visibleView.isChecked()) {
            mBinding.wifiPwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        } else {
            mBinding.wifiPwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        }
    }

    private void initStrTextFlag() {
        // setFlags replaces every paint flag, so these views keep only the underline flag.
        mBinding.tvLearnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvChooseDifferentNetwork.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * setText fires the watcher, which already loads the password; this repeats the lookup and
     * also moves the SSID cursor to the end. An exception is only logged, leaving the fields as
     * they were at that point.
     */
    private void inputWifiInfo(String ssid) {

        mBinding.wifiSsidEditText.setText(ssid);
        String pwd = null;
        try {
            mBinding.wifiSsidEditText.setSelection(mBinding.wifiSsidEditText.length());
            pwd = mViewModel.getWifiPwdFromDB(ssid);
            setCheckBox(pwd != null);
            if (pwd == null) {
                pwd = "";
            }
            mBinding.wifiPwdEditText.setText(pwd);
            mBinding.wifiPwdEditText.setSelection(mBinding.wifiPwdEditText.length());
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }


    /**
     * Checked when the user opted in or a password is stored; unchecked only when neither holds.
     */
    private void setCheckBox(boolean isSavedInSp) {
        if (mIsUserWantSavePwd) {
            mBinding.savePasswordChkbox.setChecked(true);
        } else {
            if (isSavedInSp) {
                mBinding.savePasswordChkbox.setChecked(true);
            } else {
                mBinding.savePasswordChkbox.setChecked(false);
            }
        }
    }


    @Override
    public void onKeyboardVisible(boolean visible) {
        this.isKeyboardVisible = visible;
    }

    @Override
    public void onBackPressed() {
        originOnBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed at once, so later resumes do nothing; an empty SSID leaves the
        // field unchanged.
        if (isChooseDiffWifi) {
            isChooseDiffWifi = false;
            String ssid = mViewModel.getCurrentWifiSSid();
            if (StringUtils.isNotEmpty(ssid)) {
                inputWifiInfo(ssid);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs 100 ms later on the root view. super.onBackPressed is skipped if the screen is already
     * finishing, but cancelConfigNet runs either way.
     */
    public void originOnBackPressed() {
        mBinding.getRoot().postDelayed(() -> {
            if (!this.isFinishing()) {
                super.onBackPressed();
            }

            ConfigManager.getInstance().cancelConfigNet();
        }, 100);


    }

    /**
     * Shows the Wi-Fi MAC only for T9150 when one is stored under a key built from the device MAC,
     * lowercased with the default locale. For example, device MAC "AA:BB" gives key
     * "wifi_mac_address_aa:bb". The label joins to "Wi-FiMac:" followed by the address.
     */
    public void setWifiMac() {

        if (isT9150) {
            String key = "wifi_mac_address_" + ConfigManager.getInstance().getMacAddress().toLowerCase(Locale.getDefault());
            String wifiMacAddress = EufySpHelper.getString(ContextUtil.getContext(), key);
            if (TextUtils.isEmpty(wifiMacAddress)) {
                mBinding.tvWifiMac.setText("");
            } else {
                mBinding.tvWifiMac.setText("Wi-Fi" + "Mac" + ":" + wifiMacAddress);
            }
        } else {
            mBinding.tvWifiMac.setText("");
        }

    }

    @Override
    public void wifiStateChanged(String ssid) {

    }
}
