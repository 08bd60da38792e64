/*
 * Binds a list of strings to text rows and colors the row at the selected position differently
 * from the rest. A single click listener is shared by every row view and passes clicks to an
 * optional Callback. setSelectPosition redraws only the rows whose color changes.
 */
package com.dornenex.searchfood.search.view.rc;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.searchfood.R;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderItemViewHolder> implements View.OnClickListener {
    private List<String> data = new ArrayList<>();
    /**
     * A value of -1 means no row is selected; setData changes it to 0.
     */
    private int position = -1;
    private int selectColor = Color.parseColor("#14e0d0");
    private int normalColor = Color.parseColor("#000000");
    private Callback callback;

    /**
     * Copies the entries into the adapter's own list, so the caller's list is not kept.
     */
    public void setData(List<String> data) {
        this.position = 0;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onItemClicked(view);
        }
    }

    @NonNull
    @Override
    public SliderItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_slider_item, viewGroup, false);
        view.setOnClickListener(this);
        return new SliderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderItemViewHolder sliderItemViewHolder, int i) {
        // Both branches set a color, because a recycled view may still carry the color from a
        // previous row.
        if (position == i) sliderItemViewHolder.tvItem.setTextColor(selectColor);
        else sliderItemViewHolder.tvItem.setTextColor(normalColor);
        sliderItemViewHolder.tvItem.setText(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Notifies the old row and the new row so that both are bound again. Moving from 2 to 5
     * recolors row 2 in the normal color and row 5 in the select color. Passing the same value
     * returns early, and negative positions skip the notify.
     */
    public void setSelectPosition(int position) {
        if (this.position == position) return;
        if (this.position > -1) notifyItemChanged(this.position);
        this.position = position;
        if (position > -1) notifyItemChanged(position);
    }

    public int getPosition() {
        return position;
    }

    public interface Callback {
        void onItemClicked(View view);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
