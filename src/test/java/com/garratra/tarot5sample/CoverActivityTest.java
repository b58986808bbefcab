/*
 * Robolectric tests of the cover screen, CoverActivity, opened through the package's launch
 * intent. Opening it must request BgmPlayerS. Each start button must open its screen only after
 * about three seconds, and Close, Back or the close-system-dialogs broadcast must stop the music
 * and finish the cover. The waits use Thread.sleep rather than looper time, so the assertions
 * depend on wall-clock time and these tests take real seconds.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
    }

    /**
     * Checks that the launcher entry points at CoverActivity, opens the cover with that very
     * intent, and takes its BgmPlayerS start request off the queue. setUp creates no service here,
     * so only the request is checked.
     */
    private CoverActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(CoverActivity.class.getName(), launch.getComponent().getClassName());
        CoverActivity cover = Host.open(CoverActivity.class, launch);
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(cover.getApplication()).getNextStartedService().getComponent().getClassName());
        return cover;
    }

    @Test
    public void startButtonsOpenTheirScreensThreeSecondsAfterTheTap() throws Exception {
        int[] buttons = {R.id.Startbtn1, R.id.Startbtn2, R.id.Startbtn3};
        Class<?>[] screens = {CardActivity.class, MainActivity.class, bUActivityn.class};
        for (int i = 0; i < buttons.length; i++) {
            CoverActivity cover = launch();
            cover.findViewById(buttons[i]).performClick();
            // At 1 s no screen has been asked for; by 3.5 s the button's screen has, and the cover
            // is finishing. Buttons 1 to 3 lead to CardActivity, MainActivity and bUActivityn.
            Thread.sleep(1000);
            assertNull(Host.nextStarted());
            Thread.sleep(2500);
            assertEquals(screens[i].getName(), Host.nextStarted().getComponent().getClassName());
            assertTrue(cover.isFinishing());
        }
    }

    @Test
    public void aSecondTapCloseOrBackWithinThreeSecondsOpensNoFurtherScreen() throws Exception {
        CoverActivity cover = launch();
        // Two taps 200 ms apart still give exactly one CardActivity start once 3.5 s have passed.
        cover.findViewById(R.id.Startbtn1).performClick();
        Thread.sleep(200);
        cover.findViewById(R.id.Startbtn1).performClick();
        Thread.sleep(3500);
        assertEquals(CardActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(Host.nextStarted());
        cover = launch();
        cover.findViewById(R.id.Startbtn2).performClick();
        // Close right after Startbtn2 must cancel that pending start. The final null check covers
        // it, because launch below takes only service requests off the queue and the later 3.5 s
        // sleep outlasts this tap's delay too.
        cover.findViewById(R.id.Closebtn).performClick();
        cover = launch();
        cover.findViewById(R.id.Startbtn3).performClick();
        cover.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Thread.sleep(3500);
        assertNull(Host.nextStarted());
    }

    private void assertClosedWithMusicStopped(Activity cover) {
        assertTrue(cover.isFinishing());
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(cover.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void closeButtonStopsMusicAndCloses() {
        CoverActivity cover = launch();
        cover.findViewById(R.id.Closebtn).performClick();
        assertClosedWithMusicStopped(cover);
    }

    @Test
    public void backKeyStopsMusicAndCloses() {
        CoverActivity cover = launch();
        cover.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertClosedWithMusicStopped(cover);
    }

    @Test
    public void homeKeyStopsMusicAndCloses() {
        CoverActivity cover = launch();
        cover.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Host.idle();
        assertClosedWithMusicStopped(cover);
    }

    private int background(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void darkBackgroundSettingPicksTheDarkCover() {
        // With shaikeiSwitch 1 the reopened cover uses a different background whose blue byte is
        // below 0x80, while the default background's blue byte is above it.
        int light = background(launch());
        Host.put("TDATA", "shaikeiSwitch", 1);
        int dark = background(launch());
        assertFalse(light == dark);
        assertTrue((dark & 0xff) < 0x80 && (light & 0xff) > 0x80);
    }
}
