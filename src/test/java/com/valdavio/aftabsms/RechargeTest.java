/*
 * Checks the recharge flow. The dashboard button starts RechargeActivity once the recharge
 * permission has loaded, and the WebView loads the service's recharge page with the account's
 * WSID. A load error swaps in the bundled missing page, and the page's JavaScript bridge closes
 * the screen.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valdavio.model.PermissionList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class RechargeTest extends StandInTest {

    @Test
    public void rechargeOpensTheServicePageAndFallsBackToTheMissingPage() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        // Waits for the permissions to report recharge allowed before pressing the button.
        waitUntil(() -> new PermissionList().get_Recharge());
        main.findViewById(R.id.btnReCharge).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        WebView webView = recharge.findViewById(R.id.webView1);
        ShadowWebView web = shadowOf(webView);
        // The URL uses the test server's host and port and passes the account's WSID as a query
        // parameter.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/Mobilews/Recharge.aspx?WSID=1001", web.getLastLoadedUrl());

        // A page that fails to load is replaced by the app's own page.
        web.getWebViewClient().onReceivedError(webView, -2, "unreachable", web.getLastLoadedUrl());
        // After the client's error callback is called directly, the last loaded URL is the asset
        // page.
        assertEquals("file:///android_asset/missing_page.html", web.getLastLoadedUrl());

        // The page's "back to the app" button calls JsHandler.jsFnCall(), which closes the screen.
        ((RechargeActivity.WebAppInterface) web.getJavascriptInterface("JsHandler")).jsFnCall();
        // jsFnCall is called on the registered interface object, as the page would call it, and it
        // finishes the activity.
        assertTrue(recharge.isFinishing());
    }
}
