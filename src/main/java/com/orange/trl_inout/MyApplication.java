package com.orange.trl_inout;

import android.app.Application;

/**
 * Keeps the application instance, so code with no context at hand can reach the app's context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set when the process starts. getInstance returns null until this has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
