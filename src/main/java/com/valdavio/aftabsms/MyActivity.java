/*
 * Gives screens built on it their shared chrome. onCreate puts a custom header into the action
 * bar, and its buttons swap fragments in main_frame. setContentView wraps the given layout in a
 * SlidingMenu and loads SlideMenu into its menu frame. A main-looper Handler reruns the inbox poll
 * until onDestroy removes it. The static helpers reach the screen through currentActivity, so
 * onCreate must run before setContentView, because SetMessageNumber there reads txt_message_count.
 */
package com.valdavio.aftabsms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdavio.aftabsms.databinding.ActionHeaderBinding;
import com.valdavio.aftabsms.databinding.MenuFrameBinding;
import com.valdavio.aftabsms.databinding.SlidingmenumainBinding;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.PermissionList;
import com.valdavio.tasks.InboxMessageTask;
import com.valdavio.ui.alert.AlertFragment;

/**
 * Base of the signed-in screens: the header in the action bar, the side menu around the content,
 * the main_frame fragment switch and the inbox poll. currentActivity is the live instance that
 * fragments, dialogs and tasks reach it through.
 */
public class MyActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it points at the instance created most recently.
     */
    public static MyActivity currentActivity;
    public TextView txt_welcome;
    TextView txt_message_count;
    SlidingMenu slidingMenu;
    /**
     * Static, so there is one dialog across all instances; showProgress closes it before it shows
     * another.
     */
    private static ProgressDialog progress;
    final Handler inboxHandler = new Handler(Looper.getMainLooper());

    // Runs InboxMessageTask now and every SMSInboxTime seconds while the SMSInbox value is "1".
    final Runnable inboxPoll = new Runnable() {
        @Override
        public void run() {
            if (new DefaultValue(MyActivity.this).getSMS().get_Value().equals("1")) {
                new InboxMessageTask(MyActivity.this).execute((Void) null);
            }
            // The poll is rescheduled whatever SMSInbox holds, so turning inbox checks back on
            // applies at the next tick. SMSTime must be a whole number of seconds; for example
            // "30" gives 30 × 1000 = 30000 ms.
            inboxHandler.postDelayed(this, Long.parseLong(new DefaultValue(MyActivity.this).getSMSTime().get_Value()) * 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so anything created from the header or the poll already finds this instance.
        currentActivity = this;

        ActionHeaderBinding header = ActionHeaderBinding.inflate(getLayoutInflater());
        txt_welcome = header.txtWelcome;
        txt_message_count = header.txtMessageCount;
        header.imgLogo.setOnClickListener(v -> toggle());
        header.btnActionHome.setOnClickListener(v -> ChangeMyFragment(new HomeActivity(), "FragHome"));
        header.btnActionMessage.setOnClickListener(v -> ChangeMyFragment(new InboxActivity(), "FragInboxSMS"));
        header.btnActionSetting.setOnClickListener(v -> ChangeMyFragment(new SettingActivity(), "FragSetting"));
        header.btnHeaderSend.setOnClickListener(v -> {
            // A fresh PermissionList is asked each time; without single-send permission
            // AlertFragment takes the frame instead.
            if (new PermissionList().get_SingleSend()) {
                ChangeMyFragment(new SingleSendActivity(), "FragSingle");
            } else {
                ChangeMyFragment(new AlertFragment(), "FragAlert");
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(header.getRoot());

        // post rather than run, so the first poll runs on the main looper once onCreate has
        // returned.
        inboxHandler.post(inboxPoll);
    }

    /** The layout becomes the content of the side menu, whose menu_frame holds SlideMenu. */
    @Override
    public void setContentView(int layoutResID) {
        slidingMenu = SlidingmenumainBinding.inflate(getLayoutInflater()).getRoot();
        // Inflated against slidingMenu with attach false, so the layout keeps its parameters and
        // setContent places it.
        slidingMenu.setContent(getLayoutInflater().inflate(layoutResID, slidingMenu, false));
        slidingMenu.setMenu(MenuFrameBinding.inflate(getLayoutInflater()).getRoot());
        super.setContentView(slidingMenu);
        // menu_frame exists only once super.setContentView has installed the sliding menu.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new SlideMenu()).commit();
        SetMessageNumber();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending poll, so the Handler stops rerunning it once the activity is gone.
        inboxHandler.removeCallbacks(inboxPoll);
        super.onDestroy();
    }

    public void ChangeMyFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, tag).commit();
    }

    public void toggle() {
        slidingMenu.toggle();
    }

    /** Shows a wait dialog, or hides the one shown. */
    public static void showProgress(Context context, boolean show) {
        // Any dialog shown is closed first, so passing false only hides, and passing true never
        // stacks two dialogs.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        if (show) {
            progress = ProgressDialog.show(context, null, context.getString(R.string.please_wait), true);
        }
    }

    /** Clears the error set on the field a few seconds later. */
    public static void HideSetError(final EditText editText) {
        // 3000 ms after the call, whatever error the field holds then is cleared.
        editText.postDelayed(() -> editText.setError(null), 3000);
    }

    /** Writes the current profile's unread inbox count into the header. */
    public static void SetMessageNumber() {
        GlobalSetting setting = new Setting(currentActivity).Get(GlobalSetting.class);
        currentActivity.txt_message_count.setText(String.valueOf(new InboxMessage(currentActivity).GetNotReadCount(setting.CurrentProfileId)));
    }
}
