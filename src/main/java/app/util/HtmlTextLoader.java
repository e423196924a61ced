package app.util;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Shows HTML text (course and product descriptions): in the text view, or in the web view when one is given. */
public final class HtmlTextLoader {
    private HtmlTextLoader() {
    }

    public static void load(String html, TextView textView, View webView) {
        String text = html == null ? "" : html;
        if (webView instanceof WebView) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            ((WebView) webView).loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
            return;
        }
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void loadHtml(String html, TextView textView, View webView) {
        load(html, textView, webView);
    }

    public static void setHtmlText(String html, TextView textView, View webView) {
        load(html, textView, webView);
    }
}
