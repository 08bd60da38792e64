/*
 * Subscribes a response Observable on the Android main thread and turns each result into
 * NetCallback calls. onCallbackStart runs before subscribing; then res_code 1 reports success, any
 * other res_code reports failure with that code, and a thrown error reports failure with code 205.
 * A 401 also posts an empty "token_expired" event on LiveEventBus unless the caller opts out. The
 * callback may be null, so every call is guarded, and the caller owns the returned Disposable.
 */
package com.dortevex.core2.network;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.NetCallbackWithFailRespond;
import com.dortevex.eufyhome.commonmodule.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 封装请求、回调方法
 */
class RequestHelper<T extends BaseRespond> {

    /**
     * Receiver of all outcomes; may be null, in which case the request still runs and a 401 can
     * still post the token event.
     */
    private NetCallback<T> callback;

    public RequestHelper(NetCallback<T> callback) {
        this.callback = callback;
    }

    public Disposable request(final Observable<T> flowable) {
        // Defaults handlerTokenOverTime to true, so a 401 broadcasts token expiry.
        return request(flowable, true);
    }

    public Disposable request(final Observable<T> flowable, final boolean handlerTokenOverTime) {
        try {
            if (callback != null) {
                // Runs synchronously on the caller's thread before subscribing; if the start hook
                // throws, the error is logged and the request still goes out.
                callback.onCallbackStart();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        // Both consumers run on the main thread, so callbacks may touch UI. With RxJava 2's lambda
        // subscriber, an exception thrown by a success or fail callback is routed to the error
        // consumer and reported as 205.
        return flowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (1 == t.res_code) {
                            if (callback != null) {
                                callback.onCallbackSuccess(t);
                            }
                        } else if (401 == t.res_code) {
                            if (callback != null) {
                                callback.onCallbackFail(t.res_code, t.message);
                            }

                            // The failure callback runs first, then the event is posted with an
                            // empty payload; with false, only the 401 failure callback is made.
                            if (handlerTokenOverTime) {
                                LiveEventBus.get("token_expired").post("");
                            }
                        } else {
                            if (callback != null) {
                                // A NetCallbackWithFailRespond receives the whole response rather than only its
                                // message.
                                if (callback instanceof NetCallbackWithFailRespond) {
                                    ((NetCallbackWithFailRespond) callback).onCallbackFail(t.res_code, t);
                                } else {
                                    callback.onCallbackFail(t.res_code, t.message);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            if (callback != null) {
                                // 未知主机：这一般是没网了
                                // Connect timed out 这一般是服务器拒绝响应了，也一般是没网了。
                                String message;
                                if (throwable instanceof UnknownHostException
                                        || throwable instanceof SocketTimeoutException) {
                                    // Both exception types get the same localized string, so the
                                    // callback cannot tell them apart; any other throwable passes
                                    // its raw message, which may be null.
                                    message = ContextUtil.getContext().getString(R.string.common_network_disconnect);
                                } else {
                                    message = throwable.getMessage();
                                }

                                // 205 is used for every throwable, whatever its type.
                                callback.onCallbackFail(205, message);
                            }
                        } catch (Exception e) {
                            // Swallows failures from the resource lookup or the fail callback so
                            // the debug log below still runs.
                            LogUtil.w(EufyRetrofitHelper.class, "request() e = ", e.getMessage());
                        }

                        if (LogUtil.isOpen()) {
                            LogUtil.d("RetrofitHelper", throwable.getMessage());
                        }
                    }
                });

    }
}
