/*
 * Passes both constructors straight to the shared swipe-menu row, so this module's layouts,
 * including XML through the two-argument one, can use this package's name.
 */
package com.galbenor.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** The swipe-to-reveal row of com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout under this module's name. */
public class SwipeMenuLayout extends com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
