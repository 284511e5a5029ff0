/*
 * Builds and versions the app's local SQLite store through Android's SQLiteOpenHelper. The helper
 * calls onCreate for a database with no stored version and onUpgrade when the stored version is
 * lower than DATABASE_VERSION, running the table scripts and default inserts held in the constants
 * below. Callers get a helper from dataAccess, which also replaces the static current instance.
 * The DefaultValue insert strings are built while the class loads, so each of them calls
 * Tools.encrypt at that point.
 */
package com.valdavio.dataaccess;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valdavio.utils.Tools;

import java.io.File;

/**
 * Holds the schema and seed data as SQL strings and runs them inside the helper's open callbacks;
 * it holds no query methods itself.
 */
public class DataAccess extends SQLiteOpenHelper {

	/**
	 * Name of the file the helper opens or creates in the app's database directory.
	 */
	private final static String DATABASE_NAMES = "aftabsms.db";
	/**
	 * The helper compares this with the version stored in the file. Raising it without adding a
	 * matching branch in onUpgrade leaves existing installs without the new schema.
	 */
	private final static int DATABASE_VERSION = 4;
	public static File DATABASE_PATH;
	// Web service address
	private final static String WEB_SERVICE_ADDRESS = "sms.gateway.example";

	/**********************************
	 * 					 			  *
	 *   			SQL    			  *
	 *								  *
	 **********************************/
	// tblInbox
	private final static String CREATE_TABLE_INBOX = "CREATE TABLE IF NOT EXISTS "
			+ " 'tblInbox' (ID INTEGER PRIMARY KEY AUTOINCREMENT, Message TEXT, FK_InboxCategory INTEGER, Owner INTEGER)";

	// tblInboxCategory
	private final static String CREATE_TABLE_InboxCategory = "CREATE TABLE IF NOT EXISTS "
			+ " 'tblInboxCategory' (ID INTEGER PRIMARY KEY AUTOINCREMENT, Title TEXT, Number TEXT, FK_ProfileID INTEGER, FK_UserNumberID INTEGER, FK_PhoneNumber INTEGER)";

	// tblPermission
	private final static String CREATE_TABLE_Permission = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblPermission' "
			+ "(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, SingleSend INTEGER, GroupSend INTEGER, Scheduled INTEGER, Recharge INTEGER, FK_ProfileID INTEGER,SpecialGroupSend INTEGER)";

	// tblSendSMS
	private final static String CREATE_TABLE_SendSMS = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblSendSMS' "
			+ "(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Message TEXT, RemoteID INTEGER, SendDate INTEGER, Status TEXT, UserNumber TEXT, FK_ProfileID INTEGER, SendType INTEGER, GroupTitle TEXT, Number TEXT, SMSDetailsID INTEGER)";

	// tblPhoneBook
	private final static String CREATE_TABLE_PhoneBook = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblPhoneBook' "
			+ "(ID INTEGER PRIMARY KEY AUTOINCREMENT, FirstName TEXT, LastName TEXT, BirthDate TEXT)";

	// tblPhoneNumber
	private final static String CREATE_TABLE_PhoneNumber = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblPhoneNumber' "
			+ "(ID INTEGER PRIMARY KEY AUTOINCREMENT, Number TEXT, FK_PhoneBookID INTEGER)";

	// tblProfile
	private final static String CREATE_TABLE_Profile = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblProfile' "
			+ "('ID' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'WSID' INTEGER, 'FullName' TEXT, 'MobileNumber' TEXT, 'UserName' TEXT, "
			+ "'Password' TEXT, 'NationalCode' TEXT, 'Email' TEXT, 'Gender' TEXT, 'PID' TEXT, 'IsVerified' TEXT, "
			+ "'Lock' BIT, 'LockDetail' TEXT, 'LockByAdmin' BIT, 'LockByAdminDetail' TEXT, 'LockChildByAdmin' BIT, "
			+ "'SMSCredit' INTEGER, 'TotalSendSMS' INTEGER, 'TotalReciveSMS' INTEGER, 'TotalIncomeSMS' INTEGER, "
			+ "'Notifications' TEXT, 'NotificationsDisc' TEXT, 'PublicNotifications' TEXT, 'PublicNotificationsDisc' TEXT, "
			+ "'NotificationsDate' INTEGER, 'PublicNotificationsDate' INTEGER)";

