/*
 * Fills the screen with one WebView that has JavaScript on and loads the address given by the
 * gu_verify_url meta-data value.
 */
package com.gu.verify;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gugame.othersdk.TelephoneUtils;

//外接验证页面
public class VerifyWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(TelephoneUtils.getStrValue(this, "gu_verify_url"));
    }
}
