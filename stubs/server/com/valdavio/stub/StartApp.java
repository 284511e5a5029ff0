/*
 * The start of the app here (not a test; surefire runs it only when named with -Dtest=StartApp): starts
 * the stand-in SMS web service on 127.0.0.1, points the app at it through its own settings (the
 * WebServiceAddress host:port that LoginSettingDialog stores through DefaultValue, and the http protocol
 * in Prefs), gives the phone a few contacts (ContactsStubProvider), starts the launcher activity under
 * Robolectric, its host here, and prints the texts of the first screen's views. Under native graphics (x86_64) it also saves a PNG of the screen.
 */
package com.valdavio.stub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SmsStubServer server = new SmsStubServer().start(Integer.getInteger("port", 0));
        System.out.println("SMS web-service stand-in on http://127.0.0.1:" + server.getPort());

        Application app = RuntimeEnvironment.getApplication();
        new DefaultValue(app).updateWebService("127.0.0.1:" + server.getPort());
        Prefs.putInt(Prefs.KEY_PROTOCOL, 1);
        ContactsStubProvider.register();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getName() + ": " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root, "  ");

        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + png);
        }
        server.stop();
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
