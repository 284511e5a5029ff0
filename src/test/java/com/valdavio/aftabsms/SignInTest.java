package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;

import org.junit.Test;

public class SignInTest extends StandInTest {

    @Test
    public void signInStoresTheProfileAndOpensTheDashboard() {
        MainActivity main = signIn("demo", "demo1234", "1001");

        TblProfile profile = new Profile(app).getWithProfile(new Setting(app).Get(GlobalSetting.class).CurrentProfileId);
        assertEquals("demo", profile.get_UserName());
        assertEquals(1001, profile.get_WSID());
        assertTrue(main.txt_welcome.getText().toString().contains(profile.get_FullName()));
    }
}
