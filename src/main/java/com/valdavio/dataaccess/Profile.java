/*
 * Stores and reads user profiles in the tblProfile SQLite table, converting rows to and from
 * TblProfile and UserProfile objects. The constructor opens a writable database through DataAccess
 * and keeps it in db, which every method then uses. Most methods close that handle before
 * returning, so calling another method on the same instance runs against a closed database. The
 * exceptions are updateProfileInfo, which reopens it when closed, and getWithProfile, which always
 * reopens it. Reads map columns by position, and the SELECT * queries depend on the table's
 * columns being in the order get() names them. Login also stores the matched profile's ID in
 * BaseActivity.LoginID.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.servicemodels.UserProfile;
import com.valdavio.model.TblProfile;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Data-access object for one table; an instance holds a single database handle that most calls
 * close, so it is normally created fresh for each operation.
 */
public class Profile {
    /**
     * Shared handle used by every method; it is reassigned when getWithProfile or
     * updateProfileInfo reopens the database.
     */
    public SQLiteDatabase db;
    /**
     * Kept only so that getWithProfile and updateProfileInfo can obtain a new writable database
     * after an earlier call closed db.
     */
    Context objContext;
    // users table name
    private final static String TABLE_Profile = "tblProfile";

    // users Table Columns names
    private static final String KEY_WSID = "WSID";
    /**
     * Positional reads elsewhere expect the table order ID, WSID, FullName, MobileNumber,
     * UserName, Password, NationalCode, Email, PID, Gender? No: they read index 8 as Gender and
     * index 9 as PID, so the table must put Gender before PID, as the projection in get() does.
     */
    private static final String KEY_FullName = "FullName";
    private static final String KEY_MobileNumber = "MobileNumber";
    private static final String KEY_UserName = "UserName";
    private static final String KEY_Password = "Password";
    private static final String KEY_NationalCode = "NationalCode";
    private static final String KEY_Email = "Email";
    private static final String KEY_ParentID = "PID";
    private static final String KEY_Gender = "Gender";
    private static final String KEY_IsVerified = "IsVerified";
    private static final String KEY_ID = "ID";
    private static final String KEY_Lock = "Lock";
    private static final String KEY_LockDetail = "LockDetail";
    private static final String KEY_LockByAdmin = "LockByAdmin";
    private static final String KEY_LockByAdminDetail = "LockByAdminDetail";
    private static final String KEY_LockChildByAdmin = "LockChildByAdmin";

    /**
     * Counter columns at positions 16 to 19; reads turn a null value into 0, so rows written by
     * add or addUserProfile, which never set them, still load.
     */
    private static final String KEY_SMSCredit = "SMSCredit";
    private static final String KEY_TotalSendSMS = "TotalSendSMS";
    private static final String KEY_TotalReciveSMS = "TotalReciveSMS";
    private static final String KEY_TotalIncomeSMS = "TotalIncomeSMS";
    private static final String KEY_Notifications = "Notifications";
    private static final String KEY_NotificationsDisc = "NotificationsDisc";
    private static final String KEY_PublicNotifications = "PublicNotifications";
    private static final String KEY_PublicNotificationsDisc = "PublicNotificationsDisc";
    /**
     * The two date columns hold epoch milliseconds, written by updateProfileInfo through getMillis
     * and read back with getLong into a Joda DateTime.
     */
    private static final String KEY_NotificationsDate = "NotificationsDate";
    private static final String KEY_PublicNotificationsDate = "PublicNotificationsDate";

    // Constructor
    public Profile(Context context) {
        // Kept so that methods which find db closed can ask DataAccess for a new handle.
        this.objContext = context;
        DataAccess manager = DataAccess.dataAccess(context);
        // Opening writable here means even read-only methods hold a writable handle until they
        // close it.
        db = manager.getWritableDatabase();
    }

