/*
 * Describes one sent message row: its identifiers, text, send time, status, the user's number and
 * the recipient number, the profile reference, the send type and the group title. There is only
 * the implicit no-argument constructor, so ints and longs start at zero, references start null,
 * and callers fill the fields through the setters.
 */
package com.valdavio.listview;

import org.joda.time.DateTime;

public class GroupSMSDetails {
    /**
     * Declared as a long, which is wider than the int _ID, so it holds values beyond the int
     * range.
     */
    private long _SMSDetailsID;
    private int _ID;
    /**
     * Also a long, kept apart from both _ID and _SMSDetailsID.
     */
    private long _RemoteID;
    private String _Message;
    /**
     * This is a Joda-Time value, and it stays null until set_SendDate is called.
     */
    private DateTime _SendDate;
    private String _Status;
    private String _UserNumber;
    private String _Number;
    /**
     * Integer profile reference that reads 0 until it is set.
     */
    private int _FK_ProfileID;

    /**
     * This int code is stored as given, and its values are not interpreted in this class.
     */
    private int _SendType;

    private String _GroupTitle;

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public long get_RemoteID() {
        return _RemoteID;
    }

    public void set_RemoteID(long _RemoteID) {
        this._RemoteID = _RemoteID;
    }

    public String get_Message() {
        return _Message;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public DateTime get_SendDate() {
        return _SendDate;
    }

    public void set_SendDate(DateTime _SendDate) {
        this._SendDate = _SendDate;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public String get_UserNumber() {
        return _UserNumber;
    }

    public void set_UserNumber(String _UserNumber) {
        this._UserNumber = _UserNumber;
    }

    public int get_FK_ProfileID() {
        return _FK_ProfileID;
    }

    public void set_FK_ProfileID(int _FK_ProfileID) {
        this._FK_ProfileID = _FK_ProfileID;
    }

    public int get_SendType() {
        return _SendType;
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
        return _Number;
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
