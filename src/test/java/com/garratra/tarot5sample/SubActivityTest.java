/*
 * Checks the card screen SubActivityn: its five read-aloud buttons, the enlarged picture dialog,
 * and the round trip to settings and back. Each test runs after Host.newProcess and
 * Host.startService and opens the screen the way the list does, with a card id and list position
 * 3. SpeakingTts replaces the speech shadow, so engines count as speaking between speak() and
 * stop(); the buttons' stop behaviour and icon changes depend on this. Button n drives the service
 * engine returned by engine(n).
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeakingTts.class)
public class SubActivityTest {

    /**
     * Button order matches engine(): BUTTONS[n] speaks on the engine at index n, tts1 through
     * tts5.
     */
    private static final int[] BUTTONS = {R.id.kbtn1, R.id.kbtn2, R.id.kbtn3, R.id.kbtn4, R.id.kbtn5};

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        Host.startService();
    }

    /** The card screen as the list opens it for card `cId`, tapped with row 3 at the top. */
    private static SubActivityn card(int cId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivityn.class);
        intent.putExtra("cIds", cId);
        intent.putExtra("qmPosition", 3);
        return Host.open(SubActivityn.class, intent);
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static TextToSpeech engine(int n) {
        return new TextToSpeech[] {BgmPlayerS.tts1, BgmPlayerS.tts2, BgmPlayerS.tts3, BgmPlayerS.tts4,
                BgmPlayerS.tts5}[n];
    }

    @Test
    public void readAloudButtonsSpeakTheirFieldOneAtATimeAndToggle() throws Exception {
        // The first line of d00.csv holds the ten comma-separated fields the test expects card 0
        // to read. Button n speaks field 2n + 1, so kbtn1 speaks field 1, kbtn3 field 5 and kbtn5
        // field 9.
        String[] fields = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("d00.csv"), StandardCharsets.UTF_8))
                .readLine().split(",");
        assertEquals(10, fields.length);
        SubActivityn card = card(0);
        for (int n = 0; n < 5; n++) {
            card.findViewById(BUTTONS[n]).performClick();
            assertEquals(fields[2 * n + 1], shadowOf(engine(n)).getLastSpokenText());
            assertEquals(R.drawable.stop, resId(card.findViewById(BUTTONS[n]).getBackground()));
            // Starting a button must stop the previous button's engine and put its icon back to
            // start, so only one field is read at a time.
            if (n > 0) {
                assertTrue(shadowOf(engine(n - 1)).isStopped());
                assertEquals(R.drawable.start, resId(card.findViewById(BUTTONS[n - 1]).getBackground()));
            }
        }
        // A second click on the button that is speaking stops its engine and restores the start
        // icon.
        card.findViewById(R.id.kbtn5).performClick();
        assertTrue(shadowOf(BgmPlayerS.tts5).isStopped());
        assertEquals(R.drawable.start, resId(card.findViewById(R.id.kbtn5).getBackground()));

        // kbtn3 is clicked once and left alone; after Host.idle its icon must be back at start
        // without a second click.
        card.findViewById(R.id.kbtn3).performClick();
        Host.idle();
        assertEquals(R.drawable.start, resId(card.findViewById(R.id.kbtn3).getBackground()));

        // With shaikeiSwitch 1 the same toggle must use the stopd and startd icons instead.
        Host.put("TDATA", "shaikeiSwitch", 1);
        SubActivityn dark = card(0);
        dark.findViewById(R.id.kbtn1).performClick();
        assertEquals(R.drawable.stopd, resId(dark.findViewById(R.id.kbtn1).getBackground()));
        dark.findViewById(R.id.kbtn1).performClick();
        assertEquals(R.drawable.startd, resId(dark.findViewById(R.id.kbtn1).getBackground()));
    }

    @Test
    public void tappingTheCardShowsItsEnlargedPictureAndATapClosesIt() {
        // Card 22's enlarged picture is expected to be img_01s1b, and tapping that image must
        // dismiss the dialog.
        SubActivityn card = card(22);
        card.findViewById(R.id.cphoto).performClick();
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture.isShowing());
        ImageView big = picture.findViewById(R.id.bphoto);
        assertEquals(R.drawable.img_01s1b, resId(big.getDrawable()));
        big.performClick();
        assertFalse(picture.isShowing());
    }

    @Test
    public void settingsButtonOpensSettingsAndBackThereReturnsToTheSameCard() throws Exception {
        Class<?>[] settings = {SettingActivity.class, SettingActivityd.class};
        // Runs once with the light background (0) and once with the dark one (1), which must open
        // SettingActivity or SettingActivityd.
        for (int dark = 0; dark <= 1; dark++) {
            Host.put("TDATA", "shaikeiSwitch", dark);
            SubActivityn card = card(77);
            ArrayList<View> found = new ArrayList<>();
            // The settings button is found by its label text, and the first view carrying that
            // text is the one clicked.
            card.getWindow().getDecorView().findViewsWithText(found, "設定", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertTrue(card.isFinishing());
            Activity setting = Host.follow();
            assertEquals(settings[dark], setting.getClass());
            // SettingActivity maps starotNum 17 back to SubActivityn, as
            // backReturnsToTheCallerWithItsExtras checks.
            assertEquals(17, setting.getIntent().getIntExtra("starotNum", 0));
            setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            setting.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            Activity back = Host.follow();
            assertEquals(SubActivityn.class, back.getClass());
            // Back must reopen card 77 with its title and list position 3, both carried through
            // the extras the card passed to settings.
            assertEquals(tCards.title[77], ((TextView) back.findViewById(R.id.ctitle)).getText().toString());
            assertEquals(3, back.getIntent().getIntExtra("qmPosition", 0));
        }
    }
}
