/*
 * Holds one phone number string with its ID and the int ID of the phone book it belongs to.
 */
package com.valdavio.model;

public class TblPhoneNumber {
    private int _ID;
    private String _Number;
    private int _FK_PhoneBookID;
    
    public TblPhoneNumber(){
        
    }

    /**
     * The setters run in a different order from the parameters, which has no effect because each
     * setter writes only its own field.
     */
    public TblPhoneNumber(int ID,String Number,int FK_PhoneBookID){
        set_FK_PhoneBookID(FK_PhoneBookID);
        set_ID(ID);
        set_Number(Number);
    }
    
    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String get_Number() {
        return _Number;
    }

    public void set_Number(String _Number) {
        this._Number = _Number;
    }

    public int get_FK_PhoneBookID() {
        return _FK_PhoneBookID;
    }

    public void set_FK_PhoneBookID(int _FK_PhoneBookID) {
        this._FK_PhoneBookID = _FK_PhoneBookID;
    }
    
}
