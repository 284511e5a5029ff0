/*
 * Holds one outgoing message record: text, remote id, send time, a status string, the user's
 * number, profile id, a send type code, a group title, a target number and a details id. The
 * nested Status enum lists five names, but the record keeps its status as a plain String that this
 * class never checks against the enum.
 */
package com.valdavio.model;

import org.joda.time.DateTime;

public class TblSendSMS {
	private int _ID;
	private String _Message;
	/**
	 * A long like _SMSDetailsID, while _ID is only an int, so the two id kinds cannot be swapped
	 * without changing types.
	 */
	private long _RemoteID;
	private DateTime _SendDate;
	private String _Status;
	private String _UserNumber;
	private int _FK_ProfileID;
	private int _SendType;
	private String _GroupTitle;
	private String _Number;
	private long _SMSDetailsID;
	

	/**
	 * If a stored status string is converted with Status.valueOf, the match is exact and
	 * case-sensitive: "Sent" gives Sent, but "sent" or "Failed" throws IllegalArgumentException,
	 * since the constant is spelled Faild.
	 */
	public enum Status {
		Pending, Send, Sent, BlackList, Faild;
	}

	/**
	 * Leaves ints and longs at 0 and the Strings and the DateTime null.
	 */
	public TblSendSMS() {
	}

	/**
	 * Sets every field once with no side effects, so the order of the assignments has no effect.
	 */
	public TblSendSMS(int ID, String Message, long RemoteID, DateTime SendDate,
			String Status, String UserNumber, int FK_ProfileID, int SendType,
			String GroupTitle, String Number, long SMSDetailsID) {
		this._FK_ProfileID=FK_ProfileID;
		this._UserNumber = UserNumber;
		this._GroupTitle = GroupTitle;
		this._ID = ID;	
		this._Message = Message;
		this._Number = Number;
		this._RemoteID = RemoteID;
		this._SendDate = SendDate;
		this._SendType = SendType;
		this._Status = Status;
		this._SMSDetailsID=SMSDetailsID;
	}

	public int get_ID() {
		return this._ID;
	}

	public void set_ID(int _ID) {
		this._ID = _ID;
	}

	public String get_Message() {
		return this._Message;
	}

	public void set_Message(String _Message) {
		this._Message = _Message;
	}

	public long get_RemoteID() {
		return this._RemoteID;
	}

	public void set_RemoteID(long _RemoteID) {
		this._RemoteID = _RemoteID;
	}

	public DateTime get_SendDate() {
		return this._SendDate;
	}

	public void set_SendDate(DateTime _SendDate) {
		this._SendDate = _SendDate;
	}

	public String get_Status() {
		return this._Status;
	}

	public void set_Status(String _Status) {
		this._Status = _Status;
	}

	public String get_UserNumber() {
		return _UserNumber;
	}

	public void set_UserNumber(String UserNumber) {
		this._UserNumber = UserNumber;
	}

	public int get_FK_ProfileID() {
		return _FK_ProfileID;
	}

	public void set_FK_ProfileID(int _FK_ProfileID) {
		this._FK_ProfileID = _FK_ProfileID;
	}

	public int get_SendType() {
		return this._SendType;
	}

	public void set_SendType(int _SendType) {
		this._SendType = _SendType;
	}

	public String get_GroupTitle() {
		return _GroupTitle;
	}

	public void set_GroupTitle(String _GroupTitle) {
		this._GroupTitle = _GroupTitle;
	}

	public String get_Number() {
		return this._Number;
	}

	public void set_Number(String _Number) {
		this._Number = _Number;
	}

	public long get_SMSDetailsID() {
		return _SMSDetailsID;
	}

	public void set_SMSDetailsID(long _SMSDetailsID) {
		this._SMSDetailsID = _SMSDetailsID;
	}
}
