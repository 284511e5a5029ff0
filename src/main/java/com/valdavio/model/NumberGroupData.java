/*
 * Holds a number group's ID, count, Farsi name, English name and priority. The full constructor
 * assigns each field through its public setter, so any logic added to a setter also runs at
 * construction. The empty constructor leaves the ID and counts at zero and both names null.
 */
package com.valdavio.model;

public class NumberGroupData {
    /**
     * This ID is a long, unlike the int IDs in the other model classes here.
     */
    private long _NumberGroupID;
    private int _NumberCount;
    private String _FarsiName;
    private String _EnglishName;
    /**
     * The priority is only stored; nothing in this class sorts or compares by it.
     */
    private int _Priority;

    public NumberGroupData(long NumberGroupID, int NumberCount, String FarsiName, String EnglishName,int Priority){
        set_EnglishName(EnglishName);
        set_FarsiName(FarsiName);
        set_NumberCount(NumberCount);
        set_NumberGroupID(NumberGroupID);
        set_Priority(Priority);
    }

    public NumberGroupData(){}

    public long get_NumberGroupID() {
        return _NumberGroupID;
    }

    public void set_NumberGroupID(long _NumberGroupID) {
        this._NumberGroupID = _NumberGroupID;
    }

    public int get_NumberCount() {
        return _NumberCount;
    }

    public void set_NumberCount(int _NumberCount) {
        this._NumberCount = _NumberCount;
    }

    public String get_FarsiName() {
        return _FarsiName;
    }

    public void set_FarsiName(String _FarsiName) {
        this._FarsiName = _FarsiName;
    }

    public String get_EnglishName() {
        return _EnglishName;
    }

    public void set_EnglishName(String _EnglishName) {
        this._EnglishName = _EnglishName;
    }

    public int get_Priority() {
        return _Priority;
    }

    public void set_Priority(int _Priority) {
        this._Priority = _Priority;
    }
}
