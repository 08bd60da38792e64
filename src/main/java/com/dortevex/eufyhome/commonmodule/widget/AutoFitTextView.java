package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that resizes its text through AutofitHelper. It relays size changes to one external
 * listener slot.
 */
public class AutoFitTextView extends AppCompatTextView implements AutofitHelper.OnTextSizeChangeListener{

    private AutofitHelper mHelper;
    private AutofitHelper.OnTextSizeChangeListener onTextSizeChangeListener;

    public AutoFitTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The helper's size-change events come back to this view, which forwards them to
        // onTextSizeChangeListener.
        mHelper = AutofitHelper.create(this, attrs, defStyle).addOnTextSizeChangeListener(this);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // init runs only after the superclass constructor returns. Any call to this override made
        // during that constructor sees a null helper, so it only updates the plain TextView.
        if (mHelper != null) {
            mHelper.setTextSize(unit, size);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (mHelper != null) {
            mHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (mHelper != null) {
            mHelper.setMaxLines(maxLines);
        }
    }

    /**
     * @return the {@link AutofitHelper} for this TextView, enables customization.
     */
    public AutofitHelper getAutofitHelper() {
        return mHelper;
    }

    /**
     * @return whether or not size-to-fit is enabled.
     */
    public boolean isSizeToFit() {
        // Unlike the overrides above, these delegating methods have no null check and assume
        // construction has finished.
        return mHelper.isEnabled();
    }

    /**
     * Sets the property of this field (sizeToFit), to true.
     *
     * @see #setSizeToFit(boolean)
     */
    public void setSizeToFit() {
        setSizeToFit(true);
    }

    /**
     * Enables or disables resizing the text to fit its constraints.
     *
     * @param sizeToFit whether size-to-fit is enabled
     */
    public void setSizeToFit(boolean sizeToFit) {
        mHelper.setEnabled(sizeToFit);
    }

    /**
     * Returns the largest size that the text view will be scaled to.
     *
     * @return Returns the maximum size of the text in this TextView.
     */
    public float getMaxTextSize() {
        return mHelper.getMaxTextSize();
    }

    /**
     * Set the upper text size limit.
     *
     * @param maxTextSize the max text size
     */
    public void setMaxTextSize(float maxTextSize) {
        mHelper.setMaxTextSize(maxTextSize);
    }

    /**
     * Set the upper text size limit.
     *
     * @param unit        The desired dimension unit.
     * @param maxTextSize The desired size in the given units.
     */
    public void setMaxTextSize(int unit, float maxTextSize) {
        mHelper.setMaxTextSize(unit, maxTextSize);
    }

    /**
     * Returns the smallest size that the text view will be scaled to.
     *
     * @return Returns the minimum size of the text in this TextView.
     */
    public float getMinTextSize() {
        return mHelper.getMinTextSize();
    }

    /**
     * Set the lower text size limit.
     *
     * @param minTextSize the min text size in scaledPixels
     */
    public void setMinTextSize(float minTextSize) {
        // This overload always interprets the value as SP.
        mHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    /**
     * Set the lower text size limit.
     *
     * @param unit        The desired dimension unit.
     * @param minTextSize The desired size in the given units.
     */
    public void setMinTextSize(int unit, float minTextSize) {
        mHelper.setMinTextSize(unit, minTextSize);
    }

    /**
     * Returns the amount of precision used to calculate the correct text size to fit
     * within its bounds.
     *
     * @return Returns the amount of precision used to calculate the correct text size to fit
     * within its bounds.
     */
    public float getPrecision() {
        return mHelper.getPrecision();
    }

    /**
     * Set the amount of precision used to calculate the correct text size to fit within its
     * bounds.
     *
     * @param precision The amount of precision.
     */
    public void setPrecision(float precision) {
        mHelper.setPrecision(precision);
    }

    /**
     * Holds a single listener; setting one replaces the previous one. AutoFitGroupHelper.add uses
     * this slot.
     */
    public void setOnTextSizeChangeListener(AutofitHelper.OnTextSizeChangeListener listener){
        onTextSizeChangeListener = listener;
    }

    public AutofitHelper.OnTextSizeChangeListener getOnTextSizeChangeListener() {
        return onTextSizeChangeListener;
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
        // Sizes are reported only while a listener is set.
        if (onTextSizeChangeListener != null){
            onTextSizeChangeListener.onTextSizeChange(textSize, oldTextSize);
        }
    }

}
