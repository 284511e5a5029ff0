package com.valdavio.listview;

import java.io.Serializable;

/**
 * A picked contact's number and name. ContactPicker and SyncContactPicker send a list of these as
 * the Serializable PICK_CONTACT extra.
 */
public class ContactList implements Serializable {

    public ContactList(String Number, String FullName) {
        this.FullName = FullName;
        this.Number = Number;
    }


    public String Number;
    public String FullName;
}
