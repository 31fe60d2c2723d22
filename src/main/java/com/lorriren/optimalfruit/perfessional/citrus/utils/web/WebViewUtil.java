package com.lorriren.optimalfruit.perfessional.citrus.utils.web;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;

/**
 * Shows an article in a WebView: a web address is opened, anything else is taken as the article's
 * HTML, with relative links resolved against the photo server (where the articles' pictures
 * live) and pictures fitted to the screen width. One WebView at a time; the screen pauses and
 * destroys it through webViewPause / webViewDestroy.
 */
public class WebViewUtil {

    private static WebViewUtil instance;
    private WebView webView;

    public static synchronized WebViewUtil getInstance() {
        if (instance == null) {
            instance = new WebViewUtil();
        }
        return instance;
    }

    public void showContent(Activity activity, WebView webView, String content) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links open inside this WebView instead of the browser.
        webView.setWebViewClient(new WebViewClient());
        if (content == null) {
            content = "";
        }
        String trimmed = content.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            webView.loadUrl(trimmed);
        } else {
            String html = "<html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                    + content + "</body></html>";
            webView.loadDataWithBaseURL(WebService.HOST_PHOTO + "/", html, "text/html", "utf-8", null);
        }
    }

    public void webViewPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void webViewDestroy() {
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}
