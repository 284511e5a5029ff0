/*
 * Plain holder for one phone-book entry's ID, first name, last name and birth date, with getters
 * and setters and no checks on any value.
 */
package com.valdavio.model;

/**
 * Row of tblPhoneBook. The no-arg constructor leaves the strings null and ID 0.
 */
public class TblPhoneBook {
    private int _ID;
    private String _FirstName;
    private String _LastName;
    private String _BirthDate;

    public TblPhoneBook(){

    }

    /**
     * Goes through the setters; the birth date stays the string given, neither parsed nor checked.
     */
    public TblPhoneBook(int ID,String FirstName,String LastName,String BirthDate){
        set_ID(ID);
        set_FirstName(FirstName);
        set_LastName(LastName);
        set_BirthDate(BirthDate);
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String get_FirstName() {
        return _FirstName;
    }

    public void set_FirstName(String _FirstName) {
        this._FirstName = _FirstName;
    }

    public String get_LastName() {
        return _LastName;
    }

    public void set_LastName(String _LastName) {
        this._LastName = _LastName;
    }

    public String get_BirthDate() {
        return _BirthDate;
    }

    public void set_BirthDate(String _BirthDate) {
        this._BirthDate = _BirthDate;
    }

}
