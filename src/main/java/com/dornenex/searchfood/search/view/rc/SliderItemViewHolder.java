/*
 * Holds the text view of one slider row so the adapter can set its text and color.
 */
package com.dornenex.searchfood.search.view.rc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.searchfood.R;

public class SliderItemViewHolder extends RecyclerView.ViewHolder {
    TextView tvItem;

    public SliderItemViewHolder(@NonNull View itemView) {
        super(itemView);
        tvItem = itemView.findViewById(R.id.tv_item);
    }
}
