package com.dortevex.eufyhome.commonmodule.widget.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.galbenor.baselibrary.utils.RtlUtil;

/** A ViewPager that, in a right-to-left language, shows the first page on the right. */
public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context) {
        this(context, null);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (RtlUtil.isRtlLayout()) setRotationY(180f);
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        if (RtlUtil.isRtlLayout()) child.setRotationY(180f);
    }
}
