/*
 * Turns the current profile's stored permission row into five Boolean feature flags. The
 * constructor reads the global settings through the static MyActivity.currentActivity and looks up
 * the TblPermission for CurrentProfileId. It then maps each integer flag to true only when the
 * flag equals 1. The flags are fixed at construction; the setters can override them afterwards.
 */
package com.valdavio.model;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Permission;
import com.valdavio.dataaccess.Setting;

public class PermissionList {

    public PermissionList(){

        // Settings are read again on each construction, so a profile switch is seen only by
        // instances built after it.
        GlobalSetting globalSetting = new Setting(MyActivity.currentActivity).Get(GlobalSetting.class);
        TblPermission temp= new Permission(MyActivity.currentActivity).getByProfileID(globalSetting.CurrentProfileId);
        if(temp != null){
            // Only exactly 1 grants a feature; 0, 2 and -1 all give false.
            _GroupSend = (temp.get_GroupSend()==1)?true:false;
            _Recharge = (temp.get_Recharge()==1)?true:false;
            _Scheduled = (temp.get_Scheduled()==1)?true:false;
            _SingleSend = (temp.get_SingleSend()==1)?true:false;
            _SpecialGroupSend = (temp.get_SpecialGroupSend()==1)?true:false;
        }else {
            _GroupSend = false;
            _Recharge = false;
            _Scheduled = false;
            _SingleSend = false;
            _SpecialGroupSend = false;
        }

    }

    public Boolean get_SingleSend() {
        return _SingleSend;
    }

    public void set_SingleSend(Boolean _SingleSend) {
        this._SingleSend = _SingleSend;
    }

    public Boolean get_GroupSend() {
        return _GroupSend;
    }

    public void set_GroupSend(Boolean _GroupSend) {
        this._GroupSend = _GroupSend;
    }

    public Boolean get_Scheduled() {
        return _Scheduled;
    }

    public void set_Scheduled(Boolean _Scheduled) {
        this._Scheduled = _Scheduled;
    }

    public Boolean get_Recharge() {
        return _Recharge;
    }

    public void set_Recharge(Boolean _Recharge) {
        this._Recharge = _Recharge;
    }

    /**
     * These are boxed Booleans. Both constructor paths assign all five, so none is null unless a
     * setter is later given null.
     */
    private Boolean _SingleSend ;
    private Boolean _GroupSend;
    private Boolean _Scheduled;
    private Boolean _Recharge ;

    public Boolean get_SpecialGroupSend() {
        return _SpecialGroupSend;
    }

    public void set_SpecialGroupSend(Boolean _SpecialGroupSend) {
        this._SpecialGroupSend = _SpecialGroupSend;
    }

    private Boolean _SpecialGroupSend;

}
