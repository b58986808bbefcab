/*
 * Runs a tarot shuffling screen in three phases, each started by a button: free shuffling, where
 * dragging a finger drifts, tilts and bounces the card views; top and bottom, where a stack of
 * card backs is shown and an upright/reversed flag can be toggled and saved; and cutting, where
 * three piles are tapped in an order that is saved as a three-letter string. Each touch move runs
 * a fixed chain of static helpers (rMove, startRotation, cMove, cpCode, wkMove, iMove) over static
 * position, direction and angle fields. Because that state is static, it survives the activity
 * restarts that the shuffle button and the deck switch trigger. Settings are read from the TDATA
 * preferences, and the release count, reversed flag and pile order are written to SDATA.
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
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class CardActivity extends AppCompatActivity {
    /**
     * Deck-mode toggle. Its listener saves the choice and restarts the activity, because the
     * layout and the set of ctarget views are only chosen in onCreate.
     */
    CompoundButton cswitch;
    /**
     * sJudge blocks further shuffle sounds until the delayed task in shuffleSound clears it.
     * bValue is the reversed flag saved as sbValue, and sOnOff enables effect sounds. sChange is
     * set when a cut round finishes, so that the next shuffle or udown press replays dsize on the
     * piles. cX and cY record whether the latest move lay inside the central band on each axis.
     * yt7 and yt9 are set by a third tap on ycard1 or ycard3.
     */
    boolean sJudge, bValue, sOnOff, sChange, y3Click, cX, cY, yt4, yt6, yt7, yt9, soundOnOff;
    /**
     * cP is true when the previous move event lay inside the central box, which makes the next
     * card-moving event call cpCode. cSetH is true during the cut phase and makes onTouchEvent
     * skip all card handling.
     */
    boolean cP = false, cSetH = false;
    /**
     * Deck mode, read from SDATA key qcsetting. True selects the layouts with ctarget1 to
     * ctarget15 and udcard05/06. False skips those views, which is why every access to them is
     * guarded by this flag.
     */
    static boolean cSetting;
    /**
     * x and y are the raw screen coordinates of the latest touch, and Width and Height are the
     * display size in pixels. stayX is the x of the last move that actually moved the cards.
     * aValue counts finger releases and is saved as saValue. mcount is the touch size times 100,
     * which shuffleSound uses to pick a sample.
     */
    int x, y, mcount, Width, Height, vChange, tvChange, sWidth, sHeight, cPX, cPY, xCard, yCard,
            stayX, aValue, mSizeMin, mSizeMaxw, mSizeMaxh;
    /**
     * haikei selects the light (0) or dark (1) layouts and images. cSetN is zeroed by every move
     * and incremented by each phase button. tHen counts move events. tcNum counts pile taps in the
     * current cut round and returns to 0 after the third.
     */
    int haikei = 0, cSetN = 0, tHen = 0, tcNum = 0;
    /**
     * Sample ids returned by soundPool.load in onCreate and passed to soundPool.play by the
     * handlers.
     */
    private int ctranbtn2, mbtn, ubtn, dsbtn, uranaibtn, hbtn, slide, zoomcard, cardpage,
            shufflesound01, shufflesound02, shufflesound03, shufflesound04;
    /**
     * Volumes are stored as whole numbers (defaults 30, 40, 30) and divided by 100 for playback.
     * WidthC1/WidthC2 and HeightC1/HeightC2 bound the central box that sets cP. wCenter and
     * hCenter are the one-third lines that cpCode compares card positions against.
     */
    static int mVol, mVolv, mVolk, fontSwitch, bgmSwitch1, wCenter, hCenter,
            WidthC1, WidthC2, HeightC1, HeightC2;
    /**
     * Collects one letter per pile tap in the current cut round.
     */
    StringBuilder sb;
    /**
     * cValue is the pile order loaded from, and written to, SDATA key scValue. ycValue1 to
     * ycValue3 hold the letter each pile appends.
     */
    String cValue, ycValue1, ycValue2, ycValue3;
    /**
     * Rebuilt by startRotation on every move event, so each move starts new tilt animations.
     */
    RotateAnimation rotate1, rotate2, rotate3, rotate4;
    /**
     * Handle on the SDATA file. Each write below fetches it again and saves with apply(), which
     * writes to disk asynchronously.
     */
    SharedPreferences spreferences;
    /**
     * Plays all effect sounds, with at most 10 at once. Released in onDestroy.
     */
    private SoundPool soundPool;
    private TextView comment, test;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private HomeButtonReceive m_HomeButtonReceive;
    Button hanten, shuffle, udown, yama3, onebtn, simbtn, threebtn, celticbtn,
            fourbtn, hexabtn, greekbtn, sevenbtn;
    /**
     * udcard01 to udcard06 are the stack of backs shown in the top-and-bottom phase. ycard1 to
     * ycard9 are the cut-pile cards; only ycard1 to ycard3 receive taps.
     */
    private ImageView udcard01, udcard02, udcard03, udcard04, udcard05, udcard06, ycard1, ycard2, ycard3,
            ycard4, ycard5, ycard6, ycard7, ycard8, ycard9;
    /**
     * Evaluated once when the class is initialised, so MyApplication must already hold its
     * instance by then. Used to load the view animations.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    /**
     * ran01 to ran08 are the random step sizes set by vRand. targetLocal* and ctargetLocal* are
     * the working left/top of each card, captured by touchTrans, advanced by cMove, clamped by
     * wkMove and applied by iMove. widthMin to heightMax are the bounce limits set in onCreate.
     * All of these are static, so they keep their values when the activity is recreated.
     */
    static int ran01, ran02, ran03, ran04, ran05, ran06, ran07, ran08,
            targetLocalX1, targetLocalY1, targetLocalX2, targetLocalY2, targetLocalX3, targetLocalY3,
            targetLocalX4, targetLocalY4, targetLocalX5, targetLocalY5, targetLocalX6, targetLocalY6,
            targetLocalX7, targetLocalY7, targetLocalX8, targetLocalY8, targetLocalX9, targetLocalY9,
            targetLocalX10, targetLocalY10, targetLocalX11, targetLocalY11, targetLocalX12, targetLocalY12,
            targetLocalX13, targetLocalY13, targetLocalX14, targetLocalY14, targetLocalX15, targetLocalY15,
            targetLocalX16, targetLocalY16, targetLocalX17, targetLocalY17, targetLocalX18, targetLocalY18,
            targetLocalX19, targetLocalY19, targetLocalX20, targetLocalY20, targetLocalX21, targetLocalY21,
            targetLocalX22, targetLocalY22, ctargetLocalX1, ctargetLocalY1, ctargetLocalX2, ctargetLocalY2,
            ctargetLocalX3, ctargetLocalY3, ctargetLocalX4, ctargetLocalY4, ctargetLocalX5, ctargetLocalY5,
            ctargetLocalX6, ctargetLocalY6, ctargetLocalX7, ctargetLocalY7, ctargetLocalX8, ctargetLocalY8,
            ctargetLocalX9, ctargetLocalY9, ctargetLocalX10, ctargetLocalY10, ctargetLocalX11, ctargetLocalY11,
            ctargetLocalX12, ctargetLocalY12, ctargetLocalX13, ctargetLocalY13, ctargetLocalX14, ctargetLocalY14,
            ctargetLocalX15, ctargetLocalY15, ctargetLocalX16, ctargetLocalY16, ctargetLocalX17, ctargetLocalY17,
            ctargetLocalX18, ctargetLocalY18, ctargetLocalX19, ctargetLocalY19, ctargetLocalX20, ctargetLocalY20,
            widthMin, widthMax, heightMin, heightMax;
    /**
     * rcVa and crcVa hold the move-driven angles from rMove, and rcVal*a and rcVal*b the release
     * angles from tTrans. fmVol, fmVolv and fmVolk are the volumes as 0-to-1 gains.
     */
    static float rcVa1, rcVa2, rcVa3, rcVa4, rcVa5, rcVa6, rcVa7, rcVa8, rcVa9, rcVa10,
            rcVal1a, rcVal2a, rcVal3a, rcVal4a, rcVal5a, rcVal6a, rcVal7a, rcVal8a, rcVal9a, rcVal10a,
            rcVal1b, rcVal2b, rcVal3b, rcVal4b, rcVal5b, rcVal6b, rcVal7b, rcVal8b, rcVal9b, rcVal10b,
            crcVa1, crcVa2, crcVa3, crcVa4, crcVa5, crcVa6, crcVa7, crcVa8, crcVa9, crcVa10,
            fmVolk, fmVolv, fmVol;
    /**
     * Kept after onCreate because the udown handler needs its density to convert 8dp.
     */
    DisplayMetrics displayMetrics;
    /**
     * The 22 card views moved by the touch chain. They are static so the static helpers can reach
     * them, and every onCreate assigns them again.
     */
    static ImageView target1, target2, target3, target4, target5,
            target6, target7, target8, target9, target10, target11, target12,
            target13, target14, target15, target16, target17, target18,
            target19, target20, target21, target22;
    /**
     * Extra card views of the full-deck layout, looked up only when cSetting is true.
     */
    static ImageView ctarget1, ctarget2, ctarget3, ctarget4, ctarget5,
            ctarget6, ctarget7, ctarget8, ctarget9, ctarget10, ctarget11, ctarget12,
            ctarget13, ctarget14, ctarget15, ctarget16, ctarget17, ctarget18,
            ctarget19, ctarget20;
    /**
     * Shared generator used by vRand.
     */
    static Random random = new Random();
    public static SeekBar mediaVolumeBar, mediaVolumeBark, mediaVolumeBarv;
    /**
     * Count of move events that moved the cards, which rMove scales into angles.
     */
    static int rcPa;
    /**
     * Per-card direction multipliers used by cMove, starting at 1. The sign sets the direction and
     * the size scales the random step. cpCode and wkMove overwrite them. Each ctarget shares the
     * pair of the target with the same number, so in full-deck mode a ctarget's bounce or steering
     * also redirects that target.
     */
    static int ptx1 = 1, pty1 = 1, ptx2 = 1, pty2 = 1, ptx3 = 1, pty3 = 1, ptx4 = 1, pty4 = 1,
            ptx5 = 1, pty5 = 1, ptx6 = 1, pty6 = 1, ptx7 = 1, pty7 = 1, ptx8 = 1, pty8 = 1,
            ptx9 = 1, pty9 = 1, ptx10 = 1, pty10 = 1, ptx11 = 1, pty11 = 1, ptx12 = 1, pty12 = 1,
            ptx13 = 1, pty13 = 1, ptx14 = 1, pty14 = 1, ptx15 = 1, pty15 = 1, ptx16 = 1, pty16 = 1,
            ptx17 = 1, pty17 = 1, ptx18 = 1, pty18 = 1, ptx19 = 1, pty19 = 1, ptx20 = 1, pty20 = 1,
            ptx21 = 1, pty21 = 1, ptx22 = 1, pty22 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below runs again whenever the activity is relaunched from its own intent by
        // the deck switch or the shuffle button.
        super.onCreate(savedInstanceState);


        //必要な情報の入手
        SharedPreferences data = getSharedPreferences("TDATA", Context.MODE_PRIVATE);
        // On first run these defaults apply: BGM choice 0, sounds on, font 1, light background,
        // voice change 0, and volumes 30, 40 and 30.
        bgmSwitch1 = data.getInt("sbgmSwitch1", 0);
        sOnOff = data.getBoolean("ssOnOff", true);
        fontSwitch = data.getInt("sfontSwitch", 1);
        haikei = data.getInt("shaikeiSwitch", 0);
        vChange = data.getInt("svChange", 0);
        mVol = data.getInt("smVol", 30);
        mVolv = data.getInt("smVolv", 40);  //ボイス
        mVolk = data.getInt("smVolk", 30);  //Key
        tvChange = vChange;

        // The stored whole numbers become gains between 0 and 1; for example, the default 30
        // becomes 0.3f and the voice default 40 becomes 0.4f. The voice gain is also copied into
        // BgmPlayerS.wVoice.
        fmVolk = (float) mVolk / 100;
        BgmPlayerS.wVoice = fmVolv = (float) mVolv / 100;
        fmVol = (float) mVol / 100;
        // The shared BGM player gets its volume directly here, so it must already exist when this
        // screen is created.
        BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);


        //プロセス中にホームボタンが押されたらBGMを停止
        m_HomeButtonReceive = new HomeButtonReceive();
        // The receiver stops the BGM service and finishes this screen when the system broadcasts
        // that its dialogs should close, which it does when Home is pressed.
        IntentFilter filter = new IntentFilter();
        //ホームボタン監視
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(m_HomeButtonReceive, filter);


        // SoundPoolの作成
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // One pool serves every effect. Each play call below passes fmVolk for both channels, so
        // all effects follow the key volume, and each uses its own playback rate.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10)
                .build();


        //SE音読み込み
        ctranbtn2 = soundPool.load(this, R.raw.ctranbtn2, 1);
        // load() returns an id at once while decoding happens in the background. All samples use
        // the same priority argument, 1.
        mbtn = soundPool.load(this, R.raw.mbtn, 1);
        ubtn = soundPool.load(this, R.raw.ubtn, 1);
        dsbtn = soundPool.load(this, R.raw.dsbtn, 1);
        uranaibtn = soundPool.load(this, R.raw.uranaibtn, 1);
        hbtn = soundPool.load(this, R.raw.hbtn, 1);
        shufflesound01 = soundPool.load(this, R.raw.shufflesound01, 1);
        shufflesound02 = soundPool.load(this, R.raw.shufflesound02, 1);
        shufflesound04 = soundPool.load(this, R.raw.shufflesound04, 1);
        slide = soundPool.load(this, R.raw.slide, 1);
        zoomcard = soundPool.load(this, R.raw.zoomcard, 1);
        cardpage = soundPool.load(this, R.raw.cardpage, 1);


        //起動パラメーター 及び大アルカナのみ補正・タップ回数・タップ文字情報の取得
        spreferences = getSharedPreferences("SDATA", Context.MODE_PRIVATE);
        // cSetting must be read before setContentView because it picks the layout. aValue, bValue
        // and cValue carry over the results of earlier visits, defaulting to 0, false and "abc".
        cSetting = spreferences.getBoolean("qcsetting", false);
        aValue = spreferences.getInt("saValue", 0);
        bValue = spreferences.getBoolean("sbValue", false);
        cValue = spreferences.getString("scValue", "abc");


        //レイアウト選択
        if (cSetting) {//全てのカード
            // The full-deck layouts contain the fifteen extra ctarget views, so they are looked up
            // only in this branch, right after the layout is set.
            if (haikei == 0) {//背景白
                setContentView(R.layout.activity_card2);
            }else if (haikei == 1) {//背景黒
                setContentView(R.layout.activity_card2d);
            }

            //カードの表向き
            ctarget1 = findViewById(R.id.cImageView01);
            ctarget2 = findViewById(R.id.cImageView02);
            ctarget3 = findViewById(R.id.cImageView03);
            ctarget4 = findViewById(R.id.cImageView04);
            ctarget5 = findViewById(R.id.cImageView05);
            ctarget6 = findViewById(R.id.cImageView06);
            ctarget7 = findViewById(R.id.cImageView07);
            ctarget8 = findViewById(R.id.cImageView08);
            ctarget9 = findViewById(R.id.cImageView09);
            ctarget10 = findViewById(R.id.cImageView10);
            ctarget11 = findViewById(R.id.cImageView11);
            ctarget12 = findViewById(R.id.cImageView12);
            ctarget13 = findViewById(R.id.cImageView13);
            ctarget14 = findViewById(R.id.cImageView14);
            ctarget15 = findViewById(R.id.cImageView15);
        } else {//大アルカナのみ
            if (haikei == 0) {//背景白
                setContentView(R.layout.activity_card);
            }else if (haikei == 1) {//背景黒
                setContentView(R.layout.activity_cardd);
            }
        }

        //画面サイズの測定及び計算
        displayMetrics = getResources().getDisplayMetrics();
        // Derived regions, worked for a 1080 x 1920 display at density 2: the central box runs
        // from x 432 to 648 and y 384 to 1152, sWidth is 894, sHeight is 1420, wCenter is 360 and
        // hCenter is 640.
        Width = displayMetrics.widthPixels;
        Height = displayMetrics.heightPixels;
        WidthC1 = Width * 2 / 5;
        WidthC2 = Width * 3 / 5;
        HeightC1 = Height * 1 / 5;
        HeightC2 = Height * 3 / 5;
        sWidth = displayMetrics.widthPixels - (int) (93 * displayMetrics.density);
        sHeight = displayMetrics.heightPixels - (int) (250 * displayMetrics.density);
        wCenter = Width / 3;
        hCenter = Height / 3;
        // The bounce limits let a card go 50dp plus 200 pixels past each screen edge. With the
        // same display, x ranges from -300 to 1380 and y from -300 to 2220. The top limit reuses
        // the left limit's value.
        mSizeMin = (int) (-50 * displayMetrics.density) -200;
        mSizeMaxw = Width + (int) (50 * displayMetrics.density) + 200;
        mSizeMaxh = Height + (int) (50 * displayMetrics.density) + 200;
        widthMin = mSizeMin;
        widthMax = mSizeMaxw;
        heightMin = mSizeMin;
        heightMax = mSizeMaxh;


        //Viewの取得
        comment = findViewById(R.id.comment);
        hanten = findViewById(R.id.hanten);
        shuffle = findViewById(R.id.shuffle);
        udown = findViewById(R.id.udown);
        yama3 = findViewById(R.id.yama3);
        onebtn = findViewById(R.id.onebtn);
        simbtn = findViewById(R.id.simbtn);
        threebtn = findViewById(R.id.threebtn);
        // These lookups come after setContentView, so they resolve in whichever layout was chosen.
        // The targets exist in every layout, while udcard05/06 and the ctargets exist only in the
        // full-deck one.
        target1 = findViewById(R.id.ImageView01);
        target2 = findViewById(R.id.ImageView02);
        target3 = findViewById(R.id.ImageView03);
        target4 = findViewById(R.id.ImageView04);
        target5 = findViewById(R.id.ImageView05);
        target6 = findViewById(R.id.ImageView06);
        target7 = findViewById(R.id.ImageView07);
        target8 = findViewById(R.id.ImageView08);
        target9 = findViewById(R.id.ImageView09);
        target10 = findViewById(R.id.ImageView10);
        target11 = findViewById(R.id.ImageView11);
        target12 = findViewById(R.id.ImageView12);
        target13 = findViewById(R.id.ImageView13);
        target14 = findViewById(R.id.ImageView14);
        target15 = findViewById(R.id.ImageView15);
        target16 = findViewById(R.id.ImageView16);
        target17 = findViewById(R.id.ImageView17);
        target18 = findViewById(R.id.ImageView18);
        target19 = findViewById(R.id.ImageView19);
        target20 = findViewById(R.id.ImageView20);
        target21 = findViewById(R.id.ImageView21);
        target22 = findViewById(R.id.ImageView22);
        udcard01 = findViewById(R.id.ucard01);
        udcard02 = findViewById(R.id.ucard02);
        udcard03 = findViewById(R.id.ucard03);
        udcard04 = findViewById(R.id.ucard04);
        // udcard05 and udcard06 exist only in the full-deck layout, so each later use repeats this
        // check.
        if (cSetting) {
            udcard05 = findViewById(R.id.ucard05);
            udcard06 = findViewById(R.id.ucard06);
        }

        ycard1 = findViewById(R.id.ycard1);
        ycard2 = findViewById(R.id.ycard2);
        ycard3 = findViewById(R.id.ycard3);
        ycard4 = findViewById(R.id.ycard4);
        ycard5 = findViewById(R.id.ycard5);
        ycard6 = findViewById(R.id.ycard6);
        ycard7 = findViewById(R.id.ycard7);
        ycard8 = findViewById(R.id.ycard8);
        ycard9 = findViewById(R.id.ycard9);


        //非表示への設定
        udcard01.setVisibility(View.INVISIBLE);
        // The stack of backs and the cut piles start hidden, so only the shuffling cards show in
        // the first phase.
        udcard02.setVisibility(View.INVISIBLE);
        udcard03.setVisibility(View.INVISIBLE);
        udcard04.setVisibility(View.INVISIBLE);
        if (cSetting) {
            udcard05.setVisibility(View.INVISIBLE);
            udcard06.setVisibility(View.INVISIBLE);
        }
        ycard1.setVisibility(View.INVISIBLE);
        ycard2.setVisibility(View.INVISIBLE);
        ycard3.setVisibility(View.INVISIBLE);
        ycard4.setVisibility(View.INVISIBLE);
        ycard5.setVisibility(View.INVISIBLE);
        ycard6.setVisibility(View.INVISIBLE);
        ycard7.setVisibility(View.INVISIBLE);
        ycard8.setVisibility(View.INVISIBLE);
        ycard9.setVisibility(View.INVISIBLE);


        //基準点の設定
        cPX = Width / 2;
        // Screen centre; for a 1080 x 1920 display it is 540, 960.
        cPY = Height / 2;


        //初期テキスト設定
        comment.setText("占いたいことを念じながら、カードを混ぜてください。");


        //背景の設定
        if (haikei == 0) {//明るい色
            shuffle.setBackgroundResource(R.drawable.shuffle1);
            udown.setBackgroundResource(R.drawable.upsidedown2);
            yama3.setBackgroundResource(R.drawable.yama32);
        }else if (haikei == 1) {//暗い色
            shuffle.setBackgroundResource(R.drawable.shuffle1d);
            udown.setBackgroundResource(R.drawable.upsidedown2d);
            yama3.setBackgroundResource(R.drawable.yama32d);
        }


        //カードモードの選択
        cswitch = findViewById(R.id.cswitch);
        // The label and check state follow the saved mode. setChecked runs before the listener is
        // attached, so this initial state does not trigger the restart below.
        if (!cSetting) {//大アルカナのみ
            cswitch.setText("大アルカナのみ ");
            cswitch.setChecked(false);
        } else {//全ての場合
            cswitch.setText("全てのカード ");
            cswitch.setChecked(true);
        }
                // Each toggle plays a click, updates the label, stores the new mode under
                // qcsetting and restarts the screen. The new layout can only take effect in a
                // fresh onCreate.
                cswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton btn, boolean isOn) {
                        // Effect sounds are played only when sOnOff is on. Every handler in this
                        // class checks it the same way.
                        if (sOnOff) {
                            soundPool.play(dsbtn, fmVolk, fmVolk, 0, 0, 0.8f);
                        }

                        if (!isOn) {
                            cswitch.setText("大アルカナのみ ");
                            cswitch.setTextSize(10.0f);
                            cSetting = false;
                        } else {
                            cswitch.setText("全てのカード ");
                            cswitch.setTextSize(12.0f);
                            cSetting = true;
                        }

                        // apply() saves asynchronously; the restarted activity reads the new value
                        // through the same SharedPreferences instance in memory.
                        spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                        SharedPreferences.Editor editor = spreferences.edit();
                        editor.putBoolean("qcsetting", cSetting);
                        editor.apply();

                        // Relaunching getIntent() and then finishing replaces this instance with a
                        // new one. FLAG_ACTIVITY_NO_ANIMATION and the fade pair set how the switch
                        // looks.
                        Intent intent = getIntent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });


        //占い画面へ遷移
        onebtn.setOnClickListener(new View.OnClickListener() {
            // onebtn, simbtn and threebtn each open a different activity and finish this one, so
            // this screen is not left in the back stack.
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(uranaibtn, fmVolk, fmVolk, 0, 0, 0.6f);
                }
                // Opens oOActivityn. The shuffle results it may need are already in SDATA, because
                // each one is saved as soon as it changes.
                Intent intent =new Intent(getApplication(),oOActivityn.class);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        //占い画面へ遷移
        simbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(uranaibtn, fmVolk, fmVolk, 0, 0, 0.6f);
                }
                // Opens sCActivityn, in the same way as onebtn.
                Intent intent =new Intent(getApplication(),sCActivityn.class);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        //占い画面へ遷移
        threebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sOnOff) {
                    soundPool.play(uranaibtn, fmVolk, fmVolk, 0, 0, 0.6f);
                }
                // Opens tSActivityn, in the same way as onebtn.
                Intent intent =new Intent(getApplication(),tSActivityn.class);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


        //カードの上下反転ボタン
        hanten.setVisibility(View.INVISIBLE);
        // Toggles the reversed flag, saves it at once as sbValue, and plays a half turn on the
        // visible backs. The half turn has no fill-after, so the cards end where they started and
        // only the saved flag records the flip.
        hanten.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Every press flips the flag, so two presses restore the original value and save
                // it again.
                if (bValue) {
                    bValue = false;
                } else {
                    bValue = true;
                }

                spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                SharedPreferences.Editor editor = spreferences.edit();
                editor.putBoolean("sbValue", bValue);
                editor.apply();

                if (sOnOff) {
                    soundPool.play(hbtn, fmVolk, fmVolk, 0, 0, 1.0f);
                }
                // The animation runs after the save, so the flag is stored even if the screen is
                // left mid-turn.
                startRotation3();

            }
        });


