/*
 * Checks the local data-access classes under Robolectric. A fresh database holds default rows but
 * no profile, inbox or category rows, and stored rows read back with their fields. Setting stores
 * each supported field type reflectively and turns it back into the same value after its in-memory
 * cache is dropped.
 */
package com.valdavio.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valdavio.aftabsms.servicemodels.UserProfile;
import com.valdavio.model.TblInbox;
import com.valdavio.model.TblInboxCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** Reading back the local tables: defaults, profiles, inbox rows and categories, and settings. */
@RunWith(RobolectricTestRunner.class)
public class LocalTablesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A settings class with the field types Setting converts. */
    public static class Flags {
        public Boolean On;
        public boolean Primitive;
        public long Big;
        public double Ratio;
        public float Scale;
    }

    @Test
    public void freshDefaultsMissingIdsAndStoredRowsReadBack() {
        assertEquals(9, new DefaultValue(app).getAll().size()); // default rows have no profile
        assertNull(new Profile(app).get(1));
        assertNull(new Inbox(app).get(1));
        assertNull(new InboxCategory(app).get(1));

        UserProfile signedIn = new UserProfile(); // a sign-in whose profile info was never fetched
        signedIn.UserName = "demo";
        signedIn.Lock = signedIn.LockByAdmin = signedIn.LockChildByAdmin = false;
        new Profile(app).addUserProfile(signedIn);
        // Credit was never set on this UserProfile, so the stored profile reads back an SMSCredit
        // of 0.
        assertEquals(0, new Profile(app).getAll().get(0).get_SMSCredit());

        new InboxCategory(app).add(new TblInboxCategory(0, "Friends", "30001234", 1, 2, 3));
        assertEquals("Friends", new InboxCategory(app).getAllByProfileID(1).get(0).get_Title());
        new Inbox(app).add(new TblInbox(0, "See you at noon", 1, 7));
        // The first row added to the fresh inbox table is read back as id 1.
        TblInbox row = new Inbox(app).get(1);
        assertEquals("See you at noon", row.get_Message());
        assertEquals(1, row.get_FK_InboxCategory());
    }

    @Test
    public void settingsReloadWhatSetStored() throws Exception {
        Flags flags = new Flags();
        flags.On = flags.Primitive = true;
        // More than Integer.MAX_VALUE, so only a long conversion reads it back equal.
        flags.Big = 5000000000L;
        flags.Ratio = 1.5;
        flags.Scale = 2.5f;
        new Setting(app).Set(flags);
        // Setting keeps loaded objects in a static map keyed by class. Reaching it by reflection
        // lets the test drop the Flags entry, so Get has to read the stored values.
        Field cache = Setting.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).remove(Flags.class); // as in a new process

        Flags loaded = new Setting(app).Get(Flags.class);
        assertTrue(loaded.On && loaded.Primitive);
        assertEquals(5000000000L, loaded.Big);
        assertEquals(1.5, loaded.Ratio, 0);
        assertEquals(2.5f, loaded.Scale, 0);
    }
}
