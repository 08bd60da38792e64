/*
 * Turns the StateButton XML attributes into a text view whose background and text color change
 * with the pressed and enabled states. init, run from the two-argument constructor, reads corner,
 * stroke and color attributes into fields. It then calls initDrawable once for each background
 * color present, registers the results in a StateListDrawable, and gathers the text colors into a
 * ColorStateList. initDrawable reads the corner and stroke fields rather than taking them as
 * arguments, so init must fill them first. The default-state drawable is kept so setColor can
 * recolor it later.
 */
package com.weldelia.deviceshare;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

public class StateText extends DrawableCenterTextView {

    /**
     * Default-state drawable, kept so both setColor methods can recolor it after inflation; it
     * stays null when normalBackgroundColor is absent, and then those setters do nothing.
     */
    private GradientDrawable mNormalBackground;
    private GradientDrawable mPressedBackground;
    private GradientDrawable mDisableBackground;

    /**
     * Gradient direction code; initDrawable maps 0 to 7 onto the eight GradientDrawable directions
     * and anything else, including the -1 used when the attribute is absent, to left-to-right.
     */
    private int orientation;

    /**
     * Uniform corner radius in pixels; any value above 0 wins over the four per-corner radii,
     * which are used only when it is 0.
     */
    private float mRadius;
    private float mLeftTopRadius;
    private float mRightTopRadius;
    private float mRightBottomRadius;
    private float mLeftBottomRadius;

    /**
     * Border settings: initDrawable adds a border only when the width is above 0, a dash width of
     * 0 gives a solid line, and the color falls back to opaque red.
     */
    private int mStrokeWidth;
    private int mStrokeDashWidth;
    private int mStrokeDashGap;
    private int mStrokeColor;

