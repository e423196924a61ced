/*
 * A WebViewClient for the terms page that keeps link navigation inside the WebView. For SSL, HTTP
 * and general load errors, it lets the default WebViewClient handling run first and then writes
 * each error to Logger2. The Retrofit response given to the constructor is kept in a final field.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;

import retrofit2.Response;
import logging.Logger2;

public final class TermsWebClientAlt extends WebViewClient {
    public final Response apiResponse;

    public TermsWebClientAlt(Response apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The link is loaded in the same view, and returning true tells the system the URL is
        // handled, so it is not passed to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The super call comes first, so WebViewClient's default SSL handling decides the outcome
        // and the log only records the error.
        super.onReceivedSslError(view, handler, error);
        Logger2.log("onReceivedSslError : " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Logger2.log("onReceivedHttpError : " + errorResponse);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger2.log("onReceivedError : " + error);
    }
}
