/*
 * Robolectric tests of the card list screen, MainActivity, and of the card screen a row opens. The
 * list shows one of five card sets, chosen by tab buttons or a horizontal fling. Set 1 has 22 rows
 * and sets 2 to 5 have 14, so each set's first card id is the sum of the sets before it. Tests
 * write TDATA keys (qSwitch, shaikeiSwitch, sfontSwitch) before opening the screen and compare
 * rows with the tCards arrays. They follow each start request through Host and check the intent
 * extras, the highlighted tab and the music service.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] TABS = {R.id.t0Button, R.id.t1Button, R.id.t2Button, R.id.t3Button, R.id.t4Button};
    /**
     * First card id of each set: 0, then 0 + 22 = 22, then 14 more each time, giving 36, 50 and
     * 64. Row r of set s is card FIRST_ID[s - 1] + r.
     */
    private static final int[] FIRST_ID = {0, 22, 36, 50, 64};

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        Host.startService();
    }

    private static ListView list(Activity main) {
        // Idles first so that list work posted to the main looper has run and the child rows exist
        // before the list is read.
        Host.idle();
        return main.findViewById(R.id.list_view);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Shows set `set` (1-5): its row count, its first card and its highlighted tab. */
    private static void assertShowsSet(Activity main, int set) {
        ListView list = list(main);
        // Only the highlighted tab is expected to use color_mmbtn2. getChildAt(0) is the first
        // visible row, so the list must be scrolled to its top for the first-card check to hold.
        assertEquals(set == 1 ? 22 : 14, list.getAdapter().getCount());
        assertEquals(tCards.title[FIRST_ID[set - 1]], text(list.getChildAt(0), R.id.textView).getText().toString());
        assertEquals(R.drawable.color_mmbtn2, resId(main.findViewById(TABS[set - 1]).getBackground()));
    }

    @Test
    public void coverStartButtonOpensTheMajorArcanaList() throws Exception {
        Activity main = Host.fromCover(R.id.Startbtn2);
        assertTrue(main instanceof MainActivity);
        assertShowsSet(main, 1);
        View fool = list(main).getChildAt(0);
        assertEquals(tCards.imi1[0], text(fool, R.id.imi1).getText().toString());
        assertEquals(tCards.imi2[0], text(fool, R.id.imi2).getText().toString());
        assertEquals(R.drawable.img_00, resId(((ImageView) fool.findViewById(R.id.imageView)).getDrawable()));
    }

    @Test
    public void tabButtonsSwitchSetsAndTheNextOpeningRestoresTheLast() {
        Activity main = Host.open(MainActivity.class);
        for (int set = 1; set <= 5; set++) {
            main.findViewById(TABS[set - 1]).performClick();
            assertShowsSet(main, set);
        }
        assertShowsSet(Host.open(MainActivity.class), 5);
    }

    private static void fling(Activity main, float fromX, float toX) {
        int[] at = new int[2];
        // The gesture runs at a fixed height 50 px below the list's top in window coordinates. It
        // goes from fromX to toX in five equal steps over 50 ms: from 10 to 300 that is 58 px a
        // step.
        list(main).getLocationInWindow(at);
        float y = at[1] + 50;
        long t = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 4; i++) {
            float x = fromX + (toX - fromX) * i / 5;
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void horizontalFlingOnTheListStepsThroughTheSetsAndWraps() {
        // With qSwitch 5 stored, a left-to-right fling must wrap to set 1 and save it, since a
        // fresh screen also opens on set 1. The right-to-left fling back wraps to set 5.
        Host.put("TDATA", "qSwitch", 5);
        Activity main = Host.open(MainActivity.class);
        fling(main, 10, 300);
        assertShowsSet(main, 1);
        assertShowsSet(Host.open(MainActivity.class), 1);
        fling(main, 300, 10);
        assertShowsSet(main, 5);
    }

    @Test
    public void rowsFollowTheFontSizeAndTheDarkBackground() {
        // Row layouts are indexed by [shaikeiSwitch][sfontSwitch]. Each case inflates the expected
        // layout, and the list row must match its text size and background colour. Tab t0 must
        // show the highlighted drawable and t1 the plain one, each in its dark variant when
        // shaikeiSwitch is 1.
        int[][] layouts = {{R.layout.listps, R.layout.listp, R.layout.listpb, R.layout.listptb},
                {R.layout.listpsd, R.layout.listpd, R.layout.listpbd, R.layout.listptbd}};
        for (int dark = 0; dark <= 1; dark++) {
            for (int font = 0; font <= 3; font++) {
                Host.put("TDATA", "shaikeiSwitch", dark);
                Host.put("TDATA", "sfontSwitch", font);
                Activity main = Host.open(MainActivity.class);
                View row = list(main).getChildAt(0);
                View expected = LayoutInflater.from(main).inflate(layouts[dark][font], null);
                assertEquals(text(expected, R.id.textView).getTextSize(), text(row, R.id.textView).getTextSize(), 0);
                assertEquals(((ColorDrawable) expected.getBackground()).getColor(),
                        ((ColorDrawable) row.getBackground()).getColor());
                assertEquals(tCards.imi1[0], text(row, R.id.imi1).getText().toString());
                assertEquals(dark == 0 ? R.drawable.color_mmbtn2 : R.drawable.color_mmbtn2d,
                        resId(main.findViewById(R.id.t0Button).getBackground()));
                assertEquals(dark == 0 ? R.drawable.color_mmbtn : R.drawable.color_mmbtnd,
                        resId(main.findViewById(R.id.t1Button).getBackground()));
            }
        }
    }

    @Test
    public void tappingARowOpensThatCardWithItsOwnTexts() throws Exception {
        Activity main = Host.open(MainActivity.class);
        // Tabs t0, t1 and t4 with rows 0, 0 and 13 give card ids 0 + 0, 22 + 0 and 64 + 13 = 77.
        // The card screen must receive that id as cIds and show its title, photo and kaisetu2
        // text.
        int[] tabs = {R.id.t0Button, R.id.t1Button, R.id.t4Button};
        int[] rows = {0, 0, 13};
        int[] ids = {0, 22, 77};
        String[] readings = {"愚者 ― 自由な旅立ち", "ワンドのエース ― 情熱の芽生え", "ペンタクルのキング ― 築き上げた富"};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(list(main)).performItemClick(rows[i]);
            Activity card = Host.follow();
            assertTrue(main.isFinishing());
            assertEquals(ids[i], card.getIntent().getIntExtra("cIds", -1));
            assertEquals(tCards.title[ids[i]], text(card.getWindow().getDecorView(), R.id.ctitle).getText().toString());
            assertEquals(tCards.photos[ids[i]], resId(((ImageView) card.findViewById(R.id.cphoto)).getDrawable()));
            assertEquals(readings[i], text(card.getWindow().getDecorView(), R.id.kaisetu2).getText().toString());
            int[] sections = {R.id.kaisetu1, R.id.kaisetu3, R.id.kaisetu4, R.id.kaisetu5};
            for (int section : sections) {
                String shown = ((TextView) card.findViewById(section)).getText().toString();
                // The other sections must hold text with no "<" left in it, so their markup is
                // expected to be rendered rather than shown raw.
                assertFalse(shown.isEmpty() || shown.contains("<"));
            }
        }
    }

    private static RunningServiceInfo running(ComponentName name) {
        RunningServiceInfo info = new RunningServiceInfo();
        info.service = name;
        return info;
    }

    @Test
    public void tappingARowStartsTheMusicOnlyWhenItIsNotRunning() {
        Activity main = Host.open(MainActivity.class);
        shadowOf(list(main)).performItemClick(0);
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
        // Once ActivityManager lists BgmPlayerS as running, a row tap requests no start. A foreign
        // service is listed ahead of it, so the match has to be found past the first entry.
        shadowOf(main.getSystemService(ActivityManager.class)).setServices(Arrays.asList(
                running(new ComponentName("other.app", "other.app.Service")),
                running(new ComponentName(main, BgmPlayerS.class))));
        shadowOf(list(Host.open(MainActivity.class))).performItemClick(0);
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }

    /** A whole press of the Back key: down, then up. */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backOnTheCardReturnsToTheRowAndBackOnTheListToTheCover() throws Exception {
        Activity main = Host.open(MainActivity.class);
        // t2 opens set 3, whose first id is 36; with the list scrolled to position 5, row 7 is
        // card 36 + 7 = 43.
        main.findViewById(R.id.t2Button).performClick();
        list(main).setSelection(5);
        shadowOf(list(main)).performItemClick(7);
        Activity card = Host.follow();
        assertEquals(43, card.getIntent().getIntExtra("cIds", -1));
        pressBack(card);
        assertTrue(card.isFinishing());
        // Back on the card must ask for exactly one screen, the list. The list comes back scrolled
        // to position 5, with card 36 + 5 = 41 on top.
        Activity list = Host.follow();
        assertNull(Host.nextStarted());
        assertTrue(list instanceof MainActivity);
        assertEquals(5, list(list).getFirstVisiblePosition());
        assertEquals(tCards.title[41], text(list(list).getChildAt(0), R.id.textView).getText().toString());
        // Back on the list then asks for the cover and for nothing else.
        pressBack(list);
        assertTrue(list.isFinishing());
        assertEquals(CoverActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(Host.nextStarted());
    }

    @Test
    public void homeKeyStopsTheMusicAndClosesListAndCard() throws Exception {
        Activity main = Host.open(MainActivity.class);
        shadowOf(list(main)).performItemClick(0);
        Activity card = Host.follow();
        // Sent through the application so both open screens receive it; after idle both are
        // finishing and BgmPlayerS is stopped.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Host.idle();
        assertTrue(main.isFinishing());
        assertTrue(card.isFinishing());
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
