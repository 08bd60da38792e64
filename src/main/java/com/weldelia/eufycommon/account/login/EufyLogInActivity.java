/*
 * Drives the sign-in screen: it picks a region from the stored or system country, switches between
 * phone entry for China and email entry elsewhere, and prefills the last saved account. A region
 * change can come from the location picker result, a LiveEventBus event or onNewIntent. Each path
 * runs the same sequence: set the region label, refresh the header, decide inChina, refill the
 * account, then resolve the server domain in initBaseUrl. Login requests report back through the
 * OnAccountRequestListener callbacks, where onRequestError maps error codes to field errors,
 * dialogs or toasts and counts failed password attempts.
 */
package com.weldelia.eufycommon.account.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityLogInBinding;
import com.weldelia.eufycommon.account.OnAccountRequestListener;
import com.weldelia.eufycommon.account.PasswordVisibleListener;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.EstimateDomainResponse;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitLogManager;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.DialogUtil;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.EufyToast;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.eufyhome.commonmodule.utils.ViewUtil;
import com.galbenor.baselibrary.net.LifeCommonKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class EufyLogInActivity extends BaseActivity<AccountActivityLogInBinding, LogInViewModel> implements OnAccountRequestListener<BaseRespond> {

    /**
     * LiveEventBus key; when true is posted to it, this screen finishes (observer registered in
     * initComp).
     */
    public final static String EVENT_REGISTER_OR_VERIFY_LOGIN_SUCCESS = "eventRegisterOrVerifyLoginSuccess";
    /**
     * LiveEventBus key whose String payload is a region name; the observer applies it the same way
     * as a location picker result.
     */
    public final static String EVENT_SIGN_UP_CHANGE_LOCATION = "eventSignUpChangeLocation";

    /**
     * Cursor position written to phoneSelection after a saved phone number is prefilled.
     */
    public final static int FORMANT_PHONE_LENGTH = 13;

    /**
     * The reset-password dialog appears once loginErrorCount exceeds this value, that is, at 4 or
     * more.
     */
    private static final int LOGIN_ERROR_TIPS_COUNT = 3;

    /**
     * Filled from the intent by the ARouter injector, but initAccountNumber always overwrites it
     * with the stored phone number or email.
     */
    String defaultAccount;

    /**
     * Display name of the selected region, empty when no country is known. Also injected from
     * extras, but initComp always recomputes it.
     */
    String defaultRegion;

    boolean fromMainGuide;

    /**
     * Country used by isInChina and initBaseUrl. When initComp finds no country, the region stays
     * empty, so isInChina falls back to the UI language and no abbreviation is stored.
     */
    private CountryEntity countryBean;

    /**
     * Set once the event and error-count observers are registered, since onNewIntent reruns initComp.
     */
    private boolean observersRegistered;

    @Override
    protected LogInViewModel initViewModel() {
        return new LogInViewModel(this, this);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_log_in;
    }

    @Override
    protected void initHeaderInfo(AccountActivityLogInBinding binding) {
        refreshHeaderInfo();
    }

    /**
     * Builds a new HeaderInfo and rebinds it on every call, so the header's end text tracks
     * defaultRegion; tapping the end icon opens the location picker through onLocationClick.
     */
    private void refreshHeaderInfo() {
        HeaderInfo headerInfo = new HeaderInfo(EufyLogInActivity.this) {
            @Override
            public void onEndIconClick() {
                EufyLogInActivity.this.onLocationClick(null);
            }
        };
        // With no region yet, the header shows the generic location title instead of an empty
        // label.
        if (TextUtils.isEmpty(defaultRegion)) {
            headerInfo.endTv.set(getString(R.string.register_location_title));
        } else {
            headerInfo.endTv.set(defaultRegion);
        }
        headerInfo.endColor.set(R.attr.brand);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initComp(null);
        LogUtil.d(TAG, "onNewIntent defaultRegion : " + defaultRegion);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {

        mBinding.setViewModel(mViewModel);
        mViewModel.setEmailEditText(mBinding.emailEt);
        mViewModel.setPwdEditText(mBinding.pwdEt);

        //获取默认国家信息
        countryBean = EufyCountryHelper.getInstance().getCountryBeanFromSp(this);
        // The stored country is tried first, then the device's country code; if both fail, the
        // region stays empty.
        if (countryBean == null) {
            String country = AppUtil.getSystemCountry();
            LogUtil.d(TAG, "country -> " + country);
            if (!TextUtils.isEmpty(country)) {
                countryBean = EufyCountryHelper.getInstance().getEufyCountryBean(country);
            }
        }

        if (countryBean == null) {
            defaultRegion = "";
        } else {
            // The region label follows the UI language: the Chinese name under a Chinese locale,
            // the English name otherwise.
            if (HomeLanguageUtil.isChineseLanguage(this)) {
                defaultRegion = countryBean.getChinese();
            } else {
                defaultRegion = countryBean.getEnglish();
            }
        }

        mViewModel.mRegion.set(defaultRegion);
        refreshHeaderInfo();

        // China selects phone-number entry and every other region selects email entry; the account
        // field is refilled to match.
        boolean isInChina = isInChina();
        mViewModel.inChina.set(isInChina);
        initAccountNumber(isInChina);

        mBinding.visibleView.setOnCheckedChangeListener(new PasswordVisibleListener(mBinding.pwdEt));

        initBaseUrl();

        //选择器颜色
        Drawable unCheckedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye_close, null);
        unCheckedDrawable = VectorDrawableUtils.changeSvgDrawableColor(unCheckedDrawable, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        Drawable checkedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_icon_outline_eye, null);
        checkedDrawable = VectorDrawableUtils.changeSvgDrawableColor(checkedDrawable, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));

        ViewUtil.setVectorSelectorCheckedBackground(mBinding.visibleView, unCheckedDrawable, checkedDrawable);

        //icon
        VectorDrawableUtils.setSvgDrawableColor(mBinding.imageLogo, R.color.brand_gray);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.emailClose, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        VectorDrawableUtils.setSvgDrawableColor(mBinding.phoneClose, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));

        Drawable locationDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_location, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand));
        DrawableUtil.setTextDrawable(mBinding.headerLayout.commonHeaderEndTv, locationDrawable, 24, 3);
        mBinding.headerLayout.commonHeaderEndTv.setCompoundDrawablePadding(SizeUtils.dp2px(4));

        // Taking focus on touch pulls focus out of the text fields, which fires their focus
        // listeners before the click; returning false lets the click still be delivered.
        mBinding.submitBtn.setOnTouchListener((v, event) -> {

            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();

            return false;
        });

        // throttleFirst passes the first tap and drops any further taps within 1000 ms, so a
        // double tap sends one login request.
        RxView.clicks(mBinding.submitBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> mViewModel.onSubmit(null));

        mBinding.emailEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.emailEt.setError(false);
                mViewModel.isEmailError.set(false);
            }
            mViewModel.isEmailFocused.set(hasFocus);
        });

        // The phone field shares the isEmailError flag and emailErrorTv with the email field, so
        // focusing either field clears the account error.
        mBinding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.phoneEt.setError(false);
                mViewModel.isEmailError.set(false);
            }
            mViewModel.isPhoneFocused.set(hasFocus);
        });


        mBinding.pwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.pwdEt.setError(false);
                mViewModel.isPasswordError.set(false);
            }
        });

        mBinding.emailClose.setOnClickListener((v)-> {
            mViewModel.mEmailNumber.set("");
        });

        mBinding.phoneClose.setOnClickListener((v)-> {
            mViewModel.mPhoneNumber.set("");
        });

        if (observersRegistered) {
            return;
        }
        observersRegistered = true;

        //注册或验证码登录成功后关闭页面
        LiveEventBus.get(EVENT_REGISTER_OR_VERIFY_LOGIN_SUCCESS, Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                EufyLogInActivity.this.finish();
            }
        });

        //从文案修改注册地区跳转
        LiveEventBus.get(EVENT_SIGN_UP_CHANGE_LOCATION, String.class).observe(this, (region)-> {
            // countryBean is reloaded from the abbreviation stored in preferences, while the label
            // comes from the event payload; an empty payload clears the region.
            countryBean = EufyCountryHelper.getInstance().getCountryBean(EufySpHelper.getCurCountryAbbr(this));
            if (TextUtils.isEmpty(region)) {
                EufyLogInActivity.this.defaultRegion = "";
            } else {
                EufyLogInActivity.this.defaultRegion = region;
            }
            mViewModel.mRegion.set(defaultRegion);
            refreshHeaderInfo();

            boolean regionInChina = isInChina();
            mViewModel.inChina.set(regionInChina);
            initAccountNumber(regionInChina);

            initBaseUrl();
        });

        //当密码错误多余3次时候，需要提示可以重置密码了
        mViewModel.loginErrorCount.observe(this, (integer -> {
            if (integer > LOGIN_ERROR_TIPS_COUNT) {
                mViewModel.loginErrorCount.postValue(1);

                DialogUtil.showConfirmDialog(getSupportFragmentManager(), getString(R.string.home_login_error_form_forgot),
                        getString(R.string.home_login_error_form_btn_forgot), getString(R.string.common_cancel), (v)-> {
                            mViewModel.onForgotPwd(null);
                        });
            }
        }));
    }

    /**
     * With no region label, the answer comes from the UI language. With a label, EufyCountryHelper
     * checks the country code, and a null country counts as outside China.
     */
    private boolean isInChina() {
        if (TextUtils.isEmpty(defaultRegion)) {
            return HomeLanguageUtil.isChineseLanguage(EufyLogInActivity.this);
        } else {
            return countryBean != null && EufyCountryHelper.getInstance().isInChinese(countryBean.getCode());
        }
    }

    /**
     * Prefills the field for the chosen mode from the saved phone number or email, but only if it
     * passes the local format check. It then always clears every error state and the password.
     * Example: a stored address that fails localCheckEmail leaves the email field untouched, yet
     * the password is still emptied.
     */
    private void initAccountNumber(boolean isInChina) {
        if (isInChina) {
            defaultAccount = EufySpHelper.getAccountPhoneNumber(this);
            LogUtil.d(TAG, "initAccountNumber() defaultAccount = " + defaultAccount + "，" + " isInChina = " + isInChina);
            if (Utils.localCheckPhone(defaultAccount)) {
                mViewModel.mPhoneNumber.set(defaultAccount);
                // The cursor position is posted through the phone field's queue 100 ms after
                // mPhoneNumber has been set.
                mBinding.phoneEt.postDelayed(()-> {
                    mViewModel.phoneSelection.set(FORMANT_PHONE_LENGTH);
                }, 100);
            }
        } else {
            defaultAccount = EufySpHelper.getAccountEmailNumber(this);
            LogUtil.d(TAG, "initAccountNumber() defaultAccount = " + defaultAccount + "，" + " isInChina = " + isInChina);
            if (Utils.CHECK_OK == Utils.localCheckEmail(defaultAccount)) {
                LogUtil.d(TAG, "initAccountNumber() mViewModel.emailSelection");
                mViewModel.mEmailNumber.set(defaultAccount);
                mViewModel.emailStr = defaultAccount;
                // setSelection throws if the index is beyond the field's current text; any
                // exception here is only logged, and the error reset below still runs.
                try {
                    if (StringUtils.isNotEmpty(defaultAccount)) {
                        mBinding.emailEt.setSelection(defaultAccount.length());
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "initAccountNumber() e = " + e.getMessage());
                }
            }
        }
        mViewModel.isEmailError.set(false);
        mViewModel.isPasswordError.set(false);
        mBinding.emailEt.setError(false);
        mBinding.phoneEt.setError(false);
        mBinding.pwdEt.setError(false);
        mBinding.pwdEt.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location picker started by onLocationClick with request code 100 is handled,
        // and only on RESULT_OK with non-null data.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String region = data.getStringExtra("account_region");
            //获取默认国家信息
            countryBean = EufyCountryHelper.getInstance().getCountryBean(EufySpHelper.getCurCountryAbbr(this));
            if (TextUtils.isEmpty(region)) {
                defaultRegion = "";
            } else {
                defaultRegion = region;
            }
            mViewModel.mRegion.set(defaultRegion);
            refreshHeaderInfo();
            boolean isInChina = isInChina();
            mViewModel.inChina.set(isInChina);
            initAccountNumber(isInChina);

            initBaseUrl();
        }
    }

    /**
     * 选择地区
     */
    public void onLocationClick(View v) {
        // Passes the current region to the picker; its result returns through onActivityResult
        // with code 100.
        Bundle bundle = new Bundle();
        bundle.putInt("account_from", 1001); //login
        bundle.putString("account_region", mViewModel.mRegion.get());
        Utils.startActivity(this, "/account/location", bundle, 100);
    }

    /**
     * 清空邮箱
     */
    public void onEmailClear(View v) {
        mBinding.emailEt.setText("");
        onEmailErrorClick(v);
    }

    /**
     * 点击错误邮箱
     */
    public void onEmailErrorClick(View v) {
        mViewModel.isEmailError.set(false);
        // Waits 500 ms before raising the soft keyboard on the email field.
        mBinding.emailEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(mBinding.emailEt);
            }
        }, 500);
    }

    /**
     * 验证码登录
     */
    public void onVericodeLoginClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("account_phone", mBinding.phoneEt.getRealPhoneNo());
        bundle.putString("account_region", mViewModel.mRegion.get());
        Utils.startActivity("/account/verification_code_login", bundle);
    }

    /**
     * 注册
     */
    public void onSignUpClick(View v) {
        Utils.startActivity(this, "/account/new_signup");
    }

    /**
     * 设置当前国家并获取域名
     */
    private void initBaseUrl() {

        // The country abbreviation is stored before the connectivity check, so it is saved even
        // when offline.
        if (countryBean != null) {
            //设置国家
            LogUtil.d(TAG, "setCurCountryAbbr initBaseUrl : " + countryBean.getAbbr());
            EufySpHelper.setCurCountryAbbr(this, countryBean.getAbbr());
        }

        // Offline, this reports code 204. That code has no case in onRequestError, so it shows the
        // network-disconnected toast.
        if(!NetworkUtils.isConnected()) {
            onRequestError(204, "");
            return;
        }

        // BASE_URL is recomputed and saved as request_host, then Retrofit is pointed at
        // NEW_BASE_URL for the domain lookup. Every outcome below moves Retrofit off NEW_BASE_URL
        // again: to the returned host, to BASE_URL, or through the reset in onRequestError on
        // failure.
        ConfigConstants.BASE_URL = ConfigConstants.getBaseUrl();
        EufySpHelper.putString(this, "request_host", ConfigConstants.BASE_URL);
        RetrofitManager.setBaseUrl(ConfigConstants.NEW_BASE_URL);
        //获取域名, 把域名保存在本地
        EufyRetrofitHelper.estimateDomain(new NetCallback<EstimateDomainResponse>() {

            @Override
            public void onCallbackStart() {
            }

            @Override
            public void onCallbackSuccess(EstimateDomainResponse respond) {

                if (respond != null && respond.data != null) {

                    LogUtil.d("initBaseUrl : " + respond.data.toString());
                    String ap_cloud_url = respond.data.ap_cloud_url;
                    // A returned host H becomes H + "/v1/" and is written to Retrofit, to the
                    // request_host preference and to BASE_URL. Because Retrofit and BASE_URL then
                    // match, the reset in onRequestError leaves this host in place.
                    if (ap_cloud_url != null && !ap_cloud_url.isEmpty()) {
                        RetrofitManager.setBaseUrl(ap_cloud_url + "/v1/");
                        EufySpHelper.putString(EufyLogInActivity.this.getBaseContext(), "request_host", ap_cloud_url + "/v1/");
                        ConfigConstants.BASE_URL = ap_cloud_url + "/v1/";
                    } else {
                        RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
                    }

                    String log_url = respond.data.log_url;
                    // The log host is optional; without it, the log client keeps its previous base
                    // URL.
                    if (log_url != null && !log_url.isEmpty()) {
                        EufySpHelper.putString(EufyLogInActivity.this.getBaseContext(), "request_log_host", log_url);
                        RetrofitLogManager.setBaseUrl(log_url);
                    }

                } else {
                    RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
                    LogUtil.e("initBaseUrl : null");
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                //config base url 204
                EufyLogInActivity.this.onRequestError(204, "");
            }
        });
    }

    @Override
    public void onRequestStart() {
        LogUtil.d(this, "onRequestStart() start loading");
        showDialog();
    }

    @Override
    public void onRequestFinish(BaseRespond respond) {
        dismissDialog();
        if (respond == null) {
            return;
        }

        if (!mViewModel.isRegisterAccount()){
            if (LifeCommonKt.SUCCESS_CODE != respond.res_code) {
                EufyToast.show(this, respond.message);
            } else {
                HandlerUtils.waitMinuteFinishActivity(this);
            }
            LogUtil.d(this, "onRequestFinish() sign in finish respond = " + respond);
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        LogUtil.d(TAG, "onRequestError() errorCode = " + errorCode + ", " + errorMsg);
        dismissDialog();

        // initBaseUrl leaves Retrofit on NEW_BASE_URL while the domain lookup runs; any error
        // while the two differ restores BASE_URL so that later requests use the configured host.
        if (!ConfigConstants.BASE_URL.equals(RetrofitManager.getBaseUrl())) {
            // 在获取domain的时候如果有异常重置URL
            LogUtil.d(TAG, "onRequestError() reset base url");
            RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
        }

        // Codes are grouped by effect: 118, 119, 200 and 201 mark the account field; 202 and 203
        // show fixed password messages; 5003 to 5005 show the server message on the password field
        // only when it is non-empty; any unlisted code shows the network toast.
        switch (errorCode) {
            case 118:
            case 119:
            case 200:
            case 201:
                handlerEnterError(errorMsg);
                break;
            case 202:
                handlePwdError(getString(R.string.home_login_error_hint_pw_blank));
                break;
            case 203:
                handlePwdError(getString(R.string.home_error_hint_pw_invalid));
                break;
            case 5002:
                if (mViewModel.isRegisterAccount()) {
                    showUnregisterError();
                } else {
                    handlerEnterError(errorMsg);
                    //增加登录错误次数
                    mViewModel.loginErrorCount.postValue(mViewModel.loginErrorCount.getValue() + 1);
                }
                break;
            case 5003:
            case 5004:
            case 5005:
                if (!TextUtils.isEmpty(errorMsg)) {
                    handlePwdError(errorMsg);
                }
                break;
            case 5006:
                handleAccountNotRegister();
                break;
            case 145:
                EufyToast.show(this, errorMsg);
                break;
            default:
                EufyToast.show(this, R.string.common_network_disconnect);
        }

    }

    /**
     * Used for 5002 in registration mode; the dialog offers the sign-up screen with
     * from_not_register set to true.
     */
    public void showUnregisterError() {
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), "", getString(R.string.login_account_registered_tips),
                getString(R.string.home_login_error_form_btn_gosign), getString(R.string.common_cancel), (v)-> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_not_register", true);
                    Utils.startActivity("/account/new_signup", bundle);
                });
    }

    private void handlePwdError(String errorMsg) {
        mBinding.pwdEt.setError(true);
        mBinding.pwdErrorTv.setText(errorMsg);
        mViewModel.isPasswordError.set(true);
    }

    /**
     * Used for 5006. It makes the same offer, but passes the tips text as the dialog's first text
     * argument and starts sign-up from this activity with request code -1.
     */
    private void handleAccountNotRegister() {
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), getString(R.string.login_account_registered_tips),
                getString(R.string.home_login_error_form_btn_gosign), getString(R.string.common_cancel), (v)-> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_not_register", true);
                    Utils.startActivity(EufyLogInActivity.this, "/account/new_signup", bundle, -1);
                });
    }

    /**
     * Only the field for the current mode is marked, but the message always goes to emailErrorTv
     * and sets isEmailError.
     */
    private void handlerEnterError(String errorMsg) {
        if (mViewModel.inChina.get()) {
            mBinding.phoneEt.setError(true);
        } else {
            mBinding.emailEt.setError(true);
        }

        mBinding.emailErrorTv.setText(errorMsg);
        mViewModel.isEmailError.set(true);
    }

    @Override
    public void showDialog() {
        // The keyboard is hidden both when the loading dialog is shown and when it is dismissed;
        // emailEt only supplies the window token, so this works whichever field has focus.
        hideKeyboard(mBinding.emailEt);
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        hideKeyboard(mBinding.emailEt);
        super.dismissDialog();
    }

    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
