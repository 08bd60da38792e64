package com.galnolor.net;

/**
 * RealCall allows only one execute or enqueue per instance.
 */
public interface Call {

    /**
     * Synchronization request
     * @return RealResponse
     */
    RealResponse execute();

    /**
     * Asynchronous request
     * @param responseCallBack
     */
    void enqueue(ResponseCallBack<?> responseCallBack);

}
