package com.tornevo.core.youtube;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Plays a YouTube video in a WebView (the embed page), with a loading view, a control overlay and a status line. */
public class YTubePlayerView extends FrameLayout {
    public static int STABILITY = 0;
    public static final int SEEK_SECONDS = 10;
    public WebView webView;
    public FrameLayout playerContainer;
    public ProgressBar loadingView;
    public FrameLayout overlay;
    public View overlayView;
    public TextView statusText;
    public String videoId = "";

    public YTubePlayerView(Context context) {
        super(context);
        init(context);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(Context context) {
        playerContainer = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        playerContainer.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new FrameLayout(context);
        overlay.setVisibility(View.GONE);
        overlayView = overlay;
        statusText = new TextView(context);
        overlay.addView(statusText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Loads the video by id; "-" (or empty) reloads the current one. */
    public void loadVideo(String id) {
        if (id != null && !id.isEmpty() && !"-".equals(id)) {
            videoId = id;
        }
        if (videoId.isEmpty()) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        String html = "<html><body style=\"margin:0;background:#000\"><script>window.ytTime=0;window.addEventListener('message',function(e){try{var d=typeof e.data==='string'?JSON.parse(e.data):e.data;"
                + "if(d&&d.info&&typeof d.info.currentTime==='number'){window.ytTime=d.info.currentTime;}}catch(x){}});</script>"
                + "<iframe width=\"100%\" height=\"100%\" frameborder=\"0\" allow=\"autoplay; encrypted-media\" "
                + "onload=\"this.contentWindow.postMessage('{&quot;event&quot;:&quot;listening&quot;,&quot;id&quot;:1,&quot;channel&quot;:&quot;widget&quot;}','*')\" "
                + "src=\"https://www.youtube.com/embed/" + videoId + "?autoplay=1&playsinline=1&rel=0&enablejsapi=1\"></iframe></body></html>";
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
        postDelayed(() -> loadingView.setVisibility(View.GONE), 400L);
    }

    /** Seeks SEEK_SECONDS forward ("+") or back ("-") through the embed player's API. */
    public void seek(String direction) {
        int delta = "+".equals(direction) ? SEEK_SECONDS : -SEEK_SECONDS;
        webView.loadUrl("javascript:(function(){var v=document.querySelector('iframe');if(v&&v.contentWindow){v.contentWindow.postMessage('{\"event\":\"command\",\"func\":\"seekTo\",\"args\":['+Math.max(0,(window.ytTime||0)+(" + delta + "))+',true]}','*');}})()");
        setStatusText(delta > 0 ? "+" + SEEK_SECONDS + "s" : "-" + SEEK_SECONDS + "s");
    }

    public void setStatusText(String text) {
        statusText.setText(text);
    }
}
