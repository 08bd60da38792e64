/*
 * Screen for choosing the account's country or region from a list with a search box. initViewModel
 * looks up the country bean for mCountryName and the device language, builds the view model from
 * it and passes fromCode on, so both fields must hold their intent values by the time it runs.
 * initHeaderInfo sets up a back-arrow header and restyles the platform SearchView's inner text
 * field, search icon and close button. initComp then sends query changes to the view model and
 * binds it to the layout, which relies on initViewModel having already filled the view model
 * field.
 */
package com.weldelia.eufycommon.account.location.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dranetor.account.R;
import com.dranetor.account.databinding.AccountActivityLocationBinding;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.account.location.EufyCountryBean;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;

public class EufyLocationActivity extends BaseActivity<AccountActivityLocationBinding, EufyLocationViewModel> implements HeaderInfo.HeaderInfoClickCallback {

    /**
     * Region name read from the "account_region" extra; it stays null when the extra is absent and
     * is then passed as null to the country lookup.
     */
    String mCountryName;

    /**
     * Caller code read from the "account_from" extra, 0 when absent; it is handed unchanged to the
     * view model.
     */
    int fromCode;

    private EufyLocationViewModel eufyLocationViewModel;

    @Override
    protected EufyLocationViewModel initViewModel() {

        // The theme is applied from inside initViewModel; the t1 and t3 colours read later in
        // initHeaderInfo are resolved against the activity's theme.
        setTheme(R.style.t16_l);
        // The language flag and region name together choose which country bean the list adapter
        // starts with.
        EufyCountryBean eufyCountryBean = EufyCountryHelper.getInstance().getEufyCountryBean(HomeLanguageUtil.isChineseLanguage(this),mCountryName);
        // The instance is kept in a field as well as returned because initComp reuses it as the
        // query listener and binding variable.
        eufyLocationViewModel = new EufyLocationViewModel(this, eufyCountryBean);
        eufyLocationViewModel.setFromCode(fromCode);

        return eufyLocationViewModel;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_location;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initHeaderInfo(AccountActivityLocationBinding binding) {

        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.register_location_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);

        // The SearchView's inner parts have no public accessors, so their framework ids are
        // resolved by name. If a part cannot be found, the null check below skips its styling
        // instead of failing.
        @SuppressLint("DiscouragedApi") int search_text = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = binding.searchView.findViewById(search_text);
        if (textView != null) {
            textView.setHintTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
            textView.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.mont_regular));
        }

        @SuppressLint("DiscouragedApi") int id_search_mag_icon = binding.searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = binding.searchView.findViewById(id_search_mag_icon);
        // This assumes the icon's layout params are MarginLayoutParams. The start margin is
        // removed and the icon set to 20 dp square, for example about 60 px on a 3x screen.
        if (searchIcon != null) {
            ((ViewGroup.MarginLayoutParams) searchIcon.getLayoutParams()).setMarginStart(0);
            ((ViewGroup.MarginLayoutParams) searchIcon.getLayoutParams()).width = SizeUtils.dp2px(20);
            ((ViewGroup.MarginLayoutParams) searchIcon.getLayoutParams()).height = SizeUtils.dp2px(20);
            // The search icon is tinted with t3, the same colour as the hint text, so the icon and
            // hint match.
            searchIcon.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_search, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)));
        }

        @SuppressLint("DiscouragedApi") int id_search_close_btn = binding.searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchCloseBtn = binding.searchView.findViewById(id_search_close_btn);
        if (searchCloseBtn != null) {
            ((ViewGroup.MarginLayoutParams) searchCloseBtn.getLayoutParams()).width = SizeUtils.dp2px(20);
            ((ViewGroup.MarginLayoutParams) searchCloseBtn.getLayoutParams()).height = SizeUtils.dp2px(20);
            // The close icon is set as the background rather than the image, tinted with the same
            // t3 colour.
            searchCloseBtn.setBackground(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)));
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Every keystroke reaches the view model through onQueryTextChange.
        mBinding.searchView.setOnQueryTextListener(eufyLocationViewModel);
        mBinding.setViewModel(eufyLocationViewModel);
    }


    @Override
    public void onStartIconClicked(View startIcon) {
        // The header's back arrow behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onEndIconClicked(View endIcon) { }

    @Override
    public void onTitleClicked(View titleView) { }


}
