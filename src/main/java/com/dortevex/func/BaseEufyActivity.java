/*
 * Adds a loading dialog to StatusActivity that is created on first use and reused afterwards;
 * showDialog and getLoadingDialog both create it lazily, and dismissDialog closes it only while it
 * exists, is showing and the activity is not finishing.
 */
package com.dortevex.func;

import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog;

public abstract class BaseEufyActivity extends StatusActivity {

    protected LoadingDialog mLoadingDialog = null;

    public BaseEufyActivity() {
    }

    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(this);
        }

        mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (null != mLoadingDialog && !this.isFinishing() && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public LoadingDialog getLoadingDialog() {
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = LoadingDialog.createLoadingDialog(this);
        }

        return this.mLoadingDialog;
    }
}
