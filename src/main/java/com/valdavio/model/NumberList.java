/*
 * Mutable holder of a list's ID, title, display name and count. With only the implicit
 * constructor, the strings start null and the numbers start at zero.
 */
package com.valdavio.model;

public class NumberList {
    private String _Title;
    private int _Count;
    private int _ID;
    private String _DisplayName;

    public String get_Title() {
        return _Title;
    }

    public void set_Title(String _Title) {
        this._Title = _Title;
    }

    public int get_Count() {
        return _Count;
    }

    /**
     * Stores the value as given, with no check against negative counts.
     */
    public void set_Count(int count) {
        this._Count = count;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String get_DisplayName() {
        return _DisplayName;
    }

    public void set_DisplayName(String _DisplayName) {
        this._DisplayName = _DisplayName;
    }
}
