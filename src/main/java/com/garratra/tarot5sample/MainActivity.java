/*
 * Shows one of five card lists, chosen by qSwitch (1 to 5), and lets the user switch lists with
 * five tab buttons or a horizontal swipe. onCreate first reads every saved setting from the
 * "TDATA" preferences, including list number, theme, font size and the three volumes. It then
 * picks the layout, prepares the sound effects and the home-button receiver, and calls sNum. sNum
 * builds a ListViewAdapter from the tCards arrays that match the list, theme and font size, and
 * highlights the matching tab. Tapping a row starts BgmPlayerS if it is not running and opens
 * SubActivityn with a card number and scroll position. The settings button, the back key and a
 * home-button broadcast each lead off this screen.
 */
package com.garratra.tarot5sample;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Most settings are static so other screens can read them as MainActivity.fmVol and similar.
 * onCreate overwrites them from preferences each time this screen is created, so the stored values
 * are the lasting copy.
 */
public class MainActivity extends AppCompatActivity {

    //重要な変数
    static Context context = MyApplication.getInstance().getApplicationContext();
    String[] title;
    /**
     * Chooses the row layout in sNum; only 0 to 3 are handled there, and the default when nothing
     * is saved is 1.
     */
    static int fontSwitch;//文字サイズ
    /**
     * Loaded from "sbgmSwitch1" in onCreate; this class does nothing else with it.
     */
    static int bgmSwitch1;//bgmのスイッチ
    /**
     * When false, the button and card sounds played through soundPool are skipped; the default is
     * true.
     */
    boolean sOnOff;//オンオフのスイッチ
    /**
     * Playback level in the 0.0 to 1.0 range, derived as mVol / 100, so the default 30 becomes
     * 0.30f.
     */
    static float fmVol;//BGMのボリューム
    static float fmVolk;//SEの
    static float fmVolv;//ボイスの
    /**
     * Stored whole-number levels read from "smVol", "smVolk" and "smVolv"; the float fields above
     * are these divided by 100.
     */
    static int mVol;//BGMのボリューム（設定時の）
    static int mVolk;//SEの
    static int mVolv;//ボイスの
    /**
     * 0 selects activity_main and the plain drawables, 1 selects activity_maind and the drawables
     * ending in "d"; other values are not handled.
     */
    int haikei = 0;//背景色変える
    String qName;
    String qCsv;
    static ImageView skimage;
    static ImageView skimagek;
    static ImageView skimagev;
    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;
    private ImageView imageHaikei; //背景
    /**
     * t0Button to t4Button stand for qSwitch 1 to 5 in that order; the selected one gets the
     * "mmbtn2" background and the rest "mmbtn".
     */
    private Button t0Button,t1Button,t2Button,t3Button,t4Button, msBtn, ongakuBtn,mvBtn; //スイッチのボタン
    Dialog settingdialog;
    int selectedPhoto;
    String selectedText;
    /**
     * mPosition is the first visible row saved when a row is tapped; bPosition is the row the list
     * is scrolled to when sNum rebuilds it.
     */
    private int mPosition,bPosition;
    /**
     * Current list, 1 to 5, saved under "qSwitch" every time it changes so the same list reopens
     * next time.
     */
    int qSwitch;//タロット画像選択スイッチ
    int qNum;
    ListView listView;
    BaseAdapter adapter;
    // (4) GestureDetectorクラスの変数
    private GestureDetector mGestureDetector;
    private Button msBtn1,msBtn2,msBtn3,ongakuBtn1,ongakuBtn2,ongakuBtn3,wvBtn,myvBtn, hbtn1, hbtn2;
    TextView test;
    boolean soundOnOff;
    SharedPreferences spf; //共有プリファレンス用
    TextView scheck; //1文字目のテキストサイズ取得用
    int nscheck;
    /**
     * Built in onCreate and released in onDestroy, so every play call must happen between those
     * two.
     */
    private SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load, passed to play; they are not stream IDs.
     */
    private int mbtn,cardpage;
    static AudioManager audioManager;
    /**
     * Kept in a field so onDestroy can unregister the same object that onCreate registered.
     */
    private HomeButtonReceive m_HomeButtonReceive;
    private static final String[] imi11 = { "自由、無邪気、純粋、独創性、常識に囚われない、無限の可能性" };
    private static final String[] imi21 = { "愚かな行動、わがまま、軽率、無謀、無知、無責任、未熟、無計画さ" };
    int tvChange; //スイッチ時の音声のやつ
    int vChange; //音声変換
    //スワイプ用
    private static final int SWIPE_MIN_DISTANCE = 160;//左右のスワイプ量の調整
    /**
     * Swipe thresholds are in pixels, because MotionEvent coordinates are pixels. A fling counts
     * only if the horizontal travel is over 160 and the vertical drift is at most 110.
     */
    private static final int SWIPE_MAX_OFF_PATH = 110;//上下のスワイプ量
    /**
     * Minimum horizontal fling speed, in pixels per second as GestureDetector reports it; 20 is
     * low, so distance does most of the filtering.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 20;//スワイプ速度
    int[] photos; //画像を扱うため
    /**
     * Card number sent to SubActivityn, built from the list number and the tapped row in
     * onItemClick.
     */
    int cId;
    int i;
    Animation anim;
    String[] imi1;
    String[] imi2;
    View seekView;
    String str;
    CompoundButton toggle;

