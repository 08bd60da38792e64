/*
 * Remembers the resource id behind android:text so the text can later be reloaded from resources
 * through reLoadLanguage, for example after a locale change.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LanguageTextView extends AppCompatTextView {
    private int textId;

    public LanguageTextView(Context context) {
        super(context);
        init(null);
    }

    public LanguageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LanguageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the raw XML value, where a resource reference arrives as "@" followed by the
            // decimal id; literal text has no "@" and leaves textId at 0.
            String text = attrs.getAttributeValue(ANDROID_XML, "text");
            if (!TextUtils.isEmpty(text)) {
                if (text.startsWith("@")) {
                    textId = Integer.parseInt(text.substring(1));
                }
            }
        }
    }

    public void reLoadLanguage() {
        // A textId of 0 means no resource was referenced, so the current text is kept.
        if (textId > 0) setText(textId);
    }

    private static final String ANDROID_XML = "http://schemas.android.com/apk/res/android";
}
