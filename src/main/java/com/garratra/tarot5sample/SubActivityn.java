/*
 * Builds a detail screen for one entry picked by the cIds intent extra. onCreate reads user
 * settings from the TDATA preferences, pushes speech speed, pitch and volumes into static fields
 * of BgmPlayerS, picks one of two layouts by haikei, asks cIdList for the title, images and asset
 * file name, and parses that asset's first CSV line into kaisetu. Even kaisetu indices fill the
 * text views, and odd ones are spoken by speech engines held in BgmPlayerS; each speak button
 * toggles its own engine and swaps its image between start and stop forms. The back control, the
 * back key and a close-system-dialogs receiver each leave the screen; the first two stop the
 * engines tts1 to tts9 and tts30 and pass qmPosition on. haikei and vChange are read once in
 * onCreate and steer the later handlers.
 */
package com.garratra.tarot5sample;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Static fields here, such as fontSwitch, the volume values, the skimage views, context and
 * bgmSwitch1, belong to the class. Their values therefore outlive a single instance and are shared
 * with any other instance or class that touches them. The remaining fields are per instance and
 * are set up in onCreate.
 */
public class SubActivityn extends AppCompatActivity {

    private Button  mvBtn,wvBtn,myvBtn,msBtn,msBtn1,msBtn2,msBtn3,ongakuBtn,ongakuBtn1,ongakuBtn2,ongakuBtn3,hbtn1,hbtn2;
    private ImageView imageHaikei;

    /**
     * Sample ID returned by soundPool.load in onCreate and played by onClickOS. Such IDs are only
     * meaningful for the soundPool that produced them, which onDestroy releases.
     */
    private int mbtn;
    String mText1;
    String mText2;

    /**
     * cardbig and cardpage are loaded next to mbtn in onCreate; picbtn plays cardbig at rate 0.9.
     */
    private int cardbig;
    private int cardpage;

    /**
     * Font step from the sfontSwitch preference, default 1. onCreate handles 0 to 3; any other
     * value leaves the text sizes given by the layout.
     */
    static int fontSwitch;
    int tvChange;
    /**
     * Position received in the qmPosition extra (default 0) and passed on unchanged to
     * SettingActivity, SettingActivityd or MainActivity when leaving.
     */
    private int qmPosition;

    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;

    /**
     * Volumes as fractions for MediaPlayer and SoundPool, each the matching int divided by 100;
     * for example mVol 30 becomes fmVol 0.30f.
     */
    static float fmVol,fmVolk,fmVolv;
    /**
     * Raw volume settings from the smVol, smVolk and smVolv preferences, with defaults 30, 30 and
     * 40, treated as percentages.
     */
    static int mVol,mVolk,mVolv;
    /**
     * A vChange of 0 enables every speech handler and stop helper; any other value turns them into
     * no-ops. cId comes from the cIds extra, and cPhoto and bPhoto are drawable resource IDs
     * copied from cIdList.
     */
    int vChange,cId,cPhoto,bPhoto;
    /**
     * Speed and pitch steps from the qvSpeed and qvPitch preferences, default 10, which the two
     * switches in onCreate turn into BgmPlayerS.fvSpeed and fvPitch.
     */
    int vSpeed,vPitch;

    static String mV01,mV02,mV03,mV04,mV05,mV06,mV07,mV08,mV09;

    /**
     * sOnOff comes from the ssOnOff preference, default true, and gates the button and picture
     * sound effects.
     */
    boolean sOnOff; boolean soundOnOff;

    static ImageView skimage; static ImageView skimagek; static ImageView skimagev;

    static AudioManager audioManager;
    /**
     * Application context taken from MyApplication when the class is first loaded. The utterance
     * callbacks fetch their drawables through it rather than through the activity.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();

    /**
     * Layout variant from the shaikeiSwitch preference, default 0. Only 0 and 1 are handled, and
     * every branch that picks a layout, dialog style or button image tests exactly these two
     * values.
     */
    int haikei = 0;
    static int bgmSwitch1;

    TextView TitleText,scheck;
    String cTitle,name1,name2,dfile,line2,spStr,str1,str2,tWord,toastMessage;
    /**
     * Fields of the first line of the asset CSV, filled by CSVParser.parse. onCreate shows indices
     * 0, 2, 4, 6 and 8, and the speech handlers read odd indices, engine n reading index 2n-1.
     */
    String[] kaisetu; String symbol;
    CharSequence csmemo1,csmemo2;
    ImageView bimageView; View picView; View seekView; View seekView1; View seekView2;
    Dialog dialog;Dialog settingdialog;

    /**
     * PicDialog is rebuilt by each picbtn call and cancelled by cpicbtn, so cpicbtn needs picbtn
     * to have run first.
     */
    File f; Dialog PicDialog;
    AlertDialog.Builder alertDialog1; AlertDialog.Builder alertDialog2;