    // Adding new profile
    public void add(TblProfile usersItem) {
        // Inserts a new row from a TblProfile; the lock detail texts, counters, notifications and
        // dates are not written, so they stay at the table's defaults. The insert result is
        // ignored and the handle is closed afterwards.
        ContentValues values = new ContentValues();
        values.put(KEY_Email, usersItem.get_Email()); // User Email
        values.put(KEY_FullName, usersItem.get_FullName());
        values.put(KEY_NationalCode, usersItem.get_NationalCode());
        values.put(KEY_Gender, usersItem.get_Gender()); // User Gender
        values.put(KEY_MobileNumber, usersItem.get_MobileNumber());
        values.put(KEY_ParentID, usersItem.get_ParentID());
        values.put(KEY_Password, usersItem.get_Password());
        values.put(KEY_UserName, usersItem.get_UserName());
        values.put(KEY_WSID, usersItem.get_WSID());
        values.put(KEY_IsVerified, usersItem.get_IsVerified());
        values.put(KEY_Lock, usersItem.get_Lock());
        values.put(KEY_LockByAdmin, usersItem.get_LockByAdmin());
        values.put(KEY_LockChildByAdmin, usersItem.get_LockChildByAdmin());
        // Inserting Row
        db.insert(TABLE_Profile, null, values);
        db.close(); // Closing database connection
    }
    /**
     * Inserts a row from a UserProfile, including the lock detail texts that add() leaves out, and
     * returns the new row's ID, or 0 when the insert fails.
     */
    public int addUserProfile(UserProfile usersItem) {
        ContentValues values = new ContentValues();
        values.put(KEY_Email, usersItem.Email); // User Email
        values.put(KEY_FullName, usersItem.FullName);
        values.put(KEY_NationalCode, usersItem.NationalCode);
        values.put(KEY_Gender, usersItem.Gender); // User Gender
        values.put(KEY_MobileNumber, usersItem.MobileNumber);
        values.put(KEY_ParentID, usersItem.ParentID);
        values.put(KEY_Password, usersItem.Password);
        values.put(KEY_UserName, usersItem.UserName);
        values.put(KEY_WSID, usersItem.WSID);
        values.put(KEY_IsVerified, usersItem.IsVerified);

        values.put(KEY_Lock, usersItem.Lock);
        values.put(KEY_LockDetail, usersItem.LockDetail);
        values.put(KEY_LockByAdmin, usersItem.LockByAdmin);
        values.put(KEY_LockByAdminDetail, usersItem.LockByAdminDetail);
        values.put(KEY_LockChildByAdmin, usersItem.LockChildByAdmin);

        // Inserting Row; when it fails, no ID is read and 0 is returned
        long RowID = db.insert(TABLE_Profile, null, values);

        // The ID is read as the largest ID in the table after the insert. Example: with rows 3 and
        // 7 present, a new row that gets ID 8 makes MAX(ID) return 8, so 8 is returned.
        String SelectID ="SELECT MAX(ID) FROM tblProfile";
        Cursor c = db.rawQuery(SelectID, null);
        int Id=0;
        // insert returns -1 on failure; checking RowID first keeps Id at 0 in that case even
        // though the table still has a maximum ID.
        if(RowID != -1 && c.moveToNext()){
            values.put("ID",c.getInt(0));
            Id = c.getInt(0);
        }
        c.close();
        db.close(); // Closing database connection

        return Id;
    }

