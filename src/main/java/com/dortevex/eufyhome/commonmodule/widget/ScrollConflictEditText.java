/*
 * Lets the user scroll long text inside the field when the field sits in a scrolling parent.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A multi-line EditText inside a scrolling page: while its own text can scroll, it keeps the drag. */
public class ScrollConflictEditText extends AppCompatEditText {
    public ScrollConflictEditText(Context context) {
        super(context);
    }

    public ScrollConflictEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both directions are checked, so a field whose text fits leaves every drag to the parent.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll && getParent() != null) {
            int action = event.getActionMasked();
            // Keeps the parent from intercepting for the whole gesture, then releases it on
            // ACTION_UP or ACTION_CANCEL so the next gesture starts fresh.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
