/*
 * Lists selectable languages, binding each LanguageItem into a data-binding row and reporting
 * taps, with the row's holder and position, to a click listener if one is set. Each row is drawn
 * in the Mont regular font, except for six languages, recognized by their local name, whose text
 * uses the default typeface instead.
 */
package com.dortevex.selmetro.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldelia.eufycommon.pojo.LanguageItem;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.LanguageListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SwitchLanguageAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the one given to the constructor, which is kept as given.
     */
    private List<LanguageItem> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SwitchLanguageAdapter(List<LanguageItem> list) {
        this.mDataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LanguageListItemBinding mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.language_list_item, viewGroup, false);
        return new SwitchLanguageViewHolder(mItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((SwitchLanguageViewHolder) viewHolder).bind(mDataList.get(i), i);
    }

    /**
     * Each id equals the row's position, so an item's id would change if the list were reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class SwitchLanguageViewHolder extends RecyclerView.ViewHolder {
        LanguageListItemBinding mLanguageListItemBinding;
        /**
         * Found by the rl_item_text id, so it is the same view as the binding's rlItemText.
         */
        TextView textView;

        public SwitchLanguageViewHolder(LanguageListItemBinding itemView) {
            super(itemView.rlItem);
            mLanguageListItemBinding = itemView;
            textView = this.itemView.findViewById(R.id.rl_item_text);
        }

        public void bind(LanguageItem languageItem, int position) {
            // Applied first on every bind, so a recycled row that last showed one of the excepted
            // languages gets the Mont font back.
            Typeface montRegularTypeface = ResourcesCompat.getFont(mLanguageListItemBinding.rlItemText.getContext(), R.font.mont_regular);
            textView.setTypeface(montRegularTypeface);
            // Compares the local name with localized string resources, so only an exact text match
            // counts. For these six languages, a null family with NORMAL style resets the text to
            // the system default font.
            if (languageItem.getLocalName().equals(StringUtils.getString(R.string.language_vi))
                    || languageItem.getLocalName().equals(StringUtils.getString(R.string.language_jp))
                    || languageItem.getLocalName().equals(StringUtils.getString(R.string.language_zh))
                    || languageItem.getLocalName().equals(StringUtils.getString(R.string.language_zh_tw))
                    || languageItem.getLocalName().equals(StringUtils.getString(R.string.language_th))
                    || languageItem.getLocalName().equals(StringUtils.getString(R.string.language_ar))) {
                textView.setTypeface(null, Typeface.NORMAL);
            }
            // Setting the binding variable fills the row's views from the item through the
            // layout's bindings.
            mLanguageListItemBinding.setLanguageItem(languageItem);
            // The listener field is read at tap time, so a listener set after binding still gets
            // taps; the position is the one captured when the row was bound.
            mLanguageListItemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(SwitchLanguageViewHolder.this, position);
                    }
                }
            });
        }


    }

    /**
     * Passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
