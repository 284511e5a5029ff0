package com.valdavio.component;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.R;

/**
 * Spinning "please wait" dialog shown while a task runs; it cannot be cancelled by the user, the
 * task hides it when done.
 */
public class ProgressDialogAsynk extends ProgressDialog {

    public ProgressDialogAsynk(AppCompatActivity activity) {
        super(activity);
        setMessage(activity.getString(R.string.please_wait));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
