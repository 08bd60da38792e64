/*
 * Shows a flat list of countries matching a search, each labeled in Chinese or English by the
 * current language. A tapped row's CountryEntity goes straight to the listener given at
 * construction. reFreshSearchResult swaps in a new list and redraws every row. The divider is
 * hidden only on the last row.
 */
package com.galbenor.loginandsignuplibrary.ui.activity.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.base.BaseRecyclerAdapter;
import com.galbenor.loginandsignuplibrary.databinding.LocationSearchResultItemLayoutBinding;
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;

public class LocationSearchResultAdapter extends BaseRecyclerAdapter<CountryEntity, LocationSearchResultAdapter.ViewHolder> {

    private static final String TAG = "LocationSearchResultAdapter";
    private ArrayList<CountryEntity> countryBeanList;
    private OnItemClickListener itemClickListener;

    public LocationSearchResultAdapter(Context ctx, ArrayList<CountryEntity> countryBeanList, OnItemClickListener itemClickListener) {
        super(ctx);
        // Must be non-null, since getItemCount reads its size directly.
        this.countryBeanList = countryBeanList;
        this.itemClickListener = itemClickListener;
        setList(this.countryBeanList);
    }

    /**
     * Replaces the list reference instead of editing the old list, then hands the new list to the
     * base adapter so both agree.
     */
    public void reFreshSearchResult(ArrayList<CountryEntity> countryBeanList) {
        LogUtil.d(TAG, "reFreshSearchResult");
        this.countryBeanList = countryBeanList;
        setList(this.countryBeanList);
        // Without this full redraw, the RecyclerView would keep showing the old rows and count;
        // there is no item-level diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countryBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(layoutInflater(R.layout.location_search_result_item_layout, parent, false));
        // Every holder shares the one listener fixed at construction.
        holder.setOnClickListener(this.itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with 5 results, only position 4 is bound with isEnd true, which hides its
        // divider.
        if (getItemCount() - 1 == position) {
            holder.bind(getItem(position), true);
        } else {
            holder.bind(getItem(position), false);
        }
    }

    /**
     * Static, so it holds no reference to the adapter; it keeps only its listener and the
     * last-bound country.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LocationSearchResultItemLayoutBinding binding;

        private OnItemClickListener onItemClickListener;
        private CountryEntity countryBean;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setOnClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(CountryEntity countryBean, boolean isEnd) {
            // Stored so onClick reports the country from the latest bind of this recycled holder.
            this.countryBean = countryBean;
            String countryName;
            if (LifeCountryHelper.getInstance().isChineseLanguage()) {
                countryName = this.countryBean.getChinese();
            } else {
                countryName = this.countryBean.getEnglish();
            }

            binding.location.setText(countryName);
            binding.dividerLine.setVisibility(isEnd ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Passes the entity itself, not its position, so callers need no index lookup.
                onItemClickListener.onItemClick(countryBean);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CountryEntity countryBean);
    }
}
