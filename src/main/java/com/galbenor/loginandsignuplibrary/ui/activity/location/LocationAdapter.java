/*
 * Shows countries grouped by initial letter in an outer list, where each row hosts a nested
 * LocationChildAdapter, and turns a tapped country into the activity's result. Groups are loaded
 * once from LifeCountryHelper at construction. Each bound row gets a fresh child adapter and a
 * click listener that maps the tapped CountryEntity, group position and row position to an
 * EufyCountryBean. If isChineseLanguage and isInChinese disagree for that choice, a confirmation
 * dialog comes first. Then handleLocationSelected saves the abbreviation to preferences and
 * finishes the activity with the localized name under "account_region".
 */
package com.galbenor.loginandsignuplibrary.ui.activity.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment;
import com.galbenor.baselibrary.utils.DiolagUtilKt;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.base.BaseRecyclerAdapter;
import com.galbenor.loginandsignuplibrary.databinding.RegionItemLayoutBinding;
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;

public class LocationAdapter extends BaseRecyclerAdapter<EufyCountryGroupBean, LocationAdapter.ViewHolder> {

    private static final String TAG = "LocationAdapter";
    /**
     * The empty list is replaced in initData by the helper's list. getItemCount and
     * onBindViewHolder read this field, so the helper must return a non-null list.
     */
    private ArrayList<EufyCountryGroupBean> eufyCountryGroupBeanList = new ArrayList<>();
    /**
     * Current choice, handed to every bound row so its child adapter can highlight the matching
     * country; only handleLocationSelected replaces it.
     */
    private EufyCountryBean selectedEufyCountryBean;
    private AppCompatActivity activity;
    private ConfirmDialogFragment locationSwitchDialog;

    public LocationAdapter(AppCompatActivity activity, EufyCountryBean selectedEufyCountryBean) {
        super(activity);
        this.activity = activity;
        this.selectedEufyCountryBean = selectedEufyCountryBean;
        // Runs in the constructor so the group list is in place before the RecyclerView first asks
        // for the item count.
        initData();
    }

    private void initData() {
        eufyCountryGroupBeanList = LifeCountryHelper.getInstance().getEufyCountryGroupBeanList(activity);
        // The same list object goes to the base adapter's setList, so this field and the base
        // adapter hold one list.
        setList(eufyCountryGroupBeanList);
    }

    @Override
    public int getItemCount() {
        return eufyCountryGroupBeanList.size();
    }

    public EufyCountryBean getSelectedEufyCountryBean() {
        return selectedEufyCountryBean;
    }

    /**
     * A null argument does nothing. For a non-null choice, the choice is applied directly unless
     * the interface language and the chosen code fall on different sides of isInChinese. In that
     * case the dialog is shown and the method returns.
     */
    public void refreshSelectedEufyCountryBean(EufyCountryBean selectedEufyCountryBean) {
        // Example: the language is Chinese and isInChinese(code) is false, so the dialog opens and
        // the selection waits for the positive button.
        if (LifeCountryHelper.getInstance().isChineseLanguage() && selectedEufyCountryBean != null) {
            if (!LifeCountryHelper.getInstance().isInChinese(selectedEufyCountryBean.getCode())) {
                showLocationSwitchDialog(selectedEufyCountryBean);
                return;
            }
        }
        // Mirror case: the language is not Chinese but the code is isInChinese, which also needs
        // confirmation.
        if (!LifeCountryHelper.getInstance().isChineseLanguage() && selectedEufyCountryBean != null) {
            if (LifeCountryHelper.getInstance().isInChinese(selectedEufyCountryBean.getCode())) {
                showLocationSwitchDialog(selectedEufyCountryBean);
                return;
            }
        }
        if (selectedEufyCountryBean != null) {
            handleLocationSelected(selectedEufyCountryBean);
        }
    }

