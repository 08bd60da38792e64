// Stand-in for JsBridge (not served here), written for this project from its callers.
package com.github.lzyzsd.jsbridge;

/** Answers a page's call to a registered name. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
