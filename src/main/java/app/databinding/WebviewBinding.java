package app.databinding;

import android.webkit.WebView;

/** The views of the web page screen (layout activity_webview): the root is the web view itself. */
public final class WebviewBinding {
    public final WebView rootView;
    public final WebView webView;

    /**
     * The layout's root is the web view itself, so callers pass the same view for both.
     */
    public WebviewBinding(WebView rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }
}
