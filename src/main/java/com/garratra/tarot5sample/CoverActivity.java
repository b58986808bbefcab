/*
 * Shows the title screen, starts the music service and routes to one of three screens. onCreate
 * reads the TDATA preferences (tap sound on or off, layout variant, sound volume), chooses the
 * layout, loads the tap sound, resets three SDATA values and registers a receiver for the
 * close-system-dialogs broadcast. Each start button plays the tap sound and after three seconds
 * opens CardActivity, MainActivity or bUActivityn and finishes this screen. The close button, the
 * back key and the receiver instead stop BgmPlayerS and finish. onDestroy unregisters the receiver
 * and releases the sound pool.
 */
package com.garratra.tarot5sample;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CoverActivity extends AppCompatActivity {
    int haikei = 0;

    private SoundPool soundPool;
    /**
     * Tap volume as 0.0–1.0 for SoundPool, from the stored percentage mVolk (default 30); for
     * example 30 gives 0.3f.
     */
    static float fmVolk;
    static int mVolk;

    private int coverbtn;

    TextView result_cb;
    TextView result_cb2;
    Button Startbtn1;
    Button Startbtn2;
    Button Startbtn3;
    Button Closebtn;

    /**
     * When false, taps make no sound; read from ssOnOff with default true.
     */
    boolean sOnOff;

    static Context context = MyApplication.getInstance().getApplicationContext();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling startService on an already running service does not run its onCreate again, so
        // coming back to this screen doesn't restart the track.
        Intent serviceintent = new Intent(getApplication(), BgmPlayerS.class);//バックグラウンドでＢＧＭを鳴らし続けるためのサービス
        startService(serviceintent);

        SharedPreferences sharedPreferences = getSharedPreferences("TDATA", MODE_PRIVATE);
        sOnOff = sharedPreferences.getBoolean("ssOnOff", true);
        haikei = sharedPreferences.getInt("shaikeiSwitch", 0);

        mVolk = sharedPreferences.getInt("smVolk", 30);
        fmVolk = (float) mVolk / 100;

        // 0 picks the normal layout and 1 the alternative; any other stored value sets no layout,
        // and the findViewById calls below then find no views.
        switch (haikei) {
            case 0:
                setContentView(R.layout.activity_cover);
                break;
            case 1:
                setContentView(R.layout.activity_coverd);
                break;
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        // Set the Audio Attributes and streamCount
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(4)
                .build();

        // SEファイルをロードする
        coverbtn = soundPool.load(this, R.raw.coverbtn, 1);

        // Each time this screen is created these three SDATA values are reset to their starting
        // values; apply writes them in the background.
        SharedPreferences s_preferences01 = getSharedPreferences("SDATA", MODE_PRIVATE);
        SharedPreferences.Editor s_editor = s_preferences01.edit();
        s_editor.putInt("saValue", 0);
        s_editor.putBoolean("sbValue", false);
        s_editor.putString("scValue", "abc");


        s_editor.apply();

        //ホームキーイベントを取得する準備
        m_HomeButtonReceive = new HomeButtonReceive();
        IntentFilter homeIntentFilter = new IntentFilter();
        // Pressing home sends ACTION_CLOSE_SYSTEM_DIALOGS; the receiver doesn't check why the
        // broadcast was sent, so any such broadcast ends this screen.
        homeIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        //レシーバーを登録する
        registerReceiver(m_HomeButtonReceive, homeIntentFilter);

        Startbtn1 = findViewById(R.id.Startbtn1);

        Startbtn2 = findViewById(R.id.Startbtn2);

        Closebtn = findViewById(R.id.Closebtn);

        findViewById(R.id.Startbtn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    // Left and right volume fmVolk, priority 0, no repeat, normal playback rate 1.
                    soundPool.play(coverbtn, fmVolk, fmVolk, 0, 0, 1);
                }
                // Every tap makes a new Timer. Its task ends the Timer's thread, and opens nothing
                // once this screen is finishing (an earlier tap, close, back or home), so tapping
                // twice within 3 seconds opens one screen.
                Timer mTimer = new Timer();
                // 遅延処理を実装する TimerTask を作成
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        mTimer.cancel();
                        if (isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(getApplication(), CardActivity.class);
                        startActivity(intent);
                        finish();
                        //フェードイン・アウトで遷移するコード
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                };
                // 3000ミリ秒の遅延
                mTimer.schedule(task, 3000);
            }
        });

        findViewById(R.id.Startbtn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(coverbtn, fmVolk, fmVolk, 0, 0, 1);
                }
                // Same three-second delay and finishing check as Startbtn1, but the target is
                // MainActivity.
                Timer mTimer = new Timer();
                // 遅延処理を実装する TimerTask を作成
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        mTimer.cancel();
                        if (isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(getApplication(), MainActivity.class);
                        startActivity(intent);
                        finish();
                        //フェードイン・アウトで遷移するコード
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                };
                // 3000ミリ秒の遅延
                mTimer.schedule(task, 3000);
            }
        });

        findViewById(R.id.Startbtn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(coverbtn, fmVolk, fmVolk, 0, 0, 1);
                }
                // Same delay and finishing check again, with bUActivityn as the target.
                Timer mTimer = new Timer();
                // 遅延処理を実装する TimerTask を作成
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        mTimer.cancel();
                        if (isFinishing()) {
                            return;
                        }
                        Intent intent = new Intent(getApplication(), bUActivityn.class);
                        startActivity(intent);
                        finish();
                        //フェードイン・アウトで遷移するコード
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                };
                // 3000ミリ秒の遅延
                mTimer.schedule(task, 3000);
            }
        });

        findViewById(R.id.Closebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(coverbtn, fmVolk, fmVolk, 0, 0, 1);
                }
                // Stopping the service runs BgmPlayerS.onDestroy, which releases the music player
                // and shuts down the speech engines before this screen closes.
                Intent serviceintent = new Intent(getApplication(), BgmPlayerS.class);
                stopService(serviceintent);
                finish();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_DOWN acts, so one press stops the service and finishes once, not again on
        // key-up; the event still goes on to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    Intent serviceintent = new Intent(getApplication(), BgmPlayerS.class);
                    stopService(serviceintent);
                    finish();//アプリ終了
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }


    private HomeButtonReceive m_HomeButtonReceive;

    @Override
    protected void onDestroy() {
        //ホームキーイベントの破棄
        super.onDestroy();

        // unregisterReceiver throws for a receiver that isn't registered; the field is set only
        // just before registration in onCreate.
        if (m_HomeButtonReceive != null) {
            unregisterReceiver(m_HomeButtonReceive);
        }
        // Frees the loaded tap sound. A timer still pending fires later, but isFinishing makes its
        // task return.
        soundPool.release();
    }

    class splashHandler implements Runnable {
        public void run() {
            Intent intent = new Intent(CoverActivity.this,//現在のActivityのインスタンスを持つ
                    MainActivity.class);//遷移先のActivityクラスを引数に設定
            startActivity(intent);//intentに設定したActivityに遷移

            //このアクティビティを終了させる。（終了させないとホーム画面に戻るとこの画面に戻ってくる）
            CoverActivity.this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //自クラスで実装したホームボタンのクラスを定義
    public class HomeButtonReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //ホームボタンが押された

            Intent serviceintent = new Intent(getApplication(), BgmPlayerS.class);
            stopService(serviceintent);
            finish();
        }
    }

    //遷移アニメーションを無効にする
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }
}
