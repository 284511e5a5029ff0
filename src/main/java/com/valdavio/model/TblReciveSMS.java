/*
 * Holds one received text message as a plain mutable record: inbox id, body, the number it was
 * sent to, the sender's number, receive time, UDH text, owning profile id and a read flag. Values
 * enter through the full constructor or the setters and leave only through the getters, and no
 * method checks or converts them.
 */
package com.valdavio.model;

import org.joda.time.DateTime;

public class TblReciveSMS {
	private int _ID;
	/**
	 * Stored as a long, but the full constructor takes an int and widens it, so ids above
	 * Integer.MAX_VALUE can be set only through set_InboxID.
	 */
	private long _InboxID;
	private String _MessageBody;
	private String _SpecialNumber;
	private String _SenderNumber;
	private DateTime _ReceiveDate;
	private String _UDH;
	private int _FK_ProfileID;
	/**
	 * Kept as an int flag rather than a boolean, and any int is accepted.
	 */
	private int _IsRead;

	/**
	 * Leaves the numeric fields at 0 and the String and DateTime fields null until setters fill
	 * them.
	 */
	public TblReciveSMS() {

	}

	public TblReciveSMS(int ID, int InboxID, String MessageBody,
			String SpecialNumber, String SenderNumber, DateTime ReceiveDate,
			String UDH, int FK_ProfileID, int IsRead) {
		this._ID = ID;
		this._InboxID = InboxID;
		this._MessageBody = MessageBody;
		this._ReceiveDate = ReceiveDate;
		this._SenderNumber = SenderNumber;
		this._SpecialNumber = SpecialNumber;
		this._UDH = UDH;
		this._FK_ProfileID = FK_ProfileID;
		this._IsRead = IsRead;
	}

	public int get_ID() {
		return this._ID;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}

	public long get_InboxID() {
		return this._InboxID;
	}

	public void set_InboxID(long _InboxID) {
		this._InboxID = _InboxID;
	}

	public String get_MessageBody() {
		return this._MessageBody;
	}

	public void set_MessageBody(String _MessageBody) {
		this._MessageBody = _MessageBody;
	}

	public String get_SpecialNumber() {
		return this._SpecialNumber;
	}

	public void set_SpecialNumber(String _SpecialNumber) {
		this._SpecialNumber = _SpecialNumber;
	}

	public String get_SenderNumber() {
		return this._SenderNumber;
	}

	public void set_SenderNumber(String _SenderNumber) {
		this._SenderNumber = _SenderNumber;
	}

	public DateTime get_ReceiveDate() {
		return this._ReceiveDate;
	}

	public void set_ReceiveDate(DateTime _ReceiveDate) {
		this._ReceiveDate = _ReceiveDate;
	}

	public String get_UDH() {
		return this._UDH;
	}

	public void set_UDH(String _UDH) {
		this._UDH = _UDH;
	}

	public int get_FK_ProfileID() {
		return this._FK_ProfileID;
	}

	public void set_FK_ProfileID(int _FK_ProfileID) {
		this._FK_ProfileID = _FK_ProfileID;
	}

	public int get_IsRead() {
		return this._IsRead;
	}

	public void set_IsRead(int _IsRead) {
		this._IsRead = _IsRead;
	}
}
