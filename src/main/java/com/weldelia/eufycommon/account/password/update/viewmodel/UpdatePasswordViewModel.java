/*
 * Backs a change-password form. Two public TextWatchers copy the old-password and new-password
 * fields into fields of this class. onSubmit checks those values in order: old-password format,
 * then new-password rules, then connectivity. If all pass, it sends both values to the server.
 * Every outcome goes to the listener given to the constructor, and one shared SimpleNetCallback
 * carries the results of every request.
 */
package com.weldelia.eufycommon.account.password.update.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.OnChangePasswordRequestListener;
import com.weldelia.eufycommon.user.request.ChangePasswordRequestBody;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.base.SimpleTextWatcher;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class UpdatePasswordViewModel extends BaseViewModel {

    /**
     * Stays null until the matching watcher fires, so an untouched field reaches the Utils checks
     * in onSubmit as null.
     */
    private String oldPwdStr = null;
    private String newPwdStr = null;

    /**
     * Receives every result. When it is null, onSubmit returns before doing anything, and network
     * results are dropped.
     */
    private OnChangePasswordRequestListener<String> mListener = null;

    public UpdatePasswordViewModel(Activity context, OnChangePasswordRequestListener<String> callback){
        super(context);
        mListener = callback;
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {

        // No model is created; the request goes straight through the static network helper.
        return null;
    }

    public void onSubmit(View view) {
        LogUtil.d(this, "onSubmit()");

        if (mListener == null) {
            LogUtil.e(this, "onSubmit() ");
            return;
        }
        // Start is signalled before validation, so the listener sees a start even when an early
        // check then reports an error.
        mListener.onRequestStart();

        // A failed old-password check always gets the same fixed message; only checkState tells
        // the listener which rule failed.
        int checkState = Utils.localCheckPwd(oldPwdStr);
        if (Utils.CHECK_OK != checkState) {
            mListener.onRequestOldPasswordError(checkState, mContext.getString(R.string.account_old_password_error));
            return;
        }

        // The message is empty here, so the listener has to word the new-password error itself
        // from checkState.
        checkState = Utils.checkSignPwd(newPwdStr);
        if (Utils.CHECK_OK != checkState) {
            mListener.onRequestNewPasswordError(checkState, "");
            return;
        }

        // Connectivity is tested only after both local checks, so input errors are reported even
        // while offline.
        if (!NetworkUtils.isConnected()) {
            mListener.onRequestNetworkError(204, mContext.getString(R.string.common_network_disconnect));
            return;
        }

        request(oldPwdStr, newPwdStr);
    }

    private SimpleNetCallback<BaseRespond> simpleNetCallback = new SimpleNetCallback<BaseRespond>() {
        @Override
        public void onCallbackSuccess(BaseRespond respond) {
            LogUtil.e(UpdatePasswordViewModel.this,  "onCallbackSuccess() respond = ", String.valueOf(respond));
            if (mListener != null)
                mListener.onRequestFinish(mContext.getString(R.string.account_change_pwd_toast_success));
        }

        @Override
        public void onCallbackFail(int code, String msg) {
            if (mListener != null)
                mListener.onRequestNetworkError(code, msg);
        }
    };

    private void request(String oldPwd, String newPwd) {
        // The callback field is shared by every submit, so results are delivered the same way
        // whichever call started the request.
        EufyRetrofitHelper.changePassword(new ChangePasswordRequestBody(oldPwd, newPwd), simpleNetCallback);
    }

    public TextWatcher oldTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // The stored value is replaced only when the text really differs from it.
            if (!TextUtils.equals(s.toString(), oldPwdStr)) {
                oldPwdStr = s.toString();
            }
        }
    };

    public TextWatcher newTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (!TextUtils.equals(s.toString(), newPwdStr)) {
                newPwdStr = s.toString();
            }
        }
    };
}
