/*
 * Subclasses supply a layout id and two setup hooks, and the fragment lifecycle calls them in
 * order: onCreateView inflates into root, onViewCreated runs initEventListener then initData, and
 * onStart styles the window once it exists. Overriding dimAmount, showBottomAnimation or
 * setDialogWidthHeight changes that styling.
 */
package com.galbenor.baselibrary.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: inflates getDialogLayoutId() into root, then runs
 * initEventListener() and initData(). When shown, the window gets a transparent background,
 * dimAmount() behind it and the size from setDialogWidthHeight() (full width, content height by
 * default); showBottomAnimation() puts it at the bottom, sliding in.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView has run; from initEventListener on it holds the inflated layout.
     */
    protected View root;

    protected abstract int getDialogLayoutId();

    protected abstract void initEventListener();

    protected abstract void initData();

    public float dimAmount() {
        return 0.5f;
    }

    protected boolean showBottomAnimation() {
        return false;
    }

    protected void setDialogWidthHeight() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title bar must be turned off before the dialog's content is set, so it happens while
        // the view is created.
        if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // container only supplies layout params; false leaves attaching to the fragment.
        root = inflater.inflate(getDialogLayoutId(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // With no dialog or window, as when the fragment is used without showing a dialog, nothing
        // is styled.
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount();
        if (showBottomAnimation()) {
            params.gravity = Gravity.BOTTOM;
            // The platform's input-method slide style makes a bottom dialog enter from below.
            params.windowAnimations = android.R.style.Animation_InputMethod;
        }
        window.setAttributes(params);
        // Called on every onStart; an override that does nothing keeps the size the layout and
        // theme give.
        setDialogWidthHeight();
    }
}
