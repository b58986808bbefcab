/*
 * Plays looping background music and speaks text for the app's screens from one started service.
 * onCreate sets speech defaults, builds the player and the speech engines, then reads the saved
 * track choice and volume from the TDATA preferences and starts the chosen track. start and start2
 * swap tracks, onProgressChanged applies a 0–100 volume, and stop halts playback while keeping the
 * player able to restart. Every speechTextN method applies the shared locale, rate, pitch and
 * voice volume to its own engine before speaking, and onDestroy shuts down all fourteen engines.
 */
package com.garratra.tarot5sample;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;

/**
 * Holds one looping background MediaPlayer and fourteen TextToSpeech engines in static fields, so
 * activities call the static methods directly. Those calls are valid only after onCreate has
 * filled the fields; onDestroy releases the player and leaves mediaPlayer null.
 */
public class BgmPlayerS extends Service implements TextToSpeech.OnInitListener {

    /**
     * Music volume as a percentage, read from smVol with default 30; start and start2 pass it to
     * onProgressChanged, which divides it by 100.
     */
    static int mVol;
    private static int bgmSwitch1;

    /**
     * Taken from the application when the class is first loaded, so the static start methods can
     * create players without a service instance.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();

    public static MediaPlayer mediaPlayer;

    private static int counter;

    private static final String TAG = "TestTTS";
    public static TextToSpeech tts1;
    public static TextToSpeech tts2;
    public static TextToSpeech tts3;
    public static TextToSpeech tts4;
    public static TextToSpeech tts5;
    public static TextToSpeech tts6;
    public static TextToSpeech tts7;
    public static TextToSpeech tts8;
    public static TextToSpeech tts9;
    public static TextToSpeech tts10;
    public static TextToSpeech tts11;
    public static TextToSpeech tts12;
    public static TextToSpeech tts13;
    public static TextToSpeech tts30;
    /**
     * Speech volume put into paramsv before every speak call; this class only reads it, and an
     * unset static float is 0.0f.
     */
    static float wVoice;
    /**
     * Rate and pitch used by every engine; onCreate replaces an unset 0 with 1.0f, the normal
     * value, before any engine speaks.
     */
    static float fvSpeed;
    static float fvPitch;
    static HashMap<String, String> params;//ttsボリューム
    /**
     * One Bundle shared by all speechTextN calls; each call overwrites its volume key first, so
     * the latest wVoice always applies.
     */
    static Bundle paramsv = new Bundle();
    private static int fontSwitch;
    /**
     * Set on the engine at each speech call, so a change here takes effect on the next utterance.
     */
    static Locale locale = Locale.JAPANESE;

    static float fmVol;

    int haikei = 1;


    /**
     * Returning null makes the service start-only; activities reach it through its static members,
     * not through a binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Static fields survive the service being stopped and recreated in the same process, so
        // values a screen set earlier are kept and only the 0 default is replaced.
        if (fvSpeed == 0) {
            fvSpeed = 1.0f;
        }
        if (fvPitch == 0) {
            fvPitch = 1.0f;
        }

        // This player exists even when the saved switch is 0, so onProgressChanged, start(0) and
        // stop have an object to act on; it is not started here.
        mediaPlayer = MediaPlayer.create(this, R.raw.bgm002);

        // Every engine uses this service as its init listener, and onInit ignores the status, so
        // nothing here waits for an engine to be ready before speaking.
        tts30 = new TextToSpeech(this, this);
        tts1 = new TextToSpeech(this, this);
        tts2 = new TextToSpeech(this, this);
        tts3 = new TextToSpeech(this, this);
        tts4 = new TextToSpeech(this, this);
        tts5 = new TextToSpeech(this, this);
        tts6 = new TextToSpeech(this, this);
        tts7 = new TextToSpeech(this, this);
        tts8 = new TextToSpeech(this, this);
        tts9 = new TextToSpeech(this, this);
        tts10 = new TextToSpeech(this, this);
        tts11 = new TextToSpeech(this, this);
        tts12 = new TextToSpeech(this, this);
        tts13 = new TextToSpeech(this, this);

        params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf(0.8));

        SharedPreferences sharedPreferences3 = getSharedPreferences("TDATA", MODE_PRIVATE);
        // Saved track choice: 1, 2 or 3 start that track below; 0, the default, or any other value
        // leaves the music off.
        bgmSwitch1 = sharedPreferences3.getInt("sbgmSwitch1", 0);
        mVol = sharedPreferences3.getInt("smVol", 30);

        switch (bgmSwitch1) {
            case 1:
                start(1);
                break;
            case 2:
                start(2);
                break;
            case 3:
                start(3);
                break;
        }
    }

    /**
     * Converts a 0–100 slider value to MediaPlayer's 0.0–1.0 gain on both channels; for example 30
     * becomes 0.3f. mediaPlayer must be non-null.
     */
    public static void onProgressChanged(int i) {
        float vol = (float) i / 100;
        mediaPlayer.setVolume(vol, vol);
    }

