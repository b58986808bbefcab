package com.garratra.tarot5sample;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

// Activity whose numbered buttons read explanation text aloud with text-to-speech.
// Covers the button click handlers, the per-button sound stopping helpers, the key handling
// that stops speech before leaving, the home-button receiver, lifecycle overrides and a
// small CSV reader for the explanation text.
public class sCActivityn extends AppCompatActivity {
    /**
     * Gate for every click handler and stop helper below. They only act while this is 0, which is
     * the field's default.
     */
    int vChange;
    /**
     * Taken from the application instance when the class is first loaded, so MyApplication must
     * already be set up by then. The completion callbacks load their images through it rather than
     * through the activity.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    // Selects the button image set: 0 uses start/stop, 1 uses startd/stopd
    int haikei = 0;

    /**
     * kbtn1 to kbtn5 are only reset by the stop helpers. kbtn8 to kbtn13 each toggle their own
     * speech engine.
     */
    Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,kbtn13;
    /**
     * Filled by CSVParser.parse from the first CSV line and null until then, so the click handlers
     * must not run before parsing succeeds.
     */
    String kaisetu[] ;


    /**
     * Toggles engine tts8 for kaisetu[15]. Button n reads index 2n - 1 (8 gives 15, 13 gives 25),
     * so the first CSV line needs at least 26 fields or tapping button 13 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void tkbtn8(View v) {
        if (vChange == 0) {
            // A second tap on the same button stops it. The image is reset here directly instead
            // of waiting for the listener.
            if (BgmPlayerS.tts8.isSpeaking()) {
                //再生中の場合
                BgmPlayerS.tts8.stop();//停止
                // haikei values other than 0 and 1 leave the image unchanged.
                switch (haikei) {
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                //停止中の場合
                BgmPlayerS.speechText8(kaisetu[15]);
                // The stop image stays until onDone or a second tap switches it back.
                switch (haikei) {
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                // The engine is shared, so each new playback replaces whatever listener was set on
                // it before.
                BgmPlayerS.tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        // haikei is read when speech finishes, not when it began, so a change in
                        // between picks the other image set.
                        switch (haikei) {
                            case 0:
                                // Progress callbacks arrive off the main thread, and views may
                                // only be changed on it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn8.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn8.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            // Runs after either branch and stops any of engines 1 to 5 that is still speaking, so
            // their speech does not overlap this one.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    ////////////////////////////////////////////9

    public void tkbtn9(View v) {
        // Same toggle as tkbtn8, for tts9 and kaisetu[17].
        if (vChange == 0) {

            if (BgmPlayerS.tts9.isSpeaking()) {
                //再生中の場合
                BgmPlayerS.tts9.stop();//停止
                switch (haikei) {
                    case 0:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                //停止中の場合
                BgmPlayerS.speechText9(kaisetu[17]);
                switch (haikei) {
                    case 0:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts9.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn9.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn9.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    /////////////////////////////////////////10
    public void tkbtn10(View v) {
        // Same toggle, for tts10 and kaisetu[19].
        if (vChange == 0){

            if (BgmPlayerS.tts10.isSpeaking()){
                //再生中の場合
                BgmPlayerS.tts10.stop();//停止
                switch (haikei) {
                    case 0:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else{
                //停止中の場合
                BgmPlayerS.speechText10(kaisetu[19]);
                switch (haikei) {
                    case 0:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts10.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn10.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn10.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
///////////////////////////////////11
    public void tkbtn11(View v) {
        // Same toggle, for tts11 and kaisetu[21].
        if (vChange == 0){
            if (BgmPlayerS.tts11.isSpeaking()){
                //再生中の場合
                BgmPlayerS.tts11.stop();//停止
                switch (haikei) {
                    case 0:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else{
                //停止中の場合
                BgmPlayerS.speechText11(kaisetu[21]);
                switch (haikei) {
                    case 0:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts11.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn11.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn11.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    ////////////////////////12
    public void tkbtn12(View v) {
        // Same toggle, for tts12 and kaisetu[23].
        if (vChange == 0){
            if (BgmPlayerS.tts12.isSpeaking()){
                //再生中の場合
                BgmPlayerS.tts12.stop();//停止
                switch (haikei) {
                    case 0:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else{
                //停止中の場合
                BgmPlayerS.speechText12(kaisetu[23]);
                switch (haikei) {
                    case 0:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts12.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn12.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn12.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }

    ///////////////////////13
    public void tkbtn13(View v) {
        // Same toggle, for tts13 and kaisetu[25]. This is the highest index read, so the CSV line
        // must have at least 26 fields.
        if (vChange == 0){
            if (BgmPlayerS.tts13.isSpeaking()){
                //再生中の場合
                BgmPlayerS.tts13.stop();//停止
                switch (haikei) {
                    case 0:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else{
                //停止中の場合
                BgmPlayerS.speechText13(kaisetu[25]);
                switch (haikei) {
                    case 0:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts13.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn13.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn13.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }
                });

            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
   }
   ///////////////////////////////////////
    public void k1Sound(){
        // Stops tts1 and resets kbtn1 only if it is speaking. An idle engine keeps its button
        // image as is.
        if (vChange == 0){
        if (BgmPlayerS.tts1.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts1.stop();//停止
            switch (haikei) {
                case 0:
                    kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                    break;
                case 1:
                    kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                    break;
            }
        }
    }
  }

    /**
     * Same rule as k1Sound, for tts2 and kbtn2.
     */
    public void k2Sound(){
        if (vChange == 0){
        if (BgmPlayerS.tts2.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts2.stop();//停止
            switch (haikei) {
                case 0:
                    kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                    break;
                case 1:
                    kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                    break;
            }
        }
    }
  }
    /**
     * Same rule, for tts3 and kbtn3.
     */
    public void k3Sound(){
        if (vChange == 0){
        if (BgmPlayerS.tts3.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts3.stop();//停止
            switch (haikei) {
                case 0:
                    kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                    break;
                case 1:
                    kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                    break;
            }
        }
    }
  }
    /**
     * Same rule, for tts4 and kbtn4.
     */
    public void k4Sound(){
        if (vChange == 0){
        if (BgmPlayerS.tts4.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts4.stop();//停止
            switch (haikei) {
                case 0:
                    kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                    break;
                case 1:
                    kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                    break;
            }
        }
    }
  }
    /**
     * Same rule, for tts5 and kbtn5.
     */
    public void k5Sound(){
        if (vChange == 0){
        if (BgmPlayerS.tts5.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts5.stop();//停止
            switch (haikei) {
                case 0:
                    kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                    break;
                case 1:
                    kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                    break;
            }
        }
    }
   }

