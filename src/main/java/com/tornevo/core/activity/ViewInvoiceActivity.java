package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * View Invoice screen: the invoice page of the url extra in a WebView; a PDF it offers is downloaded (PdfDownloadListener case 0),
 * and the back button (MultiActionClickListener case 7) closes the screen.
 */
public class ViewInvoiceActivity extends BaseViewActivity {
    public String url;
    public android.webkit.WebView webView;
    public android.widget.ImageView backButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        url = getIntent().getStringExtra("url");
        setContentContainer(getTitleExtra("View Invoice"));
        if (app.util.AppUtils.isNullOrEmpty(url)) {
            showMessage("Invoice not available");
            return;
        }
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        backButton = new android.widget.ImageView(this);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(new app.listeners.MultiActionClickListener(this, 7));
        content.addView(backButton);
        webView = new android.webkit.WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new android.webkit.WebViewClient());
        webView.setDownloadListener(new app.listeners.PdfDownloadListener(this, 0));
        content.addView(webView, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        container.addView(content);
        webView.loadUrl(url);
    }

    /** The invoice's PDF is being downloaded by the download manager. */
    public void onDownloadStarted() {
        hideProgress();
    }
}
