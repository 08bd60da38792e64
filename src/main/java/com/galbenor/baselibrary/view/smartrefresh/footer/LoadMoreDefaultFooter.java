package com.galbenor.baselibrary.view.smartrefresh.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galbenor.baselibrary.R;

/** The load-more footer: the spinner layout shown while the next page loads. */
public class LoadMoreDefaultFooter extends FrameLayout {
    public LoadMoreDefaultFooter(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.refresh_loadmore_default_view, this, true);
    }
}
