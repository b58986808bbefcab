/*
 * Drives the two settings screens, the light class and the dark one, through Robolectric, with one
 * test per setting. Each test loops over both entries of SCREENS so the same checks run against
 * each screen. Every test starts from Host.newProcess and Host.startService, opens a screen with
 * starotNum extras, then acts on real views: touch drags on the seek bars, button clicks and the
 * back key. Results are read back from three places: the TDATA preferences; the shadows of the
 * speech engines, the sound pool and the player in BgmPlayerS.mediaPlayer; and the resource ids
 * the shown drawables were made from.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Each setting is checked on the light screen and on the dark one. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Index 0 is the light screen and 1 the dark one; the ICONS rows and the per-screen values
     * inside the tests follow the same order.
     */
    private static final Class<?>[] SCREENS = {SettingActivity.class, SettingActivityd.class};
    /** Volume icons mute, low, mid, high: the light screen's, then the dark screen's. */
    private static final int[][] ICONS = {{R.drawable.skm, R.drawable.sk1, R.drawable.sk2, R.drawable.sk3},
            {R.drawable.skmw, R.drawable.sk1w, R.drawable.sk2w, R.drawable.sk3w}};
    /**
     * Font buttons in order, so a button's index equals the value saved under sfontSwitch and the
     * index chosen() returns.
     */
    private static final int[] FONTS = {R.id.msBtn, R.id.msBtn1, R.id.msBtn2, R.id.msBtn3};
    /**
     * Music buttons and TRACKS share indices: button 0 stops the music and has no track (0), while
     * button i plays TRACKS[i] and saves i under sbgmSwitch1.
     */
    private static final int[] MUSIC = {R.id.ongakuBtn, R.id.ongakuBtn1, R.id.ongakuBtn2, R.id.ongakuBtn3};
    private static final int[] TRACKS = {0, R.raw.bgm001, R.raw.bgm002, R.raw.bgm003};

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        Host.startService();
    }

    /**
     * Copies the caller's extras into a new intent aimed at the chosen screen class, so the test's
     * own Intent is left unchanged and can be compared afterwards, as
     * backReturnsToTheCallerWithItsExtras does.
     */
    private static Activity open(int screen, Intent extras) {
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), SCREENS[screen]);
        return Host.open(SCREENS[screen].asSubclass(Activity.class), intent);
    }

    /** Opened from the main list (starotNum 18), which passes nothing else. */
    private static Activity open(int screen) {
        return open(screen, new Intent().putExtra("starotNum", 18));
    }

    /**
     * The preferences file the screens save to; tests read it directly to check what a click or
     * drag stored.
     */
    private static SharedPreferences saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TDATA", Context.MODE_PRIVATE);
    }

    /**
     * Drags the real bar with touch events to the given step: down away from the thumb, a move to
     * the step's place, up there. SeekBar itself calls its listener's onStartTrackingTouch,
     * onProgressChanged(fromUser) and onStopTrackingTouch.
     */
    private static void drag(Activity screen, int id, int progress) {
        SeekBar bar = screen.findViewById(id);
        // Track length is the width minus both paddings, and the step's x is placed proportionally
        // along it: width 220 with 10 padding each side and max 100 gives a track of 200, so step
        // 80 sits at x = 10 + 160 = 170.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + width * progress / bar.getMax();
        // Touch goes down at the end opposite the target: the left edge for steps above half the
        // max, the right edge otherwise. The move then always changes the progress, so the
        // listener receives the target as a user change.
        float from = progress * 2 > bar.getMax() ? bar.getPaddingLeft() : bar.getWidth() - bar.getPaddingRight();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Fails at once if layout or the touch arithmetic left the bar off the requested step, so
        // later assertions never run on a wrong value.
        assertEquals(progress, bar.getProgress());
    }

    /**
     * Identifies a drawable by the resource id Robolectric recorded when inflating it, so icons
     * are compared by id rather than as drawable objects.
     */
    private static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The one button of the row that is marked chosen (color_bgmbtn2); the others are plain. */
    private static int chosen(Activity screen, int[] row) {
        // Starts at -1, so a row with no marked button returns -1, and the assertion inside the
        // loop fails if a second button is also marked.
        int chosen = -1;
        for (int i = 0; i < row.length; i++) {
            int background = shown(screen.findViewById(row[i]).getBackground());
            if (background == R.drawable.color_bgmbtn2) {
                assertEquals(-1, chosen);
                chosen = i;
            } else {
                // Every unmarked button must show the plain background, so any third kind of
                // background also fails.
                assertEquals(R.drawable.color_bgmbtn, background);
            }
        }
        return chosen;
    }

    private static ShadowSoundPool sounds(Activity screen) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the screen's own class, so each screen
        // class must declare soundPool itself; a field inherited from a superclass would throw
        // NoSuchFieldException.
        Field field = screen.getClass().getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(screen));
    }

    /**
     * BgmPlayerS.mediaPlayer is a static field shared by all screens, so this reads whatever
     * player exists at the moment of the call, including one created by a click.
     */
    private static ShadowMediaPlayer music() {
        return shadowOf(BgmPlayerS.mediaPlayer);
    }

    @Test
    public void openingShowsTheSavedValues() throws Exception {
        // Each saved value differs from the others, so a bar or button reading the wrong key shows
        // up. ssOnOff is a boolean and is written straight to TDATA.
        Host.put("TDATA", "qvSpeed", 15);
        Host.put("TDATA", "qvPitch", 5);
        Host.put("TDATA", "smVol", 45);
        Host.put("TDATA", "smVolv", 0);
        Host.put("TDATA", "smVolk", 80);
        Host.put("TDATA", "sfontSwitch", 2);
        Host.put("TDATA", "shaikeiSwitch", 1);
        Host.put("TDATA", "sbgmSwitch1", 3);
        saved().edit().putBoolean("ssOnOff", false).commit();
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // The engine is expected at ten times the bar step: qvSpeed 15 gives rate 150, and
            // qvPitch 5 gives pitch 50.
            assertEquals(150, Host.engine(tts, "rate"));
            assertEquals(50, Host.engine(tts, "pitch"));
            int[] bars = {R.id.ringVolSeekBar1, R.id.ringVolSeekBar2, R.id.seekBar, R.id.seekBarv, R.id.seekBark};
            int[] values = {15, 5, 45, 0, 80};
            for (int i = 0; i < bars.length; i++) {
                assertEquals(values[i], ((SeekBar) screen.findViewById(bars[i])).getProgress());
            }
            // Volume icons follow the saved level, each on the screen's own icon set: 45 shows
            // mid, 0 shows mute and 80 shows high.
            assertEquals(ICONS[s][2], shown(screen.findViewById(R.id.skimage).getBackground()));
            assertEquals(ICONS[s][0], shown(screen.findViewById(R.id.skimagev).getBackground()));
            assertEquals(ICONS[s][3], shown(screen.findViewById(R.id.skimagek).getBackground()));
            assertEquals(2, chosen(screen, FONTS));
            assertEquals(3, chosen(screen, MUSIC));
            assertEquals(R.drawable.stpicd, shown(((ImageView) screen.findViewById(R.id.imageHaikei)).getDrawable()));
            assertFalse(((CompoundButton) screen.findViewById(R.id.soundbtn01)).isChecked());
        }
    }

    @Test
    public void rateAndPitchBarsSpeakTheTestSentenceOnReleaseAndSave() throws Exception {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // Steps 15 + s and 5 + s differ per screen, so the dark screen must save and apply its
            // own drag rather than keep the light screen's value; s = 1 gives qvSpeed 16 and rate
            // 160.
            drag(screen, R.id.ringVolSeekBar1, 15 + s);
            assertEquals("読み上げ音声のテストです。", shadowOf(tts).getLastSpokenText());
            assertEquals(150 + 10 * s, Host.engine(tts, "rate"));
            assertEquals(15 + s, saved().getInt("qvSpeed", 0));
            // Clearing the spoken text makes the next assertion prove that the pitch bar spoke,
            // not the rate bar before it.
            shadowOf(tts).clearLastSpokenText();
            drag(screen, R.id.ringVolSeekBar2, 5 + s);
            assertEquals("読み上げ音声のテストです。", shadowOf(tts).getLastSpokenText());
            assertEquals(50 + 10 * s, Host.engine(tts, "pitch"));
            assertEquals(5 + s, saved().getInt("qvPitch", 0));
        }
    }

    /** The new track after a music bar move plays at the new volume, not the one the service read. */
    @Test
    public void musicBarSetsThePlayingVolumeAtOnceAndSavesIt() {
        // With track 1 saved, a player is expected to exist, and music() reads its volume after
        // the drag.
        Host.put("TDATA", "sbgmSwitch1", 1);
        int[] volumes = {50, 20};
        for (int s = 0; s < SCREENS.length; s++) {
            Host.startService();
            Activity screen = open(s);
            drag(screen, R.id.seekBar, volumes[s]);
            // Volume is progress / 100, so step 50 gives 0.5 and step 20 gives 0.2; 50 shows the
            // mid icon and 20 the low one.
            assertEquals(volumes[s] / 100f, music().getLeftVolume(), 0.001f);
            assertEquals(volumes[s], saved().getInt("smVol", 0));
            assertEquals(ICONS[s][volumes[s] > 25 ? 2 : 1], shown(screen.findViewById(R.id.skimage).getBackground()));
            screen.findViewById(R.id.ongakuBtn2).performClick();
            assertEquals(R.raw.bgm002, music().getSourceResId());
            assertEquals(volumes[s] / 100f, music().getLeftVolume(), 0.001f);
        }
    }

    @Test
    public void voiceBarSetsTheReadingVolumeSavesItAndSpeaks() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            // The light screen drags to 70 and the dark one to 20. The sample sentence goes
            // through the service's engine tts1 at volume step / 100, so 70 sends 0.7; the icons
            // are high for 70 and low for 20.
            drag(screen, R.id.seekBarv, 70 - 50 * s);
            assertEquals("音量調節中です", shadowOf(BgmPlayerS.tts1).getLastSpokenText());
            assertEquals((70 - 50 * s) / 100f,
                    ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0.001f);
            assertEquals(70 - 50 * s, saved().getInt("smVolv", 0));
            assertEquals(ICONS[s][3 - 2 * s], shown(screen.findViewById(R.id.skimagev).getBackground()));
        }
    }

    @Test
    public void soundBarSavesAndPlaysTheSampleAtTheNewVolume() throws Exception {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            // Step 80 must both save smVolk and play the cardpage sample at 0.8 on the screen's
            // own sound pool, which is read through reflection.
            drag(screen, R.id.seekBark, 80);
            assertEquals(80, saved().getInt("smVolk", 0));
            assertEquals(0.8f, sounds(screen).getResourcePlaybacks(R.raw.cardpage).get(0).leftVolume, 0.001f);
            assertEquals(ICONS[s][3], shown(screen.findViewById(R.id.skimagek).getBackground()));
        }
    }

    @Test
    public void fontButtonsClickSaveAndMarkTheChosenOne() throws Exception {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            // Buttons are clicked from last to first, with the played list cleared before each
            // click, so every click must play mbtn itself and move the mark.
            for (int i = FONTS.length - 1; i >= 0; i--) {
                sounds(screen).clearPlayed();
                screen.findViewById(FONTS[i]).performClick();
                assertTrue(sounds(screen).wasResourcePlayed(R.raw.mbtn));
                assertEquals(i, saved().getInt("sfontSwitch", -1));
                assertEquals(i, chosen(screen, FONTS));
            }
        }
    }

    @Test
    public void backgroundButtonsSaveAndShowTheirPreview() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            ImageView preview = screen.findViewById(R.id.imageHaikei);
            // hbtn2 saves 1 and shows stpicd, and hbtn1 saves 0 and shows stpic: the same pairing
            // the opening test reads back for shaikeiSwitch 1.
            screen.findViewById(R.id.hbtn2).performClick();
            assertEquals(1, saved().getInt("shaikeiSwitch", -1));
            assertEquals(R.drawable.stpicd, shown(preview.getDrawable()));
            screen.findViewById(R.id.hbtn1).performClick();
            assertEquals(0, saved().getInt("shaikeiSwitch", -1));
            assertEquals(R.drawable.stpic, shown(preview.getDrawable()));
        }
    }

    @Test
    public void musicButtonsStopOrSwitchTheMusicAndSaveTheChoice() {
        Host.put("TDATA", "sbgmSwitch1", 1);
        for (int s = 0; s < SCREENS.length; s++) {
            Host.startService();
            Activity screen = open(s);
            // The stop button must leave the player stopped and save 0. The loop then plays tracks
            // 1 to 3 in turn, starting from the stopped state and then from the previous track.
            screen.findViewById(R.id.ongakuBtn).performClick();
            assertEquals(State.STOPPED, music().getState());
            assertEquals(0, saved().getInt("sbgmSwitch1", -1));
            assertEquals(0, chosen(screen, MUSIC));
            for (int i = 1; i < MUSIC.length; i++) {
                screen.findViewById(MUSIC[i]).performClick();
                assertEquals(TRACKS[i], music().getSourceResId());
                assertEquals(State.STARTED, music().getState());
                assertEquals(i, saved().getInt("sbgmSwitch1", -1));
                assertEquals(i, chosen(screen, MUSIC));
            }
        }
    }

    /** Before the service has made a player, "no music" is saved, and a track makes one and plays. */
    @Test
    public void musicButtonsWorkBeforeThereIsAPlayer() {
        for (int s = 0; s < SCREENS.length; s++) {
            // With the static player cleared, the stop click must still save and mark 0, and a
            // track click must create a player that starts.
            BgmPlayerS.mediaPlayer = null;
            Activity screen = open(s);
            screen.findViewById(R.id.ongakuBtn).performClick();
            assertEquals(0, saved().getInt("sbgmSwitch1", -1));
            assertEquals(0, chosen(screen, MUSIC));
            screen.findViewById(R.id.ongakuBtn3).performClick();
            assertEquals(R.raw.bgm003, music().getSourceResId());
            assertEquals(State.STARTED, music().getState());
        }
    }

    /** Leaving shuts down the screen's own speech engine; the service's engines go on speaking. */
    @Test
    public void leavingShutsDownTheScreensOwnSpeechEngineOnly() {
        for (int s = 0; s < SCREENS.length; s++) {
            // Built with Robolectric directly instead of open(), which returns only the Activity,
            // so the test keeps the controller and can call destroy.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCREENS[s]).putExtra("starotNum", 18);
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(SCREENS[s].asSubclass(Activity.class), intent).setup();
            // Read right after setup, this is the engine the screen made and the one destroy must
            // shut down; tts1 belongs to the service.
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            screen.destroy();
            assertTrue(shadowOf(tts).isShutdown());
            assertFalse(shadowOf(BgmPlayerS.tts1).isShutdown());
        }
    }

    @Test
    public void soundEffectsToggleSavesAndSilencesTheClicks() throws Exception {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = open(s);
            CompoundButton toggle = screen.findViewById(R.id.soundbtn01);
            // The first click is expected to turn effects off, so the test relies on ssOnOff
            // reading true on a freshly opened screen. msBtn must then be silent while effects are
            // off and play mbtn again once they are on.
            toggle.performClick();
            assertFalse(saved().getBoolean("ssOnOff", true));
            sounds(screen).clearPlayed();
            screen.findViewById(R.id.msBtn).performClick();
            assertFalse(sounds(screen).wasResourcePlayed(R.raw.mbtn));
            toggle.performClick();
            assertTrue(saved().getBoolean("ssOnOff", false));
            screen.findViewById(R.id.msBtn).performClick();
            assertTrue(sounds(screen).wasResourcePlayed(R.raw.mbtn));
        }
    }

    /** Back opens the screen that opened settings, with the extras that screen passed. */
    @Test
    public void backReturnsToTheCallerWithItsExtras() {
        // Each row pairs a starotNum with the screen back must open and the extras that caller
        // passes. Codes 1 to 3 carry one to three CARD/UMCARD pairs, 17 carries the card id and
        // list position, and 15, 16 and 18 carry nothing.
        Object[][] callers = {
                {1, oOActivityn.class, new Intent().putExtra("CARD1", 7).putExtra("UMCARD1", 1)},
                {2, sCActivityn.class, new Intent().putExtra("CARD1", 7).putExtra("UMCARD1", 1)
                        .putExtra("CARD2", 40).putExtra("UMCARD2", 0)},
                {3, tSActivityn.class, new Intent().putExtra("CARD1", 7).putExtra("UMCARD1", 1)
                        .putExtra("CARD2", 40).putExtra("UMCARD2", 0).putExtra("CARD3", 77).putExtra("UMCARD3", 1)},
                {15, bUActivityn.class, new Intent()},
                {16, CardActivity.class, new Intent()},
                {17, SubActivityn.class, new Intent().putExtra("cIds", 39).putExtra("qmPosition", 3)},
                {18, MainActivity.class, new Intent()}};
        for (int s = 0; s < SCREENS.length; s++) {
            for (Object[] caller : callers) {
                Intent given = (Intent) caller[2];
                // starotNum is added on top of the caller's extras but must not come back, because
                // the key sets of the given and returned extras are compared exactly.
                Activity screen = open(s, new Intent(given).putExtra("starotNum", (int) caller[0]));
                // Only ACTION_DOWN is dispatched, so the screen must act on the down event of the
                // back key.
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                assertTrue(screen.isFinishing());
                Intent back = Host.nextStarted();
                assertEquals(((Class<?>) caller[1]).getName(), back.getComponent().getClassName());
                // A missing Bundle counts as empty, so callers that pass nothing expect the
                // returned intent to carry no extras at all.
                Bundle expected = given.getExtras() == null ? new Bundle() : given.getExtras();
                Bundle got = back.getExtras() == null ? new Bundle() : back.getExtras();
                assertEquals(expected.keySet(), got.keySet());
                for (String key : expected.keySet()) {
                    // Every extra here is an int, so getInt compares the values; the key is the
                    // failure message.
                    assertEquals(key, expected.getInt(key), got.getInt(key));
                }
            }
        }
    }
}