    /**
     * Loads one profile by its local ID with a bound argument and returns null when no row
     * matches; the projection fixes the column order, so the indexes below do not depend on the
     * table layout.
     */
    public TblProfile get(int ID) {
        Cursor cursor = db.query(TABLE_Profile, new String[]{KEY_ID,
                        KEY_WSID, KEY_FullName, KEY_MobileNumber, KEY_UserName,KEY_Password, KEY_NationalCode, KEY_Email, KEY_Gender,
                        KEY_ParentID,KEY_IsVerified,KEY_Lock,KEY_LockDetail,KEY_LockByAdmin, KEY_LockByAdminDetail, KEY_LockChildByAdmin
                        , KEY_SMSCredit, KEY_TotalSendSMS, KEY_TotalReciveSMS, KEY_TotalIncomeSMS,KEY_Notifications,KEY_NotificationsDisc
                        ,KEY_PublicNotifications,KEY_PublicNotificationsDisc,KEY_NotificationsDate,KEY_PublicNotificationsDate}, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);
        TblProfile Users = null;
        try {
            // moveToFirst returns false for an empty result, which leaves Users as null.
            if (cursor != null && cursor.moveToFirst()) {
                // Integer columns are read as strings and parsed, so a null in any unguarded one
                // (WSID, Gender, PID, IsVerified or the lock flags) throws NumberFormatException.
                // Lock flags become true only for the value 1; for example 0 or 2 both give false.
                Users = new TblProfile(Integer.parseInt(cursor.getString(0)),
                        Integer.parseInt(cursor.getString(1)), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5),
                        cursor.getString(6), cursor.getString(7), Integer.parseInt(cursor.getString(8)),
                        Integer.parseInt(cursor.getString(9)), Integer.parseInt(cursor.getString(10))
                        ,Integer.parseInt(cursor.getString(11))== 1,cursor.getString(12)
                        ,Integer.parseInt(cursor.getString(13)) == 1
                        ,cursor.getString(14),Integer.parseInt(cursor.getString(15)) == 1
                        ,cursor.getString(16) == null ? 0 : Integer.parseInt( cursor.getString(16))
                        ,cursor.getString(17) == null ? 0 : Integer.parseInt(cursor.getString(17))
                        ,cursor.getString(18) == null ? 0 : Integer.parseInt(cursor.getString(18))
                        ,cursor.getString(19) == null ? 0 : Integer.parseInt(cursor.getString(19))
                        , cursor.getString(20),cursor.getString(21),cursor.getString(22)
                        ,cursor.getString(23)
                        ,new DateTime(cursor.getLong(24))
                        ,new DateTime(cursor.getLong(25)));
            }
        } finally {
            // Runs even when parsing throws, so the cursor and the database are closed on every
            // path.
            cursor.close();
            db.close(); // Closing database connection
        }

