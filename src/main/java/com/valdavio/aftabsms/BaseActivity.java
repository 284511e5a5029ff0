/*
 * Holds state shared across screens in static fields, such as the contacts picked in
 * ContactActivity. Both onCreate and onResume set the instance field objBaseActivity to the
 * activity itself before delegating to the superclass.
 */
package com.valdavio.aftabsms;

import android.os.Bundle;
import android.util.SparseArray;

import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.listview.ContactItem;
import com.valdavio.listview.GroupNumbers;

import java.util.ArrayList;

public class BaseActivity extends MyActivity{
public static int LoginID;
    public static int PID = 0;
    //Web Service ID
    public static int WSID = -1;
    public BaseActivity objBaseActivity;
    public static SparseArray<GroupNumbers> objGroupNumbers = null;
    public static SparseArray<AddedNumbers> objAddedNumbers = null;
    public static SparseArray<AddedNumbers> phoneBookNumber = null;
    public static String WebServiceAddress = "";
    public static GroupNumber groupNumber = null;
    /**
     * Replaced with a fresh list each time ContactActivity's done button is pressed; null until
     * then.
     */
    public static ArrayList<ContactItem> contactItems=null;
    public static String UserNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        objBaseActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        objBaseActivity = this;
        super.onResume();
    }
}
