/*
 * Shows a loading indicator built from CommonLoadingDialogLayoutBinding. The private constructor
 * inflates the layout, makes the window background transparent and keeps touches outside from
 * dismissing it, and createLoadingDialog is the way to get one. The back key can still cancel it,
 * because Dialog is cancelable by default. updateProgress changes its text line.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.dortevex.eufyhome.commonmodule.databinding.CommonLoadingDialogLayoutBinding;

/** A progress dialog with an optional line of text under the spinner. */
public class LoadingDialog extends Dialog {
    private final CommonLoadingDialogLayoutBinding binding;

    private LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonLoadingDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Transparent, so only the layout itself shows and not the default dialog frame.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /** Shows this text under the spinner; null or empty hides it. */
    public void updateProgress(String text) {
        binding.loadingText.setText(text);
        binding.loadingText.setVisibility(text == null || text.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
