/*
 * Contract for models that track RxJava subscriptions and cancel them as a group; BaseModel
 * implements it.
 */
package com.dortevex.eufyhome.commonmodule.base.model;

import io.reactivex.disposables.Disposable;

public interface IBaseModel {

    /**
     * 添加订阅
     *
     * @param disposable
     */

    void addDisposable(Disposable disposable);

    void removeDisposable(Disposable disposable);

    /**
     * 取消订阅
     */

    void cancelTransaction();
}
