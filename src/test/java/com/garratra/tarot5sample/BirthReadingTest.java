/*
 * Drives the birth-date screen, bUActivityn, under Robolectric, from date entry through card
 * turns, the card list, the reading dialog and navigation away. pick sets the three NumberPickers
 * in the date dialog and confirms, after which the screen exposes its two card ids in the static
 * fields iCard01 and iCard02. setUp starts BgmPlayerS for every test, because the reading dialog
 * speaks through its tts fields and the home-key test expects the service to be stopped.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BirthReadingTest {

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        Host.startService();
    }

    private static AlertDialog openDateDialog(bUActivityn screen) {
        screen.findViewById(R.id.bbtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void pick(bUActivityn screen, int year, int month, int day) {
        AlertDialog dialog = openDateDialog(screen);
        ((NumberPicker) dialog.findViewById(R.id.numPicker0)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.numPicker1)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.numPicker2)).setValue(day);
        // Confirming with the positive button and then idling the main looper lets the screen act
        // on the date before the caller reads the card fields.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
    }

    /** Runs the card turns and the list's row animation. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int image(bUActivityn screen, int id) {
        // Compares resource ids rather than pictures: the shadow records which drawable id the
        // ImageView's image was created from.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bbtnFromTheCoverTurnsBothCardsDownAndOpensTheDatePickers() throws Exception {
        bUActivityn screen = (bUActivityn) Host.fromCover(R.id.Startbtn3);
        pick(screen, 2000, 1, 1);
        // Both cards are turned face up first, so the assertions below can see the date dialog
        // turn them back over.
        screen.findViewById(R.id.imageView1).performClick();
        screen.findViewById(R.id.imageView2).performClick();
        settle();
        assertEquals(R.drawable.img_04, image(screen, R.id.imageView1));
        assertEquals(R.drawable.img_04, image(screen, R.id.imageView2));

        AlertDialog dialog = openDateDialog(screen);
        // Merely opening the date dialog, before any new date is confirmed, already shows the card
        // back bcards on both cards.
        assertEquals(R.drawable.bcards, image(screen, R.id.imageView1));
        assertEquals(R.drawable.bcards, image(screen, R.id.imageView2));
        for (int id : new int[] {R.id.numPicker0, R.id.numPicker1, R.id.numPicker2}) {
            assertTrue(dialog.findViewById(id).isShown());
        }
    }

    @Test
    public void closeShowsAndSavesTheDateWhichComesBackOnTheNextOpening() {
        bUActivityn screen = Host.open(bUActivityn.class);
        // Until a date is chosen the personal card is disabled, so it cannot be turned.
        assertFalse(screen.findViewById(R.id.imageView1).isEnabled());
        pick(screen, 1988, 6, 5);
        assertEquals("1988年6月5日 生まれ", text(screen.getWindow().getDecorView(), R.id.birthdate));
        // The digits 1+9+8+8+6+5 sum to 37, and 3+7 gives personal card 10; 1+0 then gives soul
        // card 1.
        assertEquals(10, bUActivityn.iCard01);
        assertEquals(1, bUActivityn.iCard02);
        assertTrue(screen.findViewById(R.id.imageView2).isEnabled());

        // A second, freshly opened screen shows the date from the saved preferences, not from the
        // first screen's pickers.
        AlertDialog next = openDateDialog(Host.open(bUActivityn.class));
        assertEquals(1988, ((NumberPicker) next.findViewById(R.id.numPicker0)).getValue());
        assertEquals(6, ((NumberPicker) next.findViewById(R.id.numPicker1)).getValue());
        assertEquals(5, ((NumberPicker) next.findViewById(R.id.numPicker2)).getValue());
    }

    @Test
    public void dateRuleGivesPersonalAndSoulCardsInBothThemesDownToTheLowestYear() {
        // year, month, day, personal card, soul card
        int[][] cases = {{2000, 1, 1, 4, 4}, {1988, 6, 5, 10, 1}, {1970, 1, 1, 19, 1},
                {1979, 9, 9, 8, 8}, {1989, 9, 1, 10, 1}, {500, 1, 1, 7, 7}, {997, 1, 1, 9, 9}};
        // Each expected pair fits a digit-sum rule: add every digit of the date, add the digits of
        // the total again while it is above 21, then reduce the personal card to one digit for the
        // soul card. For 1979-9-9 the digits sum to 44, giving 8 and 8; for 1970-1-1 they sum to
        // 19, which stays, and 1+9=10, then 1, gives soul card 1.
        for (int theme = 0; theme < 2; theme++) {
            // The same cases run under shaikeiSwitch 0 and 1, so the result must not depend on the
            // background theme.
            Host.put("TDATA", "shaikeiSwitch", theme);
            bUActivityn screen = Host.open(bUActivityn.class);
            for (int[] c : cases) {
                pick(screen, c[0], c[1], c[2]);
                assertArrayEquals(new int[] {c[3], c[4]}, new int[] {bUActivityn.iCard01, bUActivityn.iCard02});
            }
        }
    }

    @Test
    public void dateDigitsStandOutFromThePanelOnBothBackgrounds() {
        // numberpicker_input is the framework's id for the EditText inside a NumberPicker that
        // shows its digits.
        int input = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android");
        for (int theme = 0; theme < 2; theme++) {
            Host.put("TDATA", "shaikeiSwitch", theme);
            AlertDialog dialog = openDateDialog(Host.open(bUActivityn.class));
            View picker = dialog.findViewById(R.id.numPicker0);
            int digits = ((EditText) picker.findViewById(input)).getCurrentTextColor();
            // Starts from the dialog theme's floating background colour, which is used if no view
            // from the picker upward has a plain colour background.
            TypedArray panel = dialog.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackgroundFloating});
            int behind = panel.getColor(0, 0);
            // Walks up from the picker and stops at the first ColorDrawable background, the colour
            // actually painted behind the digits.
            for (View v = picker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getBackground() instanceof ColorDrawable) {
                    behind = ((ColorDrawable) v.getBackground()).getColor();
                    break;
                }
            }
            // Luminance runs from 0 to 1, so a gap above 0.5 means, for example, light digits on a
            // dark panel or dark digits on a light one.
            assertTrue(Math.abs(Color.luminance(digits) - Color.luminance(behind)) > 0.5);
        }
    }

    @Test
    public void tappingEachCardTurnsItFaceUpAndListsIt() {
        bUActivityn screen = Host.open(bUActivityn.class);
        pick(screen, 1988, 6, 5);
        ListView list = screen.findViewById(R.id.list_view);
        int[] cards = {R.id.imageView1, R.id.imageView2};
        int[] ids = {10, 1};
        int[] faces = {R.drawable.img_10, R.drawable.img_01};
        String[] kinds = {"パーソナルカード", "ソウルカード"};
        for (int i = 0; i < 2; i++) {
            screen.findViewById(cards[i]).performClick();
            settle();
            assertEquals(faces[i], image(screen, cards[i]));
            assertTrue(list.isShown());
            // The list still holds a single row after the second card is turned, so turning a card
            // replaces the listed card instead of adding to it.
            assertEquals(1, list.getChildCount());
            View row = list.getChildAt(0);
            // The row's label says which of the two cards it is, while its title and both meanings
            // come from tCards at that card's id.
            assertEquals(kinds[i], text(row, R.id.utextView));
            assertEquals(tCards.title[ids[i]], text(row, R.id.textView));
            assertEquals(tCards.imi1[ids[i]], text(row, R.id.imi1));
            assertEquals(tCards.imi2[ids[i]], text(row, R.id.imi2));
        }
    }

    @Test
    @Config(shadows = SpeakingTts.class)
    public void listedCardOpensItsReadingWhichReadsAloudStopsAndEnlargesItsPicture() throws Exception {
        bUActivityn screen = Host.open(bUActivityn.class);
        pick(screen, 1988, 6, 5);
        screen.findViewById(R.id.imageView2).performClick();
        settle();
        ListView list = screen.findViewById(R.id.list_view);
        // Turning only the soul card leaves one row, card id 1, so position 0 opens that card's
        // reading.
        list.performItemClick(list.getChildAt(0), 0, 0);

        AlertDialog reading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reading.isShowing());
        String[] fields;
        // The expected texts are the first line of the d01.csv asset, split on commas; this is the
        // reading for card 1 that the dialog shows.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("d01.csv"), "UTF-8"))) {
            fields = in.readLine().split(",");
        }
        View view = reading.getWindow().getDecorView();
        assertEquals("1.THE MAGICIAN 魔術師", text(view, R.id.ctitle));
        assertEquals(fields[0], text(view, R.id.kaisetu1));
        assertEquals(fields[2], text(view, R.id.kaisetu2));
        int[] buttons = {R.id.kbtn1, R.id.kbtn2, R.id.kbtn3, R.id.kbtn4, R.id.kbtn5};
        TextToSpeech[] speakers = {BgmPlayerS.tts1, BgmPlayerS.tts2, BgmPlayerS.tts3, BgmPlayerS.tts4, BgmPlayerS.tts5};
        // Button kbtn(i+1) speaks field 2i+1 on engine tts(i+1), so kbtn1 reads field 1 and kbtn5
        // field 9, while fields 0 and 2 are the texts shown on screen.
        for (int i = 0; i < 5; i++) {
            view.findViewById(buttons[i]).performClick();
            assertEquals(fields[2 * i + 1], shadowOf(speakers[i]).getLastSpokenText());
        }
        assertFalse(shadowOf(BgmPlayerS.tts5).isStopped());
        // Closing the reading with its positive button stops tts5, the last engine that spoke.
        reading.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(shadowOf(BgmPlayerS.tts5).isStopped());
        assertFalse(reading.isShowing());

        // The picture on the reading opens a separate Dialog with the large img_01b image, and
        // tapping that large image closes it.
        view.findViewById(R.id.cphoto).performClick();
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture.isShowing());
        ImageView big = picture.findViewById(R.id.bphoto);
        assertEquals(R.drawable.img_01b, shadowOf(big.getDrawable()).getCreatedFromResId());
        big.performClick();
        assertFalse(picture.isShowing());
    }

    @Test
    public void settingsOpenWithStarotNum15AndBackThereReturnsHere() throws Exception {
        bUActivityn screen = Host.open(bUActivityn.class);
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "設定", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains 設定, and this screen finishes as it hands over.
        found.get(0).performClick();
        assertTrue(screen.isFinishing());
        SettingActivity setting = (SettingActivity) Host.follow();
        // The settings screen receives starotNum 15, and with it, back on that screen finishes it
        // and starts bUActivityn again.
        assertEquals(15, setting.getIntent().getIntExtra("starotNum", 0));
        setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(setting.isFinishing());
        assertTrue(Host.follow() instanceof bUActivityn);
    }

    @Test
    public void backReturnsToTheCover() {
        bUActivityn screen = Host.open(bUActivityn.class);
        // Back does more than close the screen: it finishes it and explicitly starts
        // CoverActivity.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(CoverActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeKeyStopsTheMusicServiceAndCloses() {
        bUActivityn screen = Host.open(bUActivityn.class);
        // ACTION_CLOSE_SYSTEM_DIALOGS is the broadcast the system sends when the home key is
        // pressed; on receiving it, the screen must finish and stop the BgmPlayerS service.
        screen.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Host.idle();
        assertTrue(screen.isFinishing());
        assertEquals(BgmPlayerS.class.getName(),
                shadowOf(screen.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
