/*
 * Generic dialog wrapper that declares abstract factory hooks for a MyDialog, a binding, a view
 * model and a layout id. Its show and dismiss methods act only when the dialog is non-null and not
 * already in the target state.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public abstract class BaseDialog<T extends ViewDataBinding, VM extends BaseViewModel> {

    private MyDialog mDialog;

    protected abstract MyDialog createDialog();

    // 创建bingding对象
    protected abstract T createBinding();

    // 初始化viewModel
    protected abstract VM initViewModel();

    // 初始化layout
    protected abstract int initLayout();

    public BaseDialog(Context context){

    }

    public void show(){
        // Nothing happens while mDialog is null or already showing, so repeated calls are
        // harmless.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss(){

        // Dismisses only a showing dialog, mirroring the guard in show.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private T mBinding;
    private VM mViewModel;
}
