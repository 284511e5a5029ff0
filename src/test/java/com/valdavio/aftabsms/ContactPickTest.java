package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valdavio.component.ServerStatusDialog;
import com.valdavio.stub.ContactsStubProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ContactPickTest extends StandInTest {

    static String name(ContactActivity contacts, int i) {
        return ((TextView) row(contacts.myListView, i).findViewById(R.id.lblFullName)).getText().toString();
    }

    @Test
    public void phoneContactsAreListedFilteredTickedAndAdded() {
        ContactsStubProvider.register();
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        single.btnPhonebook.performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        waitUntil(() -> contacts.myListView.getAdapter() != null);

        // Mobile numbers only, each once, in name order; Maryam has no number.
        assertEquals(3, contacts.myListView.getAdapter().getCount());
        assertEquals("Ali Rezaei", name(contacts, 0));
        assertEquals("09121110002", ((TextView) row(contacts.myListView, 2).findViewById(R.id.lblPhone)).getText().toString());
        contacts.txtSearch.setText("rez");
        waitUntil(() -> contacts.myListView.getAdapter().getCount() == 2);
        assertEquals("Reza Karimi", name(contacts, 1));
        contacts.btnSave.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServerStatusDialog);

        row(contacts.myListView, 0).findViewById(R.id.layout).performClick();
        row(contacts.myListView, 1).findViewById(R.id.chbIsChecked).performClick();
        contacts.btnSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertEquals(2, BaseActivity.contactItems.size());

        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("2", single.lblNumberCount.getText().toString());
        assertEquals("09351234567", BaseActivity.objAddedNumbers.get(1).Number);
    }
}