    /**
     * Built in onCreate with at most three simultaneous streams and released in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Text size of the scheck view in sp, computed in onCreate; a value of exactly 30 selects the
     * larger text size table.
     */
    int nscheck;
    int mMode;

    /**
     * kbtn1 to kbtn5 are looked up in onCreate. Each button's background mirrors its engine: the
     * stop image while it speaks, the start image otherwise.
     */
    Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7,kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,kbtn13;
    // 外部からのホームボタン操作による終了用
    private HomeButtonReceive m_HomeButtonReceive;

    ScrollView linearLayout;
    CompoundButton toggle;
    /**
     * Order matters here. The layout must be set before any findViewById, cIdList.cId must run
     * before its fields are copied, and parse must fill kaisetu before the text views and speech
     * buttons use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to 99 for cIds and 0 for qmPosition.
        Intent intent= getIntent();
        cId=intent.getIntExtra("cIds", 99);
        qmPosition=intent.getIntExtra("qmPosition", 0);

        // All settings come from the private TDATA file; each getter supplies the default used
        // when that key has never been written.
        SharedPreferences getPreferences = getSharedPreferences("TDATA", Context.MODE_PRIVATE); //sharedPreference
        bgmSwitch1 = getPreferences.getInt("sbgmSwitch1", 0);  //BGM
        sOnOff = getPreferences.getBoolean("ssOnOff", true);  //効果音
        fontSwitch = getPreferences.getInt("sfontSwitch", 1);  //フォントサイズ

        haikei = getPreferences.getInt("shaikeiSwitch", 0);  //背景
        vChange = getPreferences.getInt("svChange", 0);  //読み上げ
        mVol = getPreferences.getInt("smVol", 30);  //音楽音量
        mVolv = getPreferences.getInt("smVolv", 40);  //読み上げ音量
        mVolk = getPreferences.getInt("smVolk", 30);  //効果音量

        vSpeed = getPreferences.getInt("qvSpeed", 10);  //読み上げ速度
        vPitch = getPreferences.getInt("qvPitch", 10);  //読み上げ音程

        //読み上げ速度音程
        switch (vSpeed) {
            // Each step n from 1 to 20 maps to n tenths, so vSpeed 15 gives 1.5f. Step 0 is raised
            // to 0.1f like step 1, which keeps the rate above zero.
            case 0:
                BgmPlayerS.fvSpeed= 0.1f;
                break;
            case 1:
                BgmPlayerS.fvSpeed= 0.1f;
                break;
            case 2:
                BgmPlayerS.fvSpeed= 0.2f;
                break;
            case 3:
                BgmPlayerS.fvSpeed= 0.3f;
                break;
            case 4:
                BgmPlayerS.fvSpeed= 0.4f;
                break;
            case 5:
                BgmPlayerS.fvSpeed= 0.5f;
                break;
            case 6:
                BgmPlayerS.fvSpeed= 0.6f;
                break;
            case 7:
                BgmPlayerS.fvSpeed= 0.7f;
                break;
            case 8:
                BgmPlayerS.fvSpeed= 0.8f;
                break;
            case 9:
                BgmPlayerS.fvSpeed= 0.9f;
                break;
            case 10:
                BgmPlayerS.fvSpeed= 1.0f;
                break;
            case 11:
                BgmPlayerS.fvSpeed= 1.1f;
                break;
            case 12:
                BgmPlayerS.fvSpeed= 1.2f;
                break;
            case 13:
                BgmPlayerS.fvSpeed= 1.3f;
                break;
            case 14:
                BgmPlayerS.fvSpeed= 1.4f;
                break;
            case 15:
                BgmPlayerS.fvSpeed= 1.5f;
                break;
            case 16:
                BgmPlayerS.fvSpeed= 1.6f;
                break;
            case 17:
                BgmPlayerS.fvSpeed= 1.7f;
                break;
            case 18:
                BgmPlayerS.fvSpeed= 1.8f;
                break;
            case 19:
                BgmPlayerS.fvSpeed= 1.9f;
                break;
            case 20:
                BgmPlayerS.fvSpeed= 2.0f;
                break;
            // Steps outside 0 to 20 fall back to the normal rate 1.0f.
            default:
                BgmPlayerS.fvSpeed= 1.0f;
                break;
        }
        // Pitch uses the same table as speed: n tenths for steps 1 to 20, 0.1f for step 0 and 1.0f
        // for anything else, so vPitch 8 gives 0.8f.
        switch (vPitch) {
            case 0:
                BgmPlayerS.fvPitch= 0.1f;
                break;
            case 1:
                BgmPlayerS.fvPitch= 0.1f;
                break;
            case 2:
                BgmPlayerS.fvPitch= 0.2f;
                break;
            case 3:
                BgmPlayerS.fvPitch= 0.3f;
                break;
            case 4:
                BgmPlayerS.fvPitch= 0.4f;
                break;
            case 5:
                BgmPlayerS.fvPitch= 0.5f;
                break;
            case 6:
                BgmPlayerS.fvPitch= 0.6f;
                break;
            case 7:
                BgmPlayerS.fvPitch= 0.7f;
                break;
            case 8:
                BgmPlayerS.fvPitch= 0.8f;
                break;
            case 9:
                BgmPlayerS.fvPitch= 0.9f;
                break;
            case 10:
                BgmPlayerS.fvPitch= 1.0f;
                break;
            case 11:
                BgmPlayerS.fvPitch= 1.1f;
                break;
            case 12:
                BgmPlayerS.fvPitch= 1.2f;
                break;
            case 13:
                BgmPlayerS.fvPitch= 1.3f;
                break;
            case 14:
                BgmPlayerS.fvPitch= 1.4f;
                break;
            case 15:
                BgmPlayerS.fvPitch= 1.5f;
                break;
            case 16:
                BgmPlayerS.fvPitch= 1.6f;
                break;
            case 17:
                BgmPlayerS.fvPitch= 1.7f;
                break;
            case 18:
                BgmPlayerS.fvPitch= 1.8f;
                break;
            case 19:
                BgmPlayerS.fvPitch= 1.9f;
                break;
            case 20:
                BgmPlayerS.fvPitch= 2.0f;
                break;
            default:
                BgmPlayerS.fvPitch= 1.0f;
                break;
        }
        tvChange = vChange;
        // mVolk 30 becomes 0.3f, later used as both the left and right volume in the
        // soundPool.play calls.
        fmVolk = mVolk/100f; //効果音音量
        fmVolv = mVolv/100f; //読み上げ音量
        // The speech volume goes to BgmPlayerS through its static wVoice field rather than to a
        // player held here.
        BgmPlayerS.wVoice=fmVolv;
        fmVol = mVol/100f;   //音楽音量
        // The music player lives in BgmPlayerS and must already exist at this point. Both channels
        // get the same fraction, so mVol 30 plays at 0.3 on left and right.
        BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);

        // Picks the content view; every findViewById below depends on this call having set one.
        if (haikei == 0) {
            setContentView(R.layout.activity_subn);
        } else if (haikei == 1) {
            setContentView(R.layout.activity_subdn);
        }

        scheck = findViewById(R.id.scheck);
        // getTextSize returns pixels and scaledDensity is pixels per sp including the user's font
        // scale, so the quotient is the size in sp, truncated by the int cast. For example, 60 px
        // at a scaledDensity of 2.0 gives 30.
        nscheck = (int) (scheck.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity);

        // ホームボタンの操作を検知するためのBroadcastReceiver
        m_HomeButtonReceive = new HomeButtonReceive();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs are dismissed, as happens
        // when the home key is pressed. The receiver is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(m_HomeButtonReceive, filter);

        //soundpool
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // Speech content type with game usage; at most three effect streams can sound at once.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(3)
                .build();

        // load works in the background and returns an ID at once, so a play call made before
        // loading finishes may produce no sound.
        mbtn=soundPool.load(this,R.raw.mbtn,1);
        cardbig=soundPool.load(this,R.raw.cardbig,1);
        cardpage=soundPool.load(this,R.raw.cardpage,1);

        TextView test = findViewById(R.id.test);
        // cId fills static fields of cIdList, which are copied right after, so this call must come
        // first.
        cIdList.cId(cId);
        cTitle=cIdList.cTitle;
        cPhoto=cIdList.cPhoto;
        bPhoto=cIdList.bPhoto;
        name1=cIdList.name1;
        dfile=cIdList.dfile;
        //カードの種類によってCSVファイルを切り替え
        CSVParser csvParser = new CSVParser(this , dfile);
        // If the asset cannot be opened, parse only prints the stack trace and kaisetu keeps its
        // previous value. The indexing below therefore depends on the asset being readable.
        csvParser.parse();

        //カード名
        TextView ctitle=findViewById(R.id.ctitle);
        ctitle.setText(cTitle);
        //カード写真
        ImageView cphoto=findViewById(R.id.cphoto);
        cphoto.setImageResource(cPhoto);

        //カードの意味
        TextView cname1=findViewById(R.id.kaisetu1);
        // Indices 0 and 2 are set as plain text. Indices 4, 6 and 8 below go through
        // Html.fromHtml, so tags and entities in those fields are rendered instead of shown
        // literally.
        cname1.setText(kaisetu[0]);
        //カードの解釈のタイトル
        TextView cnametitle2=findViewById(R.id.kaisetu2);
        cnametitle2.setText(kaisetu[2]);
        //愛情_記号 //キーフレーズ
        TextView cname2=findViewById(R.id.kaisetu3);

        symbol=kaisetu[4];
        cname2.setText(Html.fromHtml(symbol));

        //逆位置
        TextView instverted=findViewById(R.id.kaisetu4);
        String instvertedd;
        instvertedd=kaisetu[6];
        instverted.setText(Html.fromHtml(instvertedd));

        //金銭運
        TextView caree=findViewById(R.id.kaisetu5);
        caree.setText(Html.fromHtml(kaisetu[8]));

        //ループボタン
        kbtn1 = findViewById( R.id.kbtn1 );
        kbtn2 = findViewById( R.id.kbtn2 );
        kbtn3 = findViewById( R.id.kbtn3 );
        kbtn4 = findViewById( R.id.kbtn4 );
        kbtn5 = findViewById( R.id.kbtn5 );

        // seekView1 is inflated from one of two dialog layouts matching haikei, with dialog_root
        // from the current layout passed as the parent.
        LayoutInflater inflater = LayoutInflater.from(SubActivityn.this);
        if(haikei==0){
            seekView1 = inflater.inflate(R.layout.seekdialog,
                    findViewById(R.id.dialog_root));
        }else if(haikei==1){
            seekView1 = inflater.inflate(R.layout.seekdialogd,
                    findViewById(R.id.dialog_root));
        }


        // Sizes are in sp. A 30 sp probe view picks the table 21, 24, 27, 30 for fontSwitch 0 to
        // 3, so fontSwitch 1 on such a device gives 24 sp. Otherwise the table is 12, 13, 15, 16.
        // All five text views get the same size except in the case noted below.
        if(nscheck==30){
            switch(fontSwitch){
                case 0:
                    cname1.setTextSize(21.0f);
                    cnametitle2.setTextSize(21.0f);
                    cname2.setTextSize(21.0f);
                    instverted.setTextSize(21.0f);
                    caree.setTextSize(21.0f);
                    break;
                case 1:
                    cname1.setTextSize(24.0f);
                    cnametitle2.setTextSize(24.0f);
                    cname2.setTextSize(24.0f);
                    instverted.setTextSize(24.0f);
                    caree.setTextSize(24.0f);
                    break;
                case 2:
                    cname1.setTextSize(27.0f);
                    cnametitle2.setTextSize(27.0f);
                    cname2.setTextSize(27.0f);
                    instverted.setTextSize(27.0f);
                    caree.setTextSize(27.0f);
                    break;
                case 3:
                    cname1.setTextSize(30.0f);
                    cnametitle2.setTextSize(30.0f);
                    cname2.setTextSize(30.0f);
                    instverted.setTextSize(30.0f);
                    caree.setTextSize(30.0f);
                    break;
            }
        }else{
            switch(fontSwitch){
                case 0:
                    cname1.setTextSize(12.0f);
                    cnametitle2.setTextSize(12.0f);
                    cname2.setTextSize(12.0f);
                    instverted.setTextSize(12.0f);
                    caree.setTextSize(12.0f);
                    break;
                case 1:
                    cname1.setTextSize(13.0f);
                    cnametitle2.setTextSize(13.0f);
                    cname2.setTextSize(13.0f);
                    instverted.setTextSize(13.0f);
                    caree.setTextSize(13.0f);
                    break;
                case 2:
                    cname1.setTextSize(15.0f);
                    cnametitle2.setTextSize(15.0f);
                    cname2.setTextSize(15.0f);
                    // In the smaller table, steps 2 and 3 hold instverted and caree at 14.6 sp,
                    // while the other three views use 15 and 16 sp.
                    instverted.setTextSize(14.6f);
                    caree.setTextSize(14.6f);
                    break;
                case 3:
                    cname1.setTextSize(16.0f);
                    cnametitle2.setTextSize(16.0f);
                    cname2.setTextSize(16.0f);
                    instverted.setTextSize(14.6f);
                    caree.setTextSize(14.6f);
                    break;
            }
        }

        // With vChange 0, a click stops tts1 if it is speaking and otherwise speaks kaisetu[1];
        // with any other vChange the click does nothing. tkbtn1 repeats this same logic.
        kbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange==0) {
                    // isSpeaking decides the toggle direction, so the button image follows the
                    // engine state at click time rather than a stored flag.
                    if (BgmPlayerS.tts1.isSpeaking()) {
                        BgmPlayerS.tts1.stop();
                        if(haikei==0){
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei==1){kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
                     }else {
                        // The image switches to the stop form right after the speech call, before
                        // any progress callback arrives. Each start registers a new listener on
                        // tts1, replacing the previous one.
                        BgmPlayerS.speechText1(kaisetu[1]);
                        if(haikei==0){
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei==1){kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                         //UtteranceProgressListener
                         BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                             // onDone arrives on a speech engine thread, so the reset to the start
                             // image is posted with runOnUiThread. onError and onStart only log,
                             // so after an error the button keeps its stop image.
                             @Override
                             public void onDone(String utteranceId) {
                                 Log.d("TAG", "progress on Done " + utteranceId);
                                 if(haikei==0){
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                         }
                                     });
                                 }else if(haikei==1){runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                     }
                                 });}
                             }
                             @Override
                             public void onError(String utteranceId) {
                                 Log.d("TAG", "progress on Error " + utteranceId);
                             }
                             @Override
                             public void onStart(String utteranceId) {
                                 Log.d("TAG", "progress on Start " + utteranceId);
                             }
                         });
                    }
                    // These calls run after either branch. They stop whichever of tts2 to tts5 is
                    // speaking and reset its image, so after a kbtn1 click tts1 is the only one of
                    // tts1 to tts5 that can still be speaking.
                    k2Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });


        // Same toggle as kbtn1, using tts2 and kaisetu[3]. In general button n uses engine ttsn
        // and index 2n-1, so kbtn4 speaks kaisetu[7]. Its stop calls cover the other four engines
        // among tts1 to tts5.
        kbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange==0) {
                    if (BgmPlayerS.tts2.isSpeaking()) {
                        BgmPlayerS.tts2.stop();
                        if(haikei==0){
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei==1){kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
                    }else {
                         BgmPlayerS.speechText2(kaisetu[3]);
                        if(haikei==0){
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei==1){kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                         //UtteranceProgressListener
                         BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                             @Override
                             public void onDone(String utteranceId) {
                                 Log.d("TAG", "progress on Done " + utteranceId);
                                 if(haikei==0){
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                         }
                                     });
                                 }else if(haikei==1){runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                     }
                                 });}                             }

                             @Override
                             public void onError(String utteranceId) {
                                 Log.d("TAG", "progress on Error " + utteranceId);
                             }
                             @Override
                             public void onStart(String utteranceId) {
                                 Log.d("TAG", "progress on Start " + utteranceId);
                             }
                         });
                    }
                    k1Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // kbtn3 uses tts3 and kaisetu[5], then stops engines 1, 2, 4 and 5.
        kbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange==0) {
                    if (BgmPlayerS.tts3.isSpeaking()) {
                        BgmPlayerS.tts3.stop();
                        if(haikei==0){
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei==1){kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
                    }else {
                        BgmPlayerS.speechText3(kaisetu[5]);
                        if(haikei==0){
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei==1){kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                         //UtteranceProgressListener
                         BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                             @Override
                             public void onDone(String utteranceId) {
                                 Log.d("TAG", "progress on Done " + utteranceId);
                                 if(haikei==0){
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                         }
                                     });
                                 }else if(haikei==1){runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                     }
                                 });}                            }

                             @Override
                             public void onError(String utteranceId) {
                                 Log.d("TAG", "progress on Error " + utteranceId);
                             }
                             @Override
                             public void onStart(String utteranceId) {
                                 Log.d("TAG", "progress on Start " + utteranceId);
                             }
                         });
                    }
                    k1Sound();
                    k2Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // kbtn4 uses tts4 and kaisetu[7], then stops engines 1, 2, 3 and 5.
        kbtn4.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(vChange==0) {
                   if (BgmPlayerS.tts4.isSpeaking()) {
                       BgmPlayerS.tts4.stop();
                       if(haikei==0){
                           kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                       }else if(haikei==1){kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
                   }else {
                     BgmPlayerS.speechText4(kaisetu[7]);
                       if(haikei==0){
                           kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                       }else if(haikei==1){kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                     //UtteranceProgressListener
                     BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                         @Override
                         public void onDone(String utteranceId) {
                             Log.d("TAG", "progress on Done " + utteranceId);
                             if(haikei==0){
                                 runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                     }
                                 });
                             }else if(haikei==1){runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                 }
                             });}                        }

                         @Override
                         public void onError(String utteranceId) {
                             Log.d("TAG", "progress on Error " + utteranceId);
                         }
                         @Override
                         public void onStart(String utteranceId) {
                             Log.d("TAG", "progress on Start " + utteranceId);
                         }
                     });
                   }
                   k1Sound();
                   k2Sound();
                   k3Sound();
                   k5Sound();
               }
           }
       });
        // kbtn5 uses tts5 and kaisetu[9], then stops engines 1 to 4.
        kbtn5.setOnClickListener(new View.OnClickListener() {
           @Override
          public void onClick(View v) {
               if(vChange==0) {
                   if (BgmPlayerS.tts5.isSpeaking()) {
                       BgmPlayerS.tts5.stop();
                       if(haikei==0){
                           kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                       }else if(haikei==1){kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
                   }else {
                      BgmPlayerS.speechText5(kaisetu[9]);
                       if(haikei==0){
                           kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                       }else if(haikei==1){kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                      //UtteranceProgressListener
                      BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                         @Override
                         public void onDone(String utteranceId) {
                             Log.d("TAG", "progress on Done " + utteranceId);
                             if(haikei==0){
                                 runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                     }
                                 });
                             }else if(haikei==1){runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                 }
                             });}                          }

                         @Override
                         public void onError(String utteranceId) {
                             Log.d("TAG", "progress on Error " + utteranceId);
                         }
                         @Override
                         public void onStart(String utteranceId) {
                             Log.d("TAG", "progress on Start " + utteranceId);
                         }
                     });
                   }
                   k1Sound();
                   k2Sound();
                   k3Sound();
                   k4Sound();
               }
           }
        });
    }

    //戻るボタン
    public void onClickOS(View view) {
        // Stops each listed engine that is speaking (tts1 to tts9 and tts30) before leaving, so
        // that speech does not carry over into the next screen.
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
        // Plays mbtn at fmVolk on both channels, priority 0, no loop, at 0.6 times the normal
        // rate, but only when sOnOff is true.
        if(sOnOff==true){
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        // Opens SettingActivity or SettingActivityd to match haikei, passing starotNum 17 with the
        // current cId and qmPosition. For a haikei other than 0 or 1, no activity starts, yet this
        // one still finishes.
        if(haikei==0){
            Intent intent1 = new Intent(getApplication(), SettingActivity.class);
            intent1.putExtra("starotNum",17);
            intent1.putExtra("cIds",cId);
            intent1.putExtra("qmPosition",qmPosition);
            startActivity(intent1);
        }else if(haikei==1){
            Intent intent1 = new Intent(getApplication(), SettingActivityd.class);
            intent1.putExtra("starotNum",17);
            intent1.putExtra("cIds",cId);
            intent1.putExtra("qmPosition",qmPosition);
            startActivity(intent1);
        }
        // finish comes after startActivity, and the fade pair given next replaces the default
        // transition for this switch.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Each call plays cardbig when sounds are on and inflates a fresh picdialog view showing
     * bPhoto. It starts the bigcard_open animation on the image and shows a new dialog whose style
     * follows haikei. The new dialog replaces the reference held in PicDialog.
     */
    public void picbtn(View v) {
        if(sOnOff==true){
            soundPool.play(cardbig, fmVolk, fmVolk, 0, 0, 0.9f);
        }
        Animation pop = AnimationUtils.loadAnimation(this, R.anim.bigcard_open);
        LayoutInflater inflater = LayoutInflater.from(this);
        picView = inflater.inflate(R.layout.picdialog, findViewById(R.id.dialog_root));
        bimageView = picView.findViewById(R.id.bphoto);
        bimageView.setImageResource(bPhoto);
        bimageView.startAnimation(pop);
        if(haikei==0){
            PicDialog = new AlertDialog.Builder(this,  R.style.PicDialogStyle)
                    .setView(picView).create();
        }else if(haikei==1){
            PicDialog = new AlertDialog.Builder(this,  R.style.PicDialogStyled)
                    .setView(picView).create();
        }
        PicDialog.show();
    }
    /**
     * Cancels the dialog picbtn created last; picbtn must have run at least once, since PicDialog
     * starts out null.
     */
    public void cpicbtn(View v) {
        PicDialog.cancel();
    }

