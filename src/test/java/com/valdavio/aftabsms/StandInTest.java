package com.valdavio.aftabsms;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Permission;
import com.valdavio.dataaccess.Setting;
import com.valdavio.stub.SmsStubServer;
import com.valdavio.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the stand-in SMS service on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected SmsStubServer server;
    protected Application app;

    @Before
    public void startService() throws Exception {
        server = new SmsStubServer().start(0);
        app = RuntimeEnvironment.getApplication();
        // What LoginSettingDialog stores: the host and the http protocol.
        new DefaultValue(app).updateWebService("127.0.0.1:" + server.getPort());
        Prefs.putInt(Prefs.KEY_PROTOCOL, 1);
        BaseActivity.WebServiceAddress = "";
        BaseActivity.WSID = -1;
        BaseActivity.objAddedNumbers = null;
        BaseActivity.objGroupNumbers = null;
        BaseActivity.contactItems = null;
    }

    @After
    public void stopService() {
        server.stop();
    }

    /** Runs the main looper, giving AsyncTasks time for their background work, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in through LoginActivity's form and starts the MainActivity it opens. */
    protected MainActivity signIn(String user, String password, String wsid) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.txtUserName, user);
        type(login, R.id.txtPassword, password);
        type(login, R.id.txtWsid, wsid);
        login.findViewById(R.id.btnSign_in).performClick();
        Intent[] next = new Intent[1];
        // The login screen first asks for the contacts permission (an intent of its own).
        ComponentName mainScreen = new ComponentName(login, MainActivity.class);
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                && mainScreen.equals(next[0].getComponent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("FragHome") != null);
        return main;
    }

    /** Once the permissions are stored, clicks a side-menu button and returns the fragment it shows under tag. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openFromMenu(MainActivity main, int button, String tag) {
        int profile = new Setting(main).Get(GlobalSetting.class).CurrentProfileId;
        waitUntil(() -> new Permission(main).getByProfileID(profile).get_ID() > 0);
        main.findViewById(button).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Row i of a list as its adapter builds it, with the adapter's own listeners. */
    protected static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The text of the latest dialog's lblContent (the app's message dialogs). */
    protected static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblContent)).getText().toString();
    }

    /** Presses Yes on the latest confirmation (an androidx AlertDialog). */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** btnAddNum > GroupNumberActivity: ticks the rows, adds them, and hands the result back. */
    protected static void pickGroups(MainActivity main, GroupSendActivity form, int... rows) {
        form.btnAddNum.performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        GroupNumberActivity picker = Robolectric.buildActivity(GroupNumberActivity.class, request).setup().get();
        waitUntil(() -> picker.listView.getAdapter() != null);
        shadowOf(picker.listView).populateItems();
        for (int row : rows) picker.listView.getChildAt(row).performClick();
        picker.btnAdd.performClick();
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The last shown dialog of the type (a progress dialog may have been shown after it). */
    protected static <T> T latestDialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
        return null;
    }
}
