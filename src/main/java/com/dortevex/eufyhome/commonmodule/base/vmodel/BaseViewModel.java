/*
 * Base for activity-bound view models that receive the activity's lifecycle events, hold a model
 * built by the subclass, and expose a data-bound page state. Every constructor ends in the
 * three-argument one, which stores the activity and view action before calling initModel.
 * Subclasses must supply onCreate, which the interface declares and this class leaves abstract.
 * Lifecycle hooks are empty except onDestroy, which cancels the model's subscriptions.
 */
package com.dortevex.eufyhome.commonmodule.base.vmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.dortevex.eufyhome.commonmodule.base.activity.BaseViewAction;
import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;

import java.util.Observable;

public abstract class BaseViewModel<M extends BaseModel, VA extends BaseViewAction> extends Observable implements IBaseViewModel {

    public static final int PAGE_STATE_LOADING = 0;
    public static final int PAGE_STATE_LOADING_COMPLETE = 1;
    public static final int PAGE_STATE_ERROR = 2;
    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;

    protected M mModel;

    protected VA mViewAction;

    /**
     * Holds one of the PAGE_STATE constants.
     */
    public ObservableInt pageState = new ObservableInt(PAGE_STATE_LOADING);

    public BaseViewModel(Activity context) {
        this(context, null);
    }

    public BaseViewModel() {
        this(null);
    }

    public BaseViewModel(Activity context, VA viewAction) {
        this.mContext = context;
        this.mViewAction = viewAction;
        // initModel runs before the subclass's field initializers and constructor body, so it must
        // not rely on them.
        mModel = initModel();
    }

    protected abstract M initModel();

    public M getModel() {
        return mModel;
    }

    public void setModel(M mModel) {
        this.mModel = mModel;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.cancelTransaction();
        }
    }

    public void initViewData() {

    }

    /**
     * Needs an activity; the no-argument constructor leaves mContext null.
     */
    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected boolean checkActivity() {
        return !(mContext == null || mContext.isFinishing());
    }
}
