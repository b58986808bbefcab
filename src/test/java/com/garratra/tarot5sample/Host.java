/*
 * Shared helpers that let the tests run the app's screens as a device would. They point each
 * screen's static context at the current application, give MediaPlayer's shadow media info, create
 * BgmPlayerS, write preferences, open activities and follow the start requests the app records.
 * Work the app posts to the main looper runs when idle or idleFor is called.
 */
package com.garratra.tarot5sample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part in tests, as Android would do it: media info for MediaPlayer, the BgmPlayerS
 * service that the cover screen starts, and the screens that the app asks for.
 */
final class Host {
    private Host() {
    }

    /**
     * Each test is a new process on a device, but here the app's classes stay loaded from test to
     * test: point the context that each screen took when its class loaded at this test's app.
     */
    static void newProcess() throws ReflectiveOperationException {
        // Every listed class must declare a field named context; getDeclaredField throws for a
        // class without one, which fails setUp. The null receiver in set works only for static
        // fields.
        Class<?>[] classes = {BgmPlayerS.class, CoverActivity.class, MainActivity.class, SubActivityn.class,
                CardActivity.class, oOActivityn.class, sCActivityn.class, tSActivityn.class, bUActivityn.class,
                SettingActivity.class, SettingActivityd.class};
        for (Class<?> c : classes) {
            Field field = c.getDeclaredField("context");
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /** Answers media info for every sound and creates BgmPlayerS, as the cover screen asks. */
    static BgmPlayerS startService() {
        // Every data source gets 1000 ms of duration and no preparation delay, so the players
        // BgmPlayerS creates can be prepared under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildService(BgmPlayerS.class).create().get();
    }

    /** Saves an int into a preferences file of the app (TDATA, SDATA). */
    static void put(String file, String key, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views are laid out when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the app asked for, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app asked for last, with the intent it gave. */
    static Activity follow() throws ClassNotFoundException {
        // nextStarted removes the request from the queue, so each request can be followed only
        // once; with none queued, intent is null and this throws.
        Intent intent = nextStarted();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Taps a start button of the cover screen and opens the screen it asks for 3 s later. */
    static Activity fromCover(int button) throws Exception {
        open(CoverActivity.class).findViewById(button).performClick();
        // A real sleep, as the cover's delay runs on the clock. idle then runs whatever was posted
        // back to the main thread before the request is read.
        Thread.sleep(3500);
        idle();
        return follow();
    }

    /** The rate or pitch that an engine was last given, in percent (the engine's own record). */
    static int engine(TextToSpeech tts, String key) throws ReflectiveOperationException {
        // Reads TextToSpeech's private mParams bundle by reflection; getInt gives 0 when key is
        // absent.
        Field params = TextToSpeech.class.getDeclaredField("mParams");
        params.setAccessible(true);
        return ((Bundle) params.get(tts)).getInt(key);
    }

    /** Runs the work posted to the main thread (handlers, animators). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
