/*
 * Flat record that holds three name and id pairs (GName with GID, MName with MID, SPName with
 * SPID), together with a count, an int selection flag and a profile id. Nothing is computed; each
 * value is stored as given and returned unchanged.
 */
package com.valdavio.model;

public class TblSpecialGroups {
	private String _GName;
	private int _GID;
	private String _MName;
	private int _MID;
	private String _SPName;
	private int _SPID;
	/**
	 * Stored exactly as passed in and not derived from any other field.
	 */
	private int _CountNumber;
	/**
	 * Any int is accepted; the class does not limit it to 0 or 1.
	 */
	private int _Selected;
	private int _FK_ProfileID;

	public TblSpecialGroups() {
	}

	/**
	 * Each name comes just before its id. Swapping a String and an int will not compile, but
	 * swapping two int ids, such as GID and MID, compiles and silently mixes them up.
	 */
	public TblSpecialGroups(String GName, int GID, String MName, int MID,
			String SPName, int SPID, int CountNumber, int Selected,
			int FK_ProfileID) {
		this._CountNumber = CountNumber;
		this._FK_ProfileID = FK_ProfileID;
		this._GID = GID;
		this._GName = GName;
		this._MID = MID;
		this._MName = MName;
		this._Selected = Selected;
		this._SPID = SPID;
		this._SPName = SPName;
	}

	public String get_GName() {
		return _GName;
	}

	public void set_GName(String _GName) {
		this._GName = _GName;
	}

	public int get_GID() {
		return _GID;
	}

	public void set_GID(int _GID) {
		this._GID = _GID;
	}

	public String get_MName() {
		return _MName;
	}

	public void set_MName(String _MName) {
		this._MName = _MName;
	}

	public int get_MID() {
		return _MID;
	}

	public void set_MID(int _MID) {
		this._MID = _MID;
	}

	public String get_SPName() {
		return _SPName;
	}

	public void set_SPName(String _SPName) {
		this._SPName = _SPName;
	}

	public int get_SPID() {
		return _SPID;
	}

	public void set_SPID(int _SPID) {
		this._SPID = _SPID;
	}

	public int get_CountNumber() {
		return _CountNumber;
	}

	public void set_CountNumber(int _CountNumber) {
		this._CountNumber = _CountNumber;
	}

	public int get_Selected() {
		return _Selected;
	}

	public void set_Selected(int _Selected) {
		this._Selected = _Selected;
	}

	public int get_FK_ProfileID() {
		return _FK_ProfileID;
	}

	public void set_FK_ProfileID(int _FK_ProfileID) {
		this._FK_ProfileID = _FK_ProfileID;
	}

}