    /**
     * A number outside 1–3 keeps the current player and just starts it at mVol with looping, so
     * start(0) plays the player onCreate built.
     */
    public static void start(int bgmNumber) {

        // A track replaces the player that onCreate made, so that one is released first.
        if (mediaPlayer != null && bgmNumber >= 1 && bgmNumber <= 3) {
            mediaPlayer.release();
        }

        switch (bgmNumber) {
            case 1:
                mediaPlayer = MediaPlayer.create(context, R.raw.bgm001);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(context, R.raw.bgm002);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(context, R.raw.bgm003);
                break;
        }

        onProgressChanged(mVol);
        // Set on each new player, since a player made by MediaPlayer.create does not loop by
        // default.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

    }

    /**
     * Unlike start, a 0 here returns without touching the current player, so a screen can pass the
     * saved switch value and leave music off.
     */
    public static void start2(int bgmNumber) {

        if (bgmNumber != 0) {


            // The old player is released, which also stops it, as a new one takes its place
            // below. There is none before the service has made one.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

            switch (bgmNumber) {
                case 1:
                    mediaPlayer = MediaPlayer.create(context, R.raw.bgm001);
                    break;
                case 2:
                    mediaPlayer = MediaPlayer.create(context, R.raw.bgm002);
                    break;
                case 3:
                    mediaPlayer = MediaPlayer.create(context, R.raw.bgm003);
                    break;
            }

            onProgressChanged(mVol);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }


    /**
     * Acts only while playing, so a paused player is left as is. A stopped MediaPlayer can't start
     * again until prepared, which is why prepareAsync follows stop and runs in the background.
     */
    public static void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void onInit(int status) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shutting down releases each engine's connection to the speech service.
        tts1.shutdown();
        tts2.shutdown();
        tts3.shutdown();
        tts4.shutdown();
        tts5.shutdown();
        tts6.shutdown();
        tts7.shutdown();
        tts8.shutdown();
        tts9.shutdown();
        tts10.shutdown();
        tts11.shutdown();
        tts12.shutdown();
        tts13.shutdown();
        tts30.shutdown();
        // The player is released with the service and left null, so no screen uses it released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopSelf();
    }

    /**
     * QUEUE_FLUSH replaces whatever this engine was saying or had queued; giving each caller its
     * own engine keeps one speechTextN call from cutting off another engine's queue.
     */
    public static void speechText1(String string) {
        tts1.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts1.setSpeechRate(fvSpeed);
        tts1.setPitch(fvPitch);
        tts1.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID1");
    }

    public static void speechText2(String string) {
        tts2.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts2.setSpeechRate(fvSpeed);
        tts2.setPitch(fvPitch);
        tts2.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID2");
    }

    public static void speechText3(String string) {
        tts3.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts3.setSpeechRate(fvSpeed);
        tts3.setPitch(fvPitch);
        tts3.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID3");
    }

    public static void speechText4(String string) {
        tts4.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts4.setSpeechRate(fvSpeed);
        tts4.setPitch(fvPitch);
        tts4.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID4");
    }

    public static void speechText5(String string) {
        tts5.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts5.setSpeechRate(fvSpeed);
        tts5.setPitch(fvPitch);
        tts5.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID5");
    }

    public static void speechText6(String string) {
        tts6.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts6.setSpeechRate(fvSpeed);
        tts6.setPitch(fvPitch);
        tts6.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID6");
    }

    public static void speechText7(String string) {
        tts7.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts7.setSpeechRate(fvSpeed);
        tts7.setPitch(fvPitch);
        tts7.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID7");
    }

    public static void speechText8(String string) {
        tts8.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts8.setSpeechRate(fvSpeed);
        tts8.setPitch(fvPitch);
        tts8.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID8");
    }

    /**
     * From here on an empty string is skipped, so an empty field doesn't flush the speech this
     * engine is already giving; a null string throws at length().
     */
    public static void speechText9(String string) {
        if (string.length() != 0) {
            tts9.setLanguage(locale);
            paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
            tts9.setSpeechRate(fvSpeed);
            tts9.setPitch(fvPitch);
            tts9.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID9");
        }
    }

    public static void speechText10(String string) {
        if (string.length() != 0) {
            tts10.setLanguage(locale);
            paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
            tts10.setSpeechRate(fvSpeed);
            tts10.setPitch(fvPitch);
            tts10.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID10");
        }
    }

    public static void speechText11(String string) {
        if (string.length() != 0) {
            tts11.setLanguage(locale);
            paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
            tts11.setSpeechRate(fvSpeed);
            tts11.setPitch(fvPitch);
            tts11.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID11");
        }
    }

    public static void speechText12(String string) {
        if (string.length() != 0) {
            tts12.setLanguage(locale);
            paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
            tts12.setSpeechRate(fvSpeed);
            tts12.setPitch(fvPitch);
            tts12.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID12");
        }
    }

    public static void speechText13(String string) {
        if (string.length() != 0) {
            tts13.setLanguage(locale);
            paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
            tts13.setSpeechRate(fvSpeed);
            tts13.setPitch(fvPitch);
            tts13.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID13");
        }
    }

    public static void speechText30(String string) {
        tts30.setLanguage(locale);
        paramsv.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, wVoice);
        tts30.setSpeechRate(fvSpeed);
        tts30.setPitch(fvPitch);
        tts30.speak(string, TextToSpeech.QUEUE_FLUSH, paramsv, "messageID9");
    }
}
