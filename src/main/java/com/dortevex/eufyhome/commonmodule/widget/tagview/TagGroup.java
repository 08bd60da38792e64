/*
 * Builds one TagView for each string and places the tags in rows that wrap when the next tag would
 * pass the usable width. It also keeps a single-choice selection. A tag's checked state is its
 * View selected state, so getCheckedPosition scans the children instead of reading a stored index.
 * onMeasure and onLayout run the same wrapping walk, and both must agree for tags to land where
 * the height was reserved.
 */
package com.dortevex.eufyhome.commonmodule.widget.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Tags laid out left to right, wrapping to new lines; one tag can be chosen at a time. */
public class TagGroup extends ViewGroup {
    public interface OnTagClickListener {
        void onTagClick(TagView tagView, int position);
    }

    /** One tag: rounded text that is highlighted while chosen. */
    public static class TagView extends androidx.appcompat.widget.AppCompatTextView {
        public static final int COLOR_CHECKED = 0xFF48DECA;
        public static final int COLOR_NORMAL = 0xFFF3F5F5;

        public TagView(Context context, CharSequence text) {
            super(context);
            // Padding is 8 dp top and bottom and 16 dp at the sides, scaled by screen density.
            int p = (int) (8 * getResources().getDisplayMetrics().density);
            setPadding(2 * p, p, 2 * p, p);
            setText(text);
            setChecked(false);
        }

        public void setChecked(boolean checked) {
            // The selected flag stores the checked state. A new background and text colour are set
            // on each call.
            super.setSelected(checked);
            GradientDrawable bg = new GradientDrawable();
            // A 100 px corner radius gives fully round ends to tags up to 200 px tall.
            bg.setCornerRadius(100f);
            bg.setColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
            setBackground(bg);
            setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        }

        public boolean isChecked() {
            return isSelected();
        }
    }

    private OnTagClickListener listener;
    private final int spacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        listener = l;
    }

    public void setTags(List<String> tags) {
        // Earlier tags and their checked state are discarded.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagView tag = new TagView(getContext(), tags.get(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                // Checks the clicked tag and unchecks every other child before notifying, so at
                // most one tag is checked. Each child is cast to TagView, so only tags from
                // setTags should be children.
                for (int j = 0; j < getChildCount(); j++) ((TagView) getChildAt(j)).setChecked(j == position);
                if (listener != null) listener.onTagClick(tag, position);
            });
            addView(tag);
        }
    }

    /** Index of the chosen tag, or -1. */
    public int getCheckedPosition() {
        for (int i = 0; i < getChildCount(); i++) if (((TagView) getChildAt(i)).isChecked()) return i;
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            // A tag wraps only when it is not the first on its row, so a tag wider than the row
            // gets a row to itself. With max 300, spacing 16 and tags 120 wide, x is 272 before
            // the third tag, and 272 + 120 > 300 moves it down.
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                x = 0;
                y += lineH + spacing;
                lineH = 0;
            }
            x += c.getMeasuredWidth() + spacing;
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
        // The requested width is the full usable width, not the width of the widest row.
        setMeasuredDimension(resolveSize(max + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs the same walk as onMeasure in local coordinates. x starts at the left padding and
        // max is the right edge less its padding, which gives the same usable width.
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                x = getPaddingLeft();
                y += lineH + spacing;
                lineH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + spacing;
            lineH = Math.max(lineH, c.getMeasuredHeight());
        }
    }
}
