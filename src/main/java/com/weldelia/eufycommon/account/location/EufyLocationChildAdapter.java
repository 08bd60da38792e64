/*
 * Lists the country entities of one letter group, highlights the entry whose abbreviation matches
 * the selected EufyCountryBean, and hides the divider under the last entry. Each row's ViewHolder
 * reports taps to an inner listener, which looks the entity up again by position and forwards it
 * to the listener given through setClickListener.
 */
package com.weldelia.eufycommon.account.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.account.R;
import com.dranetor.account.databinding.HomeRegionChildItemLayoutBinding;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.database.entity.CountryEntity;
import com.dortevex.eufyhome.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class EufyLocationChildAdapter extends BaseRecyclerAdapter<CountryEntity, EufyLocationChildAdapter.ViewHolder> {

    /**
     * While this is null, taps are dropped.
     */
    private OnItemClickListener clickListener = null;

    private ArrayList<CountryEntity> eufyCountryBeanList;
    public EufyCountryBean selectedCountryBean;

    public EufyLocationChildAdapter(Context context, ArrayList<CountryEntity> eufyCountryBeanList, EufyCountryBean selectedCountryBean) {
        super(context);
        this.eufyCountryBeanList = eufyCountryBeanList;
        this.selectedCountryBean = selectedCountryBean;
        setList(eufyCountryBeanList);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        return eufyCountryBeanList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(layoutInflater(R.layout.home_region_child_item_layout, parent, false));
        // The null check runs at tap time, so a listener set after holders were created still
        // receives clicks.
        holder.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull View view, @Nullable Object bean, int position) {
                // The entity is fetched again with getItem at the position stored at bind time,
                // and the bean passed in is ignored.
                if(clickListener!=null)
                    clickListener.onItemClick(view, getItem(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no selection nothing is highlighted. Otherwise the entity and the selection are
        // compared by abbreviation, and a match gets the brand colour and the check mark.
        boolean selected = selectedCountryBean == null ? false : getItem(position).getAbbr().equals(selectedCountryBean.getAbbr());
        // With five entries, only position 4 counts as last and hides its divider.
        boolean isLast = (getItemCount()-1) == position;
        holder.bind(getItem(position), selected, isLast, position);
    }

    public interface OnItemClickListener {
        void onItemClick(@NotNull View view, @Nullable Object bean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CountryEntity eufyCountryBean;
        private HomeRegionChildItemLayoutBinding binding;
        private OnItemClickListener onItemClickListener;

        /**
         * Stored at bind time, and it is the value onClick reports for the row.
         */
        private int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setOnClickListener(OnItemClickListener clickListener) {
            this.onItemClickListener = clickListener;
        }

        public void bind(CountryEntity eufyCountryBean,boolean selected, boolean isLast,int position) {
            this.eufyCountryBean = eufyCountryBean;
            this.position = position;

            String countryName = HomeLanguageUtil.isChineseLanguage(itemView.getContext()) ? this.eufyCountryBean.getChinese() : this.eufyCountryBean.getEnglish();
            binding.location.setText(countryName);
            // Selected text uses the brand colour, while other rows resolve the t1 theme attribute
            // so the text follows the current theme.
            int id = selected ? R.color.brand : ThemeAttrValueUtil.getThemeResourceId(R.attr.t1);
            int color = itemView.getContext().getResources().getColor(id);
            binding.location.setTextColor(color);
            binding.selected.setVisibility(selected ? View.VISIBLE : View.GONE);

            binding.dividerLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(v, eufyCountryBean, position);
        }
    }
}
