/*
 * Integer-backed permission row for one profile, holding its ID, the profile reference and five
 * feature flags. PermissionList treats only the value 1 as granted, so any other value there acts
 * as denied. Nothing in this class limits the range of the flags.
 */
package com.valdavio.model;

public class TblPermission {
    private int _FK_ProfileID;
    private int _GroupSend;
    private int _ID;

    public int get_Recharge() {
        return _Recharge;
    }

    public void set_Recharge(int _Recharge) {
        this._Recharge = _Recharge;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    private int _Scheduled;
    private int _Recharge;

    public int get_SingleSend() {
        return _SingleSend;
    }

    public void set_SingleSend(int _SingleSend) {
        this._SingleSend = _SingleSend;
    }

    private int _SingleSend;

    /**
     * Leaves every field at 0, which PermissionList reads as every feature denied.
     */
    public TblPermission (){}

    /**
     * Flags come in the order SingleSend, GroupSend, Scheduled, Recharge, then FK_ProfileID, then
     * SpecialGroupSend. All are ints, so a misordered call still compiles.
     */
    public TblPermission (int ID,int SingleSend,int GroupSend,int Scheduled,int Recharge,int FK_ProfileID,int SpecialGroupSend){
        this._GroupSend = GroupSend;
        this._ID = ID;
        this._Recharge = Recharge;
        this._Scheduled = Scheduled;
        this._SingleSend = SingleSend;
        this._FK_ProfileID = FK_ProfileID;
        this._SpecialGroupSend = SpecialGroupSend;
    }

    public int get_GroupSend() {
        return _GroupSend;
    }

    public void set_GroupSend(int _GroupSend) {
        this._GroupSend = _GroupSend;
    }

    public int get_Scheduled() {
        return _Scheduled;
    }

    public void set_Scheduled(int _Scheduled) {
        this._Scheduled = _Scheduled;
    }

    public int get_FK_ProfileID() {
        return _FK_ProfileID;
    }

    public void set_FK_ProfileID(int _FK_ProfileID) {
        this._FK_ProfileID = _FK_ProfileID;
    }

    public int get_SpecialGroupSend() {
        return _SpecialGroupSend;
    }

    public void set_SpecialGroupSend(int _SpecialGroupSend) {
        this._SpecialGroupSend = _SpecialGroupSend;
    }

    private int _SpecialGroupSend;

}
