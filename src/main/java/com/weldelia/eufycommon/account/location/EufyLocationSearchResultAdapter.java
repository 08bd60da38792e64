/*
 * Shows country search matches as a flat list and names each entity in Chinese or English
 * according to the device language. reFreshSearchResult swaps in a new list and rebinds every row.
 * A row tap passes the bound entity straight to the listener given in the constructor.
 */
package com.weldelia.eufycommon.account.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.account.R;
import com.dranetor.account.databinding.LocationSearchResultItemLayoutBinding;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import java.util.ArrayList;

public class EufyLocationSearchResultAdapter extends BaseRecyclerAdapter<CountryEntity, EufyLocationSearchResultAdapter.ViewHolder> {

    private static final String TAG = "LocationSearchResultAdapter";

    private ArrayList<CountryEntity> countryBeanList;
    /**
     * Set once in the constructor and copied into each holder when the holder is created.
     */
    private OnItemClickListener itemClickListener;

    public EufyLocationSearchResultAdapter(Context context, ArrayList<CountryEntity> countryBeanList, OnItemClickListener itemClickListener) {
        super(context);
        this.countryBeanList = countryBeanList;
        this.itemClickListener = itemClickListener;
        setList(countryBeanList);
    }

    public void reFreshSearchResult(ArrayList<CountryEntity> countryBeanList) {
        LogUtil.d(TAG, "reFreshSearchResult");
        // The field is replaced together with the base list, because getItemCount reads this field
        // and would otherwise report the old size.
        this.countryBeanList = countryBeanList;
        setList(countryBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here. An empty list shows no rows.
        return countryBeanList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CountryEntity eufyCountryBean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(layoutInflater(R.layout.location_search_result_item_layout, parent, false));
        holder.setOnClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the final row hides its divider. With a single match, position 0 is last.
        boolean isLast = (getItemCount() - 1) == position;
        holder.bind(getItem(position), isLast);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CountryEntity countryBean;
        private LocationSearchResultItemLayoutBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setOnClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(CountryEntity countryBean, boolean isLast) {
            this.countryBean = countryBean;

            String countryName = HomeLanguageUtil.isChineseLanguage(itemView.getContext()) ? this.countryBean.getChinese() : this.countryBean.getEnglish();
            binding.location.setText(countryName);
            binding.dividerLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // Reports the entity from the most recent bind, so a recycled holder reports the row
            // it currently shows.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(countryBean);
            }
        }
    }
}
