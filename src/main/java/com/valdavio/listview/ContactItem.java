/*
 * Carries a contact's full name, number and selection flag behind getters and setters, plus a
 * final list of child contacts that starts empty.
 */
package com.valdavio.listview;

import java.util.ArrayList;
import java.util.List;

public class ContactItem {

    /**
     * Leaves all three fields null, so get_Selected returns null until it is set, and unboxing
     * that result to a boolean throws NullPointerException.
     */
    public ContactItem(){}

    private String _FullName;
    private String _Number;
    private Boolean _Selected;

    public ContactItem(String FullName, String Number, Boolean Selected) {

        this._FullName = FullName;
        this._Number = Number;
        this._Selected = Selected;
    }


    public String get_FullName() {
        return _FullName;
    }

    public void set_FullName(String _FullName) {
        this._FullName = _FullName;
    }

    public String get_Number() {
        return _Number;
    }

    public void set_Number(String _Number) {
        this._Number = _Number;
    }

    public Boolean get_Selected() {
        return _Selected;
    }

    public void set_Selected(Boolean _Selected) {
        this._Selected = _Selected;
    }


    /**
     * Only the reference is final; callers can still add and remove children.
     */
    public final List<ContactItem> child = new ArrayList<ContactItem>();

}
