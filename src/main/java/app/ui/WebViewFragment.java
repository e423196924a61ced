/*
 * Shows a web page in a pull-to-refresh WebView. newInstance stores the URL both in the fragment
 * and in its arguments, and onViewCreated restores it from the arguments when the field is empty
 * after recreation. The page loads with JavaScript and DOM storage enabled and long presses
 * blocked. Any TLS certificate error cancels the load and hands the same URL to an external app.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.TestLongClickListener;
import com.edudrive.exampur.R;
import logging.Logger2;
import app.binding.PricingPlansBinding;
import androidx.viewbinding.ViewBindings;

public class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;
    public String url;
    public PricingPlansBinding binding;

    public static WebViewFragment newInstance(final String url) {
        final WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        // The field gives immediate access to the URL; the copy in the arguments is what survives
        // recreation.
        fragment.url = url;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout's root is the SwipeRefreshLayout, cast directly and used as both the
        // binding's root and its refresh view.
        View view = inflater.inflate(R.layout.fragment_web_view, null, false);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new PricingPlansBinding(layout, layout, webView, 14);
        return layout;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated fragment is built without newInstance, so its URL is available only from the
        // arguments.
        if (this.url == null && this.getArguments() != null) {
            this.url = this.getArguments().getString("url");
        }
        // Cache mode 1 below is LOAD_CACHE_ELSE_NETWORK, which serves cached content whenever
        // present, even if expired.
        Logger2.log(this.url);
        ((WebView)this.binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView)this.binding.webView).setWebChromeClient(new WebChromeClient());
        ((WebView)this.binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView)this.binding.webView).getSettings().setCacheMode(1);
        ((WebView)this.binding.webView).loadUrl(this.url);
        ((WebView)this.binding.webView).setOnLongClickListener(TestLongClickListener.zeroListener);
        ((WebView)this.binding.webView).setLongClickable(false);
        ((WebView)this.binding.webView).setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(final WebView webView, final SslErrorHandler handler, final SslError error) {
                // Codes follow SslError: 0 is not yet valid, 1 expired, 2 hostname mismatch and 3
                // untrusted authority; other codes show no specific message.
                switch (error.getPrimaryError()) {
                    case 0: {
                        Toast.makeText(WebViewFragment.this.context, "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 1: {
                        Toast.makeText(WebViewFragment.this.context, "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 3: {
                        Toast.makeText(WebViewFragment.this.context, "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 2: {
                        Toast.makeText(WebViewFragment.this.context, "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Cancelling refuses the page; the redirect then opens the fragment's own URL
                // through ACTION_VIEW, not the URL of the failing resource.
                handler.cancel();
                Toast.makeText(WebViewFragment.this.context, "Redirecting to browser", Toast.LENGTH_SHORT).show();
                WebViewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(WebViewFragment.this.url)));
            }
        });
        ((SwipeRefreshLayout)this.binding.swipeRefresh).setOnRefreshListener(new CallbackDispatcher(this, 5));
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
