/*
 * Groups a model's RxJava subscriptions in one CompositeDisposable so that cancelTransaction can
 * dispose all of them together; BaseViewModel.onDestroy calls it for its model.
 */
package com.dortevex.eufyhome.commonmodule.base.model;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseModel implements IBaseModel {

    private CompositeDisposable mCompositeDisposable;

    public BaseModel() {
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    public void cancelTransaction() {
        // Once disposed, the composite stays disposed, and any later addDisposable disposes its
        // argument at once.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