        // Null signals that no row had this ID; the getWith* methods return an empty object
        // instead.
        return Users;
    }

    /**
     * Returns every row as a fully filled TblProfile, with all 26 columns mapped by position; an
     * empty table gives an empty list, not null.
     */
    public List<TblProfile> getAll() {
        List<TblProfile> UserList = new ArrayList<TblProfile>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_Profile;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // A new object per row, so each list entry is independent.
                TblProfile objUsers = new TblProfile();
                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));
                // Stored integers become booleans by comparing with 1; any other number reads as
                // false.
                objUsers.set_Lock(Integer.parseInt(cursor.getString(11)) == 1);
                objUsers.set_LockDetail(cursor.getString(12));
                objUsers.set_LockByAdmin(Integer.parseInt(cursor.getString(13)) == 1);
                objUsers.set_LockByAdminDetail(cursor.getString(14));
                objUsers.set_LockChildByAdmin(Integer.parseInt(cursor.getString(15)) == 1);

                // getString is checked for null before parsing, so an unset counter reads as 0
                // instead of throwing.
                objUsers.set_SMSCredit(cursor.getString(16) == null ? 0 : Integer.parseInt(cursor.getString(16)));
                objUsers.set_TotalSendSMS(cursor.getString(17) == null ? 0 : Integer.parseInt(cursor.getString(17)));
                objUsers.set_TotalReciveSMS(cursor.getString(18) == null ? 0 : Integer.parseInt(cursor.getString(18)));
                objUsers.set_TotalIncomeSMS(cursor.getString(19) == null ? 0 : Integer.parseInt(cursor.getString(19)));
                objUsers.set_Notifications(cursor.getString(20));
                objUsers.set_NotificationsDisc(cursor.getString(21));
                objUsers.set_PublicNotifications(cursor.getString(22));
                objUsers.set_PublicNotificationsDisc(cursor.getString(23));
                // The stored millisecond value becomes a DateTime in the default time zone.
                objUsers.set_NotificationsDate(new DateTime(cursor.getLong(24)));
                objUsers.set_PublicNotificationsDate(new DateTime(cursor.getLong(25)));
                // Adding Users Table to list
                UserList.add(objUsers);
            } while (cursor.moveToNext());
        }
        // Closing here ends this instance's use of db for methods that do not reopen it.
        cursor.close();
        db.close(); // Closing database connection

        // return Users Table list
        return UserList;
    }

    // Updating single profile
    public int update(TblProfile objUsers) {

        // Rewrites the identity and login columns of the row whose ID matches objUsers, leaving
        // locks, counters and notifications untouched. It returns the number of rows changed, 0
        // when the ID is absent, and does not close the database.
        ContentValues values = new ContentValues();
        values.put(KEY_WSID, objUsers.get_WSID());
        values.put(KEY_FullName, objUsers.get_FullName());
        values.put(KEY_Email, objUsers.get_Email());
        values.put(KEY_Gender, objUsers.get_Gender());
        values.put(KEY_MobileNumber, objUsers.get_MobileNumber());
        values.put(KEY_NationalCode, objUsers.get_NationalCode());
        values.put(KEY_ParentID, objUsers.get_ParentID());
        values.put(KEY_Password, objUsers.get_Password());
        values.put(KEY_UserName, objUsers.get_UserName());
        values.put(KEY_IsVerified, objUsers.get_IsVerified());

        // updating row
        return db.update(TABLE_Profile, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objUsers.get_ID())});
    }

    /**
     * Writes the counters, notification texts and notification dates for the row with objUsers' ID
     * and returns the number of rows changed. Unlike update(), it can be called after another
     * method closed db.
     */
    public int updateProfileInfo(TblProfile objUsers) {

        ContentValues values = new ContentValues();
        values.put(KEY_SMSCredit, objUsers.get_SMSCredit());
        values.put(KEY_TotalIncomeSMS, objUsers.get_TotalIncomeSMS());
        values.put(KEY_TotalReciveSMS, objUsers.get_TotalReciveSMS());
        values.put(KEY_TotalSendSMS, objUsers.get_TotalSendSMS());

        values.put(KEY_Notifications, objUsers.get_Notifications());
        values.put(KEY_NotificationsDisc, objUsers.get_NotificationsDisc());
        values.put(KEY_PublicNotifications, objUsers.get_PublicNotifications());
        values.put(KEY_PublicNotificationsDisc, objUsers.get_PublicNotificationsDisc());

        // Both dates must be non-null, because getMillis is called on them directly.
        values.put(KEY_NotificationsDate, objUsers.get_NotificationsDate().getMillis());
        values.put(KEY_PublicNotificationsDate, objUsers.get_PublicNotificationsDate().getMillis());

        // updating row
        if(!db.isOpen())
             db = DataAccess.dataAccess(objContext).getWritableDatabase();

        // The handle is left open after this update.
        return db.update(TABLE_Profile, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objUsers.get_ID())});
    }

    // Deleting single profile
    public void delete(TblProfile objUsers) {

        // Deletes by local ID only; the other fields of objUsers are not used. The handle is
        // closed afterwards.
        db.delete(TABLE_Profile, KEY_ID + " = ?",
                new String[]{String.valueOf(objUsers.get_ID())});
        db.close();
    }


    // Getting profile count
    public int getCount() {
        // Counts rows by fetching them all and asking the cursor for its size; the result is 0 for
        // an empty table.
        String countQuery = "SELECT  * FROM " + TABLE_Profile;
        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return result;
    }

    /**
     * Returns the profiles whose PID equals ID. The int is concatenated into the SQL, which is
     * possible only because the parameter is numeric. Only the first 11 columns are filled, so
     * lock, counter and notification fields keep TblProfile's defaults.
     */
    public ArrayList<TblProfile> getAllByPID(int ID) {
        ArrayList<TblProfile> UserList = new ArrayList<TblProfile>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE  PID = " + ID;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                TblProfile objUsers = new TblProfile();
                // Same positional mapping as getAll, stopping after IsVerified at index 10.
                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));


                // Adding Users Table to list
                UserList.add(objUsers);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        // return Users Table list
        return UserList;
    }

    /**
     * Returns the profile with this local ID, filling only the first 11 columns. When no row
     * matches, it returns a fresh TblProfile rather than null, so callers cannot tell a miss from
     * a row by the return value alone.
     */
    public TblProfile getWithID(int ID) {
        TblProfile objUsers = new TblProfile();
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE  ID = " + ID;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // The loop writes every matching row into the same object, so with several matches the
        // last one wins. ID is unique in practice, so normally one pass is made.
        if (cursor.moveToFirst()) {
            do {

                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        // This is the untouched new object when the query found nothing.
        return objUsers;
    }
    /**
     * Like getWithID but also fills the lock flags and lock details (indexes 11 to 15). It opens a
     * fresh handle first, so it works even after another method closed db.
     */
    public  TblProfile getWithProfile(int Id){
        TblProfile objUsers = new TblProfile();
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE  ID = " + Id;
        // Reassigns db, so later calls on this instance use the reopened handle until this method
        // closes it.
        DataAccess da =  DataAccess.dataAccess(objContext);
        db = da.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));

                objUsers.set_Lock(Integer.parseInt(cursor.getString(11)) == 1);
                objUsers.set_LockDetail(cursor.getString(12));
                objUsers.set_LockByAdmin(Integer.parseInt(cursor.getString(13)) == 1);
                objUsers.set_LockByAdminDetail(cursor.getString(14));
                objUsers.set_LockChildByAdmin(Integer.parseInt(cursor.getString(15)) == 1);
            } while (cursor.moveToNext());
        }
        // Any exception while closing is caught and ignored, so the already built result is still
        // returned.
        try
        {
            cursor.close();
            db.close(); // Closing database connection
        }catch (Exception e){
        }


        return objUsers;
    }

    /**
     * Fills all 26 columns of the row with this local ID into one object, returning an empty
     * TblProfile on a miss. Unlike getWithProfile, it uses db as it is and does not reopen it.
     */
    public  TblProfile getProfileInfo(int Id){
        TblProfile objUsers = new TblProfile();
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE  ID = " + Id;

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));

                objUsers.set_Lock(Integer.parseInt(cursor.getString(11)) == 1);
                objUsers.set_LockDetail(cursor.getString(12));
                objUsers.set_LockByAdmin(Integer.parseInt(cursor.getString(13)) == 1);
                objUsers.set_LockByAdminDetail(cursor.getString(14));
                objUsers.set_LockChildByAdmin(Integer.parseInt(cursor.getString(15)) == 1);

                objUsers.set_SMSCredit(cursor.getString(16) == null ? 0 : Integer.parseInt(cursor.getString(16)));
                objUsers.set_TotalSendSMS(cursor.getString(17) == null ? 0 : Integer.parseInt(cursor.getString(17)));
                objUsers.set_TotalReciveSMS(cursor.getString(18) == null ? 0 : Integer.parseInt(cursor.getString(18)));
                objUsers.set_TotalIncomeSMS(cursor.getString(19) == null ? 0 : Integer.parseInt(cursor.getString(19)));
                objUsers.set_Notifications(cursor.getString(20));
                objUsers.set_NotificationsDisc(cursor.getString(21));
                objUsers.set_PublicNotifications(cursor.getString(22));
                objUsers.set_PublicNotificationsDisc(cursor.getString(23));
                objUsers.set_NotificationsDate(new DateTime(cursor.getLong(24)));
                objUsers.set_PublicNotificationsDate(new DateTime(cursor.getLong(25)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        return objUsers;
    }
    /**
     * Looks a profile up by WSID instead of local ID and fills the first 11 columns. If several
     * rows share the WSID, the last one read overwrites the others. A miss returns an empty
     * TblProfile.
     */
    public TblProfile getWithWSID(int WSID) {
        TblProfile objUsers = new TblProfile();
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE  WSID = " + WSID;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                objUsers.set_ID(Integer.parseInt(cursor.getString(0)));
                objUsers.set_WSID(Integer.parseInt(cursor.getString(1)));
                objUsers.set_FullName(cursor.getString(2));
                objUsers.set_MobileNumber(cursor.getString(3));
                objUsers.set_UserName(cursor.getString(4));
                objUsers.set_Password(cursor.getString(5));
                objUsers.set_NationalCode(cursor.getString(6));
                objUsers.set_Email(cursor.getString(7));
                objUsers.set_Gender(Integer.parseInt(cursor.getString(8)));
                objUsers.set_ParentID(Integer.parseInt(cursor.getString(9)));
                objUsers.set_IsVerified(Integer.parseInt(cursor.getString(10)));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection

        return objUsers;
    }
    /**
     * Finds the row whose UserName, Password and WSID all equal the arguments and copies its first
     * 11 columns into a new UserProfile. With no match, the profile keeps whatever defaults a new
     * UserProfile has.
     */
    public UserProfile Login(String mUserName, String mPassword,int mWsid) {

        // Select the matching profile
        String selectQuery = "SELECT  * FROM " + TABLE_Profile + " WHERE "
                + KEY_UserName + " = ?" + " and " + KEY_Password + " = ?" + " and " + KEY_WSID + " = ?";

        // The three values are bound as ? arguments, so quotes in a user name or password are
        // compared literally rather than read as SQL.
        Cursor cursor = db.rawQuery(selectQuery,
                new String[]{String.valueOf(mUserName), String.valueOf(mPassword), String.valueOf(mWsid)});

        // Created before the query so that a profile object is returned, and LoginID is set,
        // whether or not a row matches.
        UserProfile profile = new UserProfile();
        if (cursor.moveToFirst()) {
            do {
                profile.ID = Integer.parseInt(cursor.getString(0));
                profile.WSID = Integer.parseInt(cursor.getString(1));
                profile.FullName = cursor.getString(2);
                profile.MobileNumber = cursor.getString(3);
                profile.UserName = cursor.getString(4);
                profile.Password = cursor.getString(5);
                profile.NationalCode = cursor.getString(6);
                profile.Email = cursor.getString(7);
                profile.Gender = Integer.parseInt(cursor.getString(8));
                profile.ParentID = Integer.parseInt(cursor.getString(9));
                profile.IsVerified = Integer.parseInt(cursor.getString(10));
            } while (cursor.moveToNext());
        }


        cursor.close();

        db.close(); // Closing database connection
        // Runs on both success and miss, so a failed login overwrites LoginID with the empty
        // profile's ID.
        BaseActivity.LoginID = profile.ID;
        return profile;
    }

    /**
     * Returns the WSID of the row with the highest local ID, or -1 when the table is empty. For
     * example, rows with ID 1 (WSID 50) and ID 2 (WSID 60) give 60.
     */
    public int getLastWSID() {
        int WSID = -1;
        // The LIMIT 1 means the loop below runs at most once.
        String selectQuery = "SELECT WSID  FROM " + TABLE_Profile + " order by ID desc " + " Limit 1";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                WSID = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        db.close(); // Closing database connection
        return WSID;
    }

    /**
     * Sets IsVerified on every row whose WSID matches, not on a single local ID. The number of
     * rows changed is discarded, and the handle is left open.
     */
    public void UpdateVerifyCode(int IsVerify, int WSID) {

        ContentValues values = new ContentValues();
        values.put(KEY_IsVerified, IsVerify);

        // updating row
        db.update(TABLE_Profile, values, KEY_WSID + " = ?",
                new String[]{String.valueOf(WSID)});
    }
}