    /**
     * Loads the saved settings before setContentView, because haikei decides which layout is
     * inflated. Every findViewById below must then run after that call, and sNum runs last because
     * it needs the tab buttons already looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //各スイッチの状態を呼び出す
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE); //このキー指定をしっかりと
        // Each key has a default for a first launch, when nothing is stored yet: list 1, sound on,
        // font size 1, plain theme, BGM 30, voice 40, SE 30.
        qSwitch = spf.getInt("qSwitch",1);//タロットの選択スイッチ
        bgmSwitch1 = spf.getInt("sbgmSwitch1",0);//背景音切り替え
        sOnOff = spf.getBoolean("ssOnOff",true);//オンオフ
        fontSwitch = spf.getInt("sfontSwitch",1);//文字のみサイズ
        haikei = spf.getInt("shaikeiSwitch",0);//背景色
        vChange = spf.getInt("svChange",0);//音声変換
        mVol = spf.getInt("smVol",30);//BGMボリューム
        mVolv = spf.getInt("smVolv",40);//ボイスボリューム
        mVolk = spf.getInt("smVolk",30);//SEボリューム
        // tvChange starts equal to vChange.
        tvChange = vChange;
        //１～１００で入ってくる数字を0.01～1.0に直すやつ
        fmVolk = mVolk / 100.0f;
        // This statement also hands the voice level to BgmPlayerS.wVoice.
        BgmPlayerS.wVoice = fmVolv = mVolv / 100.0f;//これでボリュームが入れられる
        // Float division matters: mVol / 100 in ints would give 0 for anything below 100.
        fmVol = mVol / 100.0f;
        // Applies the stored BGM level to the shared player straight away, the same value on the
        // left and right channels.
        BgmPlayerS.mediaPlayer.setVolume(MainActivity.fmVol, MainActivity.fmVol);

        // The two checks are independent ifs; only 0 and 1 lead to a setContentView call.
        if(haikei == 0) {
            setContentView(R.layout.activity_main);
        }
        if(haikei == 1) {setContentView(R.layout.activity_maind);
        }

        //１文字目のサイズを取る
        scheck = findViewById(R.id.scheck);//変数にあてがう
        // Turns the text size from pixels back into sp by dividing by the system scaled density.
        // For example, 42 px at a density of 2.625 gives 16.0 sp.
        float spSize = scheck.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
        // The cast truncates toward zero, so 15.9 sp is stored as 15.
        nscheck = (int) spSize; //少数点を切り捨てて代入する

        // SE用
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        // Up to three sound effects can overlap; a fourth play request makes the pool drop a
        // stream of lower priority.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(3)
                .build();

        //SEの読み込み
        mbtn = soundPool.load(this, R.raw.mbtn, 1); // ボタンの音
        // SoundPool.load works asynchronously, so a play call made right after launch may be
        // silent until loading has finished.
        cardpage = soundPool.load(this, R.raw.cardpage, 1); // 写真切替

        //ホームボタン処理
        m_HomeButtonReceive = new HomeButtonReceive();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs close, which includes a
        // home-key press. Listening for it lets HomeButtonReceive end the BGM when the user leaves
        // by the home key.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registered here and unregistered in onDestroy; the two must stay paired, or the receiver
        // leaks or unregistering throws.
        registerReceiver(m_HomeButtonReceive, intentFilter);

        //（スワイプ用の制御
        mGestureDetector =
                new GestureDetector(this, mOnGestureListener);

        Intent qintent = getIntent();
        // Scroll row to restore, read under the same key that onItemClick writes with
        // startActivity; the default 0 is the top of the list.
        bPosition = qintent.getIntExtra("qmPosition", 0); //縦位置

        //ここでスイッチ表示
        t0Button = findViewById(R.id.t0Button);
        t1Button = findViewById(R.id.t1Button);
        t2Button = findViewById(R.id.t2Button);
        t3Button = findViewById(R.id.t3Button);
        t4Button = findViewById(R.id.t4Button);

        TextView test = findViewById(R.id.test);

        //ここから各パラメータの処理
        sNum(qSwitch);

    }

    /**
     * Receives the touches that the list's OnTouchListener forwards, and turns a mostly horizontal
     * fling into a step to the previous or next list.
     */
    private final GestureDetector.SimpleOnGestureListener mOnGestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    try {
                        // Each difference is start minus end, so a finger moving left gives a
                        // positive diffX, and a finger moving up gives a positive diffY.
                        float diffY = e1.getY() - e2.getY();
                        float diffX = e1.getX() - e2.getX();
                        // A fling that drifts more than 110 px vertically is treated as a scroll
                        // and does nothing.
                        if (Math.abs(diffY) > SWIPE_MAX_OFF_PATH) {

                        } else {
                            // Finger moved from right to left by more than 160 px. For example,
                            // starting at x=600 and ending at x=400 gives diffX 200, which steps
                            // back one list.
                            if (diffX > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                //右→左スイッチ減算
                                LayoutAnimationController animationController
                                        = AnimationUtils.loadLayoutAnimation(context, R.anim.list_layout_controller);

                                // 作成したアニメーションコントロールを設定する
                                listView.setLayoutAnimation(animationController);

                                // Steps back and wraps from 1 to 5, so the five lists form a loop.
                                // bPosition is left as it is, so sNum scrolls the new list to the
                                // same row.
                                qSwitch--;
                                if(qSwitch < 1) { qSwitch = 5; }
                                // Every branch calls sNum, which rebuilds the adapter and
                                // highlights the tab, and then sets the tab backgrounds for the
                                // current theme again.
                                switch(qSwitch) {
                                    case 1:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 2:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 3:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 4:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 5:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                break;
                                        }
                                        break;
                                }

                            } else if (diffX < -SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                //左→右スイッチ加算
                                LayoutAnimationController animationController
                                        = AnimationUtils.loadLayoutAnimation(context, R.anim.list_layout_controller);

                                // 作成したアニメーションコントロールを設定する
                                listView.setLayoutAnimation(animationController);

                                // Finger moved left to right; steps forward and wraps from 5 back
                                // to 1.
                                qSwitch++;
                                if(qSwitch > 5) { qSwitch = 1; }
                                switch(qSwitch) {
                                    case 1:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 2:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 3:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 4:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                break;
                                        }
                                        break;
                                    case 5:
                                        sNum(qSwitch);
                                        switch(haikei) {
                                            case 0:
                                                t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn2);
                                                break;
                                            case 1: t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                                                t4Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                                                break;
                                        }
                                        break;
                                }
                            }

                            //qSwitchを保存する処理
                            SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
                            // データを保存する処理
                            SharedPreferences.Editor editor = spf.edit();
                            // Runs for any fling that passes the vertical check, including one too
                            // short to change the list; apply() updates the in-memory value at
                            // once and writes to disk in the background.
                            editor.putInt("qSwitch",qSwitch);
                            editor.apply();
                        }
                    } catch (Exception e) {
                    }
                    // Returning false leaves the touch unconsumed, which keeps the list's own
                    // scrolling and taps working alongside the swipe.
                    return false;
                }
            };

    /**
     * Click handler for the first tab, selecting list 1. It resets bPosition so the new list opens
     * at the top, saves the choice, then rebuilds the list.
     */
    public void allBtn(View view) {
        bPosition = 0;
        //qSwitchを保存する処理
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
        // データを保存する処理
        SharedPreferences.Editor editor = spf.edit();
        // The field has to be set as well as the stored preference, because the swipe handler and
        // onItemClick read the field.
        qSwitch = 1;
        editor.putInt("qSwitch",1);
        editor.apply();

        //リストを更新
        this.sNum(qSwitch);
    }

    /**
     * Same steps as allBtn for list 2; t2Btn, t3Btn and t4Btn below do the same for lists 3, 4 and
     * 5.
     */
    public void t1Btn(View view) {
        bPosition = 0;
        //qSwitchを保存する処理
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
        // データを保存する処理
        SharedPreferences.Editor editor = spf.edit();
        qSwitch = 2;
        editor.putInt("qSwitch",2);
        editor.apply();

        //リストを更新
        this.sNum(qSwitch);
    }

    /**
     * Selects list 3: top of the list, saved, rebuilt.
     */
    public void t2Btn(View view) {
        bPosition = 0;
        //qSwitchを保存する処理
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
        // データを保存する処理
        SharedPreferences.Editor editor = spf.edit();
        qSwitch = 3;
        editor.putInt("qSwitch",3);
        editor.apply();

        //リストを更新
        this.sNum(qSwitch);
    }

    /**
     * Selects list 4: top of the list, saved, rebuilt.
     */
    public void t3Btn(View view) {
        bPosition = 0;
        //qSwitchを保存する処理
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
        // データを保存する処理
        SharedPreferences.Editor editor = spf.edit();
        qSwitch = 4;
        editor.putInt("qSwitch",4);
        editor.apply();

        //リストを更新
        this.sNum(qSwitch);
    }

    /**
     * Selects list 5: top of the list, saved, rebuilt.
     */
    public void t4Btn(View view) {
        bPosition = 0;
        //qSwitchを保存する処理
        SharedPreferences spf = getSharedPreferences("TDATA", android.content.Context.MODE_PRIVATE);
        // データを保存する処理
        SharedPreferences.Editor editor = spf.edit();
        qSwitch = 5;
        editor.putInt("qSwitch",5);
        editor.apply();

        //リストを更新
        this.sNum(qSwitch);
    }

    //スイッチに合わせてリストとボタンを設定
    public void sNum(int qSwitch) {

        // The parameter hides the qSwitch field inside this method, so callers decide which list
        // is built. Each list number maps to one group of tCards arrays: 1 to the "d" arrays, 2 to
        // "w", 3 to "c", 4 to "s" and 5 to "p".
        switch(qSwitch) {
            case 1:
                switch(haikei) {
                    case 0:
                        // fontSwitch picks the row layout: 0 listps, 1 listp, 2 listpb, 3 listptb,
                        // and the same names ending in "d" in the dark theme. With any other value
                        // no new adapter is made, and the previous one stays.
                        switch(fontSwitch) {
                            case 0:
                                // The four arrays are handed over as parallel arrays: two meaning
                                // texts, the title and the image resource for each card.
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listps, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listp, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpb, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptb, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                        }
                        // Highlights tab 0 with the selected background and clears the other four,
                        // so exactly one tab looks selected.
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn2);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                        break;
                    // Theme 1 uses the same layouts and drawables with the "d" suffix; the card
                    // data itself is the same for both themes.
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpsd, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpd, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpbd, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptbd, tCards.imi1d, tCards.imi2d, tCards.titled, tCards.photosd
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        break;
                }
                break;
            // List 2 uses the "w" arrays; the layout choice by fontSwitch and the tab highlighting
            // follow the same pattern as list 1, with t1Button highlighted.
            case 2:
                switch(haikei) {
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listps, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listp, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpb, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptb, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn2);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpsd, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpd, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpbd, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptbd, tCards.imi1w, tCards.imi2w, tCards.titlew, tCards.photosw
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        break;
                }
                break;
            // List 3 uses the "c" arrays and highlights t2Button.
            case 3:
                switch(haikei) {
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listps, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listp, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpb, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptb, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn2);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpsd, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpd, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpbd, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptbd, tCards.imi1c, tCards.imi2c, tCards.titlec, tCards.photosc
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        break;
                }
                break;
            // List 4 uses the "s" arrays and highlights t3Button.
            case 4:
                switch(haikei) {
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listps, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listp, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpb, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptb, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn2);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn);
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpsd, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpd, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpbd, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptbd, tCards.imi1s, tCards.imi2s, tCards.titles, tCards.photoss
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        break;
                }
                break;
            // List 5 uses the "p" arrays and highlights t4Button.
            case 5:
                switch(haikei) {
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listps, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listp, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpb, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptb, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtn);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn2);
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpsd, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 1:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpd, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 2:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listpbd, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                            case 3:
                                adapter = new ListViewAdapter(
                                        getApplicationContext(), R.layout.listptbd, tCards.imi1p, tCards.imi2p, tCards.titlep, tCards.photosp
                                );
                                break;
                        }
                        t0Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t1Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t2Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t3Button.setBackgroundResource(R.drawable.color_mmbtnd);
                        t4Button.setBackgroundResource(R.drawable.color_mmbtn2d);
                        break;
                }
                break;
        }



        // Looked up again on every call, so the swipe listener and onItemClick always use the list
        // from the current layout.
        listView = this.findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        //縦位置の保持
        listView.setSelectionFromTop(bPosition, 0);



        // listView にアニメーションコントローラ(LayoutAnimationController)を設定する
        // ユーザが画面をスクロールした時および、初期表示した時にアニメーションが表示される
        LayoutAnimationController animationController
                = AnimationUtils.loadLayoutAnimation(context, R.anim.list_layout_controller);

        // 作成したアニメーションコントロールを設定する
        listView.setLayoutAnimation(animationController);



        // A new click listener and touch listener are attached each time sNum runs, replacing the
        // previous ones.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            // (1) 押されたラインの親Viewと、その親View内でのIDと、表示順(0～)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the first visible row, not the tapped row, so the list can come back at
                // the same scroll position rather than centred on the card.
                mPosition = listView.getFirstVisiblePosition();
                // The card sound plays slightly slowed at rate 0.9, at the SE level on both
                // channels, with no loop.
                if(sOnOff) {
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f); //カード表示音
                }

                // BgmPlayerS starts only when it is not among the running services.
                boolean bgmRunning = false;
                // Asks ActivityManager for running services and looks for BgmPlayerS by class
                // name. On newer Android versions this call reports only this app's own services,
                // which is enough here.
                for(ActivityManager.RunningServiceInfo service : ((ActivityManager)getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)){
                    if(BgmPlayerS.class.getName().equals(service.service.getClassName())){
                        bgmRunning = true;
                    }
                }
                // Avoids calling startService again while the BGM service is already running.
                if(!bgmRunning) {
                    Intent bintent = new Intent(getApplication(),BgmPlayerS.class);
                    startService(bintent);//BGM開始
                }

                Intent intent = new Intent(getApplication(), SubActivityn.class);

                // Uses MainActivity.this.qSwitch because the listener needs the field, not sNum's
                // parameter. Adding 0, 22, 36, 50 or 64 gives each list its own range of card
                // numbers; for example, row 5 of list 3 sends 41.
                switch(MainActivity.this.qSwitch) {
                    case 1:
                        cId = position;
                        break;
                    case 2:
                        cId = position + 22;
                        break;
                    case 3:
                        cId = position + 36;
                        break;
                    case 4:
                        cId = position + 50;
                        break;
                    case 5:
                        cId = position + 64;
                        break;
                }
                // SubActivityn receives the card number under "cIds" and the scroll row under
                // "qmPosition".
                intent.putExtra("cIds", cId);
                intent.putExtra("qmPosition", mPosition);
                startActivity(intent);
                // This screen is finished rather than kept on the back stack, and the zero
                // transition removes the switch animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // (3) リストのタッチをスワイプ判定に渡す
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // (4) GestureDetectorのイベントを呼び出す
                mGestureDetector.onTouchEvent(event);
                return false;
            }
        });


    }

    //設定のボタンの処理
    public void onClickOS(View v) {
        // Plays the button sound at rate 0.6 when sound is on; the level comes from fmVolk.
        if(sOnOff) {
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f); //SEの再生（SE番号、音量L、音量R、優先度、ループ回数、再生速度0.5～2.0）
        }

        // The settings screen is chosen to match the theme, and both get the same "starotNum"
        // value of 18.
        switch(haikei) {
            case 0:
                Intent intent = new Intent(getApplication(), SettingActivity.class);
                intent.putExtra("starotNum", 18);
                startActivity(intent);
                break;
            case 1:
                Intent intentd = new Intent(getApplication(), SettingActivityd.class);
                intentd.putExtra("starotNum", 18);
                startActivity(intentd);
                break;
        }
        // finish runs even when haikei is neither 0 nor 1, in which case no settings screen opens.
        finish();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out); //トランジション効果
    }//onclickO終わり

    //戻るボタンでカバーへ
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Catches the back key, on press only, and goes to CoverActivity instead of simply
        // closing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent intent = new Intent(getApplication(), CoverActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        }
        // The event still goes to the normal key handling after this screen has already been
        // finished.
        return super.dispatchKeyEvent(event);
    }

    //レシーバーの解除
    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the receiver registration and the SoundPool.
        super.onDestroy();
        // Checked because unregisterReceiver throws for a receiver that was never registered.
        if(m_HomeButtonReceive != null) {
            unregisterReceiver(m_HomeButtonReceive);
        }
        // Frees the loaded sounds; soundPool must not be used after this.
        soundPool.release();
    }



    //トランジション無効化
    @Override
    public void onPause() {
        super.onPause();
        // A zero transition here suppresses the animation whenever this screen is paused, not just
        // on the exits handled above.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        // Nothing is reloaded here; settings are read only in onCreate, so changing them needs
        // this activity to be created again.
        super.onResume();
    }

    //ホーム画面の終了処理
    public class HomeButtonReceive extends BroadcastReceiver {
        /**
         * Handles any ACTION_CLOSE_SYSTEM_DIALOGS broadcast, which can come from more than a
         * home-key press, such as closing the notification shade.
         */
        @Override
        public void onReceive(Context context, Intent intent1) {

            Intent bintentS = new Intent(getApplication(), BgmPlayerS.class);
            // Stops the BGM service so music does not keep playing after the user leaves.
            stopService(bintentS);

            // Finishes this activity and removes its task from the recents list.
            finishAndRemoveTask();
        }
    }
}
