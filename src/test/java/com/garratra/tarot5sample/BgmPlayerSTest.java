/*
 * Checks under Robolectric what BgmPlayerS leaves in its static mediaPlayer and tts1 to tts13
 * fields. Each test first resets through Host.newProcess, saves settings into the "TDATA"
 * preferences with Host.put, and only then starts the service, because the assertions read the
 * player and engines that this start leaves behind. Values saved as whole numbers arrive scaled: a
 * saved volume of 45 is played at 0.45.
 */
package com.garratra.tarot5sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class BgmPlayerSTest {

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
    }

    /**
     * Reads mediaPlayer afresh on every call instead of caching it, because start2 puts a new
     * player in that field.
     */
    private static ShadowMediaPlayer player() {
        return shadowOf(BgmPlayerS.mediaPlayer);
    }

    @Test
    public void playsTheSavedTrackLoopingAtTheSavedVolumeOrNoneForZero() {
        int[] tracks = {R.raw.bgm001, R.raw.bgm002, R.raw.bgm003};
        Host.put("TDATA", "smVol", 45);
        // Restarting the service for each track value, with the volume left unchanged, shows that
        // 1, 2 and 3 pick bgm001, bgm002 and bgm003 in turn.
        for (int i = 1; i <= 3; i++) {
            Host.put("TDATA", "sbgmSwitch1", i);
            Host.startService();
            assertEquals(tracks[i - 1], player().getSourceResId());
            assertEquals(State.STARTED, player().getState());
            assertTrue(BgmPlayerS.mediaPlayer.isLooping());
            assertEquals(0.45f, player().getLeftVolume(), 0.001f);
        }
        // With track 0 the player is prepared but never started, so no music plays.
        Host.put("TDATA", "sbgmSwitch1", 0);
        Host.startService();
        assertEquals(State.PREPARED, player().getState());
    }

    @Test
    public void start2SwitchesTracksAndZeroLeavesTheMusic() {
        Host.put("TDATA", "sbgmSwitch1", 1);
        Host.startService();
        MediaPlayer first = BgmPlayerS.mediaPlayer;
        // start2(0) must keep the very same MediaPlayer object rather than release and replace it.
        BgmPlayerS.start2(0);
        assertEquals(first, BgmPlayerS.mediaPlayer);
        // Switching to a track releases the old player, whose shadow reaches END, and starts a new
        // looping one. No smVol is saved in this test, so the new player runs at 0.3.
        BgmPlayerS.start2(3);
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.raw.bgm003, player().getSourceResId());
        assertEquals(State.STARTED, player().getState());
        assertTrue(BgmPlayerS.mediaPlayer.isLooping());
        assertEquals(0.3f, player().getLeftVolume(), 0.001f);
    }

    /**
     * A reading screen sets the voice volume, rate and pitch saved by the settings screen; every
     * speech slot speaks in Japanese with them.
     */
    @Test
    public void everySlotSpeaksJapaneseAtTheVoiceRateAndPitchTheScreensSet() throws Exception {
        // The saved 15 and 5 must reach the engines as 150 and 50, and smVolv 70 must be sent as a
        // 0.7 volume parameter on each speak call.
        Host.put("TDATA", "qvSpeed", 15);
        Host.put("TDATA", "qvPitch", 5);
        Host.put("TDATA", "smVolv", 70);
        Host.startService();
        Host.open(SubActivityn.class, new Intent(RuntimeEnvironment.getApplication(), SubActivityn.class)
                .putExtra("cIds", 5).putExtra("qmPosition", 5));

        TextToSpeech[] engines = {BgmPlayerS.tts1, BgmPlayerS.tts2, BgmPlayerS.tts3, BgmPlayerS.tts4,
                BgmPlayerS.tts5, BgmPlayerS.tts6, BgmPlayerS.tts7, BgmPlayerS.tts8, BgmPlayerS.tts9,
                BgmPlayerS.tts10, BgmPlayerS.tts11, BgmPlayerS.tts12, BgmPlayerS.tts13};
        List<Consumer<String>> slots = List.of(BgmPlayerS::speechText1, BgmPlayerS::speechText2,
                BgmPlayerS::speechText3, BgmPlayerS::speechText4, BgmPlayerS::speechText5,
                BgmPlayerS::speechText6, BgmPlayerS::speechText7, BgmPlayerS::speechText8,
                BgmPlayerS::speechText9, BgmPlayerS::speechText10, BgmPlayerS::speechText11,
                BgmPlayerS::speechText12, BgmPlayerS::speechText13);
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).accept("カード" + i);
            ShadowTextToSpeech tts = shadowOf(engines[i]);
            assertEquals("カード" + i, tts.getLastSpokenText());
            assertEquals(Locale.JAPANESE, tts.getCurrentLanguage());
            // getLastParams is static, so it reflects whichever engine spoke last, which is engine
            // i just above.
            assertEquals(0.7f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0.001f);
            assertEquals(150, Host.engine(engines[i], "rate"));
            assertEquals(50, Host.engine(engines[i], "pitch"));
            // Only slots 9 to 13 are checked with an empty string; for these slots the engine must
            // be handed nothing to speak.
            if (i >= 8) {
                tts.clearLastSpokenText();
                slots.get(i).accept("");
                assertNull(tts.getLastSpokenText());
            }
        }
    }
}
