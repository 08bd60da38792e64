/*
 * Drives a country picker screen. Search box text goes to the LifeCountryHelper singleton,
 * matching countries come back through locationSearchResult into the search result adapter, and
 * isSearching tells the layout whether a search is active. A tapped result goes straight to
 * handleLocationSelected, or first through a confirmation dialog when the app language and the
 * country's Chinese status disagree; the dialog's positive button then reaches the same method.
 * Selection saves the country abbreviation, opens the screen picked by fromCode with the country
 * name as an extra, and closes the current activity.
 */
package com.galbenor.loginandsignuplibrary.vm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment;
import com.galbenor.baselibrary.utils.DiolagUtilKt;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper;
import com.galbenor.loginandsignuplibrary.ui.activity.LoginActivity;
import com.galbenor.loginandsignuplibrary.ui.activity.SignUpActivity;
import com.galbenor.loginandsignuplibrary.ui.activity.location.EufyCountryBean;
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationActivity;
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationAdapter;
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationSearchResultAdapter;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;

public class LocationViewModel extends BaseObservable implements SearchView.OnQueryTextListener, LifeCountryHelper.LocationSearchCallBack, LocationSearchResultAdapter.OnItemClickListener {

    private static final String TAG = "LocationViewModel";
    public LocationAdapter mLocationAdapter;
    private AppCompatActivity activity = null;
    /**
     * Bound to the layout; true while the query text is non-empty, false once it is cleared.
     */
    public ObservableBoolean isSearching = new ObservableBoolean(false);
    public LocationSearchResultAdapter mLocationSearchResultAdapter;
    /**
     * Starts empty and is handed to the search result adapter as its initial list; later results
     * reach the adapter through reFreshSearchResult instead.
     */
    private ArrayList<CountryEntity> countryBeanList = new ArrayList<>();
    private ConfirmDialogFragment locationSwitchDialog;
    /**
     * Tells which screen opened this one and is read by getARouterPathFromCode; stays 0 unless
     * setFromCode is called.
     */
    private int fromCode;

    public void setFromCode(int fromCode) {
        this.fromCode = fromCode;
    }

    public LocationViewModel(AppCompatActivity activity, EufyCountryBean bean) {
        this.mLocationAdapter = new LocationAdapter(activity, bean);
        this.activity = activity;
        mLocationSearchResultAdapter = new LocationSearchResultAdapter(activity,countryBeanList, this);
    }

    public boolean onQueryTextChange(String newText) {
        LogUtil.d(TAG, "onQueryTextChange newText : " + newText);
        // An empty or null query ends search mode and clears the shown results by sending an empty
        // list down the same path real results take; both branches return false, which leaves the
        // SearchView's default handling in place.
        if (newText == null || newText.length() == 0) {
            isSearching.set(false);
            locationSearchResult(new ArrayList<>());
            return false;
        }
        isSearching.set(true);
        // Matches come back to this object through its LocationSearchCallBack method
        // locationSearchResult.
        LifeCountryHelper.getInstance().searchCountryBeans(this,newText);
        return false;
    }

    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void locationSearchResult(ArrayList<CountryEntity> countryBeans) {
        LogUtil.d(TAG, "locationSearchResult countryBeans.size : " + countryBeans.size());
       mLocationSearchResultAdapter.reFreshSearchResult(countryBeans);
    }

    @Override
    public void onItemClick(CountryEntity mCountryBean) {
        if (mCountryBean == null) {
            return;
        }
        LogUtil.d(TAG, "onItemClick " + mCountryBean.getChinese());
        //先检查国家和语言是否匹配,如果不匹配,弹窗确认
        if (LifeCountryHelper.getInstance().isChineseLanguage() && !LifeCountryHelper.getInstance().isInChinese(mCountryBean.getCode())) {
            showLocationSwitchDialog(mCountryBean);
            return;
        }
        // With the check above, the dialog appears whenever language and country disagree: Chinese
        // language with a non-Chinese country code, or another language with a Chinese country
        // code; only a matching pair goes straight through.
        if (!LifeCountryHelper.getInstance().isChineseLanguage() && LifeCountryHelper.getInstance().isInChinese(mCountryBean.getCode())) {
            showLocationSwitchDialog(mCountryBean);
            return;
        }
        handleLocationSelected(mCountryBean);
    }


    public void onDestroy() {
        LogUtil.d(TAG, "onDestroy");
        // Hands teardown to the LifeCountryHelper singleton that ran the searches.
        LifeCountryHelper.getInstance().deInit();
    }

    private void showLocationSwitchDialog(CountryEntity mCountryBean) {
        // The listener keeps the tapped country so the positive button can finish the same
        // selection later.
        locationSwitchDialog = DiolagUtilKt.showLocationSwitchDialog(activity, activity.getSupportFragmentManager(), new LocationSwitchDialogClickListener(mCountryBean));
    }

    private void handleLocationSelected(CountryEntity mCountryBean) {
        EufySpHelper.putString(this.activity, "selmetro_country_abbr", mCountryBean.getAbbr());
        boolean chineseLanguage = LifeCountryHelper.getInstance().isChineseLanguage();
        Bundle bundle = new Bundle();
        // The region name follows the app language: the Chinese name when isChineseLanguage is
        // true, the English name otherwise.
        bundle.putString("account_region", chineseLanguage ? mCountryBean.getChinese() : mCountryBean.getEnglish());
        //根据来源打开对应页面,并关闭当前页面
        Intent intent = new Intent(activity,getARouterPathFromCode(fromCode));
        intent.putExtras(bundle);
        // Launches the target with request code 100 and then finishes this activity, so the picker
        // leaves the back stack.
        activity.startActivityForResult(intent, 100);
        activity.finish();
    }

    /**
     * Maps the origin code to the activity to open: 1001 gives LoginActivity, 1002 gives
     * SignUpActivity, and any other value, including the unset 0, gives LocationActivity.
     */
    private Class getARouterPathFromCode(int formcode) {
        switch (formcode) {
            case 1001:
                return LoginActivity.class;
            case 1002:
                return SignUpActivity.class;
            default:
                return LocationActivity.class;
        }
    }

    /**
     * Data binding calls this for any RecyclerView with the bind:adapter attribute; a vertical
     * LinearLayoutManager is added only when none is set, so a manager declared elsewhere is kept.
     */
    @BindingAdapter({"bind:adapter"})
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    private class LocationSwitchDialogClickListener implements View.OnClickListener {
        private CountryEntity countryBean;

        public LocationSwitchDialogClickListener(CountryEntity mCountryBean) {
            this.countryBean = mCountryBean;
        }

        @Override
        public void onClick(View v) {
            // Only the positive button goes on with the selection; a click on any other view does
            // nothing here.
            if (v.getId() == R.id.st_positive) {
                handleLocationSelected(countryBean);
            }
        }
    }
}
