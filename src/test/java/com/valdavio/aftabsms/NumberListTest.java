/*
 * Checks the dialog that lists the numbers picked on the single-send screen. Deleting a row, after
 * confirmation, removes that number from both BaseActivity.objAddedNumbers and the list, and the
 * title's delete clears them all. Numbers are added with SingleSendTest.add, and lblNumberCount is
 * read after each change to see that the screen follows the shared list.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NumberListTest extends StandInTest {

    @Test
    public void pickedNumbersAreListedAndRemoved() {
        MainActivity main = signIn("demo", "demo1234", "1001");
        SingleSendActivity single = openFromMenu(main, R.id.btn_single, "FragSingle");
        SingleSendTest.add(single, "09121110001");
        SingleSendTest.add(single, "09121110002");
        SingleSendTest.add(single, "09121110003");

        // Tapping the count opens the list dialog.
        single.lblNumberCount.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        ListView rows = list.findViewById(R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("09121110002", ((TextView) row(rows, 1).findViewById(R.id.lblTitle)).getText().toString());
        // Deleting row 1 removes the middle number, so the third one shifts to index 1.
        row(rows, 1).findViewById(R.id.btnDelete).performClick();
        confirm();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("09121110003", BaseActivity.objAddedNumbers.get(1).Number);
        list.findViewById(R.id.btnOK).performClick();
        // Idle so that the count label updates after the dialog closes.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("2", single.lblNumberCount.getText().toString());

        // Tapping the title opens a dialog whose delete button clears every number.
        single.lblNumberTitle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        confirm();
        // Deleting everything leaves objAddedNumbers null, not an empty list.
        assertNull(BaseActivity.objAddedNumbers);
        assertEquals("0", single.lblNumberCount.getText().toString());
    }
}
