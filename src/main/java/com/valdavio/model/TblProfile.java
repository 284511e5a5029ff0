/*
 * Mutable record of a user profile. It holds identity and login fields, gender and verification
 * codes, three lock flags with two detail texts, SMS credit and traffic counters, and two
 * notification slots, each with a text, a description and a Joda-Time date. Instances are built
 * either empty, with ints at 0, booleans false and references null, or through the 26-argument
 * constructor, which copies every argument through its setter. No method derives or checks values,
 * so keeping related fields consistent, such as a lock flag and its detail text, is left to
 * callers.
 */
package com.valdavio.model;

import org.joda.time.DateTime;

public class TblProfile {
    /**
     * Local integer identifier, stored next to _ParentID and _WSID, and never compared with them
     * in this class.
     */
    private int _ID;
    private int _ParentID;
    private int _WSID;
    private String _FullName;
    private String _MobileNumber;
    private String _UserName;
    private String _Password;
    private String _NationalCode;
    private String _Email;
    /**
     * Stored as an int code, and this class maps it to no names.
     */
    private int _Gender;
    /**
     * An int rather than a boolean, unlike the lock flags below, so any int is accepted and no
     * value is singled out here.
     */
    private int _IsVerified;


    /**
     * These are primitive booleans, so an empty-constructed profile reads as unlocked on every
     * flag.
     */
    private boolean _Lock;
    private boolean _LockByAdmin;
    /**
     * This flag has no matching detail text, unlike the other two locks.
     */
    private boolean _LockChildByAdmin;


    private String _LockDetail;
    private String _LockByAdminDetail;
    /**
     * Plain int counters with no bounds checks; the setters accept any int, including negatives.
     */
    private int _SMSCredit;
    private int _TotalSendSMS;
    private int _TotalReciveSMS;
    private int _TotalIncomeSMS;

    /**
     * Each notification slot pairs a text, a description and a date. The constructor takes all
     * four strings first and both dates last.
     */
    private String _Notifications;
    private String _NotificationsDisc;
    private DateTime _NotificationsDate;
    private String _PublicNotifications;
    private String _PublicNotificationsDisc;
    private DateTime _PublicNotificationsDate;

    public TblProfile(){

    }

    /**
     * Most arguments are positional ints and strings, so misordering, for example swapping
     * UserName and Password or TotalSendSMS and TotalReciveSMS, still compiles. LockChildByAdmin
     * is a boxed Boolean unboxed into a boolean setter, so passing null throws
     * NullPointerException.
     */
    public TblProfile(int ID,int WSID,String FullName,String MobileNumber, String UserName,String Password,String NationalCode,String Email,int Gender,int ParentID , int IsVerified,
                      boolean Lock,String LockDetail,boolean LockByAdmin,String LockByAdminDetail, Boolean LockChildByAdmin,int SMSCredit,int TotalSendSMS,int TotalReciveSMS,int TotalIncomeSMS
                    ,String Notifications
                    ,String NotificationsDisc
                    ,String PublicNotifications
                    ,String PublicNotificationsDisc
                    ,DateTime NotificationsDate
                    ,DateTime PublicNotificationsDate){
        // The setters run in a different order from the parameters, which does no harm because
        // each setter writes only its own field.
        set_ID(ID);
        set_Email(Email);
        set_FullName(FullName);
        set_MobileNumber(MobileNumber);
        set_NationalCode(NationalCode);
        set_Password(Password);
        set_UserName(UserName);
        set_WSID(WSID);
        set_Gender(Gender);
        set_ParentID(ParentID);
        set_IsVerified(IsVerified);
        set_Lock(Lock);
        set_LockDetail(LockDetail);
        set_LockByAdmin(LockByAdmin);
        set_LockByAdminDetail(LockByAdminDetail);
        set_LockChildByAdmin(LockChildByAdmin);
        set_SMSCredit(SMSCredit);
        set_TotalIncomeSMS(TotalIncomeSMS);
        set_TotalReciveSMS(TotalReciveSMS);
        set_TotalSendSMS(TotalSendSMS);
        set_Notifications(Notifications);
        set_NotificationsDisc(NotificationsDisc);
        set_NotificationsDate(NotificationsDate);
        set_PublicNotifications(PublicNotifications);
        set_PublicNotificationsDisc(PublicNotificationsDisc);
        set_PublicNotificationsDate(PublicNotificationsDate);
    }


    public String get_FullName() {
        return _FullName;
    }

    public void set_FullName(String _FullName) {
        this._FullName = _FullName;
    }

    public String get_MobileNumber() {
        return _MobileNumber;
    }

    public void set_MobileNumber(String _MobileNumber) {
        this._MobileNumber = _MobileNumber;
    }

