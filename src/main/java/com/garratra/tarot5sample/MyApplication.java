/*
 * Publishes the running Application through a static field that onCreate sets, so getInstance
 * returns null for any caller that runs before onCreate.
 */
package com.garratra.tarot5sample;

import android.app.Application;

/**
 * The application. Screens and the service take their static context from getInstance() when
 * their classes load, which is after onCreate here.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
