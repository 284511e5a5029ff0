/*
 * Home screen opened after login. It wires the recharge and exit buttons and copies the stored
 * display and update flags into the persisted GlobalSetting. Offline it shows the home fragment;
 * online it shows progress and starts UserNumberTask instead. It then resolves the current WSID
 * from the profile id saved by LoginActivity and opens a verification dialog when that profile is
 * unverified.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.DialogVerify;
import com.valdavio.component.ExitDialog;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.tasks.InboxMessageTask;
import com.valdavio.tasks.UserNumberTask;
import com.valdavio.ui.alert.AlertFragment;

public class MainActivity extends MyActivity {

    ImageButton btnReCharge, btnExit;
    Gson gson = new Gson();
    InboxMessageTask inboxMessageTask;
    GlobalSetting setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btnReCharge = findViewById(R.id.btnReCharge);
        btnExit = findViewById(R.id.btnExit);

        btnReCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionList obj = new PermissionList();
                // Recharge opens RechargeActivity only when PermissionList grants it; otherwise
                // the alert fragment is shown in this activity.
                if (obj.get_Recharge()) {
                    Intent intent = new Intent(MainActivity.this, RechargeActivity.class);
                    startActivity(intent);
                } else {
                    currentActivity.ChangeMyFragment(new AlertFragment(), "FragAlert");
                }
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitDialog dialog = new ExitDialog(currentActivity);
                dialog.show();
            }
        });
        setting = new Setting(getApplicationContext()).Get(GlobalSetting.class);

        // Only the exact stored value "1" counts as true; any other value turns the flag off. The
        // setting is written back right after, so the saved copy holds both flags.
        setting.Display =(new DefaultValue(currentActivity).getDisplay().get_Value().equals("1"))? true : false;
        setting.Update =(new DefaultValue(currentActivity).getUpdate().get_Value().equals("1"))? true : false;
        new Setting(currentActivity).Set(setting);

        if (!NetSupports.isInternetAvailable(this)) {
            // No Net
            currentActivity.ChangeMyFragment(new HomeActivity(), "FragHome");
        } else {
            // Net
            showProgress(currentActivity, true);
            new UserNumberTask(currentActivity).execute((Void) null);
        }
        // CurrentProfileId is the id that LoginActivity saved, whether the login matched a local
        // profile or came from the service.
        BaseActivity.WSID = new Profile(this).getWithProfile(setting.CurrentProfileId).get_WSID();
        CheckIsVerified();
    }

    public void CheckIsVerified() {
        // -1 falls back to the most recently stored WSID before the profile is looked up.
        if (BaseActivity.WSID == -1) {
            BaseActivity.WSID = new Profile(MainActivity.this).getLastWSID();
        }

        TblProfile info = new Profile(MainActivity.this).getWithWSID(BaseActivity.WSID);
        // An IsVerified value of 0 opens DialogVerify; any other value shows nothing.
        if(info.get_IsVerified()==0){
           DialogVerify dialog = new DialogVerify(MainActivity.this);
           dialog.show();
        }
    }
}
