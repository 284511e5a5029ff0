/*
 * Links one number string to a profile id, with a row id and an int IsDefault flag. The full
 * constructor goes through the setters, so any logic later added to a setter also runs at
 * construction.
 */
package com.valdavio.model;

public class TblUserNumber {
	private int _ID;
	private int _FK_ProfileID;
	private String _Number;
	/**
	 * An int flag. No check stops several instances for the same profile from all being marked as
	 * default.
	 */
	private int _IsDefault;

	public TblUserNumber() {
	}

	public TblUserNumber(int ID, int FK_ProfileID, String Number, int IsDefault) {
		this.set_FK_ProfileID(FK_ProfileID);
		this.set_ID(ID);
		this.set_IsDefault(IsDefault);
		this.set_Number(Number);
	}

	public int get_ID() {
		return _ID;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}

	public int get_FK_ProfileID() {
		return _FK_ProfileID;
	}

	public void set_FK_ProfileID(int _FK_ProfileID) {
		this._FK_ProfileID = _FK_ProfileID;
	}

	public String get_Number() {
		return _Number;
	}

	public void set_Number(String _Number) {
		this._Number = _Number;
	}

	public int get_IsDefault() {
		return _IsDefault;
	}

	public void set_IsDefault(int _IsDefault) {
		this._IsDefault = _IsDefault;
	}

}
