// Stand-in for JsBridge (not served here), written for this project from its callers.
package com.github.lzyzsd.jsbridge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hands jsbridge:// calls of the page to the BridgeWebView's handlers; other URLs load as usual. */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView) { mWebView = webView; }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(BridgeWebView.SCHEME + "://")) return super.shouldOverrideUrlLoading(view, url);
        Uri u = Uri.parse(url);
        mWebView.dispatch(u.getHost(), u.getQueryParameter("data"), u.getQueryParameter("callback"));
        return true;
    }
}
