/*
 * Shows a dismissible tip with a text message. Tapping the close button hides this view and then
 * notifies an optional listener.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortevex.eufyhome.commonmodule.R;

public class SmallYellowTipView extends FrameLayout {

    private TextView itemTv = null;
    private OnClickListener mCloseListener = null;

    public SmallYellowTipView(Context context) {
        this(context, null);
    }

    public SmallYellowTipView(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the inflation and close-button wiring always
     * happen.
     */
    public SmallYellowTipView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_small_yellow_tip_layout, this, true);

        findViewById(R.id.item_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The view hides itself before the callback runs, so the listener sees it already
                // gone.
                setVisibility(GONE);
                if (mCloseListener != null) {
                    // The listener receives the close button, not this tip view.
                    mCloseListener.onClick(v);
                }
            }
        });

        itemTv = findViewById(R.id.item_text);
    }

    /**
     * Takes a string resource id, not literal text; the String overload is separate.
     */
    public void setMessage(final int resId) {
        itemTv.setText(resId);
    }

    public void setMessage(final String message) {
        itemTv.setText(message);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null disables the callback while
     * closing still hides the view.
     */
    public void setCloseViewClickListener(final OnClickListener listener) {
        mCloseListener = listener;
    }
}
