/*
 * Account fields for one user: ids including WSID and ParentID, login credentials, contact
 * details, and verification and lock states. The three lock flags are nullable Boolean objects, so
 * they can be null as well as true or false.
 */
package com.valdavio.aftabsms.servicemodels;

public class UserProfile {
	public int ID;
	public int WSID;
	public int ParentID;
	public String UserName;
	public String FullName;
	public String Password;
	public String MobileNumber;
	public String Email;
	public int Gender;
	public int IsVerified;
	public Boolean Lock;
	public String LockDetail;
	public Boolean LockByAdmin;
	public String LockByAdminDetail;
	public Boolean LockChildByAdmin;
	public String NationalCode;
	
}
