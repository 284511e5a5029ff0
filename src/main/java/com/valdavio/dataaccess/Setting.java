/*
 * Persists the public fields of settings objects as rows of tblSetting, one row per field, keyed
 * by the object's full class name (Type) and field name (Key), with the value stored as text. Set
 * writes every public field of an object in one transaction, updating existing Type/Key rows and
 * inserting missing ones. Get rebuilds an object by instantiating its class and assigning each
 * stored value to the matching public field after ChangeType converts it. Both go through a static
 * per-class cache shared by all instances, so Get can return the very object last passed to Set.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.SettingItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class Setting {
	public SQLiteDatabase db;
	private static final String TABLE_Setting = "tblSetting";
	private static final String KEY_ID = "ID";
	private static final String KEY_Key = "Key";
	private static final String KEY_Value = "Value";
	private static final String KEY_Type = "Type";
	/**
	 * Holds one settings object per class for the life of the process because the map is static;
	 * Get adds entries on a miss, Set replaces them, and nothing else evicts.
	 */
	private static final HashMap<Class, Object> cache = new HashMap<Class, Object>();

	Context objContext;

	public Setting(Context context) {
		objContext = context;
		db = DataAccess.dataAccess(context).getWritableDatabase();
	}

	/**
	 * Inserts with the ID taken from the item, whereas Add leaves ID out of the column list.
	 */
	void add(SettingItem settingItem) {

		ContentValues values = new ContentValues();
		values.put(KEY_ID, settingItem.getID());
		values.put(KEY_Key, settingItem.getKey());
		values.put(KEY_Value, settingItem.getValue());
		values.put(KEY_Type, settingItem.getType());

		db.insert(TABLE_Setting, null, values);
		db.close();
	}

	/**
	 * Returns null when no row has this ID; column 0 is parsed with Integer.parseInt, so the
	 * stored ID must be numeric text.
	 */
	public SettingItem get(int ID) {
		Cursor cursor = db.query(TABLE_Setting, new String[] { KEY_ID,
				KEY_Key, KEY_Value, KEY_Type }, KEY_ID + "=?",
				new String[] { String.valueOf(ID) }, null, null, null, null);
		SettingItem setting = null;
		if (cursor != null && cursor.moveToFirst())
			setting = new SettingItem(
				Integer.parseInt(cursor.getString(0)), cursor.getString(1),
				cursor.getString(2), cursor.getString(3));
		cursor.close();
		db.close();
		return setting;
	}

	public void Add(SettingItem model) {
		// [Key] is bracket-quoted so SQLite reads it as the column name rather than as the KEY
		// keyword.
		String Insert = "INSERT INTO tblSetting (Value ,Type, [Key]) VALUES("
				+ "? , ? ,? ) ";

		db.execSQL(Insert, new String[] { model.getValue(), model.getType(),
				model.getKey() });

		db.close();// Closing database connection

	}

	/**
	 * On a cache miss the class needs a public no-argument constructor, and only rows whose Type
	 * equals cls.getName() are applied, each by Key to a public field of that name. Example: a
	 * class with public int count and a row with Key "count" and Value "5" comes back with count =
	 * 5. A row whose Key names no public field is logged and skipped. If instantiation or
	 * assignment fails, null is returned and nothing is cached, so the next call tries again.
	 */
	public <T> T Get(Class<T> cls) {

		Object tobj = cache.get(cls);
		if (tobj != null) {
			return (T) tobj;
		}

		T obj;
		try {
			obj = cls.newInstance();
			ArrayList<SettingItem> result = getByTypeName(cls.getName());

			for (SettingItem st : result) {

				try {
					Field fld = cls.getField(st.getKey());
					if (fld != null)
						fld.set(obj, ChangeType(st.getValue(), fld.getType()));
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}
			}
			cache.put(cls, obj);
			return obj;

		} catch (IllegalAccessException e) {

			e.printStackTrace();
		} catch (InstantiationException e) {

			e.printStackTrace();
		} catch (SecurityException e) {

			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The passed object itself becomes the cached instance, so later Get calls for its class
	 * return it without reading the table. Every field that getFields reports, including inherited
	 * and static public ones, is written inside one transaction; a field whose check or write
	 * throws is skipped silently and the rest still commit.
	 */
	public void Set(Object obj) {
		db.beginTransaction();
		Class cls = obj.getClass();
		Field[] fieldList = cls.getFields();
		cache.remove(cls);
		cache.put(cls, obj);
		for (Field field : fieldList) {

			try {

				// The check runs on the same db as the transaction, so update-or-insert keeps a
				// single row per Type/Key pair.
				if (idExist(db, cls.getName(), field.getName())) {

					String Update = "UPDATE tblSetting SET Value= ?  WHERE Type= ? AND [Key]= ? ";

					db.execSQL(
							Update,
							new Object[] {
									field.get(obj), // Value
									cls.getName(), // Type
									field.getName() // Key
							});

				} else {

					String Insert = "INSERT INTO tblSetting (Value ,Type, [Key]) VALUES ("
							+ "?, ?, ? ) ";

					db.execSQL(Insert, new Object[] {
							field.get(obj), cls.getName(), field.getName() });

				}

			} catch (Exception e) {
			}

		}
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();

	}

	/**
	 * Closes db after reading, so Get leaves the shared connection closed.
	 */
	private ArrayList<SettingItem> getByTypeName(String typeName) {
		ArrayList<SettingItem> list;
		String SELECT_ALL = "SELECT * FROM tblSetting WHERE Type = ? ";
		Cursor c = db.rawQuery(SELECT_ALL, new String[] { typeName });
		list = new ArrayList<SettingItem>();
		SettingItem setting;
		while (c.moveToNext()) {
			setting = Read(c);
			list.add(setting);
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * COUNT(*) yields one row, so the loop runs once; count stays 0 only if the cursor comes back
	 * empty.
	 */
	private boolean idExist(SQLiteDatabase db, String Type, String Key) {

		int count = 0;
		String SELECT_COUNT = "SELECT Count(*) AS cnt FROM tblSetting WHERE Type= ? AND [Key] = ? ";
		Cursor c = db.rawQuery(SELECT_COUNT, new String[] { Type, Key });
		while (c.moveToNext()) {
			count = c.getInt(0);// Index 0 column of cursor
		}
		c.close();
		return count > 0;

	}

	/**
	 * Converts int, long, float, double and boolean, boxed or not. Any other type gets the stored
	 * string unchanged.
	 */
	private Object ChangeType(String value, Class type) {

		if (type.getName().equals(int.class.getName())) {

			return Integer.parseInt(value);

		} else if (type.getName() == Integer.class.getName()) {

			return Integer.parseInt(value);

		} else if (type.getName().equals(long.class.getName()) || type.getName() == Long.class.getName()) {

			return Long.parseLong(value);

		} else if (type.getName().equals(float.class.getName()) || type.getName() == Float.class.getName()) {

			return Float.parseFloat(value);

		} else if (type.getName().equals(double.class.getName()) || type.getName() == Double.class.getName()) {

			return Double.parseDouble(value);

		} else if (type.getName().equals(boolean.class.getName()) || type.getName() == Boolean.class.getName()) {

			// Set binds a boolean as 1 or 0, so "1" gives true, as does "true" in any case.
			return value.equals("1") || Boolean.valueOf(value);

		} else {
			return value;
		}

	}

	/**
	 * Looks columns up by name, so it works with SELECT * whatever order the table declares its
	 * columns in.
	 */
	private SettingItem Read(Cursor Reader) {
		SettingItem setting = new SettingItem();

		setting.setID(Reader.getInt(Reader.getColumnIndex(KEY_ID)));
		setting.setKey(Reader.getString(Reader.getColumnIndex(KEY_Key)));
		setting.setValue(Reader.getString(Reader.getColumnIndex(KEY_Value)));
		setting.setType(Reader.getString(Reader.getColumnIndex(KEY_Type)));

		return setting;
	}

}
