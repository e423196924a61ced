package com.tornevo.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebView set up to play a video page (JavaScript and autoplay on). */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context) {
        super(context);
        init();
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient());
    }

    public void play(String url) {
        if (url != null && !url.isEmpty()) {
            loadUrl(url);
        }
    }
}
