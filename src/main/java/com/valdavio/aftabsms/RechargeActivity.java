/*
 * Shows the server's recharge page for the current profile in a WebView. The host comes from the
 * stored web-service default value and the WSID from the current profile. The page can close the
 * screen by calling JsHandler.jsFnCall() from JavaScript. A failed load shows a bundled
 * missing-page asset instead. On destroy the WebView's history and cache are cleared and the main
 * activity switches back to its home fragment.
 */
package com.valdavio.aftabsms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.model.TblProfile;

public class RechargeActivity extends AppCompatActivity {
    WebView webView;
    GlobalSetting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        initWebView();
    }

    private void initWebView() {
        webView = findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // Exposes WebAppInterface to the page as the JavaScript object JsHandler; only methods
        // marked @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new WebAppInterface(this), "JsHandler"); // JsHandler
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);

        // Ties the shared progress indicator to page loads: it is shown when a page starts and
        // hidden when it finishes.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MyActivity.showProgress(RechargeActivity.this, true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MyActivity.showProgress(RechargeActivity.this, false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    // The stop and clear steps each sit in their own try so a failure in one does
                    // not keep the error page from loading.
                    webView.stopLoading();
                } catch (Exception ignored) {
                }
                try {
                    webView.clearView();
                } catch (Exception ignored) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }

                // Overview mode and wide viewport are turned off for the local error page; they
                // are turned on for the remote page before the first load.
                webView.getSettings().setLoadWithOverviewMode(false);
                webView.getSettings().setUseWideViewPort(false);
                webView.loadUrl("file:///android_asset/missing_page.html");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        setting = new Setting(this).Get(GlobalSetting.class);

        TblProfile objProfile = new Profile(this).getWithProfile(setting.CurrentProfileId);
        TblDefaultValue defaultValue = new DefaultValue(this).getWebService();

        String strUrl = "http://{0}/Mobilews/Recharge.aspx?WSID={1}";
        strUrl = strUrl.replace("{0}", defaultValue.get_Value()).replace("{1}", objProfile.get_WSID() + "");
        webView.loadUrl(strUrl);
    }

    @Override
    protected void onDestroy() {
        webView.clearHistory();
        webView.clearCache(true);
        MyActivity.showProgress(this, false);
        // Puts the main activity back on its home fragment when this screen goes away, whether it
        // closes through Up, Back or the page's jsFnCall.
        MyActivity.currentActivity.ChangeMyFragment(new HomeActivity(), "FragHome");
        super.onDestroy();
    }

    public class WebAppInterface {
        AppCompatActivity activity;
        String TAG = "JsHandler";

        public WebAppInterface(AppCompatActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void jsFnCall() { // Invoked from JavaScript
            // Closing the activity runs onDestroy, which clears the WebView's data and switches to
            // the home fragment.
            activity.finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
