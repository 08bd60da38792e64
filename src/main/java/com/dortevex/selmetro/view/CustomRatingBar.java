/*
 * Replaces the rating bar's drawing with its own row of fixed-size star drawables, centred
 * horizontally and mirrored for right-to-left layouts.
 */
package com.dortevex.selmetro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.galbenor.baselibrary.utils.RtlUtil;
import com.dortevex.selmetro.R;

public class CustomRatingBar extends AppCompatRatingBar {

    private Drawable mEmptyStar;
    private Drawable mFilledStar;

    public CustomRatingBar(Context context) {
        super(context);
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mEmptyStar = getResources().getDrawable(R.drawable.ic_rating_off);
        mFilledStar = getResources().getDrawable(R.drawable.ic_rating_on);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the stars below are drawn.
        float numStars = this.getRating();
        int total = this.getNumStars();
        float starWidth = DensityUtil.dip2px(getContext(), 32);
        float starPadding = DensityUtil.dip2px(getContext(), 8);
        // Left margin that centres the row. Example at 1px per dp: width 300 and 5 stars give (300
        // - (160 + 32)) / 2 = 54.
        float padding = (getWidth() - (starWidth * total + (total - 1) * starPadding)) / 2;

        Drawable flag;
        boolean isRtl = RtlUtil.isRtlLayout();
        for (int a = 0; a < total; a++) {
            // Any star whose index is below the rating is filled, so rating 2.5 fills indexes 0, 1
            // and 2.
            if (a < numStars) {
                flag = mFilledStar;
            } else {
                flag = mEmptyStar;
            }

            // In RTL the test uses the mirrored index, so filled stars sit at the right end while
            // drawing still goes left to right.
            if (isRtl) {
                if (total - 1 - a < numStars) {
                    flag = mFilledStar;
                } else {
                    flag = mEmptyStar;
                }
            }

            flag.setBounds((int) padding, 0, (int) (starWidth + padding), (int) starWidth);
            flag.draw(canvas);
            padding += starWidth + starPadding;
        }
    }

}
