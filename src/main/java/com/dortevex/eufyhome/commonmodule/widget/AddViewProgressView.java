/*
 * Draws a horizontal step indicator of numbered circles joined by pairs of bar segments, marking
 * steps up to the current one as done. The step count and current step come from the
 * AddDevProgress styleable attributes (defaults 4 and 1) or from updateStep. Every change rebuilds
 * the whole row through initView rather than updating children in place. initStep lays out one
 * circle plus two weighted segments for each step but the last, then a final circle, so the
 * segments share the width left by the fixed-size circles.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.dortevex.eufyhome.commonmodule.R;

public class AddViewProgressView extends RelativeLayout {

    private int mCount = 4;
    private int mCurrentStep = 1;

    public AddViewProgressView(Context context) {
        this(context, null);
    }

    public AddViewProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddViewProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AddDevProgress, defStyleAttr, 0);
        mCount = ta.getInteger(R.styleable.AddDevProgress_stepCount, 4);
        mCurrentStep = ta.getInteger(R.styleable.AddDevProgress_currentStep, 1);
        // Recycled right away because only the two integers are needed.
        ta.recycle();

        initView();
    }

    private void initView() {
        // Clearing first keeps repeated updateStep calls from stacking rows.
        this.removeAllViews();
        addView(initStep());
    }

    /**
     * Values are used as given; a count of 1 or less draws only the final circle, labelled with
     * that count.
     */
    public void updateStep(int count, int currentStep) {
        mCount = count;
        mCurrentStep = currentStep;

        initView();
    }

    private LinearLayout initStep() {
        LinearLayout stepLayout = new LinearLayout(getContext());
        // The row is 100 pixels tall and centered vertically inside this layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 100);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        stepLayout.setLayoutParams(params);
        stepLayout.setGravity(Gravity.CENTER_VERTICAL);
        stepLayout.setOrientation(LinearLayout.HORIZONTAL);


        for (int i = 0; i < mCount - 1; i++) {
            //StepTextView
            TextView childTv = createTextView();
            childTv.setText(String.valueOf(i + 1));
            // Circle i is labelled i + 1 and is selected when i < mCurrentStep, so with
            // mCurrentStep 2 the circles labelled 1 and 2 are selected.
            if (i < mCurrentStep) {
                childTv.setBackgroundResource(R.drawable.common_addview_step_selected);
            } else {
                childTv.setBackgroundResource(R.drawable.common_addview_step_unselected);
            }
            stepLayout.addView(childTv);

            //StepView
            for (int j = 0; j < 2; j++) {
                View view = createView();
                // Segment index i*2+j+1 runs 1,2 after circle 1, then 3,4 after circle 2, and so
                // on; a segment is selected while its index is below mCurrentStep*2. With
                // mCurrentStep 2, segments 1 to 3 fill: both after circle 1 and the first after
                // circle 2, reaching half way toward step 3.
                if (i * 2 + j + 1 < mCurrentStep * 2) {
                    view.setBackgroundResource(R.color.add_view_select_bg);
                } else {
                    view.setBackgroundResource(R.color.add_view_unselect_bg);
                }
                stepLayout.addView(view);
            }
        }

        // for the last step
        TextView childLastTv = createTextView();
        childLastTv.setText(String.valueOf(mCount));
        // The final circle is selected only once mCurrentStep reaches mCount.
        if (mCurrentStep < mCount) {
            childLastTv.setBackgroundResource(R.drawable.common_addview_step_unselected);
        } else {
            childLastTv.setBackgroundResource(R.drawable.common_addview_step_selected);
        }

        stepLayout.addView(childLastTv);

        return stepLayout;
    }

    private float getDimension(@DimenRes int resId) {
        return getContext().getResources().getDimension(resId);
    }

    private TextView createTextView() {
        TextView stepTextView = new TextView(getContext());
        stepTextView.setWidth((int)getDimension(R.dimen.add_dev_bg_size));
        stepTextView.setHeight((int)getDimension(R.dimen.add_dev_bg_size));
        stepTextView.setGravity(Gravity.CENTER);
        stepTextView.setTextColor(Color.WHITE);
        // The unit is pixels because getDimension already converts the resource to pixels.
        stepTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.common_small_text_t5));

        return stepTextView;
    }

    private View createView() {
        View view = new View(getContext());
        // Zero width with weight 1 gives every segment an equal share of the space left after the
        // circles.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int)getDimension(R.dimen.add_dev_progress_height));
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        return view;
    }

}
