/*
 * Turns the response body stream into text through the inherited getRealResponseString, rethrowing
 * any failure as an unchecked RuntimeException.
 */
package com.galnolor.net;

public abstract class StringResponseCallBack implements ResponseCallBack<String> {

    @Override
    public String onTransformResponse(RealResponse response) {
        try {
            return getRealResponseString(response.getInputStream());
        } catch (Exception e) {
            throw new RuntimeException("failure");
        }
    }
}
