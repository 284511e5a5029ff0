/*
 * Checks the first screen, Index: its two buttons show their string resources, and each starts the
 * right activity. Each started intent is taken from the shadow and used to build the target
 * activity, whose label text shows which screen opened. It runs with RobolectricTestRunner
 * directly and needs no server or sign-in.
 */
package com.valdavio.aftabsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @Test
    public void buttonsOpenSignInAndRegister() {
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        Button login = index.findViewById(R.id.btnLogin);
        Button register = index.findViewById(R.id.btnRegisterR);
        assertEquals(index.getString(R.string.btn_login), login.getText().toString());
        assertEquals(index.getString(R.string.btn_Register), register.getText().toString());

        // Robolectric records started intents instead of launching them, so the next started
        // intent is built into a LoginActivity by hand.
        login.performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(index.getString(R.string.prompt_username),
                ((TextView) loginScreen.findViewById(R.id.lblUsername)).getText().toString());

        // getNextStartedActivity already consumed the login intent, so this call returns the
        // intent from the register click.
        register.performClick();
        next = shadowOf(index).getNextStartedActivity();
        RegisterActivity registerScreen = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        assertEquals(index.getString(R.string.prompt_national_code),
                ((TextView) registerScreen.findViewById(R.id.lblNationalCode)).getText().toString());
    }
}