    public String get_Email() {
        return _Email;
    }

    public void set_Email(String _Email) {
        this._Email = _Email;
    }

    public String get_UserName() {
        return _UserName;
    }

    public void set_UserName(String _UserName) {
        this._UserName = _UserName;
    }

    public String get_Password() {
        return _Password;
    }

    public void set_Password(String _Password) {
        this._Password = _Password;
    }

    public String get_NationalCode() {
        return _NationalCode;
    }

    public void set_NationalCode(String _NationalCode) {
        this._NationalCode = _NationalCode;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

    public int get_Gender() {
        return _Gender;
    }

    public void set_Gender(int _Gender) {
        this._Gender = _Gender;
    }

    public int get_ParentID() {
        return _ParentID;
    }

    public void set_ParentID(int _ParentID) {
        this._ParentID = _ParentID;
    }

    public int get_WSID() {
        return _WSID;
    }

    public void set_WSID(int _WSID) {
        this._WSID = _WSID;
    }

    public int get_IsVerified() {
        return _IsVerified;
    }

    public void set_IsVerified(int _IsVerified) {
        this._IsVerified = _IsVerified;
    }

    /**
     * Uses the get prefix rather than is, matching the naming of the other accessors in this
     * class.
     */
    public boolean get_Lock() {
        return _Lock;
    }

    public void set_Lock(boolean _Lock) {
        this._Lock = _Lock;
    }

    public String get_LockDetail() {
        return _LockDetail;
    }

    public void set_LockDetail(String _LockDetail) {
        this._LockDetail = _LockDetail;
    }

    public boolean get_LockByAdmin() {
        return _LockByAdmin;
    }

    public void set_LockByAdmin(boolean _LockByAdmin) {
        this._LockByAdmin = _LockByAdmin;
    }

    public String get_LockByAdminDetail() {
        return _LockByAdminDetail;
    }

    public void set_LockByAdminDetail(String _LockByAdminDetail) {
        this._LockByAdminDetail = _LockByAdminDetail;
    }

    public boolean get_LockChildByAdmin() {
        return _LockChildByAdmin;
    }

    public void set_LockChildByAdmin(boolean _LockChildByAdmin) {
        this._LockChildByAdmin = _LockChildByAdmin;
    }

    public int get_SMSCredit() {
        return _SMSCredit;
    }

    public void set_SMSCredit(int _SMSCredit) {
        this._SMSCredit = _SMSCredit;
    }

    public int get_TotalSendSMS() {
        return _TotalSendSMS;
    }

    public void set_TotalSendSMS(int _TotalSendSMS) {
        this._TotalSendSMS = _TotalSendSMS;
    }

    public int get_TotalReciveSMS() {
        return _TotalReciveSMS;
    }

    public void set_TotalReciveSMS(int _TotalReciveSMS) {
        this._TotalReciveSMS = _TotalReciveSMS;
    }

    public int get_TotalIncomeSMS() {
        return _TotalIncomeSMS;
    }

    public void set_TotalIncomeSMS(int _TotalIncomeSMS) {
        this._TotalIncomeSMS = _TotalIncomeSMS;
    }


    public String get_Notifications() {
        return _Notifications;
    }

    public void set_Notifications(String _Notifications) {
        this._Notifications = _Notifications;
    }

    public String get_NotificationsDisc() {
        return _NotificationsDisc;
    }

    public void set_NotificationsDisc(String _NotificationsDisc) {
        this._NotificationsDisc = _NotificationsDisc;
    }

    public String get_PublicNotifications() {
        return _PublicNotifications;
    }

    public void set_PublicNotifications(String _PublicNotifications) {
        this._PublicNotifications = _PublicNotifications;
    }

    public String get_PublicNotificationsDisc() {
        return _PublicNotificationsDisc;
    }

    public void set_PublicNotificationsDisc(String _PublicNotificationsDisc) {
        this._PublicNotificationsDisc = _PublicNotificationsDisc;
    }

    /**
     * Null unless a date was passed to the constructor or set afterwards, so callers must handle
     * null.
     */
    public DateTime get_NotificationsDate() {
        return _NotificationsDate;
    }

    public void set_NotificationsDate(DateTime _NotificationsDate) {
        this._NotificationsDate = _NotificationsDate;
    }

    /**
     * Null unless a date was passed to the constructor or set afterwards, so callers must handle
     * null.
     */
    public DateTime get_PublicNotificationsDate() {
        return _PublicNotificationsDate;
    }

    public void set_PublicNotificationsDate(DateTime _PublicNotificationsDate) {
        this._PublicNotificationsDate = _PublicNotificationsDate;
    }
}
