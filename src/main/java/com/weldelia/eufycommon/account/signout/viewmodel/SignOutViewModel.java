/*
 * Gives the sign-out screen the signed-in user's nickname, avatar name and contact line, and lets
 * it rename the user through the account service. The constructor reads the user once from the
 * user helper, and shows the mobile number as the contact when the email is empty. editNickName
 * posts a UserBean with only the new nickname on the IO scheduler and reports the result to the
 * listener on the main thread. On a SUCCESS_CODE reply it first stores the returned user_info, and
 * every other outcome becomes a failure message. onDestroy disposes the request so no callback
 * fires afterwards.
 */
package com.weldelia.eufycommon.account.signout.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.weldelia.eufycommon.account.IChangeNickNameCallback;
import com.weldelia.eufycommon.user.response.UserInfoResponse;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.respond.UserRespond;
import com.dortevex.core2.netscene.service.IAccountService;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;
import com.galbenor.baselibrary.net.LifeCommonKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SignOutViewModel extends BaseViewModel {
    /**
     * Set through setListener. When it is null, the reply is dropped and nothing is written to
     * storage.
     */
    private IChangeNickNameCallback listener;
    /**
     * Overwritten by each editNickName call, so only the most recent request is disposed in
     * onDestroy.
     */
    private Disposable editNickNameDisposable;

    /**
     * user bean
     */
    public String nickName = null;
    public String avatarName = null;
    public String email = null;

    public SignOutViewModel(Activity mActivity) {
        super(mActivity);
        UserInfoResponse userBean = ProjectHelperFactory.getInstance().getUserHelper().getUserBean();
        nickName = userBean.nick_name;
        // Derived from the nickname value read in this constructor; a later rename does not
        // refresh it.
        avatarName = Utils.getAvatarName(userBean.nick_name);
        email = userBean.email;
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the mobile
        // number. For example, an account with no email but a mobile of 5550100 shows 5550100
        // here.
        if(TextUtils.isEmpty(email)) {
            email = userBean.mobile;
        }
    }

    @Override
    protected BaseModel initModel() {
        // This view model has no model; requests are built directly in editNickName.
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (editNickNameDisposable != null) {
            // Disposing the subscription keeps replies from reaching a destroyed screen.
            editNickNameDisposable.dispose();
        }
    }

    public void setListener(IChangeNickNameCallback listener) {
        this.listener = listener;
    }

    /**
     * 編輯 nickname
     * @param nickName
     */
    public void editNickName(String nickName) {
        IAccountService accountService = RetrofitManager.create(IAccountService.class);
        UserBean userBean = new UserBean();
        userBean.nick_name = nickName;
        editNickNameDisposable = accountService.setUserInfo(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserRespond>() {
                    @Override
                    public void accept(UserRespond userRespond) {
                        // Only an exact SUCCESS_CODE match counts as success. Any other res_code
                        // hands the server's message to the failure callback.
                        if(LifeCommonKt.SUCCESS_CODE != userRespond.res_code) {
                            if(listener != null) {
                                listener.onChangeNickNameFailed(userRespond.message);
                            }

                        } else {
                            if(listener != null) {
                                // The returned user_info is stored before onChangeNickNameSuccess,
                                // and the name passed on is the server's copy, not the argument
                                // sent.
                                ProjectHelperFactory.getInstance().getUserHelper().saveInDB(userRespond.user_info);
                                listener.onChangeNickNameSuccess(userRespond.user_info.nick_name);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(listener != null) {
                            // Network or parsing failures end up here; the message handed on may
                            // be null.
                            listener.onChangeNickNameFailed(throwable.getMessage());
                        }
                    }
                });
    }
}
