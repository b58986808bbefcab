/*
 * Robolectric tests of the three reading screens, oOActivityn, sCActivityn and tSActivityn. They
 * draw one, two or three cards and keep the drawn ids in static fields, which drawn reads back.
 * Each test opens a reading, taps its buttons and cards, and lets the turning animations run on
 * the main looper before checking faces, rotations and the list of turned cards. Further tests
 * cover the reading dialog and its spoken texts, the round trip through settings with the intent
 * extras CARDn and UMCARDn, and how the draw depends on qcsetting, scValue and the hour while
 * resetting SDATA.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {
    /**
     * Parallel arrays: reading i draws i + 1 cards and shows them in the views of CARDS, in
     * position order, with the position labels of LABELS.
     */
    private static final Class<?>[] READINGS = {oOActivityn.class, sCActivityn.class, tSActivityn.class};
    private static final int[] CARDS = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
    private static final int[] LABELS = {R.id.kai01, R.id.kai02, R.id.kai03};

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        Host.startService();
    }

    private static SharedPreferences sdata() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SDATA", 0);
    }

    /** The cards the reading drew or was given, in position order. */
    private static int[] drawn(Class<?> reading) {
        // Reads the static fields each reading fills when it draws. They keep the last screen's
        // values, so they describe only the most recently created reading of that class.
        if (reading == oOActivityn.class) {
            return new int[]{oOActivityn.iCard01};
        }
        if (reading == sCActivityn.class) {
            return new int[]{sCActivityn.iCard01, sCActivityn.iCard02};
        }
        return new int[]{tSActivityn.iCard01, tSActivityn.iCard02, tSActivityn.iCard03};
    }

    private static Activity open(Class<?> reading) {
        return Host.open(reading.asSubclass(Activity.class));
    }

    /** Taps a view and lets the card turning animations run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Three seconds of main-looper time, enough for the turning animations these tests wait
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The face of card id as the reading shows it: the simple cross lays card 2 sideways (y). */
    private static int face(Activity reading, int position, int id) {
        // Every reading except the simple cross shows tCards.photos[id]. The simple cross shows
        // its second card from a drawable named like the photo with y appended, found by name;
        // getIdentifier yields 0 if no such drawable exists, and the comparison then fails.
        if (!(reading instanceof sCActivityn) || position == 0) {
            return tCards.photos[id];
        }
        String name = reading.getResources().getResourceEntryName(tCards.photos[id]) + "y";
        return reading.getResources().getIdentifier(name, "drawable", reading.getPackageName());
    }

    private static float[] rotations(Activity reading) {
        // Rotation of each drawn card's view in position order; the tests expect 0 or 180.
        float[] turned = new float[drawn(reading.getClass()).length];
        for (int n = 0; n < turned.length; n++) {
            turned[n] = reading.findViewById(CARDS[n]).getRotation();
        }
        return turned;
    }

    /** Settings button, Back in the settings screen; returns the settings screen and the reading. */
    private static Activity[] roundTrip(Activity reading) throws Exception {
        // The settings view is found by its label text. After Back in settings, follow opens
        // whatever the settings screen asked for, which the callers expect to be the same reading
        // with its cards in the intent. Both follows take their start requests off the queue.
        ArrayList<View> found = new ArrayList<>();
        reading.getWindow().getDecorView().findViewsWithText(found, "設定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(reading.isFinishing());
        Activity settings = Host.follow();
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return new Activity[]{settings, Host.follow()};
    }

    @Test
    public void cardTableOpensTheReadingsAndObtnTurnsAndListsTheCards() throws Exception {
        int[] buttons = {R.id.onebtn, R.id.simbtn, R.id.threebtn};
        for (int i = 0; i < buttons.length; i++) {
            // Each table button opens its reading through a real start request. The list of turned
            // cards stays INVISIBLE until obtn turns them all.
            Host.open(CardActivity.class).findViewById(buttons[i]).performClick();
            Activity reading = Host.follow();
            assertEquals(READINGS[i], reading.getClass());
            ListView list = reading.findViewById(R.id.list_view);
            assertEquals(View.INVISIBLE, list.getVisibility());
            click(reading, R.id.obtn);
            assertEquals(View.VISIBLE, list.getVisibility());
            int[] ids = drawn(READINGS[i]);
            assertEquals(ids.length, list.getAdapter().getCount());
            // Position n must show its drawn card upright or upside down. List row n must repeat
            // the card's title, photo and imi texts, and its position text must begin with the kai
            // label shown on the spread.
            for (int n = 0; n < ids.length; n++) {
                View card = reading.findViewById(CARDS[n]);
                assertEquals(face(reading, n, ids[n]), image(card));
                assertTrue(card.getRotation() == 0 || card.getRotation() == 180);
                View row = list.getAdapter().getView(n, null, list);
                assertEquals(tCards.title[ids[n]], text(row, R.id.textView));
                assertEquals(tCards.photos[ids[n]], image(row.findViewById(R.id.imageView)));
                assertTrue(text(row, R.id.utextView).startsWith(text(reading.getWindow().getDecorView(), LABELS[n])));
                assertEquals(tCards.imi1[ids[n]], text(row, R.id.imi1));
                assertEquals(tCards.imi2[ids[n]], text(row, R.id.imi2));
            }
        }
    }

    @Test
    public void tappingACardTurnsIt() {
        for (Class<?> reading : READINGS) {
            Activity screen = open(reading);
            // The three-card spread is tapped on its middle card; the other readings on their
            // first card.
            int tapped = reading == tSActivityn.class ? 1 : 0;
            click(screen, CARDS[tapped]);
            int[] ids = drawn(reading);
            assertEquals(face(screen, tapped, ids[tapped]), image(screen.findViewById(CARDS[tapped])));
            ListView list = screen.findViewById(R.id.list_view);
            assertEquals(View.VISIBLE, list.getVisibility());
            // The three-card spread turns and lists only the tapped card.
            if (reading == tSActivityn.class) {
                assertEquals(1, list.getAdapter().getCount());
                assertEquals(tCards.title[ids[1]], text(list.getAdapter().getView(0, null, list), R.id.textView));
                // The untapped first card keeps the bcards picture.
                assertEquals(R.drawable.bcards, image(screen.findViewById(R.id.imageView1)));
            }
        }
    }

    @Test
    public void gbtnCyclesAndSavesTheGuideAndSgbtnShowsAndHidesThePicture() {
        String[] keys = {"qoGuide", "qscGuide", "qtsGuide"};
        // modes is the number of guide modes of each reading, saved under keys in TDATA. After tap
        // k the saved mode is (1 + k) mod modes, so the guide starts at mode 1. With six modes,
        // six taps give 2, 3, 4, 5, 0 and 1, ending back at the start.
        int[] modes = {6, 3, 6};
        for (int i = 0; i < READINGS.length; i++) {
            Activity reading = open(READINGS[i]);
            View picture = reading.findViewById(R.id.sgimageView);
            click(reading, R.id.sgbtn);
            assertEquals(View.VISIBLE, picture.getVisibility());
            click(reading, R.id.sgbtn);
            assertEquals(View.INVISIBLE, picture.getVisibility());
            click(reading, R.id.obtn);
            ListView list = reading.findViewById(R.id.list_view);
            TextView label = reading.findViewById(R.id.kai01);
            Set<String> labels = new HashSet<>();
            for (int k = 1; k <= modes[i]; k++) {
                click(reading, R.id.gbtn);
                int mode = (1 + k) % modes[i];
                assertEquals(mode, RuntimeEnvironment.getApplication().getSharedPreferences("TDATA", 0).getInt(keys[i], -1));
                String listed = text(list.getAdapter().getView(0, null, list), R.id.utextView);
                // Mode 0 hides the position label and leaves the row's position text empty; every
                // other mode shows a label that the row's text begins with.
                assertEquals(mode == 0 ? View.INVISIBLE : View.VISIBLE, label.getVisibility());
                assertTrue(mode == 0 ? listed.isEmpty() : listed.startsWith(label.getText().toString()));
                labels.add(label.getText().toString());
            }
            // The label texts collected over a full cycle, including the one taken while hidden,
            // must come to modes - 1 distinct values.
            assertEquals(modes[i] - 1, labels.size());
        }
    }

    private static String[] fields(Activity reading, int id) throws Exception {
        // The card's asset file is named from its id with two digits, so card 5 gives d05.csv. It
        // is read as UTF-8, and only its first line is used, split on commas into the fields the
        // dialog shows and speaks.
        String file = String.format("d%02d.csv", id);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(reading.getAssets().open(file), "UTF-8"))) {
            return in.readLine().split(",");
        }
    }

    @Test
    @Config(shadows = SpeakingTts.class)
    public void listedCardOpensItsReadingDialogThatReadsAloudAndEnlargesThePictureAndCloseStopsIt() throws Exception {
        // BgmPlayerS holds five static engines, one per kbtn, and the test runs with the
        // SpeakingTts shadow. Tapping kbtn k must make engine k speak CSV field 2k + 1, while
        // field 2k is shown in the k-th kaisetu view. Fields 0 and 2 are shown as they are, and
        // fields 4, 6 and 8 after HTML parsing.
        TextToSpeech[] readers = {BgmPlayerS.tts1, BgmPlayerS.tts2, BgmPlayerS.tts3, BgmPlayerS.tts4, BgmPlayerS.tts5};
        int[] kbtns = {R.id.kbtn1, R.id.kbtn2, R.id.kbtn3, R.id.kbtn4, R.id.kbtn5};
        int[] texts = {R.id.kaisetu1, R.id.kaisetu2, R.id.kaisetu3, R.id.kaisetu4, R.id.kaisetu5};
        for (Class<?> reading : READINGS) {
            Activity screen = open(reading);
            click(screen, R.id.obtn);
            int[] ids = drawn(reading);
            int last = ids.length - 1;
            ListView list = screen.findViewById(R.id.list_view);
            // Clicks the last row of the list; the dialog checked is the latest one ShadowDialog
            // recorded.
            list.performItemClick(list.getAdapter().getView(last, null, list), last, 0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // cIdList.cId fills the static cTitle, cPhoto and bPhoto that serve as the expected
            // values for that id.
            cIdList.cId(ids[last]);
            assertEquals(cIdList.cTitle, text(dialog.getWindow().getDecorView(), R.id.ctitle));
            String[] csv = fields(screen, ids[last]);
            for (int k = 0; k < 5; k++) {
                String shown = k < 2 ? csv[2 * k] : Html.fromHtml(csv[2 * k]).toString();
                assertEquals(shown, text(dialog.getWindow().getDecorView(), texts[k]));
                dialog.findViewById(kbtns[k]).performClick();
                assertEquals(csv[2 * k + 1], shadowOf(readers[k]).getLastSpokenText());
            }
            View picture = dialog.findViewById(R.id.cphoto);
            assertEquals(cIdList.cPhoto, image(picture));
            // Tapping the picture opens a second dialog with the larger bPhoto. Tapping that
            // picture closes it again, and speech on the fifth engine has not been stopped.
            picture.performClick();
            Dialog enlarged = ShadowDialog.getLatestDialog();
            assertTrue(enlarged.isShowing());
            assertEquals(cIdList.bPhoto, image(enlarged.findViewById(R.id.bphoto)));
            enlarged.findViewById(R.id.bphoto).performClick();
            assertFalse(enlarged.isShowing());
            assertFalse(shadowOf(readers[4]).isStopped());
            // The positive button closes the reading dialog; after idle the fifth engine is
            // stopped.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.idle();
            assertFalse(dialog.isShowing());
            assertTrue(shadowOf(readers[4]).isStopped());
        }
    }

    @Test
    public void settingsRoundTripBringsBackTheSameCardsTheSameWayUp() throws Exception {
        // Each reading's settings button opens SettingActivity with starotNum 1, 2 or 3. Back
        // there reopens the same reading, with the drawn ids as CARD1 to CARDn.
        for (int i = 0; i < READINGS.length; i++) {
            Activity reading = open(READINGS[i]);
            int[] ids = drawn(READINGS[i]);
            Activity[] trip = roundTrip(reading);
            assertEquals(SettingActivity.class, trip[0].getClass());
            assertEquals(i + 1, trip[0].getIntent().getIntExtra("starotNum", 0));
            reading = trip[1];
            assertEquals(READINGS[i], reading.getClass());
            for (int n = 1; n <= ids.length; n++) {
                // A card not yet turned comes back undecided (3), to fall either way when turned.
                assertEquals(ids[n - 1], reading.getIntent().getIntExtra("CARD" + n, -1));
                assertEquals(3, reading.getIntent().getIntExtra("UMCARD" + n, -1));
            }
            click(reading, R.id.obtn);
            // The rotations after the first turning must come back after a second round trip,
            // together with the same faces, so a card's side is fixed once it has been turned.
            float[] turned = rotations(reading);
            reading = roundTrip(reading)[1];
            click(reading, R.id.obtn);
            for (int n = 0; n < ids.length; n++) {
                assertEquals(face(reading, n, ids[n]), image(reading.findViewById(CARDS[n])));
            }
            assertEquals(Arrays.toString(turned), Arrays.toString(rotations(reading)));
        }
    }

    @Test
    public void backReturnsToTheCardTableAndHomeKeyStopsTheMusicAndCloses() {
        for (Class<?> reading : READINGS) {
            Activity screen = open(reading);
            // Back on a reading asks for the card table. The close-system-dialogs broadcast
            // finishes the reading and stops BgmPlayerS.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
            assertEquals(CardActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
            screen = open(reading);
            screen.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            Host.idle();
            assertTrue(screen.isFinishing());
            assertEquals(BgmPlayerS.class.getName(),
                    shadowOf(screen.getApplication()).getNextStoppedService().getComponent().getClassName());
        }
    }

    @Test
    public void drawTakesTheQcsettingDeckAtThePilesAndHourBandPositionAndResetsSdata() {
        // All six pile orders scValue can hold; each is drawn in four hour bands with both deck
        // sizes, 144 creations in all.
        String[] orders = {"abc", "acb", "bac", "bca", "cab", "cba"};
        Set<Integer> fullDeck = new HashSet<>();
        TimeZone zone = TimeZone.getDefault();
        // The current UTC hour. A zone offset of (hour - hourNow) hours makes the local hour equal
        // hour: for example, hourNow 14 and hour 3 give an offset of -11 h.
        long hourNow = System.currentTimeMillis() / 3600000 % 24;
        try {
            // Mid-band hours, so the hour turning during the test keeps the band.
            for (int hour : new int[]{3, 10, 17, 22}) {
                TimeZone.setDefault(new SimpleTimeZone((int) ((hour - hourNow) * 3600000), "band"));
                for (String order : orders) {
                    for (int deck : new int[]{22, 78}) {
                        for (Class<?> reading : READINGS) {
                            // A pile order or band that no case draws for would leave these.
                            oOActivityn.iCard01 = sCActivityn.iCard01 = sCActivityn.iCard02 = -1;
                            tSActivityn.iCard01 = tSActivityn.iCard02 = tSActivityn.iCard03 = -1;
                            // Before each create, SDATA holds qcsetting for the deck size,
                            // leftover values saValue 7 and sbValue true, and the pile order.
                            // Creating the reading must reset these to 0, false and abc.
                            sdata().edit().putBoolean("qcsetting", deck == 78).putInt("saValue", 7)
                                    .putBoolean("sbValue", true).putString("scValue", order).commit();
                            Robolectric.buildActivity(reading.asSubclass(Activity.class)).create();
                            assertEquals(0, sdata().getInt("saValue", -1));
                            assertFalse(sdata().getBoolean("sbValue", true));
                            assertEquals("abc", sdata().getString("scValue", null));
                            Set<Integer> cards = new HashSet<>();
                            for (int id : drawn(reading)) {
                                // Each drawn id must lie in 0 to deck - 1, where deck is 22 when
                                // qcsetting is false and 78 when it is true. No id may be drawn
                                // twice in one reading.
                                assertTrue(order + hour + " drew " + id, id >= 0 && id < deck);
                                cards.add(id);
                            }
                            assertEquals(drawn(reading).length, cards.size());
                            if (deck == 78) {
                                fullDeck.addAll(cards);
                            }
                        }
                    }
                }
            }
        } finally {
            // Restores the default zone even when an assertion fails, since later code in the same
            // JVM reads it.
            TimeZone.setDefault(zone);
        }
        // 144 cards from the full deck all among the first 22 only by a chance below 10^-70.
        assertTrue(fullDeck.stream().anyMatch(id -> id >= 22));
    }

    @Test
    public void sbValueShowsTheCardsTheOtherWayUpAndSettingsKeepsThatSide() throws Exception {
        // With shaikeiSwitch 1 the settings screen is SettingActivityd. Each reading is given
        // cards 5, 6 and 7 with UMCARD 1 and sbValue true, and turning them must show every card
        // at 180 degrees.
        Host.put("TDATA", "shaikeiSwitch", 1);
        for (Class<?> reading : READINGS) {
            Intent given = new Intent(RuntimeEnvironment.getApplication(), reading);
            for (int n = 1; n <= 3; n++) {
                given.putExtra("CARD" + n, n + 4).putExtra("UMCARD" + n, 1);
            }
            sdata().edit().putBoolean("sbValue", true).commit();
            Activity screen = Host.open(reading.asSubclass(Activity.class), given);
            click(screen, R.id.obtn);
            for (float turned : rotations(screen)) {
                assertEquals(180f, turned, 0);
            }
            Activity[] trip = roundTrip(screen);
            assertEquals(SettingActivityd.class, trip[0].getClass());
            click(trip[1], R.id.obtn);
            for (int n = 0; n < drawn(reading).length; n++) {
                // After the round trip the extras carry UMCARD 2 for each drawn card, and the
                // cards still turn to 180 degrees, so the side shown under sbValue is kept.
                assertEquals(2, trip[1].getIntent().getIntExtra("UMCARD" + (n + 1), -1));
                assertEquals(180f, trip[1].findViewById(CARDS[n]).getRotation(), 0);
            }
        }
    }
}