//カード画面操作1
        //シャッフルボタン処理
        shuffle.setOnClickListener(new View.OnClickListener() {
            // Starts a fresh shuffle phase by relaunching this activity from its own intent.
            // finish() does not stop this handler, so the steps below still run on this instance's
            // views, while the new instance builds its own views in onCreate. Static positions,
            // directions, angles and rcPa carry over into it.
            @Override
            public void onClick(View v) {

                if (sOnOff) {
                    // The click sound is started before the relaunch, in the same pool that this
                    // instance releases in onDestroy.
                    soundPool.play(ctranbtn2, fmVolk, fmVolk, 0, 0, 0.5f);
                }

                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                y3Click = true;
                // The button stays disabled for one second to absorb repeated taps, and yama3 is
                // enabled so that a cut can follow.
                shuffle.setEnabled(false);
                yama3.setEnabled(true);


                // The Handler is created on the UI thread and bound to its looper, so the
                // re-enable runs on the UI thread after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shuffle.setEnabled(true);
                    }
                }, 1000);


                // sChange is set only by a finished cut round. The dsize animation then plays once
                // on the nine piles, and clearing the flag makes later presses skip it.
                if (sChange) {
                    ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    sChange = false;
                }

                // With cSetH false, onTouchEvent moves the cards again.
                cSetH = false;

                // Pile and stack images are dropped, while the shuffle cards become visible again
                // below.
                udcard01.setImageDrawable(null);
                udcard02.setImageDrawable(null);
                udcard03.setImageDrawable(null);
                udcard04.setImageDrawable(null);
                if (cSetting) {
                    udcard05.setImageDrawable(null);
                    udcard06.setImageDrawable(null);
                }

                ycard1.setImageDrawable(null);
                ycard2.setImageDrawable(null);
                ycard3.setImageDrawable(null);
                ycard4.setImageDrawable(null);
                ycard5.setImageDrawable(null);
                ycard6.setImageDrawable(null);
                ycard7.setImageDrawable(null);
                ycard8.setImageDrawable(null);
                ycard9.setImageDrawable(null);

                target1.setVisibility(View.VISIBLE);
                target2.setVisibility(View.VISIBLE);
                target3.setVisibility(View.VISIBLE);
                target4.setVisibility(View.VISIBLE);
                target5.setVisibility(View.VISIBLE);
                target6.setVisibility(View.VISIBLE);
                target7.setVisibility(View.VISIBLE);
                target8.setVisibility(View.VISIBLE);
                target9.setVisibility(View.VISIBLE);
                target10.setVisibility(View.VISIBLE);
                target11.setVisibility(View.VISIBLE);
                target12.setVisibility(View.VISIBLE);
                target13.setVisibility(View.VISIBLE);
                target14.setVisibility(View.VISIBLE);
                target15.setVisibility(View.VISIBLE);
                target16.setVisibility(View.VISIBLE);
                target17.setVisibility(View.VISIBLE);
                target18.setVisibility(View.VISIBLE);
                target19.setVisibility(View.VISIBLE);
                target20.setVisibility(View.VISIBLE);
                target21.setVisibility(View.VISIBLE);
                target22.setVisibility(View.VISIBLE);
                // The extra cards are shown only in full-deck mode, matching the views that
                // onCreate looked up.
                if (cSetting) {
                    ctarget1.setVisibility(View.VISIBLE);
                    ctarget2.setVisibility(View.VISIBLE);
                    ctarget3.setVisibility(View.VISIBLE);
                    ctarget4.setVisibility(View.VISIBLE);
                    ctarget5.setVisibility(View.VISIBLE);
                    ctarget6.setVisibility(View.VISIBLE);
                    ctarget7.setVisibility(View.VISIBLE);
                    ctarget8.setVisibility(View.VISIBLE);
                    ctarget9.setVisibility(View.VISIBLE);
                    ctarget10.setVisibility(View.VISIBLE);
                    ctarget11.setVisibility(View.VISIBLE);
                    ctarget12.setVisibility(View.VISIBLE);
                    ctarget13.setVisibility(View.VISIBLE);
                    ctarget14.setVisibility(View.VISIBLE);
                    ctarget15.setVisibility(View.VISIBLE);
                }

                comment.setText("画面を指で押したまま動かして、カードを混ぜてください。");

                // The reversal button belongs only to the top-and-bottom phase.
                hanten.setVisibility(View.INVISIBLE);

                if (haikei == 0) {
                    shuffle.setBackgroundResource(R.drawable.shuffle1);
                    udown.setBackgroundResource(R.drawable.upsidedown2);
                    yama3.setBackgroundResource(R.drawable.yama32);
                }else if (haikei == 1) {
                    shuffle.setBackgroundResource(R.drawable.shuffle1d);
                    udown.setBackgroundResource(R.drawable.upsidedown2d);
                    yama3.setBackgroundResource(R.drawable.yama32d);
                }

                // cSetN counts phase-button presses since the last card movement, and any move
                // resets it to 0.
                cSetN++;
            }
        });


        //カードを上向き・下向きに固定
        udown.setOnClickListener(new View.OnClickListener() {
            // Enters the top-and-bottom phase. The shuffle cards lose their images but keep their
            // place, and the stack of backs and the reversal button appear. cSetH is not changed
            // here, so drags still run the move chain on the blank card views unless a cut has set
            // it.
            @Override
            public void onClick(View v) {

                if (sOnOff) {
                    soundPool.play(ctranbtn2, fmVolk, fmVolk, 0, 0, 0.5f);
                }

                y3Click = true;
                // Same one-second lock as the shuffle button, and it likewise enables yama3 for
                // the next step.
                udown.setEnabled(false);
                yama3.setEnabled(true);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        udown.setEnabled(true);
                    }
                }, 1000);


                // Same one-time dsize replay as in the shuffle handler.
                if (sChange) {
                    ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dsize));
                    sChange = false;
                }

                ycard1.setImageDrawable(null);
                ycard2.setImageDrawable(null);
                ycard3.setImageDrawable(null);
                ycard4.setImageDrawable(null);
                ycard5.setImageDrawable(null);
                ycard6.setImageDrawable(null);
                ycard7.setImageDrawable(null);
                ycard8.setImageDrawable(null);
                ycard9.setImageDrawable(null);

                // Removing only the drawables hides the shuffle cards without changing their
                // visibility or position, so touchTrans and iMove can still read and place them.
                target1.setImageDrawable(null);
                target2.setImageDrawable(null);
                target3.setImageDrawable(null);
                target4.setImageDrawable(null);
                target5.setImageDrawable(null);
                target6.setImageDrawable(null);
                target7.setImageDrawable(null);
                target8.setImageDrawable(null);
                target9.setImageDrawable(null);
                target10.setImageDrawable(null);
                target11.setImageDrawable(null);
                target12.setImageDrawable(null);
                target13.setImageDrawable(null);
                target14.setImageDrawable(null);
                target15.setImageDrawable(null);
                target16.setImageDrawable(null);
                target17.setImageDrawable(null);
                target18.setImageDrawable(null);
                target19.setImageDrawable(null);
                target20.setImageDrawable(null);
                target21.setImageDrawable(null);
                target22.setImageDrawable(null);
                if (cSetting) {
                    ctarget1.setImageDrawable(null);
                    ctarget2.setImageDrawable(null);
                    ctarget3.setImageDrawable(null);
                    ctarget4.setImageDrawable(null);
                    ctarget5.setImageDrawable(null);
                    ctarget6.setImageDrawable(null);
                    ctarget7.setImageDrawable(null);
                    ctarget8.setImageDrawable(null);
                    ctarget9.setImageDrawable(null);
                    ctarget10.setImageDrawable(null);
                    ctarget11.setImageDrawable(null);
                    ctarget12.setImageDrawable(null);
                    ctarget13.setImageDrawable(null);
                    ctarget14.setImageDrawable(null);
                    ctarget15.setImageDrawable(null);
                }

                // The stack appears only in this phase; yama3 hides it again.
                udcard01.setVisibility(View.VISIBLE);
                udcard02.setVisibility(View.VISIBLE);
                udcard03.setVisibility(View.VISIBLE);
                udcard04.setVisibility(View.VISIBLE);
                if (cSetting) {
                    udcard05.setVisibility(View.VISIBLE);
                    udcard06.setVisibility(View.VISIBLE);
                }
                // The backs use the light or dark artwork to match haikei.
                if (haikei == 0) {
                    udcard01.setImageResource(R.drawable.ucard);
                    udcard02.setImageResource(R.drawable.ucard);
                    udcard03.setImageResource(R.drawable.ucard);
                    udcard04.setImageResource(R.drawable.ucard);
                    if (cSetting) {
                        udcard05.setImageResource(R.drawable.ucard);
                        udcard06.setImageResource(R.drawable.ucard);
                    }
                }else if (haikei == 1) {
                    udcard01.setImageResource(R.drawable.ucardd);
                    udcard02.setImageResource(R.drawable.ucardd);
                    udcard03.setImageResource(R.drawable.ucardd);
                    udcard04.setImageResource(R.drawable.ucardd);
                    if (cSetting) {
                        udcard05.setImageResource(R.drawable.ucardd);
                        udcard06.setImageResource(R.drawable.ucardd);
                    }
                }

                if (haikei == 0) {
                    shuffle.setBackgroundResource(R.drawable.shuffle2);
                    udown.setBackgroundResource(R.drawable.upsidedown1);
                    yama3.setBackgroundResource(R.drawable.yama32);
                }else if (haikei == 1) {
                    shuffle.setBackgroundResource(R.drawable.shuffle2d);
                    udown.setBackgroundResource(R.drawable.upsidedown1d);
                    yama3.setBackgroundResource(R.drawable.yama32d);
                }

                // Worked example: with a 1080 x 1920 display at density 2, sWidth is 894, so xCard
                // = 447 and yCard = 480 + 16 = 496.
                xCard = sWidth / 2;
                yCard = Height / 4 + (int) (8 * displayMetrics.density);

                comment.setText("タロットカードの上と下を決めてください。");

                hanten.setVisibility(View.VISIBLE);

                cSetN++;
            }
        });


        //カードをめくる
        yama3.setOnClickListener(new View.OnClickListener() {
            // Enters the cut phase. It shows nine pile cards, blanks the shuffle cards, blocks
            // touch shuffling, and installs tap listeners on the three top piles. Each round
            // collects three letters, saves them as scValue, and then stacks the piles into one.
            @Override
            public void onClick(View v) {

                if (sOnOff) {
                    soundPool.play(ctranbtn2, fmVolk, fmVolk, 0, 0, 0.5f);
                }

                //カード指定順序の出力
                sb = new StringBuilder();
                // The tap count restarts with the new builder. The listeners below compare tcNum
                // with 3 to detect the end of a round.
                tcNum = 0;

                // yama3 is turned off now, and the delayed task turns it off again, so it stays
                // disabled until shuffle or udown enables it. A second cut therefore needs one of
                // those presses first.
                yama3.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        yama3.setEnabled(false);
                    }
                }, 1000);

                // Only the three top piles take taps. Each one disables itself when tapped, so a
                // round lasts exactly three distinct taps. The yt flags are cleared for the new
                // round.
                ycard1.setEnabled(true);
                ycard2.setEnabled(true);
                ycard3.setEnabled(true);
                yt4 = false;
                yt6 = false;
                yt7 = false;
                yt9 = false;

                //表示・非表示の選択
                udcard01.setVisibility(View.INVISIBLE);
                // The stack of backs from the previous phase is hidden before the piles are shown.
                udcard02.setVisibility(View.INVISIBLE);
                udcard03.setVisibility(View.INVISIBLE);
                udcard04.setVisibility(View.INVISIBLE);
                if (cSetting) {
                    udcard05.setVisibility(View.INVISIBLE);
                    udcard06.setVisibility(View.INVISIBLE);
                }

                // All nine pile views get the same pile artwork; only the top three react to taps.
                if (haikei == 0) {
                    ycard1.setImageResource(R.drawable.tcards);
                    ycard2.setImageResource(R.drawable.tcards);
                    ycard3.setImageResource(R.drawable.tcards);
                    ycard4.setImageResource(R.drawable.tcards);
                    ycard5.setImageResource(R.drawable.tcards);
                    ycard6.setImageResource(R.drawable.tcards);
                    ycard7.setImageResource(R.drawable.tcards);
                    ycard8.setImageResource(R.drawable.tcards);
                    ycard9.setImageResource(R.drawable.tcards);
                }else if (haikei == 1) {
                    ycard1.setImageResource(R.drawable.tcardsd);
                    ycard2.setImageResource(R.drawable.tcardsd);
                    ycard3.setImageResource(R.drawable.tcardsd);
                    ycard4.setImageResource(R.drawable.tcardsd);
                    ycard5.setImageResource(R.drawable.tcardsd);
                    ycard6.setImageResource(R.drawable.tcardsd);
                    ycard7.setImageResource(R.drawable.tcardsd);
                    ycard8.setImageResource(R.drawable.tcardsd);
                    ycard9.setImageResource(R.drawable.tcardsd);
                }
                ycard1.setVisibility(View.VISIBLE);
                ycard2.setVisibility(View.VISIBLE);
                ycard3.setVisibility(View.VISIBLE);
                ycard4.setVisibility(View.VISIBLE);
                ycard5.setVisibility(View.VISIBLE);
                ycard6.setVisibility(View.VISIBLE);
                ycard7.setVisibility(View.VISIBLE);
                ycard8.setVisibility(View.VISIBLE);
                ycard9.setVisibility(View.VISIBLE);

                // As in udown, the shuffle cards keep their place but show nothing while the piles
                // are in use.
                target1.setImageDrawable(null);
                target2.setImageDrawable(null);
                target3.setImageDrawable(null);
                target4.setImageDrawable(null);
                target5.setImageDrawable(null);
                target6.setImageDrawable(null);
                target7.setImageDrawable(null);
                target8.setImageDrawable(null);
                target9.setImageDrawable(null);
                target10.setImageDrawable(null);
                target11.setImageDrawable(null);
                target12.setImageDrawable(null);
                target13.setImageDrawable(null);
                target14.setImageDrawable(null);
                target15.setImageDrawable(null);
                target16.setImageDrawable(null);
                target17.setImageDrawable(null);
                target18.setImageDrawable(null);
                target19.setImageDrawable(null);
                target20.setImageDrawable(null);
                target21.setImageDrawable(null);
                target22.setImageDrawable(null);
                if (cSetting) {
                    ctarget1.setImageDrawable(null);
                    ctarget2.setImageDrawable(null);
                    ctarget3.setImageDrawable(null);
                    ctarget4.setImageDrawable(null);
                    ctarget5.setImageDrawable(null);
                    ctarget6.setImageDrawable(null);
                    ctarget7.setImageDrawable(null);
                    ctarget8.setImageDrawable(null);
                    ctarget9.setImageDrawable(null);
                    ctarget10.setImageDrawable(null);
                    ctarget11.setImageDrawable(null);
                    ctarget12.setImageDrawable(null);
                    ctarget13.setImageDrawable(null);
                    ctarget14.setImageDrawable(null);
                    ctarget15.setImageDrawable(null);
                }

                // Button images for the cut phase, in the light or dark variant.
                if (haikei == 0) {
                    shuffle.setBackgroundResource(R.drawable.shuffle2);
                    udown.setBackgroundResource(R.drawable.upsidedown2);
                    yama3.setBackgroundResource(R.drawable.yama31);
                }else if (haikei == 1) {
                    shuffle.setBackgroundResource(R.drawable.shuffle2d);
                    udown.setBackgroundResource(R.drawable.upsidedown2d);
                    yama3.setBackgroundResource(R.drawable.yama31d);
                }

                comment.setText("最後にタップしたカードが、一番上になります。");


                hanten.setVisibility(View.INVISIBLE);

                // From here on, onTouchEvent ignores touches, so the shuffle cards cannot move
                // during the cut.
                cSetH = true;

                // The listeners are attached again on every yama3 press, replacing the previous
                // ones, and sb is a new builder and tcNum 0 each time, so a round always starts
                // empty.
                ycard1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each tap plays the slide sound; the stacking sound follows one second
                        // after the third tap.
                        if (sOnOff) {
                            soundPool.play(slide, fmVolk, fmVolk, 0, 0, 0.9f);
                        }

                        // Disabling the pile means it can add its letter at most once per round,
                        // so a finished string holds a, b and c once each.
                        ycard1.setEnabled(false);

                        // Worked example: tapping the piles in the order 3, 1, 2 appends c, a and
                        // b, and the third tap saves "cab".
                        ycValue1 = "a";

                        sb.append(ycValue1);


                        // The order is saved only when three letters are present. A round
                        // abandoned after one or two taps leaves the previous scValue unchanged.
                        if (sb.length() == 3) {
                            cValue = sb.toString();

                            spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spreferences.edit();
                            editor.putString("scValue", cValue);
                            editor.apply();
                        }

                        // This counts the same taps as the builder's length and triggers the
                        // stacking below.
                        tcNum++;

                        // The tapped card slides with down01, while ycard4 and ycard7 follow with
                        // down01a. bringToFront then raises the tapped card above the ones tapped
                        // earlier, so the last tap ends on top.
                        ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down01));
                        ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down01a));
                        ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down01a));
                        ycard1.bringToFront();

                        // Whichever pile gets the third tap runs the stacking. If that tap is on
                        // ycard1, it also sets yt7.
                        if (tcNum == 3) {
                            yt7 = true;

                            //3つの山を一つに重ねる
                            new Handler().postDelayed(new Runnable() {
                                // Runs one second after the third tap, once the slide animations
                                // have had time to play. It lays every pile card out at a common
                                // origin with a few pixels of offset. Worked example: Width 1080,
                                // Height 1920 and density 2 give cX0 = 894 / 2 - 30 = 417 and cY0
                                // = 1920 / 7 = 274.
                                @Override
                                public void run() {
                                    int cX0 = sWidth / 2 - 30;
                                    int cY0 = Height / 7;

                                    // In the full deck, the tapped tops step down by about 2
                                    // pixels each toward ycard8 at the origin. The major-arcana
                                    // deck uses its own small offsets. layout() is called directly
                                    // with each card's current width and height, so no new
                                    // measurement happens.
                                    if (cSetting) {
                                        ycard1.layout(cX0 + 10, cY0 + 10, cX0 + 10 + ycard1.getWidth(), cY0 + 10 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 8, cY0 + 8, cX0 + 8 + ycard2.getWidth(), cY0 + 8 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 6, cY0 + 6, cX0 + 6 + ycard3.getWidth(), cY0 + 6 + ycard3.getHeight());
                                        ycard5.layout(cX0 + 3, cY0 + 4, cX0 + 3 + ycard5.getWidth(), cY0 + 4 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }else {
                                        ycard1.layout(cX0, cY0, cX0 + ycard1.getWidth(), cY0 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 6, cY0 + 7, cX0 + 6 + ycard2.getWidth(), cY0 + 7 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 4, cY0 + 3, cX0 + 4 + ycard3.getWidth(), cY0 + 3 + ycard3.getHeight());
                                        ycard5.layout(cX0, cY0, cX0 + ycard5.getWidth(), cY0 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }
                                    // Each startAnimation replaces the animation the view was
                                    // running. For each card only the last call in this task
                                    // counts: upb for ycard4, upa for ycard6 and up for all
                                    // others.
                                    ycard4.layout(cX0, cY0, cX0 + ycard4.getWidth(), cY0 + ycard4.getHeight());
                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard6.layout(cX0, cY0, cX0 + ycard6.getWidth(), cY0 + ycard6.getHeight());
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upb));
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upa));
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    // The stacking sound starts together with the final
                                    // animations.
                                    if (sOnOff) {
                                        soundPool.play(zoomcard, fmVolk, fmVolk, 0, 0, 0.6f);
                                    }
                                }
                            }, 1000);

                            // tcNum is reset at once, before the delayed stacking runs. By then
                            // all three piles are disabled, so no tap can arrive until yama3 is
                            // pressed again.
                            tcNum = 0;
                            // This makes the next shuffle or udown press shrink the piles away
                            // with dsize.
                            sChange = true;
                        }
                    }
                });

                // Same round logic as ycard1, with its own letter and animations.
                ycard2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (sOnOff) {
                            soundPool.play(slide, fmVolk, fmVolk, 0, 0, 0.9f);
                        }

                        // Once disabled, this pile ignores further taps for the rest of the round.
                        ycard2.setEnabled(false);

                        // ycard2 adds "b". Unlike the other two piles, it sets no yt flag when it
                        // completes a round.
                        ycValue2 = "b";

                        sb.append(ycValue2);


                        // The first listener to make the string three letters long saves it,
                        // whichever pile that is.
                        if (sb.length() == 3) {
                            cValue = sb.toString();

                            spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spreferences.edit();
                            editor.putString("scValue", cValue);
                            editor.apply();
                        }

                        tcNum++;

                        // down02 moves the tapped card, and ycard5 and ycard8 follow with down02a.
                        ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down02));
                        ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down02a));
                        ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down02a));
                        ycard2.bringToFront();

                        // The stacking task is the same as the one scheduled after ycard1, with
                        // identical offsets and final animations.
                        if (tcNum == 3) {
                            //3つの山を一つに重ねる
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The origin depends only on the display, so all three piles
                                    // stack at the same spot.
                                    int cX0 = sWidth / 2 - 30;
                                    int cY0 = Height / 7;

                                    if (cSetting) {
                                        ycard1.layout(cX0 + 10, cY0 + 10, cX0 + 10 + ycard1.getWidth(), cY0 + 10 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 8, cY0 + 8, cX0 + 8 + ycard2.getWidth(), cY0 + 8 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 6, cY0 + 6, cX0 + 6 + ycard3.getWidth(), cY0 + 6 + ycard3.getHeight());
                                        ycard5.layout(cX0 + 3, cY0 + 4, cX0 + 3 + ycard5.getWidth(), cY0 + 4 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }else {
                                        ycard1.layout(cX0, cY0, cX0 + ycard1.getWidth(), cY0 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 6, cY0 + 7, cX0 + 6 + ycard2.getWidth(), cY0 + 7 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 4, cY0 + 3, cX0 + 4 + ycard3.getWidth(), cY0 + 3 + ycard3.getHeight());
                                        ycard5.layout(cX0, cY0, cX0 + ycard5.getWidth(), cY0 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }
                                    ycard4.layout(cX0, cY0, cX0 + ycard4.getWidth(), cY0 + ycard4.getHeight());
                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard6.layout(cX0, cY0, cX0 + ycard6.getWidth(), cY0 + ycard6.getHeight());
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upb));
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upa));
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    if (sOnOff) {
                                        soundPool.play(zoomcard, fmVolk, fmVolk, 0, 0, 0.6f);
                                    }

                                }
                            }, 1000);

                            // The count restarts at once, as after ycard1.
                            tcNum = 0;
                            sChange = true;
                        }
                    }
                });

                // Third pile; it appends "c" and sets yt9 when it completes a round.
                ycard3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (sOnOff) {
                            soundPool.play(slide, fmVolk, fmVolk, 0, 0, 0.9f);
                        }

                        // The pile accepts only one tap per round.
                        ycard3.setEnabled(false);

                        ycValue3 = "c";

                        sb.append(ycValue3);


                        // A completed round overwrites scValue in SDATA.
                        if (sb.length() == 3) {
                            cValue = sb.toString();

                            spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spreferences.edit();
                            editor.putString("scValue", cValue);
                            editor.apply();
                        }

                        tcNum++;

                        // down03 moves the tapped card, and ycard6 and ycard9 follow with down03a.
                        ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down03));
                        ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down03a));
                        ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down03a));
                        ycard3.bringToFront();

                        if (tcNum == 3) {
                            // yt9 marks that ycard3 took the last tap of the round.
                            yt9 = true;

                            //3つの山を一つに重ねる
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Same origin as the other piles: sWidth / 2 - 30 across and
                                    // Height / 7 down.
                                    int cX0 = sWidth / 2 - 30;
                                    int cY0 = Height / 7;

                                    if (cSetting) {
                                        ycard1.layout(cX0 + 10, cY0 + 10, cX0 + 10 + ycard1.getWidth(), cY0 + 10 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 8, cY0 + 8, cX0 + 8 + ycard2.getWidth(), cY0 + 8 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 6, cY0 + 6, cX0 + 6 + ycard3.getWidth(), cY0 + 6 + ycard3.getHeight());
                                        ycard5.layout(cX0 + 3, cY0 + 4, cX0 + 3 + ycard5.getWidth(), cY0 + 4 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }else {
                                        ycard1.layout(cX0, cY0, cX0 + ycard1.getWidth(), cY0 + ycard1.getHeight());
                                        ycard2.layout(cX0 + 6, cY0 + 7, cX0 + 6 + ycard2.getWidth(), cY0 + 7 + ycard2.getHeight());
                                        ycard3.layout(cX0 + 4, cY0 + 3, cX0 + 4 + ycard3.getWidth(), cY0 + 3 + ycard3.getHeight());
                                        ycard5.layout(cX0, cY0, cX0 + ycard5.getWidth(), cY0 + ycard5.getHeight());
                                        ycard8.layout(cX0, cY0, cX0 + ycard8.getWidth(), cY0 + ycard8.getHeight());
                                    }
                                    ycard4.layout(cX0, cY0, cX0 + ycard4.getWidth(), cY0 + ycard4.getHeight());
                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard6.layout(cX0, cY0, cX0 + ycard6.getWidth(), cY0 + ycard6.getHeight());
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard7.layout(cX0, cY0, cX0 + ycard7.getWidth(), cY0 + ycard7.getHeight());
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.layout(cX0, cY0, cX0 + ycard9.getWidth(), cY0 + ycard9.getHeight());
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard8.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    ycard4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upb));
                                    ycard6.startAnimation(AnimationUtils.loadAnimation(context, R.anim.upa));
                                    ycard7.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));
                                    ycard9.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up));

                                    if (sOnOff) {
                                        soundPool.play(zoomcard, fmVolk, fmVolk, 0, 0, 0.6f);
                                    }
                                }
                            }, 1000);

                            // As with the other piles, sChange makes the next phase press replay
                            // dsize.
                            tcNum = 0;
                            sChange = true;
                        }
                    }
                });

                // The yama3 press also counts toward cSetN; cut taps do not.
                cSetN++;
            }
        });

    }


    //オプション画面へ遷移メソッド
    public void onClickOS(View view) {
        // Opens the light or dark settings screen with the extra starotNum = 16, then closes this
        // screen.
        if (sOnOff) {
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        if (haikei == 0) {//明るい色
            Intent intent = new Intent(getApplication(), SettingActivity.class);
            intent.putExtra("starotNum",16);
            startActivity(intent);
        }else if (haikei == 1) {//暗い色
            Intent intent = new Intent(getApplication(), SettingActivityd.class);
            intent.putExtra("starotNum",16);
            startActivity(intent);
        }
        // Finishing keeps this screen out of the back stack; it has to be reached again through a
        // new start.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }



    //イベント取得
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen pixels, the same space as the central box limits set in
        // onCreate.
        x = (int) event.getRawX();
        y = (int) event.getRawY();
        // During the cut phase, cSetH is true and touches only reach the superclass.
        if (!cSetH) {
            switch (event.getAction()) {
                // Each release counts once in aValue, which is saved at once, and sets the cards
                // to the release angles from tTrans.
                case MotionEvent.ACTION_UP:
                    //回転
                    aValue++;

                    spreferences = getSharedPreferences("SDATA", MODE_PRIVATE);
                    SharedPreferences.Editor editor = spreferences.edit();
                    editor.putInt("saValue", aValue);
                    editor.apply();

                    tTrans();
                    break;
                // A press copies the cards' current positions, so the moves in this gesture start
                // from where the cards are drawn.
                case MotionEvent.ACTION_DOWN:
                    touchTrans();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // getSize is normalised to about 0 to 1, so mcount is usually 0 to 100. For
                    // example, a size of 0.075 gives 7 and picks the second shuffle sample.
                    mcount = (int) (event.getSize() * 100);
                    //回転
                    rMove();

                    //効果音
                    if (!sJudge) {
                        shuffleSound(mcount);
                    }

                    // Any movement marks the cards as shuffled again since the last phase press.
                    cSetN = 0;
                    //回転アニメーション
                    startRotation();

                    // tHen grows on every move event, whether or not x changed.
                    tHen++;

                    // Moves that keep the same x skip this block, so purely vertical drags neither
                    // move the cards nor advance rcPa. The order matters: cMove advances the
                    // working positions with the current multipliers, and cpCode may redirect
                    // them. wkMove then clamps the positions and has the last say on direction,
                    // and only iMove places the views.
                    if (x != stayX) {
                        //移動
                        cMove();

                        //判定
                        if (cP) {
                            // cP still holds the value computed at the end of the previous move
                            // event, because it is updated only after this block.
                            cpCode();
                        }

                        //壁跳ね返り
                        wkMove();

                        //移動確定
                        iMove();

                        // stayX and rcPa advance only on moves that actually shifted the cards.
                        // rcPa is static, so it keeps counting across relaunches.
                        stayX = x;
                        rcPa++;
                    }

                    // The box excludes its own edges. With the 1080 x 1920 example, x must be 433
                    // to 647 and y 385 to 1151 for cP to become true.
                    cX = false;  //X座標
                    cY = false;  //Y座標
                    if (WidthC1 < x) {  //切り替え範囲の指定
                        if (WidthC2 > x) {
                            cX = true;
                        } else {
                            cX = false;
                        }
                    } else {
                        cX = false;
                    }
                    if (HeightC1 < y) {
                        if (HeightC2 > y) {
                            cY = true;
                        } else {
                            cY = false;
                        }
                    } else {
                        cY = false;
                    }
                    // cP takes effect on the next move that changes x; a finger resting in the box
                    // only arms it.
                    if (cX && cY) {
                        cP = true;
                    } else {
                        cP = false;
                    }
            }
        }
        // The event is always passed on to the superclass, and its result is returned.
        return super.onTouchEvent(event);
    }


    //回転アニメーション
    private void startRotation() {

        //回転方向の指定
        rotate1 = new RotateAnimation(0, 7, Animation.RELATIVE_TO_SELF, 0.6f, Animation.RELATIVE_TO_SELF, 0.6f);        //設定は360が一周　マイナスは左回転
        // rotate1 tilts 7 degrees over 1.3 s about the point 60% across and down the card.
        // fillAfter keeps the end angle until the next move event starts fresh animations. These
        // animations change only how the view is drawn, on top of the rotation set by rMove.
        rotate1.setDuration(1300);
        rotate1.setFillAfter(true);

        // rotate2 tilts 5 degrees the other way over 0.75 s about the 40% point.
        rotate2 = new RotateAnimation(0, -5, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.4f);
        rotate2.setDuration(750);
        rotate2.setFillAfter(true);

        // rotate3 tilts 4 degrees over 0.5 s about the 20% point.
        rotate3 = new RotateAnimation(0, 4, Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.2f);
        rotate3.setDuration(500);
        rotate3.setFillAfter(true);

        // rotate4 tilts 2 degrees back over 1 s about the card's centre.
        rotate4 = new RotateAnimation(0, -2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate4.setDuration(1000);
        rotate4.setFillAfter(true);

        // Odd targets 1 to 9 share rotate1, even targets 2 to 10 share rotate2, even targets 12 to
        // 22 share rotate3, and odd targets 11 to 21 share rotate4. Cards that share one animation
        // object turn in step.
        target1.startAnimation(rotate1);
        target3.startAnimation(rotate1);
        target5.startAnimation(rotate1);
        target7.startAnimation(rotate1);
        target9.startAnimation(rotate1);
        target2.startAnimation(rotate2);
        target4.startAnimation(rotate2);
        target6.startAnimation(rotate2);
        target8.startAnimation(rotate2);
        target10.startAnimation(rotate2);
        target12.startAnimation(rotate3);
        target14.startAnimation(rotate3);
        target16.startAnimation(rotate3);
        target18.startAnimation(rotate3);
        target20.startAnimation(rotate3);
        target22.startAnimation(rotate3);
        target11.startAnimation(rotate4);
        target13.startAnimation(rotate4);
        target15.startAnimation(rotate4);
        target17.startAnimation(rotate4);
        target19.startAnimation(rotate4);
        target21.startAnimation(rotate4);
        // In full-deck mode, ctarget1 to ctarget13 alternate between rotate1 and rotate2,
        // ctarget15 uses rotate3 and ctarget14 uses rotate4.
        if (cSetting) {
            ctarget1.startAnimation(rotate1);
            ctarget3.startAnimation(rotate1);
            ctarget5.startAnimation(rotate1);
            ctarget7.startAnimation(rotate1);
            ctarget9.startAnimation(rotate1);
            ctarget11.startAnimation(rotate1);
            ctarget13.startAnimation(rotate1);
            ctarget2.startAnimation(rotate2);
            ctarget4.startAnimation(rotate2);
            ctarget6.startAnimation(rotate2);
            ctarget8.startAnimation(rotate2);
            ctarget10.startAnimation(rotate2);
            ctarget12.startAnimation(rotate2);
            ctarget15.startAnimation(rotate3);
            ctarget14.startAnimation(rotate4);
        }
    }

    /**
     * Plays a single half turn of 180 degrees in 0.9 s about each back's centre. It has no
     * fill-after, so each card returns to its original orientation when the turn ends. It is
     * called only from the reversal button, and it turns udcard05/06 only in full-deck mode.
     */
    private void startRotation3() {
        //回転方向の指定

        RotateAnimation rotate3 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);        //もし設定が360なら一周　マイナスは左回転
        rotate3.setDuration(900);
        rotate3.setRepeatCount(0);

        udcard01.startAnimation(rotate3);
        udcard02.startAnimation(rotate3);
        udcard03.startAnimation(rotate3);
        udcard04.startAnimation(rotate3);

        if (cSetting) {
            udcard05.startAnimation(rotate3);
            udcard06.startAnimation(rotate3);
        }
    }


    //連続タップ用効果音
    private void shuffleSound(int flag) {

        // Values 0 to 6 and 9 play the first sample, and 7 and 8 play the second. Every other
        // value, including sizes of 10 and above, plays the fourth. The sJudge check repeats the
        // caller's check.
        if (sOnOff) {
            if (!sJudge) {
                switch (flag) {
                    case 0:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 1:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 2:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 3:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 4:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 5:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 6:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    // 7 and 8 are the only values that pick shufflesound02.
                    case 7:
                        soundPool.play(shufflesound02, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 8:
                        soundPool.play(shufflesound02, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    case 9:
                        soundPool.play(shufflesound01, fmVolk, fmVolk, 0, 0, 0.9f);
                        break;
                    // Any flag outside 0 to 9 falls here.
                    default:
                        soundPool.play(shufflesound04, fmVolk, fmVolk, 0, 0, 0.9f);
                }
                // sJudge keeps further shuffle sounds from starting until the delayed task clears
                // it.
                sJudge = true;
            }
        }
        // The reset is posted on every call, even with sounds off. With sounds on, sJudge stays
        // true until the task runs, so at most one call is made per second. With sounds off,
        // sJudge never becomes true, so every move event posts its own task and vRand runs once
        // per move, one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sJudge = false;

                // This is the only caller of vRand. Until the first task runs, every ran value is
                // 0, so cMove moves each card by its constant alone; target1, for example, moves 1
                // in x and 2 in y.
                vRand();
            }
        }, 1000);

    }

    //移動量の乱数設定
    public static void vRand() {
        // A single draw of 0 to 3 sets all eight step sizes at once, so they keep fixed offsets
        // from each other. For a draw of 2: ran01 = 2, ran02 = 5, ran03 = 4, ran04 = 5, ran05 = 2,
        // ran06 = 4, ran07 = 4 and ran08 = 3. Values range from 0 (ran01, ran05) up to 6 (ran02,
        // ran04).
        int vRndM = random.nextInt(4);

        ran01 = vRndM;
        ran02 = vRndM + 3;
        ran03 = vRndM + 2;
        ran04 = vRndM + 3;
        ran05 = vRndM;
        ran06 = vRndM + 2;
        ran07 = vRndM + 2;
        ran08 = vRndM + 1;
    }


    //タッチ時点の位置保存
    public static void touchTrans() {
        // Copies each card's current left and top into the working positions that cMove advances
        // during this gesture.
        targetLocalX1 = target1.getLeft();
        targetLocalY1 = target1.getTop();
        targetLocalX2 = target2.getLeft();
        targetLocalY2 = target2.getTop();
        targetLocalX3 = target3.getLeft();
        targetLocalY3 = target3.getTop();
        targetLocalX4 = target4.getLeft();
        targetLocalY4 = target4.getTop();
        targetLocalX5 = target5.getLeft();
        targetLocalY5 = target5.getTop();
        targetLocalX6 = target6.getLeft();
        targetLocalY6 = target6.getTop();
        targetLocalX7 = target7.getLeft();
        targetLocalY7 = target7.getTop();
        targetLocalX8 = target8.getLeft();
        targetLocalY8 = target8.getTop();
        targetLocalX9 = target9.getLeft();
        targetLocalY9 = target9.getTop();
        targetLocalX10 = target10.getLeft();
        targetLocalY10 = target10.getTop();
        targetLocalX11 = target11.getLeft();
        targetLocalY11 = target11.getTop();
        targetLocalX12 = target12.getLeft();
        targetLocalY12 = target12.getTop();
        targetLocalX13 = target13.getLeft();
        targetLocalY13 = target13.getTop();
        targetLocalX14 = target14.getLeft();
        targetLocalY14 = target14.getTop();
        targetLocalX15 = target15.getLeft();
        targetLocalY15 = target15.getTop();
        targetLocalX16 = target16.getLeft();
        targetLocalY16 = target16.getTop();
        targetLocalX17 = target17.getLeft();
        targetLocalY17 = target17.getTop();
        targetLocalX18 = target18.getLeft();
        targetLocalY18 = target18.getTop();
        targetLocalX19 = target19.getLeft();
        targetLocalY19 = target19.getTop();
        targetLocalX20 = target20.getLeft();
        targetLocalY20 = target20.getTop();
        targetLocalX21 = target21.getLeft();
        targetLocalY21 = target21.getTop();
        targetLocalX22 = target22.getLeft();
        targetLocalY22 = target22.getTop();
        // The ctarget positions are read only in full-deck mode. Otherwise their statics keep
        // their old values, which cMove, wkMove and iMove also skip.
        if (cSetting) {
            ctargetLocalX1 = ctarget1.getLeft();
            ctargetLocalY1 = ctarget1.getTop();
            ctargetLocalX2 = ctarget2.getLeft();
            ctargetLocalY2 = ctarget2.getTop();
            ctargetLocalX3 = ctarget3.getLeft();
            ctargetLocalY3 = ctarget3.getTop();
            ctargetLocalX4 = ctarget4.getLeft();
            ctargetLocalY4 = ctarget4.getTop();
            ctargetLocalX5 = ctarget5.getLeft();
            ctargetLocalY5 = ctarget5.getTop();
            ctargetLocalX6 = ctarget6.getLeft();
            ctargetLocalY6 = ctarget6.getTop();
            ctargetLocalX7 = ctarget7.getLeft();
            ctargetLocalY7 = ctarget7.getTop();
            ctargetLocalX8 = ctarget8.getLeft();
            ctargetLocalY8 = ctarget8.getTop();
            ctargetLocalX9 = ctarget9.getLeft();
            ctargetLocalY9 = ctarget9.getTop();
            ctargetLocalX10 = ctarget10.getLeft();
            ctargetLocalY10 = ctarget10.getTop();
            ctargetLocalX11 = ctarget11.getLeft();
            ctargetLocalY11 = ctarget11.getTop();
            ctargetLocalX12 = ctarget12.getLeft();
            ctargetLocalY12 = ctarget12.getTop();
            ctargetLocalX13 = ctarget13.getLeft();
            ctargetLocalY13 = ctarget13.getTop();
            ctargetLocalX14 = ctarget14.getLeft();
            ctargetLocalY14 = ctarget14.getTop();
            ctargetLocalX15 = ctarget15.getLeft();
            ctargetLocalY15 = ctarget15.getTop();
        }
    }

    //タップ時の移動
    public static void tTrans() {

        // On release, each angle becomes the last rMove angle nudged by 2 degrees: minus for
        // odd-numbered values and plus for even ones. For example, with rcPa 100, target1 goes to
        // 20 - 2 = 18 and target2 to 40 + 2 = 42.
        rcVal1a = rcVa1 - 2;
        rcVal2a = rcVa2 + 2;
        rcVal3a = rcVa3 - 2;
        rcVal4a = rcVa4 + 2;
        rcVal5a = rcVa5 - 2;
        rcVal6a = rcVa6 + 2;
        rcVal7a = rcVa7 - 2;
        rcVal8a = rcVa8 + 2;
        rcVal9a = rcVa9 - 2;
        rcVal10a = rcVa10 + 2;

        target1.setRotation(rcVal1a);
        target2.setRotation(rcVal2a);
        target3.setRotation(rcVal3a);
        target4.setRotation(rcVal4a);
        target5.setRotation(rcVal5a);
        target6.setRotation(rcVal6a);
        target7.setRotation(rcVal7a);
        target8.setRotation(rcVal8a);
        target9.setRotation(rcVal9a);
        target10.setRotation(rcVal10a);
        // Targets 11 to 22 reuse the first ten release angles in the same cycle as rMove.
        target11.setRotation(rcVal1a);
        target12.setRotation(rcVal2a);
        target13.setRotation(rcVal3a);
        target14.setRotation(rcVal4a);
        target15.setRotation(rcVal5a);
        target16.setRotation(rcVal6a);
        target17.setRotation(rcVal7a);
        target18.setRotation(rcVal8a);
        target19.setRotation(rcVal9a);
        target20.setRotation(rcVal10a);
        target21.setRotation(rcVal1a);
        target22.setRotation(rcVal2a);
        // Full-deck cards take the opposite nudge and are based on rcVa, the target angles, rather
        // than on crcVa. With rcPa 100, ctarget1 goes to 20 + 2 = 22.
        if (cSetting) {
            rcVal1b = rcVa1 + 2;
            rcVal2b = rcVa2 - 2;
            rcVal3b = rcVa3 + 2;
            rcVal4b = rcVa4 - 2;
            rcVal5b = rcVa5 + 2;
            rcVal6b = rcVa6 - 2;
            rcVal7b = rcVa7 + 2;
            rcVal8b = rcVa8 - 2;
            rcVal9b = rcVa9 + 2;
            rcVal10b = rcVa10 - 2;

            ctarget1.setRotation(rcVal1b);
            ctarget2.setRotation(rcVal2b);
            ctarget3.setRotation(rcVal3b);
            ctarget4.setRotation(rcVal4b);
            ctarget5.setRotation(rcVal5b);
            ctarget6.setRotation(rcVal6b);
            ctarget7.setRotation(rcVal7b);
            ctarget8.setRotation(rcVal8b);
            ctarget9.setRotation(rcVal9b);
            ctarget10.setRotation(rcVal10b);
            ctarget11.setRotation(rcVal1b);
            ctarget12.setRotation(rcVal2b);
            ctarget13.setRotation(rcVal3b);
            ctarget14.setRotation(rcVal4b);
            ctarget15.setRotation(rcVal5b);
        }
    }


    //移動確認(画面確定)
    public static void iMove() {
        // Every target and ctarget1 to ctarget10 are sized with target1's width and height, while
        // ctarget11 to ctarget15 use their own. layout() places each card directly at its working
        // position, without requesting a new layout pass.
        int widthX = target1.getWidth();
        int heightY = target1.getHeight();
        target1.layout(targetLocalX1, targetLocalY1, targetLocalX1 + widthX, targetLocalY1 + heightY);
        target2.layout(targetLocalX2, targetLocalY2, targetLocalX2 + widthX, targetLocalY2 + heightY);
        target3.layout(targetLocalX3, targetLocalY3, targetLocalX3 + widthX, targetLocalY3 + heightY);
        target4.layout(targetLocalX4, targetLocalY4, targetLocalX4 + widthX, targetLocalY4 + heightY);
        target5.layout(targetLocalX5, targetLocalY5, targetLocalX5 + widthX, targetLocalY5 + heightY);
        target6.layout(targetLocalX6, targetLocalY6, targetLocalX6 + widthX, targetLocalY6 + heightY);
        target7.layout(targetLocalX7, targetLocalY7, targetLocalX7 + widthX, targetLocalY7 + heightY);
        target8.layout(targetLocalX8, targetLocalY8, targetLocalX8 + widthX, targetLocalY8 + heightY);
        target9.layout(targetLocalX9, targetLocalY9, targetLocalX9 + widthX, targetLocalY9 + heightY);
        target10.layout(targetLocalX10, targetLocalY10, targetLocalX10 + widthX, targetLocalY10 + heightY);
        target11.layout(targetLocalX11, targetLocalY11, targetLocalX11 + widthX, targetLocalY11 + heightY);
        target12.layout(targetLocalX12, targetLocalY12, targetLocalX12 + widthX, targetLocalY12 + heightY);
        target13.layout(targetLocalX13, targetLocalY13, targetLocalX13 + widthX, targetLocalY13 + heightY);
        target14.layout(targetLocalX14, targetLocalY14, targetLocalX14 + widthX, targetLocalY14 + heightY);
        target15.layout(targetLocalX15, targetLocalY15, targetLocalX15 + widthX, targetLocalY15 + heightY);
        target16.layout(targetLocalX16, targetLocalY16, targetLocalX16 + widthX, targetLocalY16 + heightY);
        target17.layout(targetLocalX17, targetLocalY17, targetLocalX17 + widthX, targetLocalY17 + heightY);
        target18.layout(targetLocalX18, targetLocalY18, targetLocalX18 + widthX, targetLocalY18 + heightY);
        target19.layout(targetLocalX19, targetLocalY19, targetLocalX19 + widthX, targetLocalY19 + heightY);
        target20.layout(targetLocalX20, targetLocalY20, targetLocalX20 + widthX, targetLocalY20 + heightY);
        target21.layout(targetLocalX21, targetLocalY21, targetLocalX21 + widthX, targetLocalY21 + heightY);
        target22.layout(targetLocalX22, targetLocalY22, targetLocalX22 + widthX, targetLocalY22 + heightY);
        // The extra cards are placed only in full-deck mode, so they move only while that mode is
        // active.
        if (cSetting) {
            ctarget1.layout(ctargetLocalX1, ctargetLocalY1, ctargetLocalX1 + widthX, ctargetLocalY1 + heightY);
            ctarget2.layout(ctargetLocalX2, ctargetLocalY2, ctargetLocalX2 + widthX, ctargetLocalY2 + heightY);
            ctarget3.layout(ctargetLocalX3, ctargetLocalY3, ctargetLocalX3 + widthX, ctargetLocalY3 + heightY);
            ctarget4.layout(ctargetLocalX4, ctargetLocalY4, ctargetLocalX4 + widthX, ctargetLocalY4 + heightY);
            ctarget5.layout(ctargetLocalX5, ctargetLocalY5, ctargetLocalX5 + widthX, ctargetLocalY5 + heightY);
            ctarget6.layout(ctargetLocalX6, ctargetLocalY6, ctargetLocalX6 + widthX, ctargetLocalY6 + heightY);
            ctarget7.layout(ctargetLocalX7, ctargetLocalY7, ctargetLocalX7 + widthX, ctargetLocalY7 + heightY);
            ctarget8.layout(ctargetLocalX8, ctargetLocalY8, ctargetLocalX8 + widthX, ctargetLocalY8 + heightY);
            ctarget9.layout(ctargetLocalX9, ctargetLocalY9, ctargetLocalX9 + widthX, ctargetLocalY9 + heightY);
            ctarget10.layout(ctargetLocalX10, ctargetLocalY10, ctargetLocalX10 + widthX, ctargetLocalY10 + heightY);
            // These five take their size from their own view instead of target1's.
            ctarget11.layout(ctargetLocalX11, ctargetLocalY11, ctargetLocalX11 + ctarget11.getWidth(), ctargetLocalY11 + ctarget11.getHeight());
            ctarget12.layout(ctargetLocalX12, ctargetLocalY12, ctargetLocalX12 + ctarget12.getWidth(), ctargetLocalY12 + ctarget12.getHeight());
            ctarget13.layout(ctargetLocalX13, ctargetLocalY13, ctargetLocalX13 + ctarget13.getWidth(), ctargetLocalY13 + ctarget13.getHeight());
            ctarget14.layout(ctargetLocalX14, ctargetLocalY14, ctargetLocalX14 + ctarget14.getWidth(), ctargetLocalY14 + ctarget14.getHeight());
            ctarget15.layout(ctargetLocalX15, ctargetLocalY15, ctargetLocalX15 + ctarget15.getWidth(), ctargetLocalY15 + ctarget15.getHeight());
        }
    }

    //跳ね返り
    public static void wkMove() {
        // Clamps each working position to the limits set in onCreate and points that axis back
        // inward: the minimum side gets a positive multiplier and the maximum side a negative one.
        // For example, with widthMax 1380, target1 at x 1385 is set to 1380 and ptx1 becomes -1,
        // so its next step shrinks or reverses.
        if (targetLocalX1 < widthMin) {
            targetLocalX1 = widthMin;
            ptx1 = 1;
        } else if (targetLocalX1 > widthMax) {
            targetLocalX1 = widthMax;
            ptx1 = -1;
        }
        if (targetLocalY1 < heightMin) {
            targetLocalY1 = heightMin;
            pty1 = 1;
        } else if (targetLocalY1 > heightMax) {
            targetLocalY1 = heightMax;
            pty1 = -1;
        }

        // Targets 1 to 9 bounce with a magnitude of 1, except for target5's right edge, which sets
        // -2.
        if (targetLocalX2 < widthMin) {
            targetLocalX2 = widthMin;
            ptx2 = 1;
        } else if (targetLocalX2 > widthMax) {
            targetLocalX2 = widthMax;
            ptx2 = -1;
        }
        if (targetLocalY2 < heightMin) {
            targetLocalY2 = heightMin;
            pty2 = 1;
        } else if (targetLocalY2 > heightMax) {
            targetLocalY2 = heightMax;
            pty2 = -1;
        }

        if (targetLocalX3 < widthMin) {
            targetLocalX3 = widthMin;
            ptx3=1;
        } else if (targetLocalX3 > widthMax) {
            targetLocalX3 = widthMax;
            ptx3=-1;
        }
        if (targetLocalY3 < heightMin) {
            targetLocalY3 = heightMin;
            pty3=1;
        } else if (targetLocalY3 > heightMax) {
            targetLocalY3 = heightMax;
            pty3=-1;
        }

        if (targetLocalX4 < widthMin) {
            targetLocalX4 = widthMin;
            ptx4 = 1;
        } else if (targetLocalX4 > widthMax) {
            targetLocalX4 = widthMax;
            ptx4 = -1;
        }
        if (targetLocalY4 < heightMin) {
            targetLocalY4 = heightMin;
            pty4 = 1;
        } else if (targetLocalY4 > heightMax) {
            targetLocalY4 = heightMax;
            pty4 = -1;
        }

        if (targetLocalX5 < widthMin) {
            targetLocalX5 = widthMin;
            ptx5 = 1;
        } else if (targetLocalX5 > widthMax) {
            targetLocalX5 = widthMax;
            ptx5 = -2;
        }
        if (targetLocalY5 < heightMin) {
            targetLocalY5 = heightMin;
            pty5 = 1;
        } else if (targetLocalY5 > heightMax) {
            targetLocalY5 = heightMax;
            pty5 = -1;
        }

        if (targetLocalX6 < widthMin) {
            targetLocalX6 = widthMin;
            ptx6 = 1;
        } else if (targetLocalX6 > widthMax) {
            targetLocalX6 = widthMax;
            ptx6 = -1;
        }
        if (targetLocalY6 < heightMin) {
            targetLocalY6 = heightMin;
            pty6 = 1;
        } else if (targetLocalY6 > heightMax) {
            targetLocalY6 = heightMax;
            pty6 = -1;
        }

        if (targetLocalX7 < widthMin) {
            targetLocalX7 = widthMin;
            ptx7 = 1;
        } else if (targetLocalX7 > widthMax) {
            targetLocalX7 = widthMax;
            ptx7 = -1;
        }
        if (targetLocalY7 < heightMin) {
            targetLocalY7 = heightMin;
            pty7 = 1;
        } else if (targetLocalY7 > heightMax) {
            targetLocalY7 = heightMax;
            pty7 = -1;
        }

        if (targetLocalX8 < widthMin) {
            targetLocalX8 = widthMin;
            ptx8 = 1;
        } else if (targetLocalX8 > widthMax) {
            targetLocalX8 = widthMax;
            ptx8 = -1;
        }
        if (targetLocalY8 < heightMin) {
            targetLocalY8 = heightMin;
            pty8 = 1;
        } else if (targetLocalY8 > heightMax) {
            targetLocalY8 = heightMax;
            pty8 = -1;
        }

        if (targetLocalX9 < widthMin) {
            targetLocalX9 = widthMin;
            ptx9 = 1;
        } else if (targetLocalX9 > widthMax) {
            targetLocalX9 = widthMax;
            ptx9 = -1;
        }
        if (targetLocalY9 < heightMin) {
            targetLocalY9 = heightMin;
            pty9 = 1;
        } else if (targetLocalY9 > heightMax) {
            targetLocalY9 = heightMax;
            pty9 = -1;
        }

        // target10 bounces with magnitude 2 across and 1 down.
        if (targetLocalX10 < widthMin) {
            targetLocalX10 = widthMin;
            ptx10 = 2;
        } else if (targetLocalX10 > widthMax) {
            targetLocalX10 = widthMax;
            ptx10 = -2;
        }
        if (targetLocalY10 < heightMin) {
            targetLocalY10 = heightMin;
            pty10 = 1;
        } else if (targetLocalY10 > heightMax) {
            targetLocalY10 = heightMax;
            pty10 = -1;
        }

        // From target11 on, both axes bounce with magnitude 2 or 3, so these cards come back off
        // the edges faster than the first nine.
        if (targetLocalX11 < widthMin) {
            targetLocalX11 = widthMin;
            ptx11 = 2;
        } else if (targetLocalX11 > widthMax) {
            targetLocalX11 = widthMax;
            ptx11 = -2;
        }
        if (targetLocalY11 < heightMin) {
            targetLocalY11 = heightMin;
            pty11 = 2;
        } else if (targetLocalY11 > heightMax) {
            targetLocalY11 = heightMax;
            pty11 = -2;
        }

        if (targetLocalX12 < widthMin) {
            targetLocalX12 = widthMin;
            ptx12 = 2;
        } else if (targetLocalX12 > widthMax) {
            targetLocalX12 = widthMax;
            ptx12 = -2;
        }
        if (targetLocalY12 < heightMin) {
            targetLocalY12 = heightMin;
            pty12 = 2;
        } else if (targetLocalY12 > heightMax) {
            targetLocalY12 = heightMax;
            pty12 = -2;
        }

        // Targets 13 to 17 use magnitude 3 on both axes; targets 18 to 22 use 2.
        if (targetLocalX13 < widthMin) {
            targetLocalX13 = widthMin;
            ptx13 = 3;
        } else if (targetLocalX13 > widthMax) {
            targetLocalX13 = widthMax;
            ptx13 = -3;
        }
        if (targetLocalY13 < heightMin) {
            targetLocalY13 = heightMin;
            pty13 = 3;
        } else if (targetLocalY13 > heightMax) {
            targetLocalY13 = heightMax;
            pty13 = -3;
        }

        if (targetLocalX14 < widthMin) {
            targetLocalX14 = widthMin;
            ptx14 = 3;
        } else if (targetLocalX14 > widthMax) {
            targetLocalX14 = widthMax;
            ptx14 = -3;
        }
        if (targetLocalY14 < heightMin) {
            targetLocalY14 = heightMin;
            pty14 = 3;
        } else if (targetLocalY14 > heightMax) {
            targetLocalY14 = heightMax;
            pty14 = -3;
        }

        if (targetLocalX15 < widthMin) {
            targetLocalX15 = widthMin;
            ptx15 = 3;
        } else if (targetLocalX15 > widthMax) {
            targetLocalX15 = widthMax;
            ptx15 = -3;
        }
        if (targetLocalY15 < heightMin) {
            targetLocalY15 = heightMin;
            pty15 = 3;
        } else if (targetLocalY15 > heightMax) {
            targetLocalY15 = heightMax;
            pty15 = -3;
        }

        if (targetLocalX16 < widthMin) {
            targetLocalX16 = widthMin;
            ptx16 = 3;
        } else if (targetLocalX16 > widthMax) {
            targetLocalX16 = widthMax;
            ptx16 = -3;
        }
        if (targetLocalY16 < heightMin) {
            targetLocalY16 = heightMin;
            pty16 = 3;
        } else if (targetLocalY16 > heightMax) {
            targetLocalY16 = heightMax;
            pty16 = -3;
        }

        if (targetLocalX17 < widthMin) {
            targetLocalX17 = widthMin;
            ptx17 = 3;
        } else if (targetLocalX17 > widthMax) {
            targetLocalX17 = widthMax;
            ptx17 = -3;
        }
        if (targetLocalY17 < heightMin) {
            targetLocalY17 = heightMin;
            pty17 = 3;
        } else if (targetLocalY17 > heightMax) {
            targetLocalY17 = heightMax;
            pty17 = -3;
        }

        if (targetLocalX18 < widthMin) {
            targetLocalX18 = widthMin;
            ptx18 = 2;
        } else if (targetLocalX18 > widthMax) {
            targetLocalX18 = widthMax;
            ptx18 = -2;
        }
        if (targetLocalY18 < heightMin) {
            targetLocalY18 = heightMin;
            pty18 = 2;
        } else if (targetLocalY18 > heightMax) {
            targetLocalY18 = heightMax;
            pty18 = -2;
        }

        if (targetLocalX19 < widthMin) {
            targetLocalX19 = widthMin;
            ptx19 = 2;
        } else if (targetLocalX19 > widthMax) {
            targetLocalX19 = widthMax;
            ptx19 = -2;
        }
        if (targetLocalY19 < heightMin) {
            targetLocalY19 = heightMin;
            pty19 = 2;
        } else if (targetLocalY19 > heightMax) {
            targetLocalY19 = heightMax;
            pty19 = -2;
        }

        if (targetLocalX20 < widthMin) {
            targetLocalX20 = widthMin;
            ptx20 = 2;
        } else if (targetLocalX20 > widthMax) {
            targetLocalX20 = widthMax;
            ptx20 = -2;
        }
        if (targetLocalY20 < heightMin) {
            targetLocalY20 = heightMin;
            pty20 = 2;
        } else if (targetLocalY20 > heightMax) {
            targetLocalY20 = heightMax;
            pty20 = -2;
        }

        if (targetLocalX21 < widthMin) {
            targetLocalX21 = widthMin;
            ptx21 = 2;
        } else if (targetLocalX21 > widthMax) {
            targetLocalX21 = widthMax;
            ptx21 = -2;
        }
        if (targetLocalY21 < heightMin) {
            targetLocalY21 = heightMin;
            pty21 = 2;
        } else if (targetLocalY21 > heightMax) {
            targetLocalY21 = heightMax;
            pty21 = -2;
        }

        if (targetLocalX22 < widthMin) {
            targetLocalX22 = widthMin;
            ptx22 = 2;
        } else if (targetLocalX22 > widthMax) {
            targetLocalX22 = widthMax;
            ptx22 = -2;
        }
        if (targetLocalY22 < heightMin) {
            targetLocalY22 = heightMin;
            pty22 = 2;
        } else if (targetLocalY22 > heightMax) {
            targetLocalY22 = heightMax;
            pty22 = -2;
        }
        // The ctarget checks write the same ptx/pty fields as the target with the same number, and
        // they run after them. When both cards hit a limit, the ctarget's direction is the one
        // kept.
        if (cSetting) {

            if (ctargetLocalX1 < widthMin) {
                ctargetLocalX1 = widthMin;
                ptx1 = 1;
            } else if (ctargetLocalX1 > widthMax) {
                ctargetLocalX1 = widthMax;
                ptx1 = -1;
            }
            if (ctargetLocalY1 < heightMin) {
                ctargetLocalY1 = heightMin;
                pty1 = 1;
            } else if (ctargetLocalY1 > heightMax) {
                ctargetLocalY1 = heightMax;
                pty1 = -1;
            }

            if (ctargetLocalX2 < widthMin) {
                ctargetLocalX2 = widthMin;
                ptx2 = 1;
            } else if (ctargetLocalX2 > widthMax) {
                ctargetLocalX2 = widthMax;
                ptx2 = -1;
            }
            if (ctargetLocalY2 < heightMin) {
                ctargetLocalY2 = heightMin;
                pty2 = 1;
            } else if (ctargetLocalY2 > heightMax) {
                ctargetLocalY2 = heightMax;
                pty2 = -1;
            }

            if (ctargetLocalX3 < widthMin) {
                ctargetLocalX3 = widthMin;
                ptx3 = 1;
            } else if (ctargetLocalX3 > widthMax) {
                ctargetLocalX3 = widthMax;
                ptx3 = -1;
            }
            if (ctargetLocalY3 < heightMin) {
                ctargetLocalY3 = heightMin;
                pty3 = 1;
            } else if (ctargetLocalY3 > heightMax) {
                ctargetLocalY3 = heightMax;
                pty3 = -1;
            }
            if (ctargetLocalX4 < widthMin) {
                ctargetLocalX4 = widthMin;
                ptx4 = 1;
            } else if (ctargetLocalX4 > widthMax) {
                ctargetLocalX4 = widthMax;
                ptx4 = -1;
            }
            if (ctargetLocalY4 < heightMin) {
                ctargetLocalY4 = heightMin;
                pty4 = 1;
            } else if (ctargetLocalY4 > heightMax) {
                ctargetLocalY4 = heightMax;
                pty4 = -1;
            }
            if (ctargetLocalX5 < widthMin) {
                ctargetLocalX5 = widthMin;
                ptx5 = 1;
            } else if (ctargetLocalX5 > widthMax) {
                ctargetLocalX5 = widthMax;
                ptx5 = -2;
            }
            if (ctargetLocalY5 < heightMin) {
                ctargetLocalY5 = heightMin;
                pty5 = 1;
            } else if (ctargetLocalY5 > heightMax) {
                ctargetLocalY5 = heightMax;
                pty5 = -1;
            }
            if (ctargetLocalX6 < widthMin) {
                ctargetLocalX6 = widthMin;
                ptx6 = 1;
            } else if (ctargetLocalX6 > widthMax) {
                ctargetLocalX6 = widthMax;
                ptx6 = -1;
            }
            if (ctargetLocalY6 < heightMin) {
                ctargetLocalY6 = heightMin;
                pty6 = 1;
            } else if (ctargetLocalY6 > heightMax) {
                ctargetLocalY6 = heightMax;
                pty6 = -1;
            }
            if (ctargetLocalX7 < widthMin) {
                ctargetLocalX7 = widthMin;
                ptx7 = 1;
            } else if (ctargetLocalX7 > widthMax) {
                ctargetLocalX7 = widthMax;
                ptx7 = -1;
            }
            if (ctargetLocalY7 < heightMin) {
                ctargetLocalY7 = heightMin;
                pty7 = 1;
            } else if (ctargetLocalY7 > heightMax) {
                ctargetLocalY7 = heightMax;
                pty7 = -1;
            }
            if (ctargetLocalX8 < widthMin) {
                ctargetLocalX8 = widthMin;
                ptx8 = 1;
            } else if (ctargetLocalX8 > widthMax) {
                ctargetLocalX8 = widthMax;
                ptx8 = -1;
            }
            if (ctargetLocalY8 < heightMin) {
                ctargetLocalY8 = heightMin;
                pty8 = 1;
            } else if (ctargetLocalY8 > heightMax) {
                ctargetLocalY8 = heightMax;
                pty8 = -1;
            }
            if (ctargetLocalX9 < widthMin) {
                ctargetLocalX9 = widthMin;
                ptx9 = 1;
            } else if (ctargetLocalX9 > widthMax) {
                ctargetLocalX9 = widthMax;
                ptx9 = -1;
            }
            if (ctargetLocalY9 < heightMin) {
                ctargetLocalY9 = heightMin;
                pty9 = 1;
            } else if (ctargetLocalY9 > heightMax) {
                ctargetLocalY9 = heightMax;
                pty9 = -1;
            }
            if (ctargetLocalX10 < widthMin) {
                ctargetLocalX10 = widthMin;
                ptx10 = 2;
            } else if (ctargetLocalX10 > widthMax) {
                ctargetLocalX10 = widthMax;
                ptx10 = -2;
            }
            if (ctargetLocalY10 < heightMin) {
                ctargetLocalY10 = heightMin;
                pty10 = 1;
            } else if (ctargetLocalY10 > heightMax) {
                ctargetLocalY10 = heightMax;
                pty10 = -1;
            }
            if (ctargetLocalX11 < widthMin) {
                ctargetLocalX11 = widthMin;
                ptx11 = 2;
            } else if (ctargetLocalX11 > widthMax) {
                ctargetLocalX11 = widthMax;
                ptx11 = -2;
            }
            if (ctargetLocalY11 < heightMin) {
                ctargetLocalY11 = heightMin;
                pty11 = 2;
            } else if (ctargetLocalY11 > heightMax) {
                ctargetLocalY11 = heightMax;
                pty11 = -2;
            }
            if (ctargetLocalX12 < widthMin) {
                ctargetLocalX12 = widthMin;
                ptx12 = 2;
            } else if (ctargetLocalX12 > widthMax) {
                ctargetLocalX12 = widthMax;
                ptx12 = -2;
            }
            if (ctargetLocalY12 < heightMin) {
                ctargetLocalY12 = heightMin;
                pty12 = 2;
            } else if (ctargetLocalY12 > heightMax) {
                ctargetLocalY12 = heightMax;
                pty12 = -2;
            }
            if (ctargetLocalX13 < widthMin) {
                ctargetLocalX13 = widthMin;
                ptx13 = 3;
            } else if (ctargetLocalX13 > widthMax) {
                ctargetLocalX13 = widthMax;
                ptx13 = -3;
            }
            if (ctargetLocalY13 < heightMin) {
                ctargetLocalY13 = heightMin;
                pty13 = 3;
            } else if (ctargetLocalY13 > heightMax) {
                ctargetLocalY13 = heightMax;
                pty13 = -3;
            }
            if (ctargetLocalX14 < widthMin) {
                ctargetLocalX14 = widthMin;
                ptx14 = 3;
            } else if (ctargetLocalX14 > widthMax) {
                ctargetLocalX14 = widthMax;
                ptx14 = -3;
            }
            if (ctargetLocalY14 < heightMin) {
                ctargetLocalY14 = heightMin;
                pty14 = 3;
            } else if (ctargetLocalY14 > heightMax) {
                ctargetLocalY14 = heightMax;
                pty14 = -3;
            }
            if (ctargetLocalX15 < widthMin) {
                ctargetLocalX15 = widthMin;
                ptx15 = 3;
            } else if (ctargetLocalX15 > widthMax) {
                ctargetLocalX15 = widthMax;
                ptx15 = -3;
            }
            if (ctargetLocalY15 < heightMin) {
                ctargetLocalY15 = heightMin;
                pty15 = 3;
            } else if (ctargetLocalY15 > heightMax) {
                ctargetLocalY15 = heightMax;
                pty15 = -3;
            }
        }
    }

    //移動
    public static void cMove() {
        // Each axis moves by its ran value times its multiplier, plus a positive constant of 1, 2
        // or 3. With ran08 = 3, ptx1 = 1 moves target1 4 pixels right and ptx1 = -1 moves it 2
        // left. With ran08 = 1 and ptx1 = -1, the step is 0 and the card holds still on that axis.
        targetLocalX1 = targetLocalX1 + (ran08 * ptx1 + 1);
        targetLocalY1 = targetLocalY1 + (ran07 * pty1 + 2);
        targetLocalX2 = targetLocalX2 + (ran07 * ptx2 + 2);
        targetLocalY2 = targetLocalY2 + (ran07 * pty2 + 1);
        targetLocalX3 = targetLocalX3 + (ran08 * ptx3 + 2);
        targetLocalY3 = targetLocalY3 + (ran05 * pty3 + 1);
        targetLocalX4 = targetLocalX4 + (ran08 * ptx4 + 1);
        targetLocalY4 = targetLocalY4 + (ran05 * pty4 + 1);
        targetLocalX5 = targetLocalX5 + (ran05 * ptx5 + 2);
        targetLocalY5 = targetLocalY5 + (ran04 * pty5 + 2);
        targetLocalX6 = targetLocalX6 + (ran04 * ptx6 + 1);
        targetLocalY6 = targetLocalY6 + (ran03 * pty6 + 2);
        targetLocalX7 = targetLocalX7 + (ran05 * ptx7 + 2);
        targetLocalY7 = targetLocalY7 + (ran08 * pty7 + 1);
        targetLocalX8 = targetLocalX8 + (ran08 * ptx8 + 2);
        targetLocalY8 = targetLocalY8 + (ran04 * pty8 + 1);
        targetLocalX9 = targetLocalX9 + (ran08 * ptx9 + 1);
        targetLocalY9 = targetLocalY9 + (ran06 * pty9 + 1);
        // ran01 can be 0, and then target10 moves 2 to the right whatever its multiplier is.
        targetLocalX10 = targetLocalX10 + (ran01 * ptx10 + 2);
        targetLocalY10 = targetLocalY10 + (ran08 * pty10 + 2);
        targetLocalX11 = targetLocalX11 + (ran02 * ptx11 + 1);
        targetLocalY11 = targetLocalY11 + (ran08 * pty11 + 2);
        targetLocalX12 = targetLocalX12 + (ran03 * ptx12 + 2);
        targetLocalY12 = targetLocalY12 + (ran05 * pty12 + 1);
        targetLocalX13 = targetLocalX13 + (ran08 * ptx13 + 2);
        targetLocalY13 = targetLocalY13 + (ran04 * pty13 + 1);
        targetLocalX14 = targetLocalX14 + (ran08 * ptx14 + 1);
        targetLocalY14 = targetLocalY14 + (ran01 * pty14 + 1);
        targetLocalX15 = targetLocalX15 + (ran03 * ptx15 + 2);
        targetLocalY15 = targetLocalY15 + (ran05 * pty15 + 2);
        targetLocalX16 = targetLocalX16 + (ran05 * ptx16 + 1);
        targetLocalY16 = targetLocalY16 + (ran08 * pty16 + 2);
        targetLocalX17 = targetLocalX17 + (ran05 * ptx17 + 2);
        targetLocalY17 = targetLocalY17 + (ran02 * pty17 + 1);
        targetLocalX18 = targetLocalX18 + (ran08 * ptx18 + 2);
        targetLocalY18 = targetLocalY18 + (ran02 * pty18 + 1);
        targetLocalX19 = targetLocalX19 + (ran05 * ptx19 + 1);
        targetLocalY19 = targetLocalY19 + (ran04 * pty19 + 1);
        targetLocalX20 = targetLocalX20 + (ran03 * ptx20 + 2);
        targetLocalY20 = targetLocalY20 + (ran01 * pty20 + 2);
        targetLocalX21 = targetLocalX21 + (ran03 * ptx21 + 1);
        targetLocalY21 = targetLocalY21 + (ran04 * pty21 + 2);
        targetLocalX22 = targetLocalX22 + (ran04 * ptx22 + 2);
        // target22 is the only card with a constant of 3.
        targetLocalY22 = targetLocalY22 + (ran04 * pty22 + 3);
        if (cSetting) {
            // Full-deck cards reuse the multiplier of the target with the same number, paired with
            // their own choice of ran values.
            ctargetLocalX1 = ctargetLocalX1 + (ran08 * ptx1 + 1);
            ctargetLocalY1 = ctargetLocalY1 + (ran07 * pty1 + 2);
            ctargetLocalX2 = ctargetLocalX2 + (ran06 * ptx2 + 2);
            ctargetLocalY2 = ctargetLocalY2 + (ran05 * pty2 + 1);
            ctargetLocalX3 = ctargetLocalX3 + (ran05 * ptx3 + 2);
            ctargetLocalY3 = ctargetLocalY3 + (ran08 * pty3 + 1);
            ctargetLocalX4 = ctargetLocalX4 + (ran05 * ptx4 + 1);
            ctargetLocalY4 = ctargetLocalY4 + (ran08 * pty4 + 1);
            ctargetLocalX5 = ctargetLocalX5 + (ran02 * ptx5 + 2);
            ctargetLocalY5 = ctargetLocalY5 + (ran01 * pty5 + 2);
            ctargetLocalX6 = ctargetLocalX6 + (ran03 * ptx6 + 1);
            ctargetLocalY6 = ctargetLocalY6 + (ran08 * pty6 + 2);
            ctargetLocalX7 = ctargetLocalX7 + (ran08 * ptx7 + 2);
            ctargetLocalY7 = ctargetLocalY7 + (ran06 * pty7 + 1);
            ctargetLocalX8 = ctargetLocalX8 + (ran05 * ptx8 + 2);
            ctargetLocalY8 = ctargetLocalY8 + (ran07 * pty8 + 1);
            ctargetLocalX9 = ctargetLocalX9 + (ran05 * ptx9 + 1);
            ctargetLocalY9 = ctargetLocalY9 + (ran08 * pty9 + 1);
            ctargetLocalX10 = ctargetLocalX10 + (ran08 * ptx10 + 2);
            ctargetLocalY10 = ctargetLocalY10 + (ran01 * pty10 + 2);
            ctargetLocalX11 = ctargetLocalX11 + (ran07 * ptx11 + 1);
            ctargetLocalY11 = ctargetLocalY11 + (ran06 * pty11 + 2);
            ctargetLocalX12 = ctargetLocalX12 + (ran03 * ptx12 + 2);
            ctargetLocalY12 = ctargetLocalY12 + (ran05 * pty12 + 1);
            ctargetLocalX13 = ctargetLocalX13 + (ran05 * ptx13 + 2);
            ctargetLocalY13 = ctargetLocalY13 + (ran08 * pty13 + 1);
            ctargetLocalX14 = ctargetLocalX14 + (ran05 * ptx14 + 1);
            ctargetLocalY14 = ctargetLocalY14 + (ran06 * pty14 + 1);
            ctargetLocalX15 = ctargetLocalX15 + (ran08 * ptx15 + 2);
            ctargetLocalY15 = ctargetLocalY15 + (ran06 * pty15 + 2);
        }
    }

    //回転
    public static void rMove() {

        // The angles grow in step with rcPa and replace the current rotation rather than adding to
        // it. After 100 card moves, target1 is at 20 degrees and target10 at 240.
        rcVa1 = rcPa * 0.2f;
        // The factors are fixed, so the ratios between cards never change: target10 always turns
        // twelve times as far as target1.
        rcVa2 = rcPa * 0.4f;
        rcVa3 = rcPa * 0.6f;
        rcVa4 = rcPa * 0.8f;
        rcVa5 = rcPa * 1f;
        rcVa6 = rcPa * 1.2f;
        rcVa7 = rcPa * 1.5f;
        rcVa8 = rcPa * 1.8f;
        rcVa9 = rcPa * 2f;
        rcVa10 = rcPa * 2.4f;

        // Full-deck cards have their own factors, from 0.1 to 0.9, all smaller than rcVa3 and
        // above.
        if (cSetting) {
            crcVa1 = rcPa * 0.1f;
            crcVa2 = rcPa * 0.3f;
            crcVa3 = rcPa * 0.5f;
            crcVa4 = rcPa * 0.9f;
            crcVa5 = rcPa * 0.6f;
            crcVa6 = rcPa * 0.7f;
            crcVa7 = rcPa * 0.8f;
            crcVa8 = rcPa * 0.9f;
            crcVa9 = rcPa * 0.2f;
            crcVa10 = rcPa * 0.6f;
        }

        // setRotation sets the view's rotation property about its pivot, which is the centre by
        // default. The tilts from startRotation are drawn on top of it.
        target1.setRotation(rcVa1);
        target2.setRotation(rcVa2);
        target3.setRotation(rcVa3);
        target4.setRotation(rcVa4);
        target5.setRotation(rcVa5);
        target6.setRotation(rcVa6);
        target7.setRotation(rcVa7);
        target8.setRotation(rcVa8);
        target9.setRotation(rcVa9);
        target10.setRotation(rcVa10);
        // Targets 11 to 20 repeat rcVa1 to rcVa10, and 21 and 22 repeat rcVa1 and rcVa2, so cards
        // ten apart always share an angle.
        target11.setRotation(rcVa1);
        target12.setRotation(rcVa2);
        target13.setRotation(rcVa3);
        target14.setRotation(rcVa4);
        target15.setRotation(rcVa5);
        target16.setRotation(rcVa6);
        target17.setRotation(rcVa7);
        target18.setRotation(rcVa8);
        target19.setRotation(rcVa9);
        target20.setRotation(rcVa10);
        target21.setRotation(rcVa1);
        target22.setRotation(rcVa2);
        // ctarget11 to ctarget15 reuse crcVa1 to crcVa5.
        if (cSetting) {
            ctarget1.setRotation(crcVa1);
            ctarget2.setRotation(crcVa2);
            ctarget3.setRotation(crcVa3);
            ctarget4.setRotation(crcVa4);
            ctarget5.setRotation(crcVa5);
            ctarget6.setRotation(crcVa6);
            ctarget7.setRotation(crcVa7);
            ctarget8.setRotation(crcVa8);
            ctarget9.setRotation(crcVa9);
            ctarget10.setRotation(crcVa10);
            ctarget11.setRotation(crcVa1);
            ctarget12.setRotation(crcVa2);
            ctarget13.setRotation(crcVa3);
            ctarget14.setRotation(crcVa4);
            ctarget15.setRotation(crcVa5);
        }
    }

    //判定
    public static void cpCode() {
        // Steers each card by the one-third lines. Left of wCenter a card gets a positive x
        // multiplier, and at or right of it a negative one; y works the same way around hCenter.
        // Magnitudes run from 1 to 3 per card. With Width 1080, target1 at x 300 gets ptx1 = 3,
        // and at x 360 it gets -2.
        if (targetLocalX1 < wCenter) {
            ptx1 = 3;
        } else {
            ptx1 = -2;
        }
        if (targetLocalY1 < hCenter) {
            pty1 = 2;
        } else {
            pty1 = -1;
        }
        // The values differ per card, and each card's positive and negative sizes need not match,
        // so cards spread at different speeds.
        if (targetLocalX2 < wCenter) {
            ptx2 = 2;
        } else {
            ptx2 = -2;
        }
        if (targetLocalY2 < hCenter) {
            pty2 = 1;
        } else {
            pty2 = -1;
        }
        if (targetLocalX3 < wCenter) {
            ptx3 = 3;
        } else {
            ptx3 = -1;
        }
        if (targetLocalY3 < hCenter) {
            pty3 = 3;
        } else {
            pty3 = -1;
        }
        if (targetLocalX4 < wCenter) {
            ptx4 = 3;
        } else {
            ptx4 = -3;
        }
        if (targetLocalY4 < hCenter) {
            pty4 = 3;
        } else {
            pty4 = -3;
        }
        if (targetLocalX5 < wCenter) {
            ptx5 = 3;
        } else {
            ptx5 = -3;
        }
        if (targetLocalY5 < hCenter) {
            pty5 = 3;
        } else {
            pty5 = -3;
        }
        if (targetLocalX6 < wCenter) {
            ptx6 = 2;
        } else {
            ptx6 = -3;
        }
        if (targetLocalY6 < hCenter) {
            pty6 = 1;
        } else {
            pty6 = -3;
        }
        if (targetLocalX7 < wCenter) {
            ptx7 = 3;
        } else {
            ptx7 = -2;
        }
        if (targetLocalY7 < hCenter) {
            pty7 = 3;
        } else {
            pty7 = -2;
        }
        if (targetLocalX8 < wCenter) {
            ptx8 = 3;
        } else {
            ptx8 = -2;
        }
        if (targetLocalY8 < hCenter) {
            pty8 = 2;
        } else {
            pty8 = -2;
        }
        if (targetLocalX9 < wCenter) {
            ptx9 = 1;
        } else {
            ptx9 = -3;
        }
        if (targetLocalY9 < hCenter) {
            pty9 = 1;
        } else {
            pty9 = -3;
        }
        if (targetLocalX10 < wCenter) {
            ptx10 = 3;
        } else {
            ptx10 = -1;
        }
        if (targetLocalY10 < hCenter) {
            pty10 = 3;
        } else {
            pty10 = -1;
        }
        if (targetLocalX11 < wCenter) {
            ptx11 = 3;
        } else {
            ptx11 = -2;
        }
        if (targetLocalY11 < hCenter) {
            pty11 = 3;
        } else {
            pty11 = -2;
        }
        if (targetLocalX12 < wCenter) {
            ptx12 = 3;
        } else {
            ptx12 = -1;
        }
        if (targetLocalY12 < hCenter) {
            pty12 = 3;
        } else {
            pty12 = -1;
        }
        if (targetLocalX13 < wCenter) {
            ptx13 = 2;
        } else {
            ptx13 = -2;
        }
        if (targetLocalY13 < hCenter) {
            pty13 = 2;
        } else {
            pty13 = -2;
        }
        if (targetLocalX14 < wCenter) {
            ptx14 = 3;
        } else {
            ptx14 = -1;
        }
        if (targetLocalY14 < hCenter) {
            pty14 = 3;
        } else {
            pty14 = -1;
        }
        if (targetLocalX15 < wCenter) {
            ptx15 = 2;
        } else {
            ptx15 = -3;
        }
        if (targetLocalY15 < hCenter) {
            pty15 = 2;
        } else {
            pty15 = -3;
        }
        if (targetLocalX16 < wCenter) {
            ptx16 = 1;
        } else {
            ptx16 = -3;
        }
        if (targetLocalY16 < hCenter) {
            pty16 = 1;
        } else {
            pty16 = -3;
        }
        if (targetLocalX17 < wCenter) {
            ptx17 = 2;
        } else {
            ptx17 = -3;
        }
        if (targetLocalY17 < hCenter) {
            pty17 = 2;
        } else {
            pty17 = -3;
        }
        if (targetLocalX18 < wCenter) {
            ptx18 = 3;
        } else {
            ptx18 = -2;
        }
        if (targetLocalY18 < hCenter) {
            pty18 = 3;
        } else {
            pty18 = -2;
        }
        if (targetLocalX19 < wCenter) {
            ptx19 = 3;
        } else {
            ptx19 = -3;
        }
        if (targetLocalY19 < hCenter) {
            pty19 = 3;
        } else {
            pty19 = -3;
        }
        if (targetLocalX20 < wCenter) {
            ptx20 = 2;
        } else {
            ptx20 = -3;
        }
        if (targetLocalY20 < hCenter) {
            pty20 = 2;
        } else {
            pty20 = -3;
        }
        if (targetLocalX21 < wCenter) {
            ptx21 = 1;
        } else {
            ptx21 = -3;
        }
        if (targetLocalY21 < hCenter) {
            pty21 = 1;
        } else {
            pty21 = -3;
        }
        if (targetLocalX22 < wCenter) {
            ptx22 = 3;
        } else {
            ptx22 = -1;
        }
        if (targetLocalY22 < hCenter) {
            pty22 = 3;
        } else {
            pty22 = -1;
        }
        // As in wkMove, this block overwrites the shared multipliers of targets 1 to 15. In
        // full-deck mode those targets therefore steer by their ctarget's position, while targets
        // 16 to 22 keep their own.
        if (cSetting) {
            if (ctargetLocalX1 < wCenter) {
                ptx1 = 2;
            } else {
                ptx1 = -3;
            }
            if (ctargetLocalY1 < hCenter) {
                pty1 = 2;
            } else {
                pty1 = -3;
            }
            if (ctargetLocalX2 < wCenter) {
                ptx2 = 2;
            } else {
                ptx2 = -3;
            }
            if (ctargetLocalY2 < hCenter) {
                pty2 = 2;
            } else {
                pty2 = -3;
            }
            if (ctargetLocalX3 < wCenter) {
                ptx3 = 3;
            } else {
                ptx3 = -2;
            }
            if (ctargetLocalY3 < hCenter) {
                pty3 = 3;
            } else {
                pty3 = -2;
            }
            if (ctargetLocalX4 < wCenter) {
                ptx4 = 2;
            } else {
                ptx4 = -3;
            }
            if (ctargetLocalY4 < hCenter) {
                pty4 = 2;
            } else {
                pty4 = -3;
            }
            if (ctargetLocalX5 < wCenter) {
                ptx5 = 3;
            } else {
                ptx5 = -3;
            }
            if (ctargetLocalY5 < hCenter) {
                pty5 = 3;
            } else {
                pty5 = -3;
            }
            if (ctargetLocalX6 < wCenter) {
                ptx6 = 3;
            } else {
                ptx6 = -3;
            }
            if (ctargetLocalY6 < hCenter) {
                pty6 = 3;
            } else {
                pty6 = -3;
            }
            if (ctargetLocalX7 < wCenter) {
                ptx7 = 3;
            } else {
                ptx7 = -3;
            }
            if (ctargetLocalY7 < hCenter) {
                pty7 = 3;
            } else {
                pty7 = -3;
            }
            if (ctargetLocalX8 < wCenter) {
                ptx8 = 3;
            } else {
                ptx8 = -3;
            }
            if (ctargetLocalY8 < hCenter) {
                pty8 = 3;
            } else {
                pty8 = -3;
            }
            if (ctargetLocalX9 < wCenter) {
                ptx9 = 3;
            } else {
                ptx9 = -3;
            }
            if (ctargetLocalY9 < hCenter) {
                pty9 = 3;
            } else {
                pty9 = -3;
            }
            if (ctargetLocalX10 < wCenter) {
                ptx10 = 3;
            } else {
                ptx10 = -3;
            }
            if (ctargetLocalY10 < hCenter) {
                pty10 = 3;
            } else {
                pty10 = -3;
            }
            if (ctargetLocalX11 < wCenter) {
                ptx11 = 3;
            } else {
                ptx11 = -3;
            }
            if (ctargetLocalY11 < hCenter) {
                pty11 = 3;
            } else {
                pty11 = -3;
            }
            if (ctargetLocalX12 < wCenter) {
                ptx12 = 3;
            } else {
                ptx12 = -3;
            }
            if (ctargetLocalY12 < hCenter) {
                pty12 = 3;
            } else {
                pty12 = -3;
            }
            if (ctargetLocalX13 < wCenter) {
                ptx13 = 3;
            } else {
                ptx13 = -3;
            }
            if (ctargetLocalY13 < hCenter) {
                pty13 = 3;
            } else {
                pty13 = -3;
            }
            if (ctargetLocalX14 < wCenter) {
                ptx14 = 3;
            } else {
                ptx14 = -3;
            }
            if (ctargetLocalY14 < hCenter) {
                pty14 = 3;
            } else {
                pty14 = -3;
            }
            if (ctargetLocalX15 < wCenter) {
                ptx15 = 3;
            } else {
                ptx15 = -3;
            }
            if (ctargetLocalY15 < hCenter) {
                pty15 = 3;
            } else {
                pty15 = -3;
            }
        }
    }


    //端末のキー操作
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down opens CoverActivity and closes this screen. Returning true consumes the
        // event, so the default back handling does not run. The matching key-up still goes to the
        // superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(getApplication(), CoverActivity.class);
            startActivity(intent);

            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            // Only the key-down of Back is consumed; every other key event passes through below.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances registerReceiver in onCreate.
        if(m_HomeButtonReceive != null) {
            unregisterReceiver(m_HomeButtonReceive);
        }
        // Frees the pool and its loaded samples. Delayed tasks that are still pending call play on
        // the released pool.
        soundPool.release();
    }

    //アクティティ移動のアニメーション無効
    @Override
    public void onPause() {
        // Passing 0 for both resources asks for no transition animation.
        super.onPause();
        // 画面遷移アニメーションの禁止
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The system sends this broadcast when it closes its dialogs, which includes pressing Home.
     * The receiver stops the BGM service and finishes the screen. As a non-static inner class, it
     * calls getApplication, stopService and finish on the enclosing activity.
     */
    public class HomeButtonReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent){
            Intent serviceintent = new Intent(getApplication(), BgmPlayerS.class);

            // stopService ends BgmPlayerS, which also plays for other screens.
            stopService(serviceintent);

            // Finishing leads to onDestroy, which unregisters this receiver and releases the sound
            // pool.
            finish();
        }
    }



}
