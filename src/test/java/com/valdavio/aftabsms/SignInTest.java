/*
 * Checks sign-in against the stub service. A successful sign-in stores a profile for the account,
 * sets it as the current profile and shows its full name on the dashboard. Empty fields are
 * refused on the form. A wrong password and a locked account are refused with errors from the
 * service's answer, and no profile is stored for the locked account. With the network off, an
 * account never signed in here gets the network notice, while a stored account still signs in.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignInTest extends StandInTest {

    @Test
    public void signInStoresTheProfileAndOpensTheDashboard() {
        MainActivity main = signIn("demo", "demo1234", "1001");

        // The stored profile is looked up through the current profile id kept in GlobalSetting.
        TblProfile profile = new Profile(app).getWithProfile(new Setting(app).Get(GlobalSetting.class).CurrentProfileId);
        assertEquals("demo", profile.get_UserName());
        assertEquals(1001, profile.get_WSID());
        assertTrue(main.txt_welcome.getText().toString().contains(profile.get_FullName()));
    }

    @Test
    public void emptyFieldsWrongPasswordAndLockedAccountAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = login.findViewById(R.id.txtUserName), password = login.findViewById(R.id.txtPassword);
        String required = login.getString(R.string.error_field_required);
        // Empty user name and password are refused before any request, with the same required
        // error on both fields.
        attempt(login, "", "", "1001");
        assertEquals(required, user.getError().toString());
        assertEquals(required, password.getError().toString());

        attempt(login, "demo", "wrong", "1001");
        // The wrong password is judged by the service, so the error arrives asynchronously.
        waitUntil(() -> password.getError() != null);
        assertEquals(login.getString(R.string.error_incorrect_password), password.getError().toString());

        attempt(login, "locked", "locked1234", "1002");
        waitUntil(() -> user.getError() != null);
        // The lock message is error_lock, a space, then the account's LockDetail from the stub.
        assertEquals(login.getString(R.string.error_lock) + " " + server.service().account(1002).LockDetail,
                user.getError().toString());
        // For the locked account, a row is still returned but with no user name, meaning its
        // profile was never saved.
        assertNull(new Profile(app).getWithWSID(1002).get_UserName());
    }

    @Test
    public void offlineSignInUsesTheStoredProfile() {
        // The first sign-in stores profile 1001 for the offline case; finishing the dashboard lets
        // later activities start fresh.
        signIn("demo", "demo1234", "1001").finish();
        // Clearing the active network info makes the app see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        // An account never signed in on this phone needs the network.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        attempt(login, "locked", "locked1234", "1002");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.NetTitle), ((TextView) notice.findViewById(R.id.lblTitle)).getText().toString());
        new NetSupports(login).netMessage(true); // OK opens the settings for a result, request code 2000
        // Pressing OK on this notice must start an activity for a result with request code 2000.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertEquals(2000, shadowOf(login).getNextStartedActivityForResult().requestCode);

        // Account 1001 is stored, so sign-in works offline and the welcome text shows the stored
        // full name.
        MainActivity main = signIn("demo", "demo1234", "1001");
        assertTrue(main.txt_welcome.getText().toString().contains("Demo User"));
    }

    private static void attempt(LoginActivity login, String user, String password, String wsid) {
        type(login, R.id.txtUserName, user);
        type(login, R.id.txtPassword, password);
        type(login, R.id.txtWsid, wsid);
        login.findViewById(R.id.btnSign_in).performClick();
    }
}
