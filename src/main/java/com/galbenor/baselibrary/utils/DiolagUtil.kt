/*
 * Thin helpers that build and show dialog fragments through a FragmentManager and return the
 * fragment so the caller can keep or dismiss it. The two preset helpers load their text from
 * string resources, leave the title empty and route into showConfirmDialog, differing only in
 * button labels and whether the dialog can be cancelled.
 */
package com.galbenor.baselibrary.utils

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import com.galbenor.baselibrary.R
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment2
import com.galbenor.baselibrary.dialog.LoadingDialogFragment

/**
 * 显示loading对话框
 */
fun showLoadingDialog(fragmentManager: FragmentManager): LoadingDialogFragment {
    val loadingDialogFragment = LoadingDialogFragment()
    loadingDialogFragment.show(fragmentManager, "loading")
    // Set once show() has been called; the loading dialog then cannot be closed by back press or
    // an outside touch.
    loadingDialogFragment.isCancelable = false
    return loadingDialogFragment
}

/**
 * 显示确认框
 */
fun showConfirmDialog(
    fragmentManager: FragmentManager?,
    cancelable: Boolean,
    title: String,
    content: String,
    negativeButton: String,
    positionButton: String,
    onClickListener: View.OnClickListener?
): ConfirmDialogFragment {
    // A null fragmentManager throws at show(), after all the setters have run; both confirm
    // variants show under the same "ConfirmDialog" tag.
    val confirmDialogFragment = ConfirmDialogFragment()
    confirmDialogFragment.setCancel(cancelable)
        .setTitle(title)
        .setContent(content)
        .setNegativeButton(negativeButton)
        .setPositiveButton(positionButton)
        .setOnClickListener(onClickListener)
        .show(fragmentManager!!, "ConfirmDialog")
    return confirmDialogFragment
}

/**
 * 显示确认框2
 */
fun showConfirmDialog2(
    fragmentManager: FragmentManager?,
    cancelable: Boolean,
    title: String,
    content: String,
    negativeButton: String,
    positionButton: String,
    onClickListener: View.OnClickListener?
): ConfirmDialogFragment2 {
    val confirmDialogFragment = ConfirmDialogFragment2()
    confirmDialogFragment.setCancel(cancelable)
        .setTitle(title)
        .setContent(content)
        .setNegativeButton(negativeButton)
        .setPositiveButton(positionButton)
        .setOnClickListener(onClickListener)
        .show(fragmentManager!!, "ConfirmDialog")
    return confirmDialogFragment
}

/**
 * 创建称重确认弹框
 */
fun showWeightConfirmDialog(
    context: Context,
    fragmentManager: FragmentManager?,
    onClickListener: View.OnClickListener?,
): ConfirmDialogFragment {
    // Despite the variable names, the negative button gets the delete label and the positive
    // button the save label; the dialog is not cancelable, so the user must pick one.
    val content = context.resources.getString(R.string.home_weight_diff_large)
    val tvConfirm = context.resources.getString(R.string.cmn_delete)
    val tvCancel = context.resources.getString(R.string.cmn_save)
    return showConfirmDialog(fragmentManager, false, "", content, tvConfirm, tvCancel, onClickListener)
}

/**
 * 显示切换地区确认框
 */
fun showLocationSwitchDialog(
    context: Context,
    fragmentManager: FragmentManager?,
    onClickListener: View.OnClickListener?,
): ConfirmDialogFragment {
    // The negative button shows cancel and the positive shows ok; unlike the weight dialog, this
    // one can be cancelled.
    val content = context.resources.getString(R.string.login_different_regions_only_service_cente_tips)
    val tvConfirm = context.resources.getString(R.string.cmn_cancel)
    val tvCancel = context.resources.getString(R.string.cmn_ok)
    return showConfirmDialog(fragmentManager, true, "", content, tvConfirm, tvCancel, onClickListener)
}
