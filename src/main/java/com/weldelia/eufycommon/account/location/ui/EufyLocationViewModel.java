/*
 * Drives the country picker with two adapters: one for the full country list and one for search
 * results from EufyCountryHelper. A change to the query either leaves search mode and clears the
 * results (empty text) or enters search mode and asks the helper to search, and matches come back
 * through locationSearchResult. Tapping a result opens a confirmation dialog. Confirming saves the
 * country abbreviation, returns the localized name under "account_region" with RESULT_OK and
 * finishes the activity. onDestroy calls deInit on the shared helper.
 */
package com.weldelia.eufycommon.account.location.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.account.location.EufyCountryBean;
import com.weldelia.eufycommon.account.location.EufyLocationAdapter;
import com.weldelia.eufycommon.account.location.EufyLocationSearchResultAdapter;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import java.util.ArrayList;

public class EufyLocationViewModel extends BaseViewModel implements SearchView.OnQueryTextListener, EufyCountryHelper.LocationSearchCallBack, EufyLocationSearchResultAdapter.OnItemClickListener {
    private static final String TAG = "LocationViewModel";
    /**
     * The activity is needed for the dialog, the preference write, setResult and finish.
     */
    private Activity activity = null;
    public EufyLocationAdapter mEufyLocationAdapter;
    /**
     * Observable flag for the layout, true while the query text is non-empty.
     */
    public ObservableBoolean isSearching = new ObservableBoolean(false);
    public EufyLocationSearchResultAdapter mEufyLocationSearchResultAdapter;
    /**
     * List handed to the search result adapter when it is built; it starts empty.
     */
    private ArrayList<CountryEntity> countryBeanList = new ArrayList<>();
    /**
     * Only the most recent switch dialog is kept, so one that is still showing can be cancelled
     * before a new one opens.
     */
    private EufyDialog locationSwitchDialog;

    private int fromCode;


    public EufyLocationViewModel(Activity activity, EufyCountryBean eufyCountryBean) {
        super(activity);
        mEufyLocationAdapter = new EufyLocationAdapter(activity, eufyCountryBean);

        this.activity = activity;
        mEufyLocationSearchResultAdapter = new EufyLocationSearchResultAdapter(activity, countryBeanList, this);
    }

    public void setFromCode(int fromCode) {
        this.fromCode = fromCode;
    }

    @Override
    protected BaseModel initModel() {
        // There is no model layer; all country data comes through EufyCountryHelper.
        return null;
    }

    @Override
    public void onCreate() {

    }


    /**
     * Handles the bind_adapter layout attribute. It sets the adapter and adds a vertical
     * LinearLayoutManager only if none is set yet, so a manager declared in the layout is kept.
     */
    @BindingAdapter({"bind_adapter"})
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);

        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false keeps the SearchView's default submit behaviour. Results are already
        // refreshed on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LogUtil.d(TAG, "onQueryTextChange newText : " + newText);
        // Null text is treated the same as empty text.
        if (newText == null || newText.length() == 0) {
            // Empty query: leave search mode and clear the results
            isSearching.set(false);
            ArrayList<CountryEntity> countryBeanArrayList = new ArrayList<>();
            // Clearing goes through the same callback as a real search, so the result adapter is
            // refreshed with an empty list.
            locationSearchResult(countryBeanArrayList);
        } else {
            isSearching.set(true);
            // The helper receives this object as its callback and reports matches through
            // locationSearchResult.
            EufyCountryHelper.getInstance().searchCountryBeans(this, newText);
        }
        return false;
    }

    @Override
    public void locationSearchResult(ArrayList<CountryEntity> countryBeans) {
        // countryBeans must not be null, because size() is called on it before the adapter
        // refresh.
        LogUtil.d(TAG, "locationSearchResult countryBeans.size : " + countryBeans.size());
        mEufyLocationSearchResultAdapter.reFreshSearchResult(countryBeans);
    }

    @Override
    public void onItemClick(CountryEntity countryEntity) {
        // The Chinese name is logged whatever the display language is.
        LogUtil.d(TAG, "onItemClick " + countryEntity.getChinese());
        showLocationSwitchDialog(countryEntity);
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG,"onDestroy");
        // The helper is a shared instance; its deInit runs whenever this view model is destroyed.
        EufyCountryHelper.getInstance().deInit();
    }

    /**
     * Shows the dialog confirming the switch to the chosen location.
     */
    private void showLocationSwitchDialog(CountryEntity countryBean) {
        // Cancelling a dialog that is still showing prevents two confirmations from stacking after
        // quick repeated taps.
        if (locationSwitchDialog != null && locationSwitchDialog.isShowing()) {
            locationSwitchDialog.cancel();
        }

        locationSwitchDialog = EufyDialog.getLocationSwitchDialog(activity, new LocationSwitchDialogClickListener(countryBean));
        locationSwitchDialog.show();
    }


    /**
     * Each listener holds the country that opened its dialog, so confirming acts on that entity
     * and not on a later tap.
     */
    private class LocationSwitchDialogClickListener extends EufyDialog.SimpleEufyDialogClickListener {
        private CountryEntity countryBean;

        public LocationSwitchDialogClickListener(CountryEntity countryBean) {
            this.countryBean = countryBean;
        }

        @Override
        public void onRightBtnClick(EufyDialog dialog, View view) {
            // The base handler runs first, then the selection is applied. Only the right button is
            // overridden, so the other buttons keep the base behaviour.
            super.onRightBtnClick(dialog, view);
            handleLocationSelected(countryBean);
        }
    }


    /**
     * Stores the chosen country and returns its name to the caller.
     */
    private void handleLocationSelected(CountryEntity countryBean) {
        LogUtil.d(TAG, "setCurCountryAbbr handleLocationSelected : " + countryBean.getAbbr());
        // The abbreviation is saved before the result is set, so the preference holds the new
        // country even if the caller ignores the result.
        EufySpHelper.setCurCountryAbbr(activity, countryBean.getAbbr());

        boolean isChinese = HomeLanguageUtil.isChineseLanguage(activity);
        Intent data = new Intent();
        // The name matches the device language: a Chinese locale sends getChinese() and any other
        // sends getEnglish(). It uses the same "account_region" key that the activity reads its
        // starting region from.
        data.putExtra("account_region", isChinese ? countryBean.getChinese() : countryBean.getEnglish());
        activity.setResult(Activity.RESULT_OK, data);
        // Finishing right after setResult delivers RESULT_OK and the name to the launching screen.
        activity.finish();
    }


}
