/*
 * Adds the underline flag to the inherited paint flags at construction and keeps any flags already
 * set; a later setPaintFlags call without the flag removes the underline.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose text is always underlined, as a link. */
public class UnderlineTextView extends AppCompatTextView {
    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
