/*
 * Lists the countries of one letter group. The row whose abbreviation equals the selected
 * EufyCountryBean's abbreviation is highlighted, and the divider is hidden under the last row.
 * Each holder gets an internal listener at creation that looks up the item at the clicked position
 * and forwards it to the listener set by setClickListener, if any. Clicks therefore pass from the
 * holder, to that internal listener, to the outer listener.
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
import com.galbenor.loginandsignuplibrary.databinding.RegionChildItemLayoutBinding;
import com.galbenor.loginandsignuplibrary.helper.LifeCountryHelper;

import java.util.ArrayList;

public class LocationChildAdapter extends BaseRecyclerAdapter<CountryEntity, LocationChildAdapter.ViewHolder> {

    private ArrayList<CountryEntity> eufyCountryBeanList;
    /**
     * Read on each bind, so a change shows only after the affected rows are rebound.
     */
    public EufyCountryBean selectedCountryBean;
    private OnItemClickListener clickListener = null;

    public LocationChildAdapter(Context ctx, ArrayList<CountryEntity> eufyCountryBeanList, EufyCountryBean selectedCountryBean) {
        super(ctx);
        this.eufyCountryBeanList = eufyCountryBeanList;
        this.selectedCountryBean = selectedCountryBean;
        setList(eufyCountryBeanList);
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return eufyCountryBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(layoutInflater(R.layout.region_child_item_layout, parent, false));
        // Ignores the data argument and re-reads getItem(position), so the forwarded item comes
        // from the adapter's list at that position.
        holder.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // setClickListener may never be called, in which case clicks are dropped.
                if (clickListener != null) {
                    clickListener.onItemClick(view, getItem(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean isSelected = false;
        if (selectedCountryBean != null) {
            // Compares item.getAbbr() against the selection, so every item must have a non-null
            // abbreviation. Equal strings mark the row as selected.
            if (getItem(position).getAbbr().equals(selectedCountryBean.getAbbr())) {
                isSelected = true;
            }
        }
        // Example: with 3 countries, position 2 gives 2 == 2, so isEnd is true and that row's
        // divider is hidden.
        holder.bind(getItem(position), isSelected, getItemCount() - 1 == position, position);
    }

    /**
     * Non-static, so getContext in bind resolves to the enclosing adapter; RecyclerView.ViewHolder
     * has no such method.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RegionChildItemLayoutBinding binding;

        private OnItemClickListener onItemClickListener;
        private CountryEntity eufyCountryBean;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and this holder is its click handler.
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setOnClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(CountryEntity eufyCountryBean, boolean isSelected, boolean isEnd, int position) {
            this.eufyCountryBean = eufyCountryBean;
            // The position is stored at bind time, so onClick reports the row index from the last
            // bind.
            this.position = position;
            String countryName;
            if (LifeCountryHelper.getInstance().isChineseLanguage()) {
                countryName = this.eufyCountryBean.getChinese();
            } else {
                countryName = this.eufyCountryBean.getEnglish();
            }

            binding.location.setText(countryName);

            // Selected rows get add_view_select_bg as their text color and show the check view;
            // other rows use the default location text color.
            int colorRes = isSelected ? R.color.add_view_select_bg : R.color.common_location_item_text_color;
            binding.location.setTextColor(getContext().getResources().getColor(colorRes));
            binding.selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            binding.dividerLine.setVisibility(isEnd ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, this.eufyCountryBean, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }
}
