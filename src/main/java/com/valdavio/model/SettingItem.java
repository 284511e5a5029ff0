/*
 * Key-value record with an ID and a type string, filled either by the four-argument constructor or
 * by setters after the empty one.
 */
package com.valdavio.model;

public class SettingItem {
    private int _ID;
    private String _Type;
    private String _Key;
    private String _Value;

    /**
     * Arguments come as ID, Key, Value, Type, unlike the field order. Key and Value are both
     * strings, so swapping them still compiles.
     */
    public SettingItem(int ID,String Key,String Value,String Type){
        this._ID = ID;
        this._Key = Key;
        this._Value = Value;
        this._Type = Type;
    }

    public SettingItem(){}

    public int getID() {
        return _ID;
    }

    public void setID(int _ID) {
        this._ID = _ID;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String _Key) {
        this._Key = _Key;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String _Type) {
        this._Type = _Type;
    }
}
