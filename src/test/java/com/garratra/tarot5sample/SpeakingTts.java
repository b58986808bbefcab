/*
 * Reports isSpeaking as true once any text was spoken and stop() has not been called since, so
 * code that checks it before stopping sees a speaking engine.
 */
package com.garratra.tarot5sample;

import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The host's speech engine, speaking from speak() until stop() as on a device (Robolectric's own
 * says it never speaks), so that the screens' stop paths run.
 */
@Implements(TextToSpeech.class)
public class SpeakingTts extends ShadowTextToSpeech {
    @Implementation
    protected boolean isSpeaking() {
        return getLastSpokenText() != null && !isStopped();
    }
}
