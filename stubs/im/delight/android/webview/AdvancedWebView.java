// Stand-in for Android-AdvancedWebView's AdvancedWebView: a WebView that also loads HTML text given to it.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public String html = "";

    public AdvancedWebView(Context context) { super(context); }
    public AdvancedWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadHtml(String html) {
        this.html = html == null ? "" : html;
        loadDataWithBaseURL(null, this.html, "text/html", "utf-8", null);
    }

    public String getHtml() { return html; }
}
