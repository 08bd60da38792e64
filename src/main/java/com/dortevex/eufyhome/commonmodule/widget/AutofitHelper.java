/*
 * create builds the helper, registers a text watcher and a layout listener on the view, and fits
 * once. Each trigger calls autofit. autofit measures the width free of padding, gets a size from
 * fitSize and sets it in pixels. While it sets the size, the autofitting flag blocks reentry. Then
 * it tells every listener the new and old sizes. Each setter changes one bound or parameter and
 * refits at once, and fits decides whether a given size works, either on one line or as a laid-out
 * block.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks a TextView's text size, between the min and max sizes, until its text fits the view's
 * width within maxLines lines; refits when the text or the width changes and reports each change
 * of size to its listeners.
 */
public class AutofitHelper {
    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }

    /**
     * The value is in sp; the constructor converts it to pixels with the scaled density, so 8 sp
     * at density 2.0 gives 16 px.
     */
    private static final float DEFAULT_MIN_TEXT_SIZE_SP = 8f;
    private final TextView textView;
    private final TextPaint paint = new TextPaint();
    private final List<OnTextSizeChangeListener> listeners = new ArrayList<>();
    private float minTextSize;
    private float maxTextSize;
    /**
     * The search stops once its range is no wider than this many pixels.
     */
    private float precision = 0.5f;
    private int maxLines;
    private boolean enabled = true;
    /**
     * True only while autofit applies a size, so setTextSize ignores that change and autofit
     * cannot run inside itself.
     */
    private boolean autofitting;

    private AutofitHelper(TextView view) {
        textView = view;
        float scaled = view.getResources().getDisplayMetrics().scaledDensity;
        minTextSize = DEFAULT_MIN_TEXT_SIZE_SP * scaled;
        maxTextSize = view.getTextSize();
        // A line limit below 1 or equal to Integer.MAX_VALUE is treated as one line.
        maxLines = view.getMaxLines() > 0 && view.getMaxLines() < Integer.MAX_VALUE ? view.getMaxLines() : 1;
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                autofit();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only a change of width refits; a change of height alone leaves the size as it is.
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol) autofit();
        });
    }

    public static AutofitHelper create(TextView view, AttributeSet attrs, int defStyle) {
        AutofitHelper helper = new AutofitHelper(view);
        // Does nothing while the view has no width yet; the layout listener fits once the width
        // changes.
        helper.autofit();
        return helper;
    }

    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        listeners.add(listener);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AutofitHelper setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) autofit();
        else textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        return this;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public AutofitHelper setMinTextSize(int unit, float size) {
        minTextSize = toPx(unit, size);
        autofit();
        return this;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * The one-argument form takes the size in sp.
     */
    public AutofitHelper setMaxTextSize(float size) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public AutofitHelper setMaxTextSize(int unit, float size) {
        maxTextSize = toPx(unit, size);
        autofit();
        return this;
    }

    public float getPrecision() {
        return precision;
    }

    public AutofitHelper setPrecision(float precision) {
        this.precision = precision;
        autofit();
        return this;
    }

    public AutofitHelper setMaxLines(int lines) {
        maxLines = lines;
        autofit();
        return this;
    }

    /** A size set on the view from outside becomes the new maximum. */
    public void setTextSize(int unit, float size) {
        // Ignored while autofit sets the size, so autofit's own choice never becomes the new
        // maximum.
        if (autofitting) return;
        setMaxTextSize(unit, size);
    }

    private float toPx(int unit, float size) {
        Resources r = textView.getResources();
        return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    private boolean fits(CharSequence text, float size, int width) {
        paint.set(textView.getPaint());
        paint.setTextSize(size);
        // For one line, the text's width is compared with the space; for more lines, the text is
        // laid out at this width and its lines are counted.
        if (maxLines == 1) return paint.measureText(text, 0, text.length()) <= width;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return layout.getLineCount() <= maxLines;
    }

    /** The largest size between min and max, within precision, at which the text fits. */
    float fitSize(CharSequence text, int width) {
        // Empty text, or text that fits at the maximum, keeps the maximum without a search.
        if (text == null || text.length() == 0 || fits(text, maxTextSize, width)) return maxTextSize;
        float low = minTextSize, high = maxTextSize;
        // high never fits and low starts at the minimum; with min 16, max 48 and precision 0.5,
        // the range halves from 32 to 0.5 in 6 steps. The result is at least the minimum, even
        // when no size fits.
        while (high - low > precision) {
            float mid = (low + high) / 2;
            if (fits(text, mid, width)) low = mid;
            else high = mid;
        }
        return low;
    }

    private void autofit() {
        if (!enabled || autofitting) return;
        // The width left for text after the horizontal padding.
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before layout, or when no room is left, the current size stays.
        if (width <= 0) return;
        float old = textView.getTextSize();
        float size = fitSize(textView.getText(), width);
        // An exact float comparison, so listeners hear only about real changes.
        if (size == old) return;
        autofitting = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        autofitting = false;
        // Iterates over a copy, so a listener may add listeners during the callback.
        for (OnTextSizeChangeListener l : new ArrayList<>(listeners)) l.onTextSizeChange(size, old);
    }
}