	// tblSetting
	private final static String CREATE_TABLE_Setting = "CREATE TABLE IF NOT EXISTS  "
			+ "[tblSetting] ([ID] integer PRIMARY KEY NOT NULL,[Key] text NOT NULL,[Value] text NOT NULL,[Type] text NOT NULL)";

	// tblUserNumber
	private final static String CREATE_TABLE_UserNumber = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblUserNumber' (ID INTEGER PRIMARY KEY AUTOINCREMENT, FK_ProfileID INTEGER, Number TEXT, IsDefault INTEGER)";

	// tblReciveSMS
	private final static String CREATE_TABLE_RECIVESMS = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblReciveSMS' ('ID' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'InboxID' INTEGER, 'MessageBody' TEXT, "
			+ "'SpecialNumber' TEXT, 'SenderNumber' TEXT, 'ReceiveDate' INTEGER, 'UDH' TEXT,'FK_ProfileID' INTEGER,'IsRead' INTEGER);";

	// tblDefaultValue
	private final static String CREATE_TABLE_DEFAULTVALU = "CREATE TABLE IF NOT EXISTS  "
			+ "'tblDefaultValue' ('Key' TEXT, 'Value' TEXT, 'FK_ProfileID' INTEGER)";

	// tblSpecialGroups
	private final static String CREATE_TABLE_SpecialGroups = "CREATE TABLE IF NOT EXISTS "
			+ "'tblSpecialGroups' (" + "'GName' TEXT, 'GID' INTEGER, "
			+ "'MName' TEXT, 'MID' INTEGER, " + "'SPName' TEXT, 'SPID' INTEGER, "
			+ "'CountNumber' INTEGER, 'Selected' INTEGER, " + "'FK_ProfileID' INTEGER)";

	// tblSendSMSDetails
	private final static String CREATE_TABLE_SendSMSDetails = "CREATE TABLE IF NOT EXISTS "
			+ "'tblSendSMSDetails' ('SendSMSID' INTEGER , 'Number' TEXT, 'SendStatus' TEXT, 'PhoneName' TEXT,'RowNum' TEXT);";

	// tblMobileConfig
	private final static String CREATE_TABLE_MobileConfig = "CREATE TABLE IF NOT EXISTS "
			+ "'tblMobileConfig' (" 
			+ "'ID' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'HeaderIcon' TEXT, "
			+ "'HeaderLink' TEXT, " 
			+ "'FooterIcon' TEXT, " 
			+ "'FooterLink' TEXT, "
			+ "'AboutIcon' TEXT, " 
			+ "'AboutLink' TEXT, " 
			+ "'AboutContent' TEXT, "
			+ "'ContactEmail' TEXT, " 
			+ "'ContactTells' TEXT, " 
			+ "'AdvertiseLink1' TEXT, "
			+ "'Advertise1Icon' TEXT, " 
			+ "'ShowChargeCredit' TEXT"
			+ ");";
	
	/**********************************
	 * 					 			  *
	 *   			INSERT    		  *
	 *								  *
	 **********************************/

	// Web service address
	private final static String INSERT_INTO_TBLDEFAULTVALUE = "insert into tblDefaultValue ([Key],value) values ('WebServiceAddress','"+ new Tools().encrypt(WEB_SERVICE_ADDRESS) + "')";
	
	// UserName
	private static final String INSERT_INTO_TBLDEFAULTVALUE_U = "insert into tblDefaultValue ([Key],value) values ('UserName','')";
	// WSID
	private static final String INSERT_INTO_TBLDEFAULTVALUE_W = "insert into tblDefaultValue ([Key],value) values ('WSID','')";
	
	// Display
	private final static String INSERT_INTO_TBLDEFAULTVALUE_DISPLAY = "insert into tblDefaultValue ([Key],value) values ('Display','"+ new Tools().encrypt("0") + "')";
	
	// Update
	private final static String INSERT_INTO_TBLDEFAULTVALUE_Update = "insert into tblDefaultValue ([Key],value) values ('Update','"+ new Tools().encrypt("1") + "')";
	
	// SMSInbox("SMSInbox")
	private final static String INSERT_INTO_TBLDEFAULTVALUE_SMS = "insert into tblDefaultValue ([Key],value) values ('SMSInbox','"+ new Tools().encrypt("1") + "')";
	
	// SMSInboxTime("SMSInboxTime")
	private final static String INSERT_INTO_TBLDEFAULTVALUE_SMSTime = "insert into tblDefaultValue ([Key],value) values ('SMSInboxTime','"+ new Tools().encrypt("300") + "')";
	
