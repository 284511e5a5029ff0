/*
 * Holds a number group's ID, title, member count and selection flag. A single four-argument
 * constructor sets them all, and getters and setters expose them.
 */
package com.valdavio.model;

public class GroupNumbers {
    private int _ID;
    /**
     * These initializers never survive construction, because the only constructor assigns every
     * field. Passing null for Selected leaves _Selected null despite the false default.
     */
    private String _Title = null;
    private int _Count;
    private Boolean _Selected = false;

    public GroupNumbers(int ID, String Title, int Count,Boolean Selected){
        this._Count = Count;
        this._ID = ID;
        this._Selected = Selected;
        this._Title = Title;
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

    public int get_Count() {
        return _Count;
    }

    public void set_Count(int _Count) {
        this._Count = _Count;
    }

    public Boolean get_Selected() {
        return _Selected;
    }

    public void set_Selected(Boolean _Selected) {
        this._Selected = _Selected;
    }
}
