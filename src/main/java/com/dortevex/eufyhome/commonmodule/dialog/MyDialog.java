package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;

/** The Dialog that a BaseDialog shows and dismisses. */
public class MyDialog extends Dialog {
    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
