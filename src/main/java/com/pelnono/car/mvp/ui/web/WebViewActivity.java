/*
 * Opens the page given by the "url" extra in a WebView with JavaScript, DOM storage and
 * wide-viewport layout turned on. The toolbar shows the "title" extra when one is given, and
 * otherwise each title the page reports. Back steps through the WebView's history first and closes
 * the screen only when there is nothing to go back to. onDestroy destroys the WebView and drops
 * the reference.
 */
package com.pelnono.car.mvp.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnono.car.R;
import com.pelnono.car.app.IToolbar;

/**
 * 网页: opens the page of the "url" extra; the toolbar shows the "title" extra, or the page's own
 * title when none is given (banners, H5 cards, message links, the rescue guide).
 */
public class WebViewActivity extends AppCompatActivity implements IToolbar {

    WebView webView;
    TextView toolbarTitle;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Kept in a field so the chrome client can tell later whether an explicit title was
        // passed.
        title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // links open inside this screen, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Page titles are used only when the extra was missing or empty. Each new title
                // replaces the last one, so navigating inside the page updates the toolbar.
                if (TextUtils.isEmpty(title) && toolbarTitle != null) {
                    toolbarTitle.setText(pageTitle);
                }
            }
        });
        // With no url extra, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public void onBack() {
        // Walks back through the pages visited in this WebView before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through onBack, so it also returns to earlier pages before
        // finishing.
        onBack();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Cleared after destroy so onBack's null check skips the destroyed view and just
            // finishes.
            webView = null;
        }
        super.onDestroy();
    }
}
