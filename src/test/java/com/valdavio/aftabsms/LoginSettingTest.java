/*
 * Checks LoginActivity's connection settings dialog: it shows the stored host and protocol,
 * rejects an empty address, and on OK stores both and rebuilds BaseActivity.WebServiceAddress. The
 * test first writes a host and protocol 0 to storage, then points the dialog at the test server's
 * port with protocol 1. Clearing the static address and signing in again shows that the address is
 * rebuilt from storage.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valdavio.component.LoginSettingDialog;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.utils.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginSettingTest extends StandInTest {

    @Test
    public void hostAndProtocolAreStoredAndUsedAfterARestart() {
        // A known host and protocol are written before the activity is built, so the dialog's
        // initial fields can be compared with them.
        new DefaultValue(app).updateWebService("service.invalid");
        Prefs.putInt(Prefs.KEY_PROTOCOL, 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnSetting).performClick();
        LoginSettingDialog dialog = (LoginSettingDialog) ShadowDialog.getLatestDialog();
        assertEquals("service.invalid", dialog.txtAddress.getText().toString());
        assertEquals(0, dialog.spConnection.getSelectedItemPosition());

        // An empty address sets an error on the field and leaves the dialog open.
        dialog.txtAddress.setText("");
        dialog.btnOk.performClick();
        assertEquals(login.getString(R.string.login_setting_alertEmpty), dialog.txtAddress.getError().toString());
        assertTrue(dialog.isShowing());

        String host = "127.0.0.1:" + server.getPort();
        dialog.txtAddress.setText(host);
        // Spinner position 1 is the choice that yields the http scheme in the address asserted
        // below.
        dialog.spConnection.setSelection(1);
        dialog.btnOk.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(login.getString(R.string.login_setting_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(host, new DefaultValue(app).getWebService().get_Value());
        assertEquals(1, Prefs.getInt(Prefs.KEY_PROTOCOL, 0));
        // The address is built from the scheme, the host with its port, and the fixed SOAP path
        // ending in WSDL.
        assertEquals("http://" + host + "/MobileWS/SoapMobileApp.asmx?WSDL", BaseActivity.WebServiceAddress);

        // A restart: the address is gone from memory, a new LoginActivity builds it from what was stored.
        BaseActivity.WebServiceAddress = "";
        signIn("demo", "demo1234", "1001");
        // The address equals the value from before it was cleared, so only storage could have
        // supplied it.
        assertEquals("http://" + host + "/MobileWS/SoapMobileApp.asmx?WSDL", BaseActivity.WebServiceAddress);
    }
}
