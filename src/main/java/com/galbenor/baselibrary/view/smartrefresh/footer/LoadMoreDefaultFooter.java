package com.galbenor.baselibrary.view.smartrefresh.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.galbenor.baselibrary.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The load-more footer: a spinning progress bar while the next page loads, nothing once there is no more data. */
public class LoadMoreDefaultFooter extends SimpleComponent implements RefreshFooter {
    private final View content;
    private boolean noMoreData;

    public LoadMoreDefaultFooter(Context context) {
        super(context, null, 0);
        content = LayoutInflater.from(context).inflate(R.layout.refresh_loadmore_default_view, this, true);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        content.setVisibility(noMoreData || newState == RefreshState.None ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) content.setVisibility(View.INVISIBLE);
        return true;
    }
}