    public StateText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    public StateText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so getBackground already reflects a background set in XML, which init
        // extends rather than replaces when it is a StateListDrawable.
        init(attrs);
    }

    public StateText(Context context) {
        super(context);
    }

    private void init(AttributeSet attrs) {
        GradientDrawable normalDrawable, pressedDrawable, disableDrawable;

        // When an existing StateListDrawable is reused, the states added below go after its own
        // entries, and since the first matching entry wins, those earlier entries keep priority.
        Drawable drawable = getBackground();
        StateListDrawable drawableList;
        if(drawable != null && drawable instanceof StateListDrawable){
            drawableList = (StateListDrawable)drawable;
        }else {
            drawableList = new StateListDrawable();
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StateButton);
        mRadius = ta.getDimensionPixelSize(R.styleable.StateButton_radius, 0);
        mLeftTopRadius = ta.getDimensionPixelSize(R.styleable.StateButton_left_top_radius, 0);
        mRightTopRadius = ta.getDimensionPixelSize(R.styleable.StateButton_right_top_radius, 0);
        mRightBottomRadius = ta.getDimensionPixelSize(R.styleable.StateButton_right_bottom_radius, 0);
        mLeftBottomRadius = ta.getDimensionPixelSize(R.styleable.StateButton_left_bottom_radius, 0);

        // is_round replaces the radius with Integer.MAX_VALUE, so initDrawable always takes the
        // uniform-radius branch and ignores the per-corner radii.
        mRadius = ta.getBoolean(R.styleable.StateButton_is_round, false) ? Integer.MAX_VALUE : mRadius;

        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.StateButton_strokeWidth, 0);
        mStrokeDashWidth = ta.getDimensionPixelSize(R.styleable.StateButton_strokeDashWidth, 0);
        mStrokeDashGap = ta.getDimensionPixelSize(R.styleable.StateButton_strokeDashGap, 0);
        mStrokeColor = ta.getColor(R.styleable.StateButton_strokeColor, 0xffff0000);

        // -1 marks an absent color here, but presence below is decided by hasValue, not by this
        // value. The end colors instead default to their start colors, which gives a solid
        // fill.
        int colorNormal = ta.getColor(R.styleable.StateButton_normalBackgroundColor, -1);
        int colorNormalEnd = ta.getColor(R.styleable.StateButton_normalBackgroundColorEnd, colorNormal);

        int colorPressed = ta.getColor(R.styleable.StateButton_pressedBackgroundColor, -1);
        int colorPressedEnd = ta.getColor(R.styleable.StateButton_pressedBackgroundColorEnd, colorPressed);

        int colorDisable = ta.getColor(R.styleable.StateButton_disableBackgroundColor, -1);
        int colorDisableEnd = ta.getColor(R.styleable.StateButton_disableBackgroundColorEnd, colorDisable);

        int textColorNormal = ta.getColor(R.styleable.StateButton_normalTextColor, -1);
        int textColorPressed = ta.getColor(R.styleable.StateButton_pressedTextColor, -1);
        int textColorDisable = ta.getColor(R.styleable.StateButton_disableTextColor, -1);

        orientation = ta.getInt(R.styleable.StateButton_orientation, -1);

        // Presence is tested with hasValue because -1 as an ARGB value is opaque white, so
        // comparing with -1 could not tell a missing color from a white one.
        int normalValueCnt = 0;
        int pressedValueCnt = 0;
        int disableValueCnt = 0;
        if (ta.hasValue(R.styleable.StateButton_normalBackgroundColor)) {
            ++normalValueCnt;
            normalDrawable = initDrawable(colorNormal, colorNormalEnd);
            mNormalBackground = normalDrawable;
        } else {
            normalDrawable = null;
        }

        if (ta.hasValue(R.styleable.StateButton_pressedBackgroundColor)) {
            ++pressedValueCnt;
            pressedDrawable = initDrawable(colorPressed, colorPressedEnd);
            mPressedBackground = pressedDrawable;
        } else {
            pressedDrawable = null;
        }

        if (ta.hasValue(R.styleable.StateButton_disableBackgroundColor)) {
            ++disableValueCnt;
            disableDrawable = initDrawable(colorDisable, colorDisableEnd);
            mDisableBackground = disableDrawable;
        } else {
            disableDrawable = null;
        }

        int hasDrawableCnt = normalValueCnt + pressedValueCnt + disableValueCnt;
        // The background is replaced only when at least one state color was given; otherwise the
        // view keeps the background it already had.
        if (hasDrawableCnt > 0) {
            // Order matters because a StateListDrawable uses the first entry whose states match:
            // pressed goes first so it beats disabled, and the empty state set, which matches
            // every state, must come last as the fallback.
            if (pressedDrawable != null) {
                drawableList.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (disableDrawable != null) {
                drawableList.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
            }
            if (normalDrawable != null) {
                drawableList.addState(new int[]{}, normalDrawable);
            }

            setBackgroundDrawable(drawableList);
        }

        normalValueCnt = 0;
        pressedValueCnt = 0;
        disableValueCnt = 0;

        if (ta.hasValue(R.styleable.StateButton_normalTextColor)) {
            normalValueCnt = 1;
        }

        if (ta.hasValue(R.styleable.StateButton_pressedTextColor)) {
            pressedValueCnt = 1;
        }

        if (ta.hasValue(R.styleable.StateButton_disableTextColor)) {
            disableValueCnt = 1;
        }

        hasDrawableCnt = normalValueCnt + pressedValueCnt + disableValueCnt;
        if (hasDrawableCnt > 0) {
            // The arrays are sized to the text colors present and filled in the same pressed,
            // disabled, default order, so the empty default state ends up last. For example, with
            // only the pressed and normal text colors set, states becomes {pressed}, {} and colors
            // holds the two matching values.
            int[][] states = new int[hasDrawableCnt][];
            int[] colors = new int[hasDrawableCnt];
            int i = 0;
            if (ta.hasValue(R.styleable.StateButton_pressedTextColor)) {
                states[i] = new int[]{android.R.attr.state_pressed};
                colors[i] = textColorPressed;
                i++;
            }
            if (ta.hasValue(R.styleable.StateButton_disableTextColor)) {
                states[i] = new int[]{-android.R.attr.state_enabled};
                colors[i] = textColorDisable;
                i++;
            }
            if (ta.hasValue(R.styleable.StateButton_normalTextColor)) {
                states[i] = new int[]{};
                colors[i] = textColorNormal;
                i++;
            }
            ColorStateList colorList = new ColorStateList(states, colors);
            setTextColor(colorList);
        }

        ta.recycle();
    }

    /**
     * Builds one state's drawable from the fields read in init, so those fields must be set first.
     * A missing end color is passed as the start color by init, which gives a solid fill.
     */
    private GradientDrawable initDrawable(int colorStart, int colorEnd) {
        GradientDrawable drawable;
        int[] colors = new int[2];
        colors[0] = colorStart;
        colors[1] = colorEnd;

        GradientDrawable.Orientation gradientOrientation;
        // The codes move the gradient's starting edge clockwise: top (0), right (2), bottom (4)
        // and left (6), with the odd codes for the corners in between.
        switch (orientation) {
            case 0:
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                gradientOrientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                gradientOrientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                gradientOrientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                gradientOrientation = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }

        drawable = new GradientDrawable(gradientOrientation, colors);
        if (mRadius > 0) {
            drawable.setCornerRadius(mRadius);
        } else {
            // setCornerRadii takes an x and a y radius for each corner, clockwise from top-left,
            // so each value is given twice to make circular corners.
            float[] radius = {mLeftTopRadius, mLeftTopRadius,
                    mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius,
                    mLeftBottomRadius, mLeftBottomRadius};
            drawable.setCornerRadii(radius);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor, mStrokeDashWidth, mStrokeDashGap);
        }
        return drawable;
    }

    /**
     * Treats color as a color resource id and resolves it before applying it to the default-state
     * fill; an unknown id throws NotFoundException, which is swallowed, so the background stays as
     * it was.
     */
    public void setColor(int color) {
        try {
            color = getResources().getColor(color);
            if (mNormalBackground != null)
                mNormalBackground.setColor(color);
        } catch (Resources.NotFoundException e) {
            ///nothing happen
        }
    }

    /**
     * Replaces the default-state fill with a gradient through the given colors, keeping the
     * direction chosen in init; does nothing when there is no default-state drawable or the array
     * is null.
     */
    public void setColor(int[] colors) {
        if (mNormalBackground != null && colors != null) {
            mNormalBackground.setColors(colors);
        }
    }
}