	// SMSInboxCount("SMSInboxCount")
	private final static String INSERT_INTO_TBLDEFAULTVALUE_SMSCount = "insert into tblDefaultValue ([Key],value) values ('SMSInboxCount','"+ new Tools().encrypt("10") + "')";
	
	// SMSInboxIsRead("SMSInboxIsRead")
	private final static String INSERT_INTO_TBLDEFAULTVALUE_SMSIsRead = "insert into tblDefaultValue ([Key],value) values ('SMSInboxIsRead','"+ new Tools().encrypt("1") + "')";

	/**********************************
	 * 					 			  *
	 *   			Instance		  *
	 *								  *
	 **********************************/
	private static DataAccess database = null;

	/**********************************
	 * 					 			  *
	 *   			Constructor		  *
	 *								  *
	 **********************************/
	private DataAccess(Context context) {

		// Passing null as the cursor factory makes queries use the default cursor. Nothing is
		// opened here; the file is only touched on the first getReadableDatabase or
		// getWritableDatabase call.
		super(context, DATABASE_NAMES, null, DATABASE_VERSION);

		database = this;
	}

	/**********************************
	 * 					 			  *
	 *   			Method			  *
	 *								  *
	 **********************************/
	// Creates a new helper on every call and keeps it as the current instance
	public static DataAccess dataAccess(Context context) {

		database = new DataAccess(context);
		return database;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Every script uses IF NOT EXISTS, so running the same definition again in onUpgrade or
		// here does not fail when the table is already there.
		db.execSQL(CREATE_TABLE_INBOX);
		db.execSQL(CREATE_TABLE_InboxCategory);
		db.execSQL(CREATE_TABLE_Permission);
		db.execSQL(CREATE_TABLE_PhoneBook);
		db.execSQL(CREATE_TABLE_PhoneNumber);
		db.execSQL(CREATE_TABLE_Profile);
		db.execSQL(CREATE_TABLE_SendSMS);
		db.execSQL(CREATE_TABLE_Setting);
		db.execSQL(CREATE_TABLE_UserNumber);
		db.execSQL(CREATE_TABLE_RECIVESMS);
		// tblDefaultValue has no primary key or unique constraint, so nothing in the schema stops
		// two rows from sharing a Key.
		db.execSQL(CREATE_TABLE_DEFAULTVALU);
		db.execSQL(CREATE_TABLE_SpecialGroups);
		db.execSQL(CREATE_TABLE_SendSMSDetails);
		// The tblPermission and tblSpecialGroups scripts already include the columns and tables
		// that onUpgrade adds in later versions, so a fresh install skips all upgrade branches and
		// ends up with the same schema.
		db.execSQL(CREATE_TABLE_MobileConfig);

		// InsertDefaultValue
		if (db.getVersion() == 0) {
			// The helper calls onCreate only while the stored version is still 0 and writes the
			// new version after it returns, so on a first install this branch runs and seeds every
			// default key once.
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_U);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_W);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_DISPLAY);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_Update);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_SMS);
			// Each value passes through the same encrypt call as the others before it is embedded
			// in the SQL text.
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_SMSTime);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_SMSCount);
			db.execSQL(INSERT_INTO_TBLDEFAULTVALUE_SMSIsRead);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// The branches are cumulative rather than exclusive, so one call can apply several steps
		// in order. A store at version 1 runs all three blocks, while a store at version 3 runs
		// only the MobileConfig block.
		if (oldVersion < 2) {
			// The ALTER is needed because a version-1 tblPermission was created without this
			// column. It must run only once, because repeating ADD on an existing column raises an
			// error; the oldVersion check prevents that.
			db.execSQL("ALTER TABLE 'tblPermission' ADD 'SpecialGroupSend' INTEGER ");
			db.execSQL(CREATE_TABLE_SpecialGroups);
		}
		if (oldVersion < 3) {
			// Adds the per-number details table that tblSendSMS rows point to through
			// SMSDetailsID.
			db.execSQL(CREATE_TABLE_SendSMSDetails);
		}
		if (oldVersion < 4) {
			// At this point a store from any older version has reached the version 4 layout,
			// matching what onCreate builds for a new install.
			db.execSQL(CREATE_TABLE_MobileConfig);
		}

	}

	// close database
	public void closeDB() {

		// getReadableDatabase opens the file if it is not open yet, which can itself trigger
		// onCreate or onUpgrade. The null and isOpen checks then close only a handle that is
		// actually open.
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();

	}

}
