/*
 * Describes an inbox category: its ID, title and number string, plus three integer references to a
 * profile, a user number and a phone number. The full constructor passes every argument through
 * the matching setter, and neither constructor validates anything.
 */
package com.valdavio.model;

public class TblInboxCategory {

    private int _ID;
    private String _Title;
    private String _Number;
    private int _FK_ProfileID;
    /**
     * Ints default to 0 after the empty constructor, so a 0 here looks the same as an unset
     * reference.
     */
    private int _FK_UserNumberID;
    private int _FK_PhoneNumber;
    
    public TblInboxCategory(){
        
    }

    /**
     * The order is ID, Title, Number, FK_ProfileID, FK_UserNumberID, FK_PhoneNumber. The three
     * trailing ints can be swapped without a compiler error.
     */
    public TblInboxCategory(int ID,String Title, String Number,int FK_ProfileID,int FK_UserNumberID,int FK_PhoneNumber){
        set_FK_ProfileID(FK_ProfileID);
        set_FK_UserNumberID(FK_UserNumberID);
        set_ID(ID);
        set_Number(Number);
        set_Title(Title);
        set_FK_PhoneNumber(FK_PhoneNumber);
    }
    
    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String get_Title() {
        return _Title;
    }

    public void set_Title(String _Title) {
        this._Title = _Title;
    }

    public String get_Number() {
        return _Number;
    }

    public void set_Number(String _Number) {
        this._Number = _Number;
    }

    public int get_FK_ProfileID() {
        return _FK_ProfileID;
    }

    public void set_FK_ProfileID(int _FK_ProfileID) {
        this._FK_ProfileID = _FK_ProfileID;
    }

    public int get_FK_UserNumberID() {
        return _FK_UserNumberID;
    }

    public void set_FK_UserNumberID(int _FK_UserNumberID) {
        this._FK_UserNumberID = _FK_UserNumberID;
    }

    public int get_FK_PhoneNumber() {
        return _FK_PhoneNumber;
    }

    public void set_FK_PhoneNumber(int _FK_PhoneNumber) {
        this._FK_PhoneNumber = _FK_PhoneNumber;
    }
    
    
    
}
