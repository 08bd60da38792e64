// Stand-in for XPopup (not served here), written for this project from its callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Entry point: XPopup.Builder(context).dismissOnTouchOutside(..).asCustom(popup).show(). */
public final class XPopup {
    private XPopup() {}

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(Boolean dismiss) { dismissOnTouchOutside = dismiss == null || dismiss; return this; }

        /** Gives the popup this builder's settings and returns it, ready to show. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            return popupView;
        }
    }
}
