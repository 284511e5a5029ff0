/*
 * Holds one recipient row as plain text fields: number, send status, phone name and row number,
 * along with a SendSMSID value.
 */
package com.valdavio.model;

public class TblSendSMSDetails {
	/**
	 * Kept as a long, but the constructor takes an int and widens it, so larger ids can be set
	 * only through set_SendSMSID.
	 */
	private long _SendSMSID;
	private String _Number;
	private String _SendStatus;
	private String _PhoneName;
	/**
	 * Kept as text, so comparing two rows as Strings puts "10" before "9".
	 */
	private String _RowNum;

	public TblSendSMSDetails() {

	}

	public TblSendSMSDetails(int SendSMSID, String Number, String SendStatus,
			String PhoneName, String RowNum) {
		this._Number = Number;
		this._PhoneName = PhoneName;
		this._RowNum = RowNum;
		this._SendSMSID = SendSMSID;
		this._SendStatus = SendStatus;
	}

	public long get_SendSMSID() {
		return this._SendSMSID;
	}

	public void set_SendSMSID(long _SendSMSID) {
		this._SendSMSID = _SendSMSID;
	}

	public String get_Number() {
		return this._Number;
	}

	public void set_Number(String _Number) {
		this._Number = _Number;
	}

	public String get_SendStatus() {
		return this._SendStatus;
	}

	public void set_SendStatus(String _SendStatus) {
		this._SendStatus = _SendStatus;
	}

	public String get_PhoneName() {
		return this._PhoneName;
	}

	public void set_PhoneName(String _PhoneName) {
		this._PhoneName = _PhoneName;
	}

	public String get_RowNum() {
		return this._RowNum;
	}

	public void set_RowNum(String _RowNum) {
		this._RowNum = _RowNum;
	}

}
