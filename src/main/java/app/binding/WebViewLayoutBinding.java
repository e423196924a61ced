package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class WebViewLayoutBinding {
    public final int variant;
    @NonNull
    public final LinearLayout root;

    @Nullable
    public final ToolbarBinding toolbar;

    @Nullable
    public final WebView webView;

    public WebViewLayoutBinding(LinearLayout root, ToolbarBinding toolbar, WebView webView, int variant) {
        this.variant = variant;
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
