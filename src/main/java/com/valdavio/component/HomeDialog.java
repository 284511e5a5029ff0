/*
 * Dialog on the shared fancy layout that hides the Cancel button. It reads the global setting and
 * the current profile each time it is created, so it shows what is stored at that moment. It picks
 * the public or private notification by type. It joins the text and description into HTML for the
 * content, and uses the date, when present, as the title. OK only dismisses.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.PersianDateTime;

import org.joda.time.DateTime;

/**
 * Shows in full the stored notification of the current profile: the public one for type 1, the
 * private one for type 2. The title is its Jalali date, the content its text followed by its
 * description, both as HTML.
 */
public class HomeDialog extends Dialog implements View.OnClickListener {

    FragmentActivity fragmentActivity;
    /**
     * 1 picks the public notification; any other value picks the private one.
     */
    int type;
    TextView lblTitle, lblContent;
    Button btnCancel, btnOK;

    public HomeDialog(FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; a refused request is swallowed, so the dialog still
        // opens with its title bar.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.fancy);

        Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();
        float size = new FontStyle(fragmentActivity).get_FontSizeMain();

        lblTitle = findViewById(R.id.lblTitle);
        lblContent = findViewById(R.id.lblContent);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);

        // Only OK is offered.
        btnCancel.setVisibility(View.GONE);

        lblTitle.setTextSize(size);
        lblContent.setTextSize(size);
        btnOK.setTextSize(size);

        lblTitle.setTypeface(tf);
        lblContent.setTypeface(tf);
        btnOK.setTypeface(tf);

        // Looked up afresh, so a profile switched since the last dialog is respected.
        GlobalSetting setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
        TblProfile objProfile = new Profile(fragmentActivity).getProfileInfo(setting.CurrentProfileId);

        String text, disc;
        DateTime date;
        if (type == 1) {
            text = objProfile.get_PublicNotifications();
            disc = objProfile.get_PublicNotificationsDisc();
            date = objProfile.get_PublicNotificationsDate();
        } else {
            text = objProfile.get_Notifications();
            disc = objProfile.get_NotificationsDisc();
            date = objProfile.get_NotificationsDate();
        }
        // A profile whose info was never stored has null texts and no date.
        String content = (text == null) ? "" : text;
        // Joined with a line break only when a description exists. For example, "Hi" and "More"
        // give "Hi<br />More", while an empty description leaves "Hi".
        if (disc != null && !disc.equals(""))
            content += "<br />" + disc;

        // Without a date the title keeps whatever the layout holds.
        if (date != null) {
            PersianDateTime pd = PersianDateTime.valueOf(date);
            // Parts are not zero-padded, so a single-digit month or day shows as one digit between
            // the slashes.
            lblTitle.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
        }
        // Parsed as HTML, so the br tag added above becomes a real line break.
        lblContent.setText(Html.fromHtml(content));
        btnOK.setText(fragmentActivity.getString(R.string.status_dialog_btnAccept));

        btnOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
