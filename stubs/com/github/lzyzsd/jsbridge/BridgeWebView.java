// Stand-in for JsBridge (not served here), written for this project from its callers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page calls native handlers by loading
 * jsbridge://HANDLER?data=DATA&callback=ID (see BridgeWebViewClient). A handler's answer is passed
 * to the page's window.onBridgeCallback(ID, ANSWER).
 */
public class BridgeWebView extends WebView {
    public static final String SCHEME = "jsbridge";
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();

    public BridgeWebView(Context context) { this(context, null); }
    public BridgeWebView(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.webViewStyle); }
    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler == null) mHandlers.remove(name); else mHandlers.put(name, handler);
    }

    /** Runs the handler registered under the name; false when there is none. */
    public boolean dispatch(String name, String data, String callbackId) {
        BridgeHandler h = mHandlers.get(name);
        if (h == null) return false;
        h.handler(data, answer -> {
            if (callbackId != null) {
                String js = "window.onBridgeCallback && window.onBridgeCallback(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ")";
                post(() -> evaluateJavascript(js, null));
            }
        });
        return true;
    }
}
