package com.garratra.tarot5sample;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class tSActivityn extends AppCompatActivity {
    // 文字サイズの切り替え（0～3でレイアウトを選ぶ）
    static int fontSwitch = 0;
    /**
     * Acts as a gate: while it is not 0, the button handlers and k1Sound to k5Sound do nothing.
     */
    int vChange;

    /**
     * Set once when the class is loaded, so MyApplication must already have its instance by then.
     * It is shared by all instances and used from the speech callbacks.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    /**
     * Picks the icon set (start/stop versus startd/stopd) and the list layout in wordsize.
     */
    int haikei = 0;  //0:薄　1：濃

    BaseAdapter adapter;

    /**
     * Toggle buttons for speech channels tts8 to tts13, one button per channel.
     */
    Button kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,kbtn13;

    /**
     * Buttons for channels tts1 to tts5, reset to the start icon by k1Sound to k5Sound.
     */
    Button kbtn1;
    Button kbtn2;
    Button kbtn3;
    Button kbtn4;
    Button kbtn5;

    //csvファイル
    String[] oimi1,oimi2,oscenes,utexts;
    int [] ophotos;
    String line2;
    /**
     * Fields of the first CSV line, filled by CSVParser.parse and indexed by the tkbtn handlers.
     */
    String[] kaisetu;

    //サービスのこと
    private HomeButtonReceive m_HomeButtonReceive;

    public void tkbtn8(View v){
        // Every handler here does nothing unless vChange is 0.
        if (vChange == 0) {
            // Tapping while tts8 is speaking stops it and shows the start icon. Otherwise it
            // starts speaking and shows the stop icon until onDone resets it.
            if (BgmPlayerS.tts8.isSpeaking()) {
                BgmPlayerS.tts8.stop();
                //切り替え制御
                switch (haikei) {
                    // Only haikei 0 (light) and 1 (dark) change the icon. Any other value leaves
                    // the background as it is.
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText8(kaisetu[15]);
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                // The listener is attached after speechText8 has been called. It belongs to tts8,
                // so a later call here replaces it.
                BgmPlayerS.tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn8.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn8.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            // After toggling, any speech on channels tts1 to tts5 is stopped and their buttons are
            // reset. Channels 8 to 13 are not stopped by one another.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn8

    public void tkbtn9(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts9.isSpeaking()) {
                BgmPlayerS.tts9.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText9(kaisetu[17]);
                //切り替え制御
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
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn9.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn9.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn9

    public void tkbtn10(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts10.isSpeaking()) {
                BgmPlayerS.tts10.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText10(kaisetu[19]);
                //切り替え制御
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
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn10.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn10.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn10

    public void tkbtn11(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts11.isSpeaking()) {
                BgmPlayerS.tts11.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText11(kaisetu[21]);
                //切り替え制御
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
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn11.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn11.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn11

    public void tkbtn12(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts12.isSpeaking()) {
                BgmPlayerS.tts12.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText12(kaisetu[23]);
                //切り替え制御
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
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn12.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn12.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn12

    public void tkbtn13(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts13.isSpeaking()) {
                BgmPlayerS.tts13.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                // 喋っていない時は
                BgmPlayerS.speechText13(kaisetu[25]);
                //切り替え制御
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
                    public void onStart(String Id) {
                        Log.d("TAG", "progress on Start " + Id);
                    }

                    @Override
                    public void onError(String Id) {
                        Log.d("TAG", "progress on Error " + Id);
                    }

                    @Override
                    public void onDone(String Id) {
                        Log.d("TAG", "progress on Done " + Id);
                        //切り替え制御
                        switch (haikei) {
                            case 0:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn13.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        kbtn13.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn13

    //読み込んだ言葉のサイズ
    //背景と文字サイズに合わせてレイアウトを選ぶ
    public void wordsize(){
        // Layout names follow the pattern base listp2 plus a size suffix (s, none, b, tb for
        // fontSwitch 0 to 3) plus d for the dark background. For example, haikei 1 with fontSwitch
        // 2 gives listp2bd.
        switch (haikei) {
            case 0://薄い背景
                // A fontSwitch outside 0 to 3 builds no adapter, so adapter keeps its previous
                // value, which is null on the first call.
                switch (fontSwitch) {
                    case 0:
                        // The adapter is only built here. The five arrays are passed as they are,
                        // so they must be filled before this call.
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2s, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 1:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 2:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2b, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 3:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2tb, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                }
                break;
            case 1://濃い背景
                switch (fontSwitch) {
                    case 0:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2sd, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 1:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2d, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 2:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2bd, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                    case 3:
                        adapter = new ListViewAdapter2(getApplicationContext(), R.layout.listp2tbd, oimi1, oimi2, oscenes, ophotos, utexts);
                        break;
                }
                break;

        }
    }

    //他を止める
    public void k1Sound(){
        // Stops tts1 only if it is speaking, and resets kbtn1 to the start icon for the current
        // background. k2Sound to k5Sound do the same for their own channel and button.
        if (vChange == 0) {
            if (BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn1.setBackgroundDrawable (getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            }
        }
    }

    public void k2Sound(){
        if (vChange == 0) {
            if (BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn2.setBackgroundDrawable (getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            }
        }
    }

    public void k3Sound(){
        if (vChange == 0) {
            if (BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn3.setBackgroundDrawable (getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            }
        }
    }

    public void k4Sound(){
        if (vChange == 0) {
            if (BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn4.setBackgroundDrawable (getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            }
        }
    }

    public void k5Sound(){
        if (vChange == 0) {
            if (BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
                //切り替え制御
                switch (haikei) {
                    case 0:
                        kbtn5.setBackgroundDrawable (getResources().getDrawable (R.drawable.start) );
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable (R.drawable.startd) );
                        break;
                }
            }
        }
    }

    // カードに戻るボタンの設定
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts on the key press only. The release event falls through to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //音声を停止
                if (BgmPlayerS.tts1.isSpeaking()) {
                    BgmPlayerS.tts1.stop();
                }
                if (BgmPlayerS.tts2.isSpeaking()) {
                    BgmPlayerS.tts2.stop();
                }
                if (BgmPlayerS.tts3.isSpeaking()) {
                    BgmPlayerS.tts3.stop();
                }
                if (BgmPlayerS.tts4.isSpeaking()) {
                    BgmPlayerS.tts4.stop();
                }
                if (BgmPlayerS.tts5.isSpeaking()) {
                    BgmPlayerS.tts5.stop();
                }
                if (BgmPlayerS.tts6.isSpeaking()) {
                    BgmPlayerS.tts6.stop();
                }
                if (BgmPlayerS.tts7.isSpeaking()) {
                    BgmPlayerS.tts7.stop();
                }
                if (BgmPlayerS.tts8.isSpeaking()) {
                    BgmPlayerS.tts8.stop();
                }
                if (BgmPlayerS.tts9.isSpeaking()) {
                    BgmPlayerS.tts9.stop();
                }
                if (BgmPlayerS.tts30.isSpeaking()) {
                    BgmPlayerS.tts30.stop();
                }
                // Opens CardActivity and closes this screen with a fade, instead of the default
                // back behaviour.
                startActivity(new Intent(getApplication(), CardActivity.class));
                finish();
                //フェードイン・フェードアウトを呼び出し▼
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Returning true consumes the press, so the default back handling does not also
                // run.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // サービスのレシーバを登録していたら解除する
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The null check skips the call when no receiver was created.
        if( m_HomeButtonReceive != null) {
            unregisterReceiver(m_HomeButtonReceive);
        }
    }

    // レシーバクラス
    public class HomeButtonReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops the BgmPlayerS service first, then closes this screen.
            Intent intent1=new Intent(getApplication(),BgmPlayerS.class);
            stopService(intent1);

            finish();
        }
    }

    // 画面遷移のアニメーションを無効にする
    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when going back.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //assets 配下のcsvファイルの1行目を読み込み、カンマで分割する
    public class CSVParser {
        private Context context;
        private String file;

        public CSVParser(Context context, String file) {
            this.context = context;
            this.file = file;
        }
        public void parse() {
            AssetManager assetManager = context.getResources().getAssets();
            try {
                InputStream inputStream = assetManager.open(file);
                // No charset is given, so the platform default is used, which is UTF-8 on Android.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                // Only the first line of the file is read. For an empty file readLine returns
                // null, and split then throws NullPointerException, which the IOException catch
                // does not handle.
                line2 = bufferedReader.readLine();
                // split with limit 0 drops trailing empty fields, so "a,b,," gives only 2 entries.
                // The tkbtn handlers read kaisetu[25], so the first line must have a non-empty
                // field at index 25 or later.
                kaisetu = line2.split(",", 0);

                // Closing the BufferedReader also closes the reader and the asset stream beneath
                // it.
                bufferedReader.close();//最後に閉じるのを忘れずに

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
