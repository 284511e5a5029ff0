/*
 * Checks the phone-contact pickers against the contacts that ContactsStubProvider supplies. The
 * first test opens ContactActivity from SingleSendActivity's phonebook button, then filters and
 * ticks rows, and follows the picked numbers back into the single-send form. The second searches
 * in ContactPicker and SyncContactPicker and checks that the cursors they manage stay open.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.valdavio.component.ServerStatusDialog;
import com.valdavio.stub.ContactsStubProvider;
import com.valdavio.utils.ContactPicker;
import com.valdavio.utils.SyncContactPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ContactPickTest extends StandInTest {

    static String name(ContactActivity contacts, int i) {
        return ((TextView) row(contacts.myListView, i).findViewById(R.id.lblFullName)).getText().toString();
    }

    @Test
    public void phoneContactsAreListedFilteredTickedAndAdded() {
        // Registered before sign-in, so the picker opened later lists these contacts.
        ContactsStubProvider.register();
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        single.btnPhonebook.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The picker is built from the intent the button started, because starting an activity
        // does not run it here.
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        // The list fills asynchronously, so the test waits for its adapter before counting rows.
        waitUntil(() -> contacts.myListView.getAdapter() != null);

        // Mobile numbers only, each once, in name order; Maryam has no number.
        assertEquals(3, contacts.myListView.getAdapter().getCount());
        assertEquals("Ali Rezaei", name(contacts, 0));
        assertEquals("09121110002", ((TextView) row(contacts.myListView, 2).findViewById(R.id.lblPhone)).getText().toString());
        // "rez" matches both Ali Rezaei and Reza Karimi, so the filter ignores case.
        contacts.txtSearch.setText("rez");
        waitUntil(() -> contacts.myListView.getAdapter().getCount() == 2);
        assertEquals("Reza Karimi", name(contacts, 1));
        // Saving with no row ticked shows ServerStatusDialog instead of returning a result.
        contacts.btnSave.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServerStatusDialog);

        // Row 0 is ticked by tapping its layout and row 1 by its check box, so both ways of
        // ticking are covered.
        row(contacts.myListView, 0).findViewById(R.id.layout).performClick();
        row(contacts.myListView, 1).findViewById(R.id.chbIsChecked).performClick();
        contacts.btnSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertEquals(2, BaseActivity.contactItems.size());

        // The result is handed back to MainActivity by hand. objAddedNumbers is a SparseArray, so
        // get(1) reads key 1, not position 1.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("2", single.lblNumberCount.getText().toString());
        assertEquals("09351234567", BaseActivity.objAddedNumbers.get(1).Number);
    }

    @Test
    public void searchingPickersKeepTheCursorsTheScreenRequeries() {
        ContactsStubProvider.register();
        // The same search and cursor check run for both picker classes.
        for (Class<? extends ListActivity> picker : List.of(ContactPicker.class, SyncContactPicker.class)) {
            ActivityController<? extends ListActivity> screen = Robolectric.buildActivity(picker).setup();
            ((EditText) screen.get().findViewById(R.id.txtSearch)).setText("rez");
            waitUntil(() -> screen.get().getListAdapter().getCount() == 2);
            // Android requeries these when the screen comes back; a closed one crashes it.
            assertTrue(shadowOf(screen.get()).getManagedCursors().stream().noneMatch(Cursor::isClosed));
        }
    }
}