    /**
     * Back leaves for CardActivity instead of the previous screen, after silencing the listed
     * speech engines.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            switch (event.getAction()) {
                // Only the press is handled. The release and every other key fall through to the
                // default dispatch below.
                case KeyEvent.ACTION_DOWN:
                    // Each listed engine is stopped before finishing, so its speech does not carry
                    // over to the next screen.
                    if (BgmPlayerS.tts1.isSpeaking()){
                        BgmPlayerS.tts1.stop();
                    }
                    if (BgmPlayerS.tts2.isSpeaking()){
                        BgmPlayerS.tts2.stop();
                    }
                    if (BgmPlayerS.tts3.isSpeaking()){
                        BgmPlayerS.tts3.stop();
                    }
                    if (BgmPlayerS.tts4.isSpeaking()){
                        BgmPlayerS.tts4.stop();
                    }
                    if (BgmPlayerS.tts5.isSpeaking()){
                        BgmPlayerS.tts5.stop();
                    }
                    if (BgmPlayerS.tts6.isSpeaking()){
                        BgmPlayerS.tts6.stop();
                    }
                    if (BgmPlayerS.tts7.isSpeaking()){
                        BgmPlayerS.tts7.stop();
                    }
                    if (BgmPlayerS.tts8.isSpeaking()){
                    BgmPlayerS.tts8.stop();
                }
                    if (BgmPlayerS.tts9.isSpeaking()){
                        BgmPlayerS.tts9.stop();
                    }
                    if (BgmPlayerS.tts30.isSpeaking()){
                        BgmPlayerS.tts30.stop();
                    }


                    // Starts CardActivity explicitly and finishes this one, so this screen is not
                    // left on the back stack.
                    Intent intent = new Intent(getApplication(), CardActivity.class);
                    startActivity(intent);
                    finish();
                    // Must come right after startActivity or finish to replace the default
                    // transition with a fade.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    // Consuming the press keeps the default back handling from also running.
                    return true;
            }
        }
        // Non-back keys and back releases get the normal handling.
        return super.dispatchKeyEvent(event);
    }
    //ホームボタンが押されると呼ばれる
    //ホームボタンを受け取るレシーバー
    private HomeButtonReceive m_HomeButtonReceive;
    /**
     * On a home press, stops the BgmPlayerS service and then closes this activity.
     */
    public class HomeButtonReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // ホームボタンは押されるとサービスを止める。アプリは閉じる
            Intent intentTT5BgmPlayerS = new Intent(getApplication(), BgmPlayerS.class);
            // The service is stopped through the application context, so it ends even though this
            // activity is finishing.
            stopService(intentTT5BgmPlayerS);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is skipped while the field is null.
        if (m_HomeButtonReceive != null)
            unregisterReceiver(m_HomeButtonReceive);
    }
//////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation whenever the activity pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////CSVCSV/////////////////////////////////////////////////////////////////////////////////////////////////////

    String line2;

    // CSVパーサーのクラスを内部クラスとして定義
    public class CSVParser {
        /**
         * Asset path, relative to the assets folder.
         */
        private String file;
        private Context context;

        /**
         * The context is only used to reach the assets.
         */
        public CSVParser(Context context, String file) {
            this.file = file;
            this.context = context;
        }

        /**
         * Reads just the first line of the asset and stores its comma-separated fields in kaisetu.
         * Later lines are ignored. It writes the outer fields line2 and kaisetu, so it must run
         * before any button is tapped.
         */
        public void parse() {

            AssetManager assetManager = context.getResources().getAssets();
            try {

                // AssetManager.open throws IOException when the file is missing. That is caught
                // below, and kaisetu keeps its earlier value.
                InputStream is = assetManager.open(file);
                // Uses the platform default charset, which is UTF-8 on Android.
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);

                // readLine returns null for an empty file. The split below then throws
                // NullPointerException, which the IOException handler does not catch.
                line2 = br.readLine();

                // A limit of 0 drops trailing empty fields: "a,,b,," gives three elements, "a", ""
                // and "b". Empty fields in the middle are kept, which matters because each button
                // reads a fixed index.
                kaisetu = line2.split(",", 0);  //カンマで分ける

                // Closing the reader also closes the underlying reader and asset stream.
                br.close(); //忘れずに
                // システムエラーが発生した場合を除いてCSVファイルを閉じる
            } catch (IOException e) {
               // A read failure is only logged. The user sees no message and gets no fallback
               // text.
               e.printStackTrace();
            }
        }

    }

}
