/*
 * Represents one inbox message: its ID, its text, a numeric category reference and an owner value,
 * all read and written through getters and setters.
 */
package com.valdavio.model;

public class TblInbox {
    private int _ID;
    private String _Message;
    /**
     * Kept as a bare int; no category object is loaded or checked here.
     */
    private int _FK_InboxCategory;
    private int _Owner;

    public TblInbox(){

    }

    /**
     * Assigns each field through its setter, and since every setter writes only its own field, the
     * order of the calls has no effect.
     */
    public TblInbox(int ID,String Message,int FK_InboxCategory,int Owner){
        set_FK_InboxCategory(FK_InboxCategory);
        set_ID(ID);
        set_Message(Message);
        set_Owner(Owner);
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public String get_Message() {
        return _Message;
    }

    public void set_Message(String _Message) {
        this._Message = _Message;
    }

    public int get_FK_InboxCategory() {
        return _FK_InboxCategory;
    }

    public void set_FK_InboxCategory(int _FK_InboxCategory) {
        this._FK_InboxCategory = _FK_InboxCategory;
    }

    public int get_Owner() {
        return _Owner;
    }

    public void set_Owner(int _Owner) {
        this._Owner = _Owner;
    }
}
