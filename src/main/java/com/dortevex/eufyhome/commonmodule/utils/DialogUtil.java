/*
 * Shows confirm and OK dialog fragments in one call. Every confirm overload delegates to the
 * eight-argument form, which configures a new ConfirmDialog through chained setters and shows it
 * on the given FragmentManager. The shorter overloads default to a cancelable dialog with no
 * cancel listener. showOKDialog does the same for an OKDialog.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import androidx.fragment.app.FragmentManager;

import com.dortevex.eufyhome.commonmodule.dialog.ConfirmDialog;
import com.dortevex.eufyhome.commonmodule.dialog.OKDialog;

public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * In this shortest overload, the text passed as title is forwarded as the dialog's content,
     * and the title itself is null.
     */
    public static void showConfirmDialog(FragmentManager fragmentManager,
                                         CharSequence title,
                                         String confirmText,
                                         String cancelText,
                                         ConfirmDialog.OnConfirmClickListener onConfirmClickListener) {
        showConfirmDialog(fragmentManager, null, title, confirmText, cancelText, onConfirmClickListener);
    }

    public static void showConfirmDialog(FragmentManager fragmentManager,
                                         CharSequence title,
                                         CharSequence content,
                                         String confirmText,
                                         String cancelText,
                                         ConfirmDialog.OnConfirmClickListener onConfirmClickListener) {
        // Defaults to cancelable true and no cancel listener.
        showConfirmDialog(fragmentManager, title, content, confirmText, cancelText, true, onConfirmClickListener, null);
    }

    public static void showConfirmDialog(FragmentManager fragmentManager,
                                         CharSequence title,
                                         CharSequence content,
                                         String confirmText,
                                         String cancelText,
                                         ConfirmDialog.OnConfirmClickListener onConfirmClickListener,
                                         ConfirmDialog.OnCancelClickListener onCancelClickListener) {
        // Keeps the caller's cancel listener, while cancelable stays true.
        showConfirmDialog(fragmentManager, title, content, confirmText, cancelText, true, onConfirmClickListener, onCancelClickListener);
    }

    public static void showConfirmDialog(FragmentManager fragmentManager,
                                         CharSequence title,
                                         CharSequence content,
                                         String confirmText,
                                         String cancelText,
                                         boolean cancelable,
                                         ConfirmDialog.OnConfirmClickListener onConfirmClickListener,
                                         ConfirmDialog.OnCancelClickListener onCancelClickListener) {
        // A new dialog instance is created on every call, and each one is shown under the same
        // "ConfirmDialog" tag.
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle(title)
                .setContent(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setCancel(cancelable)
                .setOnConfirmClickListener(onConfirmClickListener)
                .setOnCancelClickListener(onCancelClickListener);
        confirmDialog.show(fragmentManager, "ConfirmDialog");
    }

    public static void showOKDialog(FragmentManager fragmentManager,
                                    CharSequence content,
                                    boolean onlyShowOK,
                                    OKDialog.OnOKClickListener onOKClickListener) {
        // onlyShowOK is passed to OKDialog unchanged; its visual effect is decided inside
        // OKDialog.
        OKDialog okDialog = new OKDialog();
        okDialog.setContent(content)
                .setOnlyShowOK(onlyShowOK)
                .setOnOKClickListener(onOKClickListener);
        // Each call shows a fresh OKDialog under the fixed "OKDialog" tag.
        okDialog.show(fragmentManager, "OKDialog");
    }
}
