/*
 * Turns a RecyclerView into a horizontal picker of text items, where the item in the center counts
 * as selected. The constructor connects a SliderLayoutManager and a SliderAdapter to the view and
 * registers itself on both. Taps and settled scrolls both go through onSelected, which recolors
 * the item and passes the position to an optional outside listener.
 */
package com.dornenex.searchfood.search.view.rc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SlideHelper implements SliderLayoutManager.OnItemSelectedListener, SliderAdapter.Callback {
    private RecyclerView recyclerView;
    private SliderAdapter mAdapter;
    private SliderLayoutManager manager;
    private OnItemSelectedListener onItemSelectedListener;

    public SlideHelper(RecyclerView mRecyclerView) {
        recyclerView = mRecyclerView;
        manager = new SliderLayoutManager(mRecyclerView.getContext());
        manager.setOrientation(SliderLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        mAdapter = new SliderAdapter();
        recyclerView.setAdapter(mAdapter);

        manager.setOnItemSelectedListener(this);
        mAdapter.setCallback(this);

        // Runs after layout, because the measured width is still zero before it. Half the width as
        // padding on each side lets the first and last items reach the center; a 1000px view gets
        // 500px per side.
        recyclerView.post(() -> {
            int padding = recyclerView.getMeasuredWidth() / 2;
            recyclerView.setPadding(padding, 0, padding, 0);
        });
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onItemClicked(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        // A tap on the item already selected does nothing. Any other item is selected at once and
        // scrolled to the center, without waiting for the scroll to finish.
        if (mAdapter.getPosition() != position) {
            manager.smoothScrollToPosition(position);
            onSelected(position);
        }
    }

    @Override
    public void onItemSelected(int position) {
        onSelected(position);
    }

    private void onSelected(int position) {
        mAdapter.setSelectPosition(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position);
        }
    }

    public void setData(List<String> list, int defaultSelect) {
        mAdapter.setData(list);
        // The scroll starts after a fixed 300 ms. Until then the adapter shows item 0 as selected,
        // because its setData resets the position.
        recyclerView.postDelayed(() -> manager.smoothScrollToPosition(defaultSelect), 300L);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
