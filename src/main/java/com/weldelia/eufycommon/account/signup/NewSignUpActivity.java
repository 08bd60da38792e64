/*
 * Runs account sign-up as a two-page ViewPager, with the phone form at index 0 and the email form
 * at index 1. initHeaderInfo finds the country from saved preferences or the system country and
 * shows its localized name in the header. initComp then uses that countryBean and defaultRegion to
 * seed the shared NewSignUpAndroidVM and choose the starting page, so initHeaderInfo must run
 * first. Each page selection calls initBaserUrl, which saves the country abbreviation and asks
 * estimateDomain for the API and log hosts. A region picked in the location screen comes back
 * through onActivityResult, which updates the header, the view model, event bus listeners and the
 * page.
 */
package com.weldelia.eufycommon.account.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityNewSignUpBinding;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.account.signup.viewmodel.NewSignUpAndroidVM;
import com.weldelia.eufycommon.account.signup.viewmodel.NewSignUpViewModel;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.user.response.EstimateDomainResponse;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitLogManager;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.DrawableUtil;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class NewSignUpActivity extends BaseActivity<AccountActivityNewSignUpBinding, NewSignUpViewModel> {

    /**
     * These page indexes must match the order in which fragments are added to fragmentList in
     * initComp.
     */
    private static final int POSITION_PHONE_SIGN_UP = 0;

    private static final int POSITION_EMAIL_SIGN_UP = 1;

    /**
     * The generated ARouter injector sets this from the "from_not_register" Intent extra, and
     * initComp then posts it to isNotRegister.
     */
    @Autowired(name = "from_not_register")
    boolean fromNotRegister;

    /**
     * Localized country name shown in the header and passed to the location screen. It is empty
     * when no country was found, which makes isInChina fall back to the UI language.
     */
    private String defaultRegion;

    /**
     * Null when neither saved preferences nor the system country match a known country.
     */
    private CountryEntity countryBean;

    /**
     * Activity-scoped view model that receives the country and the not-register flag.
     */
    private NewSignUpAndroidVM newSignUpAndroidVM;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_new_sign_up;
    }

    @Override
    protected void initHeaderInfo(AccountActivityNewSignUpBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick() {
                onLocationClick(null);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // A saved country takes priority, and the system country is only checked when none is
        // saved.
        countryBean = EufyCountryHelper.getInstance().getCountryBeanFromSp(this);
        if (null == countryBean) {
            String country = AppUtil.getSystemCountry();
            if (!TextUtils.isEmpty(country)) {
                countryBean = EufyCountryHelper.getInstance().getEufyCountryBean(country);
            }
        }

        if (null == countryBean) {
            defaultRegion = "";
        } else {
            // A Chinese UI shows the Chinese name; any other language shows the English name.
            if (HomeLanguageUtil.isChineseLanguage(this)) {
                defaultRegion = countryBean.getChinese();
            } else {
                defaultRegion = countryBean.getEnglish();
            }
        }

        // A null name from the entity also ends up here and shows the generic location title.
        if (TextUtils.isEmpty(defaultRegion)) {
            headerInfo.endTv.set(getString(R.string.register_location_title));
        } else {
            headerInfo.endTv.set(defaultRegion);
        }

        headerInfo.endColor.set(R.attr.brand);

        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Opens the location picker with request code 100, which onActivityResult handles. It passes
     * 1001 as account_from along with the current region name.
     */
    public void onLocationClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("account_from", 1001);
        bundle.putString("account_region", defaultRegion);
        Utils.startActivity(this, "/account/location", bundle, 100);
    }

    /**
     * Chooses the default page. With no region name, a Chinese UI counts as China; with a name,
     * only a countryBean whose code passes isInChinese counts.
     */
    private boolean isInChina() {
        if (TextUtils.isEmpty(defaultRegion)) {
            return HomeLanguageUtil.isChineseLanguage(this);
        }

        //通过 CountryBean 的国家代码判断是否为中国
        return null != countryBean && EufyCountryHelper.getInstance().isInChinese(countryBean.getCode());
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes it to this activity, so it survives configuration
        // changes.
        newSignUpAndroidVM = new ViewModelProvider(this).get(NewSignUpAndroidVM.class);
        if (null != countryBean) {
            newSignUpAndroidVM.countryBean.postValue(countryBean);
        }
        // postValue delivers on the main thread later, so observers see these values after
        // initComp returns.
        newSignUpAndroidVM.isNotRegister.postValue(fromNotRegister);
        DrawableUtil.setTextDrawable(mBinding.headerLayout.commonHeaderEndTv, VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_location, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand)), 24, 3);
        mBinding.headerLayout.commonHeaderEndTv.setCompoundDrawablePadding(SizeUtils.dp2px(4));

        List<Fragment> fragmentList = new ArrayList<>();
        PhoneSignUpFragment phoneSignUpFragment = new PhoneSignUpFragment();
        EmailSignUpFragment emailSignUpFragment = new EmailSignUpFragment();

        fragmentList.add(phoneSignUpFragment);
        fragmentList.add(emailSignUpFragment);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. The list
        // holds the same two fragment instances for as long as the adapter lives.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };

        mBinding.pagerSignUp.setAdapter(fragmentPagerAdapter);

        mBinding.pagerSignUp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each switch between the phone and email pages looks up the server domain again.
                initBaserUrl();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //中国默认手机号注册,其他地区默认邮箱注册
        int position = isInChina() ? POSITION_PHONE_SIGN_UP : POSITION_EMAIL_SIGN_UP;

        // ViewPager fires onPageSelected only when the item actually changes, so starting on the
        // phone page calls initBaserUrl directly.
        if (mBinding.pagerSignUp.getCurrentItem() == position) {
            initBaserUrl();
        }
        // false skips the scroll animation. The listener is already attached, so an actual page
        // change here triggers initBaserUrl.
        mBinding.pagerSignUp.setCurrentItem(position, false);
    }

    /**
     * Saves the current country abbreviation. When online, it points Retrofit at NEW_BASE_URL,
     * calls estimateDomain and picks the base URL from the answer. When offline, the base URL is
     * left unchanged.
     */
    private void initBaserUrl() {
        if (null != countryBean) {
            LogUtil.d(TAG, "setCurCountryAbbr initBaseUrl : " + countryBean.getAbbr());
            EufySpHelper.setCurCountryAbbr(this, countryBean.getAbbr());
        }

        //网络状态判断
        if (!NetworkUtils.isConnected()) {
            return;
        }

        // The base URL is switched to NEW_BASE_URL before estimateDomain is issued, and set back to
        // BASE_URL when the response has no ap_cloud_url.
        RetrofitManager.setBaseUrl(ConfigConstants.NEW_BASE_URL);
        EufyRetrofitHelper.estimateDomain(new NetCallback<EstimateDomainResponse>() {
            @Override
            public void onCallbackStart() {
            }

            @Override
            public void onCallbackSuccess(EstimateDomainResponse data) {
                // A null response or body falls back to BASE_URL, the same as a failed call.
                if (null == data || null == data.data) {
                    //故障回退,使用老的域名
                    RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
                    LogUtil.e("initBaseUrl : null");
                    return;
                }
                LogUtil.d("initBaseUrl : " + data.data.toString());
                String cloudUrl = data.data.ap_cloud_url;
                // For example, an ap_cloud_url of "H" becomes the base URL "H/v1/". A null or
                // empty value falls back to BASE_URL.
                if (null != cloudUrl && !cloudUrl.isEmpty()) {
                    RetrofitManager.setBaseUrl(cloudUrl + "/v1/");
                } else {
                    RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
                }
                //保存并使用返回的日志上传域名
                String logUrl = data.data.log_url;
                // The log host is stored in preferences under request_log_host and applied right
                // away. An empty log_url keeps the previous log host.
                if (null != logUrl && !logUrl.isEmpty()) {
                    EufySpHelper.putString(getBaseContext(), "request_log_host", logUrl);
                    RetrofitLogManager.setBaseUrl(logUrl);
                }
            }

            @Override
            public void onCallbackFail(int code, String msg) {
                //故障回退,使用老的域名
                RetrofitManager.setBaseUrl(ConfigConstants.BASE_URL);
            }
        });
    }

    @Override
    protected NewSignUpViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    if (null != data) {
                        String region = data.getStringExtra("account_region");
                        // The country is read again from the saved current abbreviation, not from
                        // the returned extras.
                        countryBean = EufyCountryHelper.getInstance().getCountryBean(EufySpHelper.getCurCountryAbbr(this));
                        newSignUpAndroidVM.countryBean.postValue(countryBean);

                        if (TextUtils.isEmpty(region)) {
                            defaultRegion = "";
                        } else {
                            defaultRegion = region;
                        }

                        if (TextUtils.isEmpty(defaultRegion)) {
                            mBinding.getHeaderInfo().endTv.set(getString(R.string.register_location_title));
                        } else {
                            mBinding.getHeaderInfo().endTv.set(defaultRegion);
                        }

                        //发送地区变更事件
                        LiveEventBus.get("eventSignUpChangeLocation", String.class).post(region);
                        // Pick the default page again for the new region. initBaserUrl runs
                        // whether or not the page changes.
                        int position = isInChina() ? POSITION_PHONE_SIGN_UP : POSITION_EMAIL_SIGN_UP;
                        // If the region moves between China and elsewhere, the page changes and
                        // the listener runs the domain lookup instead.
                        if (mBinding.pagerSignUp.getCurrentItem() == position) {
                            initBaserUrl();
                        }
                        mBinding.pagerSignUp.setCurrentItem(position, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