    /**
     * Takes a View so it fits the signature of an android:onClick handler. Its body matches the
     * kbtn1 listener set in onCreate: it toggles tts1 on kaisetu[1] and then stops tts2 to tts5.
     */
    public void tkbtn1(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                if(haikei==0){
                    kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText1(kaisetu[1]);
                if(haikei==0){
                    kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                 @Override
                 public void onDone(String utteranceId) {
                     Log.d("TAG", "progress on Done " + utteranceId);
                     if(haikei==0){
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 kbtn1.setBackground(context.getDrawable(R.drawable.start));
                             }
                         });
                     }else if(haikei==1){runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                         }
                     });}
                 }
                 @Override
                 public void onError(String utteranceId) {
                     Log.d("TAG", "progress on Error " + utteranceId);
                 }
                 @Override
                 public void onStart(String utteranceId) {
                     Log.d("TAG", "progress on Start " + utteranceId);
                 }
             });
            }
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    /**
     * Mirrors the kbtn2 listener: tts2 with kaisetu[3], then stops engines 1, 3, 4 and 5.
     */
    public void tkbtn2(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
                if(haikei==0){
                    kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText2(kaisetu[3]);
                if(haikei==0){
                    kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                 @Override
                 public void onDone(String utteranceId) {
                     Log.d("TAG", "progress on Done " + utteranceId);
                     if(haikei==0){
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 kbtn2.setBackground(context.getDrawable(R.drawable.start));
                             }
                         });
                     }else if(haikei==1){runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                         }
                     });}                             }

                 @Override
                 public void onError(String utteranceId) {
                     Log.d("TAG", "progress on Error " + utteranceId);
                 }
                 @Override
                 public void onStart(String utteranceId) {
                     Log.d("TAG", "progress on Start " + utteranceId);
                 }
             });
            }
            k1Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    /**
     * Mirrors the kbtn3 listener: tts3 with kaisetu[5].
     */
    public void tkbtn3(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
                if(haikei==0){
                    kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText3(kaisetu[5]);
                if(haikei==0){
                    kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                 @Override
                 public void onDone(String utteranceId) {
                     Log.d("TAG", "progress on Done " + utteranceId);
                     if(haikei==0){
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 kbtn3.setBackground(context.getDrawable(R.drawable.start));
                             }
                         });
                     }else if(haikei==1){runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                         }
                     });}                            }

                 @Override
                 public void onError(String utteranceId) {
                     Log.d("TAG", "progress on Error " + utteranceId);
                 }

                 @Override
                 public void onStart(String utteranceId) {
                     Log.d("TAG", "progress on Start " + utteranceId);
                 }
             });
            }
            k1Sound();
            k2Sound();
            k4Sound();
            k5Sound();
        }
    }
    /**
     * Mirrors the kbtn4 listener: tts4 with kaisetu[7].
     */
    public void tkbtn4(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
                if(haikei==0){
                    kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText4(kaisetu[7]);
                if(haikei==0){
                    kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                 @Override
                 public void onDone(String utteranceId) {
                     Log.d("TAG", "progress on Done " + utteranceId);
                     if(haikei==0){
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 kbtn4.setBackground(context.getDrawable(R.drawable.start));
                             }
                         });
                     }else if(haikei==1){runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                         }
                     });}                        }

                 @Override
                 public void onError(String utteranceId) {
                     Log.d("TAG", "progress on Error " + utteranceId);
                 }

                 @Override
                 public void onStart(String utteranceId) {
                     Log.d("TAG", "progress on Start " + utteranceId);
                 }
             });
            }
            k1Sound();
            k2Sound();
            k3Sound();
            k5Sound();
        }
    }
    /**
     * Mirrors the kbtn5 listener: tts5 with kaisetu[9].
     */
    public void tkbtn5(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
                if(haikei==0){
                    kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText5(kaisetu[9]);
                if(haikei==0){
                    kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                 @Override
                 public void onDone(String utteranceId) {
                     Log.d("TAG", "progress on Done " + utteranceId);
                     if(haikei==0){
                         runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 kbtn5.setBackground(context.getDrawable(R.drawable.start));
                             }
                         });
                     }else if(haikei==1){runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                         }
                     });}                          }

                 @Override
                 public void onError(String utteranceId) {
                     Log.d("TAG", "progress on Error " + utteranceId);
                 }

                 @Override
                 public void onStart(String utteranceId) {
                     Log.d("TAG", "progress on Start " + utteranceId);
                 }
             });
            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
        }
    }
    /**
     * From here on each handler uses engine n with index 2n-1, here tts6 and kaisetu[11].
     * Afterwards it calls all five stop helpers, which cover only tts1 to tts5, so a click here
     * does not stop tts7 to tts13.
     */
    public void tkbtn6(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts6.isSpeaking()) {
                BgmPlayerS.tts6.stop();
                if(haikei==0){
                    kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText6(kaisetu[11]);
                if(haikei==0){
                    kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts6.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn6.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn6.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                       }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts7 and kaisetu[13], with kbtn7's image following the same start and stop rule.
     */
    public void tkbtn7(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts7.isSpeaking()) {
                BgmPlayerS.tts7.stop();
                if(haikei==0){
                    kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText7(kaisetu[13]);
                if(haikei==0){
                    kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts7.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn7.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn7.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts8 and kaisetu[15].
     */
    public void tkbtn8(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts8.isSpeaking()) {
                BgmPlayerS.tts8.stop();
                if(haikei==0){
                    kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText8(kaisetu[15]);
                if(haikei==0){
                    kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn8.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn8.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts9 and kaisetu[17].
     */
    public void tkbtn9(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts9.isSpeaking()) {
                BgmPlayerS.tts9.stop();
                if(haikei==0){
                    kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText9(kaisetu[17]);
                if(haikei==0){
                    kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts9.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn9.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn9.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                         }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts10 and kaisetu[19].
     */
    public void tkbtn10(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts10.isSpeaking()) {
                BgmPlayerS.tts10.stop();
                if(haikei==0){
                    kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText10(kaisetu[19]);
                if(haikei==0){
                    kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts10.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn10.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn10.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts11 and kaisetu[21].
     */
    public void tkbtn11(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts11.isSpeaking()) {
                BgmPlayerS.tts11.stop();
                if(haikei==0){
                    kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText11(kaisetu[21]);
                if(haikei==0){
                    kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts11.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn11.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn11.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts12 and kaisetu[23].
     */
    public void tkbtn12(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts12.isSpeaking()) {
                BgmPlayerS.tts12.stop();
                if(haikei==0){
                    kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText12(kaisetu[23]);
                if(haikei==0){
                    kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts12.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn12.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn12.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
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
    /**
     * Uses tts13 and kaisetu[25], the highest index read anywhere, so the asset's first line needs
     * at least 26 fields for this handler.
     */
    public void tkbtn13(View v) {
        if(vChange==0) {
            if (BgmPlayerS.tts13.isSpeaking()) {
                BgmPlayerS.tts13.stop();
                if(haikei==0){
                    kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }else {
                BgmPlayerS.speechText13(kaisetu[25]);
                if(haikei==0){
                    kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                }else if(haikei==1){kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));}
                //UtteranceProgressListener
                BgmPlayerS.tts13.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG", "progress on Done " + utteranceId);
                        if(haikei==0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    kbtn13.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                        }else if(haikei==1){runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                kbtn13.setBackground(context.getDrawable(R.drawable.startd));
                            }
                        });}                        }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("TAG", "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG", "progress on Start " + utteranceId);
                    }
                });                }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    //停止ボタン共通
    //1
    public void k1Sound() {
        // Stop helper: when vChange is 0 and tts1 is speaking, it stops tts1 and restores kbtn1's
        // start image; otherwise nothing changes.
        if(vChange==0) {
            if (BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                if(haikei==0){
                    kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }
        }
    }
    //2
    public void k2Sound() {
        // Same as k1Sound, for tts2 and kbtn2.
        if(vChange==0) {
            if (BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
                if(haikei==0){
                    kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }
        }
    }
    //3
    public void k3Sound() {
        // Same as k1Sound, for tts3 and kbtn3.
        if(vChange==0) {
            if (BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
                if(haikei==0){
                    kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }
        }
    }
    //4
    public void k4Sound() {
        // Same as k1Sound, for tts4 and kbtn4.
        if(vChange==0) {
            if (BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
                if(haikei==0){
                    kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }
        }
    }
    //5
    public void k5Sound() {
        // Same as k1Sound, for tts5 and kbtn5.
        if(vChange==0) {
            if (BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
                if(haikei==0){
                    kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                }else if(haikei==1){kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));}
            }
        }
    }

    /**
     * Overrides key dispatch for the whole window, so this method sees the back key before any
     * focused view does.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key press: stops the speech engines and returns to MainActivity with qmPosition,
        // then still passes the event on to the default handling. The release starts nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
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
            // MainActivity receives the qmPosition taken from the incoming intent, unchanged.
            // onClickOS, by contrast, goes to one of the setting screens.
            Intent intent1 = new Intent(getApplication(), MainActivity.class);
            intent1.putExtra("qmPosition",qmPosition);
            // FLAG_ACTIVITY_NO_ANIMATION asks the system to skip the start animation for
            // MainActivity, and a fade pair is also passed to overridePendingTransition after
            // finish.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent1);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.dispatchKeyEvent(event);
    }
    // ホームボタンを検知するためのBroadcastReceiver
    public class HomeButtonReceive extends BroadcastReceiver {
        /**
         * Reacts to every ACTION_CLOSE_SYSTEM_DIALOGS broadcast without checking its extras,
         * stopping the BgmPlayerS service and closing this screen. As an inner class it calls the
         * enclosing activity's getApplication, stopService and finish.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
                // BGMサービスを止めて画面を閉じる
                Intent i = new Intent(getApplication(), BgmPlayerS.class);
                stopService(i);
                    finish();
            }
        }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // ホームボタンの操作を検知するレシーバーを解除
        if (m_HomeButtonReceive != null) {
            // Pairs with the registration in onCreate; without it the receiver would stay
            // registered after the activity is gone.
            unregisterReceiver(m_HomeButtonReceive);
        }
        // Frees the loaded samples; the IDs held in mbtn, cardbig and cardpage cannot be played
        // after this.
        soundPool.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 and 0 turns off the transition animation applied while this activity pauses.
        overridePendingTransition(0, 0);
    }
    /**
     * Only defers to the superclass. Nothing is reloaded here, so settings are read again only
     * when onCreate runs.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    //CSV
    public class CSVParser {
        /**
         * Inner, non-static class, so parse writes line2 and kaisetu of the enclosing activity
         * directly instead of returning a result. file is a path inside the app's assets.
         */
        private String file;
        private Context context;

        public CSVParser(Context context, String file) {
            // ファイル名と呼び出し元のcontextを取得
            this.file = file;
            this.context = context;
        }

        /**
         * Only the first line is read, and the rest of the file is ignored. The asset must contain
         * at least one line, because the result of readLine is split without a null check.
         */
        public void parse() {
            /***** Assetsフォルダ下のCSVファイルを読み込み *****/
            // Assetsフォルダ内のCSVファイルをオープンする
            AssetManager as = context.getResources().getAssets();
            InputStream is;
            try {
                is = as.open(file);
                // InputStreamReader without a charset uses the platform default, which is UTF-8 on
                // Android, so the asset must be encoded that way.
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);    // 読み込み

                // 先頭行のみをカンマで分割して解説として使う
                line2 = br.readLine();
                // split with limit 0 drops trailing empty fields, so "a,b,," yields two elements.
                // Commas are not quoted or escaped, so field text cannot contain them without
                // shifting every later index.
                kaisetu = line2.split(",",0);

                // Closing the BufferedReader also closes the reader and the asset stream beneath
                // it.
                br.close();

            } catch (IOException e) {
                // The failure is only printed; kaisetu is left as it was before the call.
                e.printStackTrace();
            }
        }
    }

}
