/*
 * Stores a key and a value string scoped to one profile through FK_ProfileID.
 */
package com.valdavio.model;

public class TblDefaultValue {
    private String _Key;
    private String _Value;
    private int _FK_ProfileID;

    /**
     * Leaves both strings null and the profile reference at 0.
     */
    public TblDefaultValue(){

    }

    /**
     * Key and Value are both strings, so passing them in the wrong order is not caught by the
     * compiler.
     */
    public TblDefaultValue(String Key,String Value,int FK_ProfileID){
        this._Key = Key;
        this._Value = Value;
        this._FK_ProfileID = FK_ProfileID;
    }

    public String get_Key() {
        return _Key;
    }

    public void set_Key(String _Key) {
        this._Key = _Key;
    }

    public String get_Value() {
        return _Value;
    }

    public void set_Value(String _Value) {
        this._Value = _Value;
    }

    public int get_FK_ProfileID() {
        return _FK_ProfileID;
    }

    public void set_FK_ProfileID(int _FK_ProfileID) {
        this._FK_ProfileID = _FK_ProfileID;
    }
}
