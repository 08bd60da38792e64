/*
 * Drives a two-level region picker in which each outer row is a lettered group whose entries are
 * listed by a nested EufyLocationChildAdapter. A tap on an entry reaches OnChildItemClickListener,
 * which asks EufyCountryHelper for an EufyCountryBean built from the entity, the group position
 * and the child position, and then opens a confirmation dialog. When the dialog's right button is
 * pressed, handleLocationSelected saves the region abbreviation, returns the localized name as the
 * activity result and finishes the activity. The current selection is handed to every child
 * adapter so that the matching entry is highlighted.
 */
package com.weldelia.eufycommon.account.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.account.R;
import com.dranetor.account.databinding.HomeRegionItemLayoutBinding;
import com.weldelia.eufycommon.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.eufyhome.commonmodule.dialog.EufyDialog;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class EufyLocationAdapter extends BaseRecyclerAdapter<EufyCountryGroupBean, EufyLocationAdapter.ViewHolder> {

    private static final String TAG = "LocationAdapter";

    private Activity activity;
    private EufyCountryBean selectedEufyCountryBean;
    /**
     * Starts empty but is replaced in initData. getItemCount and onBindViewHolder read this field
     * directly, not the base class list.
     */
    private ArrayList<EufyCountryGroupBean> eufyCountryGroupBeanList = new ArrayList<EufyCountryGroupBean>();

    public EufyLocationAdapter(Activity activity, EufyCountryBean selectedEufyCountryBean) {
        super(activity);
        this.activity = activity;
        this.selectedEufyCountryBean = selectedEufyCountryBean;
        initData();
    }

    private void initData() {
        // Runs from the constructor after activity is assigned, because the helper builds the
        // groups from it.
        eufyCountryGroupBeanList = EufyCountryHelper.getInstance().getEufyCountryGroupBeanList(activity);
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
     * Does not change the stored selection. It only opens the confirmation dialog, and
     * selectedEufyCountryBean changes in handleLocationSelected after the user confirms.
     */
    public void refreshSelectedEufyCountryBean(EufyCountryBean selectedEufyCountryBean) {
        showLocationSwitchDialog(selectedEufyCountryBean);
    }

    /**
     * Kept so that a dialog still on screen is cancelled before a new one opens, which stops
     * repeated taps from stacking dialogs.
     */
    private EufyDialog locationSwitchDialog;

    // Stores the chosen region and returns its localized name to the calling activity
    private void handleLocationSelected(EufyCountryBean selectedEufyCountryBean) {
        // With a null bean, the saved region, the result and the activity are all left untouched.
        if (selectedEufyCountryBean == null) {
            return;
        }
        this.selectedEufyCountryBean = selectedEufyCountryBean;
        String abbr = selectedEufyCountryBean.getAbbr();

        LogUtil.d(TAG, "setCurCountryAbbr handleLocationSelected adapter : " + abbr);

        // The abbreviation is saved before the activity check, so it is stored even when the
        // activity is already finishing and no result is set.
        EufySpHelper.setCurCountryAbbr(activity, abbr);
        if(activity != null && !activity.isFinishing()){
            Intent intent = new Intent();
            // The returned name follows the device language: the Chinese name when
            // HomeLanguageUtil reports Chinese, otherwise the English name.
            intent.putExtra("account_region", selectedEufyCountryBean != null ?
                    HomeLanguageUtil.isChineseLanguage(activity) ? selectedEufyCountryBean.getChinese():selectedEufyCountryBean.getEnglish() : "");
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }

    private void showLocationSwitchDialog(EufyCountryBean eufyCountryBean) {
        if (locationSwitchDialog != null && locationSwitchDialog.isShowing()) {
            locationSwitchDialog.cancel();
        }
        // Each listener captures the bean that opened it, so confirming applies that entry rather
        // than one from a later tap.
        locationSwitchDialog = EufyDialog.getLocationSwitchDialog(activity, new LocationSwitchDialogClickListener(eufyCountryBean));
        locationSwitchDialog.show();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater(R.layout.home_region_item_layout, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EufyCountryGroupBean eufyCountryGroupBean = eufyCountryGroupBeanList.get(position);
        // A new listener is made on every bind so that each row carries its own group position. It
        // has to be set before bind, because bind reads it.
        OnChildItemClickListener onChildItemClickListener = new OnChildItemClickListener();
        holder.setOnItemClickListener(onChildItemClickListener);
        holder.bind(eufyCountryGroupBean, selectedEufyCountryBean);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EufyCountryGroupBean eufyCountryGroupBean;
        private EufyCountryBean selectedCountryBean;
        private HomeRegionItemLayoutBinding binding;
        private EufyLocationChildAdapter eufyLocationChildAdapter;
        private OnChildItemClickListener listener;
        private Context context;

        public ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            selectedCountryBean = new EufyCountryBean();
            binding = DataBindingUtil.bind(itemView);
            this.context = context;
        }

        public void setOnItemClickListener(OnChildItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Replaces the row's child adapter on every bind. The layout manager is attached only
         * once, because it stays on the recycled view.
         */
        public void bind(EufyCountryGroupBean eufyCountryGroupBean, EufyCountryBean selectedCountryBean) {
            this.eufyCountryGroupBean = eufyCountryGroupBean;
            this.selectedCountryBean = selectedCountryBean;
            binding.itemTitle.setText(this.eufyCountryGroupBean.getCountryChar().toString());
            eufyLocationChildAdapter = new EufyLocationChildAdapter(context, this.eufyCountryGroupBean.getCountryBeanList(), this.selectedCountryBean);

            if (listener != null) {
                // The group index comes from the bean's stored position, not from the holder's
                // adapter position.
                listener.setGroupPosition(this.eufyCountryGroupBean.getPosition());
                eufyLocationChildAdapter.setClickListener(listener);
            }
            binding.regionChildListView.setAdapter(eufyLocationChildAdapter);
            if (binding.regionChildListView.getLayoutManager() == null) {
                binding.regionChildListView.setLayoutManager(new LinearLayoutManager(binding.regionChildListView.getContext()));
            }
        }

        @Override
        public void onClick(View v) {
            LogUtil.d(TAG, "ViewHolder onClick");
        }
    }

    /**
     * Turns a child click into a region bean by combining the group position set at bind time with
     * the child position from the click.
     */
    private class OnChildItemClickListener implements EufyLocationChildAdapter.OnItemClickListener {

        private int groupPosition;

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onItemClick(@NotNull View view, @Nullable Object bean, int childPosition) {
            // The cast relies on the child adapter passing its own CountryEntity from getItem.
            EufyCountryBean refreshEufyCountryBean = EufyCountryHelper.getInstance().getEufyCountryBean((CountryEntity) bean, groupPosition, childPosition);
            EufyLocationAdapter.this.refreshSelectedEufyCountryBean(refreshEufyCountryBean);
        }
    }

    private class LocationSwitchDialogClickListener extends EufyDialog.SimpleEufyDialogClickListener {

        private EufyCountryBean eufyCountryBean;

        public LocationSwitchDialogClickListener(EufyCountryBean eufyCountryBean) {
            this.eufyCountryBean = eufyCountryBean;
        }

        @Override
        public void onRightBtnClick(final EufyDialog dialog, final View v) {
            // The base handling runs first, then the selection is applied, which finishes the
            // activity.
            super.onRightBtnClick(dialog, v);
            EufyLocationAdapter.this.handleLocationSelected(eufyCountryBean);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object bean, int position);
    }

}
