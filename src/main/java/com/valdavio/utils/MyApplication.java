package com.valdavio.utils;

import android.app.Application;

/**
 * The application named in the manifest. Prefs must be initialised here, before any screen reads
 * or writes it.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.initPrefs(this);
    }
}