    /**
     * The field is updated before the activity check, so the new choice is kept even if the
     * activity is already finishing. A null choice is written as an empty abbreviation.
     */
    private void handleLocationSelected(EufyCountryBean selectedEufyCountryBean) {
        this.selectedEufyCountryBean = selectedEufyCountryBean;
        String countryAbbr;
        if (selectedEufyCountryBean == null) {
            countryAbbr = "";
        } else {
            countryAbbr = selectedEufyCountryBean.getAbbr();
        }
        // The preference is written whether or not the activity can still return a result.
        EufySpHelper.putString(activity, "selmetro_country_abbr", countryAbbr);
        Log.d(TAG, "handleLocationSelected: countryAbbr = " + countryAbbr);
        // Setting a result on a finishing activity would be pointless, so both the result and
        // finish are skipped in that case.
        if (activity != null && !activity.isFinishing()) {
            if (this.selectedEufyCountryBean != null) {
                Intent intent = new Intent();
                String countryName;
                // Uses the same language rule as the child rows, so the returned name matches the
                // label the user tapped.
                if (LifeCountryHelper.getInstance().isChineseLanguage()) {
                    countryName = this.selectedEufyCountryBean.getChinese();
                } else {
                    countryName = this.selectedEufyCountryBean.getEnglish();
                }
                Log.d(TAG, "handleLocationSelected: countryName = " + countryName);
                intent.putExtra("account_region", countryName);
                // The result must be set before finish so the caller receives RESULT_OK with the
                // "account_region" extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    /**
     * The dialog's listener captures the pending choice, so it is applied only from the dialog's
     * click.
     */
    private void showLocationSwitchDialog(EufyCountryBean selectedEufyCountryBean) {
        locationSwitchDialog = DiolagUtilKt.showLocationSwitchDialog(activity, activity.getSupportFragmentManager(), new LocationSwitchDialogClickListener(selectedEufyCountryBean));
    }

    private class LocationSwitchDialogClickListener implements View.OnClickListener {
        private EufyCountryBean eufyCountryBean;

        public LocationSwitchDialogClickListener(EufyCountryBean eufyCountryBean) {
            this.eufyCountryBean = eufyCountryBean;
        }

        @Override
        public void onClick(View view) {
            // Only the view with id st_positive commits the choice; a click on any other view
            // leaves the selection and the activity unchanged.
            if (view.getId() == R.id.st_positive) {
                handleLocationSelected(eufyCountryBean);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity is passed as the Context that each holder hands to its child adapter.
        return new ViewHolder(layoutInflater(R.layout.region_item_layout, parent, false), activity);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EufyCountryGroupBean eufyCountryGroupBean = eufyCountryGroupBeanList.get(position);
        // A new listener is made on every bind and must be set before bind, because bind wires the
        // child adapter only when a listener is present.
        holder.setOnItemClickListener(new OnChildItemClickListener());
        holder.bind(eufyCountryGroupBean, selectedEufyCountryBean);
    }

    private class OnChildItemClickListener implements LocationChildAdapter.OnItemClickListener {
        /**
         * Filled by ViewHolder.bind from the group's own getPosition value, not from the adapter
         * position.
         */
        private int groupPosition;

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onItemClick(View view, Object data, int position) {
            // The cast holds because LocationChildAdapter delivers getItem(position), a
            // CountryEntity.
            CountryEntity countryBean = (CountryEntity) data;
            // Example: the third country in group 1 arrives as (country, 1, 2). The helper turns
            // this into an EufyCountryBean, which then goes through the language check.
            refreshSelectedEufyCountryBean(LifeCountryHelper.getInstance().getEufyCountryBean(countryBean, groupPosition, position));
        }
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RegionItemLayoutBinding binding;

        private EufyCountryGroupBean eufyCountryGroupBean;
        /**
         * This default is replaced on every bind by the adapter's current selection, which may be
         * null.
         */
        private EufyCountryBean selectedCountryBean = new EufyCountryBean();
        private OnChildItemClickListener listener;
        private LocationChildAdapter locationChildAdapter;
        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.context = context;
        }

        public void setOnItemClickListener(OnChildItemClickListener listener) {
            this.listener = listener;
        }

        public void bind(EufyCountryGroupBean eufyCountryGroupBean, EufyCountryBean selectedCountryBean) {
            this.eufyCountryGroupBean = eufyCountryGroupBean;
            this.selectedCountryBean = selectedCountryBean;
            // getCountryChar must be non-null here, or toString throws.
            binding.itemTitle.setText(this.eufyCountryGroupBean.getCountryChar().toString());
            // A new child adapter is built on every bind, so a recycled row drops the previous
            // group's adapter and highlight state.
            locationChildAdapter = new LocationChildAdapter(context, this.eufyCountryGroupBean.getCountryBeanList(), this.selectedCountryBean);
            if (listener != null) {
                listener.setGroupPosition(this.eufyCountryGroupBean.getPosition());
                locationChildAdapter.setClickListener(listener);
            }
            binding.regionChildListView.setAdapter(locationChildAdapter);
            // The layout manager is created only once per holder; a recycled holder keeps the one
            // it already has.
            if(binding.regionChildListView.getLayoutManager() == null)
                binding.regionChildListView.setLayoutManager(new LinearLayoutManager(binding.regionChildListView.getContext()));
        }

        @Override
        public void onClick(View v) {
            LogUtil.d(TAG, "ViewHolder onClick");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }
}
