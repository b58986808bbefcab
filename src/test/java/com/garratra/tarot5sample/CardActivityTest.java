/*
 * Robolectric tests of the card table screen, CardActivity, driven through its views, touch events
 * and keys, and checked against its layout and the SDATA preferences. Each test resets the
 * screens' static context and creates BgmPlayerS, then opens the table directly or from the cover.
 * Screens the table asks for are opened with Host.follow, after checking that the table finished
 * first. SDATA carries saValue (a drag count), sbValue, scValue and qcsetting from one screen to
 * the next, so assertions read these values back after each action.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @Before
    public void setUp() throws Exception {
        // newProcess must run before startService so that BgmPlayerS and every screen read their
        // static context from this test's application, not from an earlier test's.
        Host.newProcess();
        Host.startService();
    }

    private static SharedPreferences sdata() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SDATA", Context.MODE_PRIVATE);
    }

    private static CardActivity table() {
        return Host.open(CardActivity.class);
    }

    /** One finger: down, moves across the middle of the table (the steering zone), up. */
    private static void drag(Activity activity) {
        // Ten events over 200 ms share the down time t as their gesture start: down at (140, 150),
        // eight moves of 5 px down and right every 20 ms to (180, 190), then up there.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 140, 150, 0));
        for (int i = 1; i <= 8; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 140 + 5 * i, 150 + 5 * i, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 180, 190, 0));
    }

    /** The screen the app asked for in place of from, opened with the intent it gave. */
    private static Activity follow(Activity from, Class<?> expected) throws Exception {
        // Checked first because the table is expected to finish itself when it asks for another
        // screen; follow then takes that start request off the queue, so each request can be
        // followed once.
        assertTrue(from.isFinishing());
        Activity next = Host.follow();
        assertEquals(expected, next.getClass());
        return next;
    }

    @Test
    public void coverStartOpensTheTableWhereADragMovesTheCardsAndCountsEachLift() throws Exception {
        // Startbtn1 on the cover leads to CardActivity after its delay; the cast throws if another
        // screen opens instead.
        CardActivity card = (CardActivity) Host.fromCover(R.id.Startbtn1);
        View first = card.findViewById(R.id.ImageView01);
        View last = card.findViewById(R.id.ImageView22);
        int x1 = first.getLeft(), y1 = first.getTop(), x22 = last.getLeft(), y22 = last.getTop();
        drag(card);
        drag(card);
        // Both corner cards must have moved on both axes, and saValue counts one per gesture: two
        // drags give 2.
        assertTrue(first.getLeft() != x1 && first.getTop() != y1);
        assertTrue(last.getLeft() != x22 && last.getTop() != y22);
        assertEquals(2, sdata().getInt("saValue", 0));
    }

    @Test
    public void shuffleStartsTheTableAgainAndTheCountGoesOn() throws Exception {
        CardActivity card = table();
        View first = card.findViewById(R.id.ImageView01);
        int x1 = first.getLeft(), y1 = first.getTop();
        drag(card);
        // Shuffle reopens the table. The new screen puts ImageView01 back at its starting place,
        // yet saValue goes from 1 to 2, so the count lives in SDATA and survives the reopening.
        card.findViewById(R.id.shuffle).performClick();
        card = (CardActivity) follow(card, CardActivity.class);
        first = card.findViewById(R.id.ImageView01);
        assertEquals(x1, first.getLeft());
        assertEquals(y1, first.getTop());
        drag(card);
        assertEquals(2, sdata().getInt("saValue", 0));
    }

    private static void putDeck(boolean all) {
        // commit rather than apply, so the value is written before the next screen reads it.
        sdata().edit().putBoolean("qcsetting", all).commit();
    }

    private static int background(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the root view's background is a ColorDrawable; any other drawable makes the cast
        // throw. The low byte of the ARGB colour is blue, which the tests compare with 0x80 to
        // tell a dark background from a light one.
        return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void layoutFollowsDeckModeAndBackground() {
        for (int dark = 0; dark <= 1; dark++) {
            // Covers all four combinations of shaikeiSwitch 0 or 1 and qcsetting. cImageView15 and
            // ucard06 exist only when qcsetting is true, and cswitch shows that setting.
            // shaikeiSwitch 1 gives a background whose blue byte is below 0x80.
            Host.put("TDATA", "shaikeiSwitch", dark);
            for (boolean all : new boolean[]{false, true}) {
                putDeck(all);
                CardActivity card = table();
                assertEquals(all, card.findViewById(R.id.cImageView15) != null);
                assertEquals(all, card.findViewById(R.id.ucard06) != null);
                assertEquals(all, ((CompoundButton) card.findViewById(R.id.cswitch)).isChecked());
                assertEquals(dark == 1, (background(card) & 0xff) < 0x80);
            }
        }
    }

    @Test
    public void udownShowsUpDownCardsAndHantenTurnsThemAndSavesTheOrientation() {
        putDeck(true);
        CardActivity card = table();
        View hanten = card.findViewById(R.id.hanten);
        View ucard = card.findViewById(R.id.ucard06);
        assertEquals(View.INVISIBLE, hanten.getVisibility());
        // hanten starts INVISIBLE, and udown shows it together with the ucard views. Each hanten
        // tap then flips sbValue, true after the first tap and false after the second, and the
        // first tap also starts a RotateAnimation on ucard06. The defaults are the opposite of the
        // expected values, so an absent key fails.
        card.findViewById(R.id.udown).performClick();
        assertEquals(View.VISIBLE, hanten.getVisibility());
        assertEquals(View.VISIBLE, ucard.getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ucard01).getVisibility());
        hanten.performClick();
        assertTrue(ucard.getAnimation() instanceof RotateAnimation);
        assertTrue(sdata().getBoolean("sbValue", false));
        hanten.performClick();
        assertFalse(sdata().getBoolean("sbValue", true));
    }

    @Test
    public void yama3LaysOutThreePilesWhoseTapsSaveTheirOrderAndStackThem() {
        CardActivity card = table();
        View pile1 = card.findViewById(R.id.ycard1), pile2 = card.findViewById(R.id.ycard2),
                pile3 = card.findViewById(R.id.ycard3);
        card.findViewById(R.id.yama3).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ycard9).getVisibility());
        // Before any tap the piles are spread out: pile 3 starts more than one pile width right of
        // pile 1.
        assertTrue(pile3.getLeft() - pile1.getLeft() > pile1.getWidth());
        // The saved scValue follows tap order, with piles 1 to 3 as a, b and c: taps on 2, 3 and 1
        // give bca.
        pile2.performClick();
        pile3.performClick();
        pile1.performClick();
        assertEquals("bca", sdata().getString("scValue", ""));
        // One second of main-looper time lets the stacking animations end, after which the piles
        // lie within 10 px of each other.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(Math.abs(pile3.getLeft() - pile1.getLeft()) < 10);
        assertTrue(Math.abs(pile2.getTop() - pile1.getTop()) < 10);
        // After yama3 a drag is not counted: saValue stays at 0.
        drag(card);
        assertEquals(0, sdata().getInt("saValue", 0));
    }

    @Test
    public void cswitchSwitchesBetweenMajorArcanaAndAllCardsAndReopensTheTable() throws Exception {
        CardActivity card = table();
        // Each cswitch tap flips qcsetting and reopens the table. When it is true, the extra card
        // cImageView15 exists and moves with a drag. After the second tap the reopened table has
        // no cImageView01.
        card.findViewById(R.id.cswitch).performClick();
        assertTrue(sdata().getBoolean("qcsetting", false));
        card = (CardActivity) follow(card, CardActivity.class);
        View extra = card.findViewById(R.id.cImageView15);
        int x15 = extra.getLeft();
        drag(card);
        assertTrue(extra.getLeft() != x15);
        card.findViewById(R.id.cswitch).performClick();
        assertFalse(sdata().getBoolean("qcsetting", true));
        card = (CardActivity) follow(card, CardActivity.class);
        assertNull(card.findViewById(R.id.cImageView01));
    }

    @Test
    public void readingButtonsOpenTheirReadingsAndSettingsOpensWithItsNumber() throws Exception {
        int[] buttons = {R.id.onebtn, R.id.simbtn, R.id.threebtn};
        Class<?>[] screens = {oOActivityn.class, sCActivityn.class, tSActivityn.class};
        for (int i = 0; i < buttons.length; i++) {
            CardActivity card = table();
            card.findViewById(buttons[i]).performClick();
            follow(card, screens[i]);
        }
        Class<?>[] settings = {SettingActivity.class, SettingActivityd.class};
        for (int dark = 0; dark <= 1; dark++) {
            Host.put("TDATA", "shaikeiSwitch", dark);
            CardActivity card = table();
            ArrayList<View> found = new ArrayList<>();
            // The settings view is found by its label text. With shaikeiSwitch 0 it opens
            // SettingActivity and with 1 it opens SettingActivityd, and both receive starotNum 16
            // from the table.
            card.getWindow().getDecorView().findViewsWithText(found, "設定", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertEquals(16, follow(card, settings[dark]).getIntent().getIntExtra("starotNum", 0));
        }
    }

    @Test
    public void backReturnsToTheCover() throws Exception {
        CardActivity card = table();
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        follow(card, CoverActivity.class);
    }

    @Test
    public void homeKeyStopsTheMusicAndClosesTheTable() {
        CardActivity card = table();
        // The table is expected to react to the ACTION_CLOSE_SYSTEM_DIALOGS broadcast. idle
        // delivers it on the main looper, after which the table is finishing and the BgmPlayerS
        // stop request is recorded.
        card.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Host.idle();
        assertTrue(card.isFinishing());
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(card.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
