/*
 * A plain Dialog subclass with a Builder. Builder.show creates a default-themed dialog on its
 * first call and reuses the same instance on later calls.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder{

        protected BottomDialog mDailog;
        protected Context mContext;

        public Builder(Context context){
            this.mContext = context;
        }

        public BottomDialog create(){
            // Each create call builds a new dialog and replaces the stored one, always with the
            // constructor that takes no theme.
            this.mDailog = new BottomDialog(mContext);
            return mDailog;
        }

        public BottomDialog show(){
            // Later show calls reuse the stored instance instead of creating a new one.
            if (mDailog == null){
                mDailog = create();
            }
            mDailog.show();
            return mDailog;
        }
    }
}
