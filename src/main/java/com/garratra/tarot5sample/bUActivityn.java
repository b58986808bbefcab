/*
 * Turns a birth date into two card numbers and shows them as cards that flip over, each leading to
 * a detail dialog whose sections can be read aloud. onCreate loads preferences, sound effects and
 * views and builds the dialogs. The birth dialog's close button computes iCard01 and iCard02 and
 * enables the card images; a card tap flips it and loads its one-row list; a row tap parses that
 * card's CSV line into kaisetu and shows dialog2. The read-aloud handlers drive the TextToSpeech
 * objects held as static fields of BgmPlayerS and swap each button between start and stop icons.
 * Back and the settings button stop every speaker before leaving, and a close-system-dialogs
 * broadcast stops the BgmPlayerS service and finishes.
 */
package com.garratra.tarot5sample;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

import static com.garratra.tarot5sample.BgmPlayerS.speechText1;
import static com.garratra.tarot5sample.BgmPlayerS.speechText2;
import static com.garratra.tarot5sample.BgmPlayerS.speechText3;
import static com.garratra.tarot5sample.BgmPlayerS.speechText4;
import static com.garratra.tarot5sample.BgmPlayerS.speechText5;
import static com.garratra.tarot5sample.BgmPlayerS.speechText6;
import static com.garratra.tarot5sample.BgmPlayerS.speechText7;
import static com.garratra.tarot5sample.BgmPlayerS.speechText8;
import static com.garratra.tarot5sample.BgmPlayerS.speechText9;
import static com.garratra.tarot5sample.BgmPlayerS.speechText10;
import static com.garratra.tarot5sample.BgmPlayerS.speechText11;
import static com.garratra.tarot5sample.BgmPlayerS.speechText12;
import static com.garratra.tarot5sample.BgmPlayerS.speechText13;
import static com.garratra.tarot5sample.BgmPlayerS.tts1;
import static com.garratra.tarot5sample.BgmPlayerS.tts2;
import static com.garratra.tarot5sample.BgmPlayerS.tts3;
import static com.garratra.tarot5sample.BgmPlayerS.tts4;
import static com.garratra.tarot5sample.BgmPlayerS.tts5;
import static com.garratra.tarot5sample.BgmPlayerS.tts6;
import static com.garratra.tarot5sample.BgmPlayerS.tts7;
import static com.garratra.tarot5sample.BgmPlayerS.tts8;
import static com.garratra.tarot5sample.BgmPlayerS.tts9;
import static com.garratra.tarot5sample.BgmPlayerS.tts10;
import static com.garratra.tarot5sample.BgmPlayerS.tts11;
import static com.garratra.tarot5sample.BgmPlayerS.tts12;
import static com.garratra.tarot5sample.BgmPlayerS.tts13;
import static com.garratra.tarot5sample.BgmPlayerS.tts30;

/**
 * This screen turns a birth date into two card numbers, the personal card and the soul card. It
 * turns each card face up on tap, and a tap on the card's row in the list opens a dialog whose
 * texts and read-aloud sections come from the first line of a per-card CSV asset. Two themes run
 * side by side everywhere: haikei 0 uses the plain layouts, styles and drawables, and haikei 1
 * uses the ones ending in "d". Only these two values are handled. Any other value leaves the
 * content view, seekView, seekView1, dialog2 and birthdialog unset.
 */
public class bUActivityn extends AppCompatActivity {
    static AudioManager audioManager;
    /**
     * Read from TDATA under sbgmSwitch1 with default 0; static, so the value outlives this
     * instance.
     */
    static int bgmSwitch1;
    /**
     * Static, so it is set once when the class first loads, from the application object rather
     * than from this activity; the speech callbacks fetch drawables through it, onClickHozon
     * passes it to the toast, and CSVParser reads assets through it.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    /**
     * Size in sp of the scheck text view, computed in onCreate and truncated to an int. The value
     * 30 selects the taller layout reserve, the larger detail text sizes and the larger
     * birth-dialog title; any other value selects the smaller ones.
     */
    int nscheck;
    /**
     * Sample IDs returned by soundPool.load in onCreate; each play call passes one back, and they
     * mean nothing once onDestroy has released the pool.
     */
    private int soundOpen;
    private int ctranbtn;
    private int cardpage;
    private int mbtn;
    private int cardbig;
    private SoundPool soundPool;
    /**
     * Volume percentages from TDATA, defaults 30 for music, 30 for effects and 40 for voice. The
     * f-prefixed fields hold the same values divided by 100, so 30 becomes 0.3f: fmVol goes to
     * BgmPlayerS.mediaPlayer, fmVolv to BgmPlayerS.wVoice and fmVolk to every effect played from
     * soundPool.
     */
    static int mVol;
    static int mVolk;
    static int mVolv;
    static float fmVol;
    static float fmVolk;
    static float fmVolv;
    /**
     * Indexes of the personal and soul card, written only by the birth dialog's close button. They
     * pick the face image in the flip, the tCards entries for the list row and the cId for the
     * detail dialog. Being static, a new instance starts with the last values computed in the
     * process rather than zero.
     */
    static int iCard01;
    static int iCard02;
    static String sCard01;
    static String sCard02;
    static String sCard03;
    static String mV01;
    static String mV02;
    static String mV03;
    static String mV04;
    static String mV05;
    static String mV06;
    static String mV07;
    static String mV08;
    static String mV09;
    static ImageView skimage;
    static ImageView skimagek;
    static ImageView skimagev;
    /**
     * Year, month and day read from the three pickers when the birth dialog closes, in that order;
     * their sum feeds the card calculation and each part is saved to DATA.
     */
    private Integer[] figures = new Integer[3];
    /**
     * Birth date restored from the DATA preferences when inputTime is not 0; used only to preset
     * the pickers.
     */
    int yBirth;
    int mBirth;
    int dBirth;
    /**
     * Year, month and day passed in as the extras NUM0, NUM1 and NUM2, each 100 when absent. Only
     * nBirth1 is tested: 100 there means no date was passed, since no month is 100.
     */
    int nBirth0;
    int nBirth1;
    int nBirth2;
    private NumberPicker numPicker0;
    private NumberPicker numPicker1;
    private NumberPicker numPicker2;
    private NumberPicker numberPicker;
    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;
    String spStr;
    Button obtn;
    /**
     * Set true once a card's flip has started and back to false by bbtn. While true, a further tap
     * on that card still rebuilds the list row but starts no new flip, so two flips never overlap
     * on one view.
     */
    boolean oCard01,oCard02,oCard03;
    int oCardN = 0;
    /**
     * Which card was tapped last: 1 for the personal card, 2 for the soul card, 0 before either.
     * The list row handler uses it to choose cId, since the list only ever holds the row of the
     * card tapped last.
     */
    int oCtime;
    /**
     * Screen width in pixels, and screen height less 85 dp converted to pixels, both set in
     * onCreate.
     */
    int Width,Height;
    DisplayMetrics displayMetrics;
    private ImageView imageView1,imageView2,imageHaikei;
    Button bbtn;
    private Button hbtn1,hbtn2,msBtn,mvBtn,msBtn1,msBtn2,msBtn3,myvBtn,wvBtn,ongakuBtn,ongakuBtn1,ongakuBtn2;
    private Button ongakuBtn3;
    private ImageView sgimageView;
    TextView kai01,kai02;
    TextView smemo;
    /**
     * sOnOff gates every sound effect; it comes from TDATA key ssOnOff, default true. cSetting
     * comes from the separate SDATA file under qcsetting, default false.
     */
    boolean sOnOff,sgon,gon,cSetting,soundOnOff;
    /**
     * Whether the face of card 1 or card 2 is showing. The flip's end handler reads it to decide
     * which image to draw and then inverts it; bbtn resets both to false along with the back
     * images.
     */
    boolean cardSR1,cardSR2;
    TextView birthdate,gmemo,test,scheck;
    View birthView;
    int personalCard;
    int soulCard;
    String birthdata;
    /**
     * kaisetu holds the comma-separated fields of the card's CSV line as filled by
     * CSVParser.parse. Even indexes are shown in the detail dialog and odd indexes are spoken,
     * button n reading index 2n − 1, so button 1 reads index 1 and button 5 reads index 9.
     */
    String[] kaisetu,oimi1,oimi2,oscenes,utexts,aCards01;
    String symbol,dfile,line2,str1,str2,tWord;
    Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7,kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,kbtn13,kbtn30,gbtn,delBtn1,delBtn2,editBtn1,editBtn2;
    /**
     * Builders for the two delete confirmations; onClickDelete creates a new one on each call.
     */
    AlertDialog.Builder alertDialog1;
    AlertDialog.Builder alertDialog2;
    /**
     * The list holds one row at a time, the row of the card tapped last; its adapter is rebuilt on
     * every card tap.
     */
    ListView listView;
    BaseAdapter adapter;
    /**
     * vChange comes from TDATA key svChange, default 0. Every read-aloud handler and k1Sound to
     * k5Sound act only when it is 0; tvChange is a copy taken in onCreate.
     */
    int tvChange;
    int vChange;
    /**
     * Stored speed and pitch steps from TDATA, default 10; onCreate turns each into a factor for
     * BgmPlayerS.
     */
    int vSpeed,vPitch;
    /**
     * saveMemo writes only when this is 1, and onClickDelete picks the themed MEMO dialog when it
     * is 1 and the plain one otherwise.
     */
    int mMode;
    /**
     * Text-size step 0 to 3 from TDATA key sfontSwitch, default 1. It picks the list row layout
     * and the detail text sizes; any other value leaves both as they already were.
     */
    static int fontSwitch;
    /**
     * Image resource for the enlarged card, taken from cIdList on each list row tap and shown by
     * picbtn.
     */
    int bPhoto;
    /**
     * Theme from TDATA key shaikeiSwitch, read once in onCreate; the views and dialogs built there
     * keep the theme they were built with for the life of this instance.
     */
    int haikei = 0;
    /**
     * Directory dtarot under the external storage root, created in onCreate if missing; saveMemo
     * writes inside it.
     */
    File f;
    String toastMessage;
    String mText1,mText2;
    /**
     * name1 is the file name under dtarot that saveMemo writes to, taken from cIdList on each list
     * row tap.
     */
    String name1,name2;
    int[] ophotos;
    Timer timer1, timer2, timer3, timer4,timer5;
    /**
     * seekView is the detail layout shown in dialog2, refilled on every list row tap; seekView1
     * holds bodyText for the memo; picView is rebuilt on each picbtn call.
     */
    View picView,seekView,seekView1;
    int cPhoto;
    /**
     * cId is the card number handed to cIdList; cTitle and cPhoto are the detail dialog's title
     * and image taken back from it.
     */
    String cTitle;
    int cId;
    TextView TitleText;
    EditText result_cb,bodyText;
    /**
     * dialog2 and birthdialog are built once in onCreate and shown again as needed; PicDialog is
     * rebuilt on every picbtn call.
     */
    Dialog dialog,dialog1,dialog2,birthdialog,PicDialog,settingdialog,birthdialogd;
    CompoundButton toggle,toggle1,toggle2,toggle3,toggle4,toggle5;
    /**
     * Registered in onCreate for ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends when Home is
     * pressed and for other user actions that dismiss system dialogs. Each such broadcast stops
     * the BgmPlayerS service and finishes this activity.
     */
    public class HomeButtonReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //HOMEキー処理の記述
            Intent intent_service = new Intent(getApplication(), BgmPlayerS.class);
            // The intent names only the service class, so stopService stops that started service
            // whichever screen started it.
            stopService(intent_service);
            finish();
        }
    }
    /**
     * Kept so onDestroy can unregister the same receiver object that onCreate registered.
     */
    private HomeButtonReceive m_HomeButtonReceive;
    /**
     * Runs the whole setup in a fixed order: preferences first, since haikei picks the content
     * view and nscheck needs the scheck view inside it; then sound, the receiver and sizing; then
     * the detail layout with its handlers, dialog2, the card handlers and finally the birth
     * dialog. The card images start disabled and only the birth dialog's close button enables
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default 100 marks a missing extra; the check on nBirth1 before the pickers are preset
        // relies on it.
        Intent in = getIntent();
        nBirth0 = in.getIntExtra("NUM0", 100);
        nBirth1 = in.getIntExtra("NUM1", 100);
        nBirth2 = in.getIntExtra("NUM2", 100);
        // TDATA holds the settings read here: sound switches, font step, theme, speech switch, the
        // three volumes, speed and pitch.
        SharedPreferences sharedPreferences = getSharedPreferences("TDATA", MODE_PRIVATE);
        bgmSwitch1 = sharedPreferences.getInt("sbgmSwitch1", 0);
        sOnOff = sharedPreferences.getBoolean("ssOnOff", true);//データをboolean型で持っている(フラグ)
        fontSwitch = sharedPreferences.getInt("sfontSwitch", 1);
        haikei = sharedPreferences.getInt("shaikeiSwitch",0);
        vChange = sharedPreferences.getInt("svChange", 0);
        mVol = sharedPreferences.getInt("smVol", 30);
        mVolv = sharedPreferences.getInt("smVolv", 40);
        mVolk = sharedPreferences.getInt("smVolk", 30);
        vSpeed = sharedPreferences.getInt("qvSpeed", 10);
        vPitch = sharedPreferences.getInt("qvPitch", 10);
        // Maps step n to n/10 for 1 to 20, so 10 gives 1.0f and 15 gives 1.5f. Step 0 is raised to
        // 0.1f like step 1, and any value outside 0 to 20 falls back to 1.0f. The result goes into
        // BgmPlayerS.fvSpeed, a static shared with the speech code there.
        switch(vSpeed){
            case 0:
                BgmPlayerS.fvSpeed = 0.1f;
                break;
            case 1:
                BgmPlayerS.fvSpeed = 0.1f;
                break;
            case 2:
                BgmPlayerS.fvSpeed = 0.2f;
                break;
            case 3:
                BgmPlayerS.fvSpeed = 0.3f;
                break;
            case 4:
                BgmPlayerS.fvSpeed = 0.4f;
                break;
            case 5:
                BgmPlayerS.fvSpeed = 0.5f;
                break;
            case 6:
                BgmPlayerS.fvSpeed = 0.6f;
                break;
            case 7:
                BgmPlayerS.fvSpeed = 0.7f;
                break;
            case 8:
                BgmPlayerS.fvSpeed = 0.8f;
                break;
            case 9:
                BgmPlayerS.fvSpeed = 0.9f;
                break;
            case 10:
                BgmPlayerS.fvSpeed = 1.0f;
                break;
            case 11:
                BgmPlayerS.fvSpeed = 1.1f;
                break;
            case 12:
                BgmPlayerS.fvSpeed = 1.2f;
                break;
            case 13:
                BgmPlayerS.fvSpeed = 1.3f;
                break;
            case 14:
                BgmPlayerS.fvSpeed = 1.4f;
                break;
            case 15:
                BgmPlayerS.fvSpeed = 1.5f;
                break;
            case 16:
                BgmPlayerS.fvSpeed = 1.6f;
                break;
            case 17:
                BgmPlayerS.fvSpeed = 1.7f;
                break;
            case 18:
                BgmPlayerS.fvSpeed = 1.8f;
                break;
            case 19:
                BgmPlayerS.fvSpeed = 1.9f;
                break;
            case 20:
                BgmPlayerS.fvSpeed = 2.0f;
                break;
            default:
                BgmPlayerS.fvSpeed = 1.0f;
                break;
        }
        // Same mapping for pitch into BgmPlayerS.fvPitch: step 7 gives 0.7f, step 0 gives 0.1f,
        // and anything outside 0 to 20 gives 1.0f.
        switch(vPitch){
            case 0:
                BgmPlayerS.fvPitch = 0.1f;
                break;
            case 1:
                BgmPlayerS.fvPitch = 0.1f;
                break;
            case 2:
                BgmPlayerS.fvPitch = 0.2f;
                break;
            case 3:
                BgmPlayerS.fvPitch = 0.3f;
                break;
            case 4:
                BgmPlayerS.fvPitch = 0.4f;
                break;
            case 5:
                BgmPlayerS.fvPitch = 0.5f;
                break;
            case 6:
                BgmPlayerS.fvPitch = 0.6f;
                break;
            case 7:
                BgmPlayerS.fvPitch = 0.7f;
                break;
            case 8:
                BgmPlayerS.fvPitch = 0.8f;
                break;
            case 9:
                BgmPlayerS.fvPitch = 0.9f;
                break;
            case 10:
                BgmPlayerS.fvPitch = 1.0f;
                break;
            case 11:
                BgmPlayerS.fvPitch = 1.1f;
                break;
            case 12:
                BgmPlayerS.fvPitch = 1.2f;
                break;
            case 13:
                BgmPlayerS.fvPitch = 1.3f;
                break;
            case 14:
                BgmPlayerS.fvPitch = 1.4f;
                break;
            case 15:
                BgmPlayerS.fvPitch = 1.5f;
                break;
            case 16:
                BgmPlayerS.fvPitch = 1.6f;
                break;
            case 17:
                BgmPlayerS.fvPitch = 1.7f;
                break;
            case 18:
                BgmPlayerS.fvPitch = 1.8f;
                break;
            case 19:
                BgmPlayerS.fvPitch = 1.9f;
                break;
            case 20:
                BgmPlayerS.fvPitch = 2.0f;
                break;
            default:
                BgmPlayerS.fvPitch = 1.0f;
                break;
        }
        tvChange = vChange;
        // The cast to float comes before the division, so 30 gives 0.3f rather than the 0 an int
        // division would give.
        fmVolk = (float)mVolk / 100;
        // The chained assignment stores the voice volume both here and in BgmPlayerS.wVoice.
        BgmPlayerS.wVoice = fmVolv = (float)mVolv / 100;
        fmVol = (float)mVol / 100;
        // Applies the music volume at once to the player held by BgmPlayerS, with the same factor
        // for both channels.
        BgmPlayerS.mediaPlayer.setVolume(fmVol,fmVol);
        switch (haikei){
            case 0:
                setContentView(R.layout.birth_uranai);
                break;
            case 1:
                setContentView(R.layout.birth_uranaid);//背景指定
                break;
        }
        // システムの文字スケールから実際の文字サイズ(sp)を求める
        scheck = findViewById(R.id.scheck);
        // scaledDensity is pixels per sp at the system's current font scale and getTextSize
        // returns pixels, so the quotient is the view's size in sp. For example 60 px at a
        // scaledDensity of 2.0 gives 30, which picks the large branches; the int cast truncates,
        // so 30.9 also gives 30 and 29.9 gives 29.
        final float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        final float fontSize = scheck.getTextSize();
        nscheck = (int) (fontSize / scaledDensity);
        //サウンドコントロール
        AudioAttributes audioAttribute1 = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // At most two effects sound together; every play call here uses priority 0, so a third
        // play is settled by SoundPool's own stream rules.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttribute1)
                .setMaxStreams(2)
                .build();
        // load returns an ID at once and decodes in the background; a play issued before its
        // sample is ready gives no sound.
        ctranbtn = soundPool.load(this, R.raw.ctranbtn,1);
        cardpage = soundPool.load(this, R.raw.cardpage,1);
        soundOpen = soundPool.load(this,R.raw.soundopen,1);
        mbtn = soundPool.load(this, R.raw.mbtn,1);
        cardbig = soundPool.load(this, R.raw.cardbig,1);

        SharedPreferences sdate = getSharedPreferences("SDATA", MODE_PRIVATE);
        cSetting = sdate.getBoolean("qcsetting", false);//データをboolean型で持っている(フラグ)
        //HOMEボタンの処理
        m_HomeButtonReceive = new HomeButtonReceive();
        // The filter carries that single action; the receiver is removed again in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(m_HomeButtonReceive, filter);

        displayMetrics = getResources().getDisplayMetrics();
        Width = displayMetrics.widthPixels;
        // 85 dp is converted to pixels with the display density before subtracting; at density 3.0
        // it is 255 px.
        Height = displayMetrics.heightPixels- (int) (displayMetrics.density * 85.0F);
        //レイアウトサイズ設定
        FrameLayout frameLayout = findViewById(R.id.FrameLayout01);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        // Two fixed reserves for the rest of the layout: 600 dp when nscheck is 30 and 330 dp
        // otherwise. On a 2400 px screen at density 3.0 the frame gets 2400 − 990 = 1410 px
        // normally and 2400 − 1800 = 600 px in the large case.
        switch(nscheck) {
            case 30:
                layoutParams.height = displayMetrics.heightPixels - (int) (displayMetrics.density * 600.0F);
                break;
            default:
                layoutParams.height = displayMetrics.heightPixels - (int) (displayMetrics.density * 330.0F);
                break;
        }
        frameLayout.setLayoutParams(layoutParams);
        bbtn = findViewById(R.id.bbtn);

        // The detail layout is inflated once here and reused by dialog2 for every card, so each
        // row tap overwrites the texts, image and sizes left by the previous card.
        LayoutInflater inflater = LayoutInflater.from(bUActivityn.this);
        switch (haikei){
            case 0:
                seekView = inflater.inflate(R.layout.activity_sub2n, findViewById(R.id.dialog_root));
                break;
            case 1:
                seekView = inflater.inflate(R.layout.activity_sub2dn, findViewById(R.id.dialog_root));
                break;
        }
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        birthdate = findViewById(R.id.birthdate);
        // The read-aloud buttons sit in the detail layout, not in the content view, so they are
        // looked up in seekView.
        kbtn1 = seekView.findViewById(R.id.kbtn1);
        kbtn2 = seekView.findViewById(R.id.kbtn2);
        kbtn3 = seekView.findViewById(R.id.kbtn3);
        kbtn4 = seekView.findViewById(R.id.kbtn4);
        kbtn5 = seekView.findViewById(R.id.kbtn5);
        // Disabled until the birth dialog's close button enables them right where it computes
        // iCard01 and iCard02, so a card cannot be flipped before a date has been confirmed on
        // this screen.
        imageView1.setEnabled(false);
        imageView2.setEnabled(false);
        kai01 = findViewById(R.id.kai01);
        kai02 = findViewById(R.id.kai02);
        obtn = findViewById(R.id.obtn);
        //スクロールダイアログ設定
        switch (haikei){
            case 0:
                seekView1 = inflater.inflate(R.layout.seekdialog, findViewById(R.id.dialog_root));
                break;
            case 1:
                seekView1 = inflater.inflate(R.layout.seekdialogd, findViewById(R.id.dialog_root));
                break;
        }
        // bodyText is the memo text that saveMemo writes and onClickDelete clears.
        bodyText = seekView1.findViewById(R.id.bodyText1);
        toastMessage = "保存しました";
        //フォルダーがなければ作成
        f = new File(Environment.getExternalStorageDirectory().getPath() + "/dtarot/");
        if(!f.exists()) {
            f.mkdirs();
        }

        /**
         * ListViewのアイテムタップ時の処理.
         */
        listView = findViewById(R.id.list_view);
        // The handler refers to dialog2, which is created further down in onCreate; that works
        // because dialog2 is read only when a row is tapped, after onCreate has returned. The path
        // runs: choose cId, ask cIdList for the card's data, parse its CSV line into kaisetu, fill
        // seekView, size the texts, then show and size the dialog.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Plays the page effect at the effect volume and a 0.9 rate, a little slower than
                // recorded.
                if (sOnOff == true) {
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);//"tcards,1枚抜き取る...音"
                }
                //個数分岐
                if(oCtime == 0) {//最初の抜き取り状態
                    switch (position) {//position=listviewのタップ位置
                        case 0:
                            cId = iCard01;
                            break;
                        case 1:
                            cId = iCard02;
                            break;
                    }
                }
                if(oCtime == 1){
                    cId = iCard01;
                }
                if(oCtime == 2){
                    cId = iCard02;
                }

                //csvファイルの読み込み
                cIdList.cId(cId);
                cTitle = cIdList.cTitle;
                cPhoto = cIdList.cPhoto;
                bPhoto = cIdList.bPhoto;
                name1 = cIdList.name1;
                dfile = cIdList.dfile;
                // parse fills the outer kaisetu directly; if the asset cannot be opened, the
                // exception is only printed and kaisetu keeps the previous card's fields, so the
                // dialog would show that card's texts under this card's title and image.
                CSVParser csvParser = new CSVParser(context, dfile);
                csvParser.parse();
                //カードの中身を読み込み、表示・読み上げ
                final TextView xcTitle;
                xcTitle = seekView.findViewById(R.id.ctitle);
                xcTitle.setText(cTitle);
                final ImageView imageView;
                imageView = seekView.findViewById(R.id.cphoto);
                imageView.setImageResource(cPhoto);
                final TextView kTitle1;
                final TextView kTitle2;
                final TextView kTitle3;
                final TextView kTitle4;
                final TextView kTitle5;
                // kaisetu[0] and kaisetu[2] are set as plain text, while kaisetu[4], [6] and [8]
                // go through Html.fromHtml so tags in those fields render as markup. These reads
                // need at least nine fields in the line.
                kTitle1 = seekView.findViewById(R.id.kaisetu1);
                kTitle1.setText(kaisetu[0]);
                kTitle2 = seekView.findViewById(R.id.kaisetu2);
                kTitle2.setText(kaisetu[2]);
                kTitle3 = seekView.findViewById(R.id.kaisetu3);
                symbol = kaisetu[4];
                kTitle3.setText(Html.fromHtml(symbol));
                kTitle4 = seekView.findViewById(R.id.kaisetu4);
                kTitle4.setText(Html.fromHtml(kaisetu[6]));
                kTitle5 = seekView.findViewById(R.id.kaisetu5);
                kTitle5.setText(Html.fromHtml(kaisetu[8]));

                // Text sizes in sp by font step. With nscheck 30 all five titles get 21, 24, 27 or
                // 30 for steps 0 to 3; otherwise they get 12, 13, 15 or 16, except that titles 4
                // and 5 stay at 14.6 for steps 2 and 3. A step outside 0 to 3 keeps the sizes from
                // the previous open.
                switch(nscheck) {
                    case 30:// デバイスの設定と取得サイズが異なった場合
                        switch(fontSwitch) {
                            case 0:
                                kTitle1.setTextSize(21);
                                kTitle2.setTextSize(21);
                                kTitle3.setTextSize(21);
                                kTitle4.setTextSize(21);
                                kTitle5.setTextSize(21);
                                break;
                            case 1:
                                kTitle1.setTextSize(24);
                                kTitle2.setTextSize(24);
                                kTitle3.setTextSize(24);
                                kTitle4.setTextSize(24);
                                kTitle5.setTextSize(24);
                                break;
                            case 2:
                                kTitle1.setTextSize(27);
                                kTitle2.setTextSize(27);
                                kTitle3.setTextSize(27);
                                kTitle4.setTextSize(27);
                                kTitle5.setTextSize(27);
                                break;
                            case 3:
                                kTitle1.setTextSize(30);
                                kTitle2.setTextSize(30);
                                kTitle3.setTextSize(30);
                                kTitle4.setTextSize(30);
                                kTitle5.setTextSize(30);
                                break;
                        }
                        break;
                    default:
                        switch(fontSwitch) {
                            case 0:
                                kTitle1.setTextSize(12);
                                kTitle2.setTextSize(12);
                                kTitle3.setTextSize(12);
                                kTitle4.setTextSize(12);
                                kTitle5.setTextSize(12);
                                break;
                            case 1:
                                kTitle1.setTextSize(13);
                                kTitle2.setTextSize(13);
                                kTitle3.setTextSize(13);
                                kTitle4.setTextSize(13);
                                kTitle5.setTextSize(13);
                                break;
                            case 2:
                                kTitle1.setTextSize(15);
                                kTitle2.setTextSize(15);
                                kTitle3.setTextSize(15);
                                kTitle4.setTextSize(14.6f);
                                kTitle5.setTextSize(14.6f);
                                break;
                            case 3:
                                kTitle1.setTextSize(16);
                                kTitle2.setTextSize(16);
                                kTitle3.setTextSize(16);
                                kTitle4.setTextSize(14.6f);
                                kTitle5.setTextSize(14.6f);
                                break;
                        }
                        break;
                }
                // dialog2 exists only when haikei was 0 or 1 in onCreate; it is the same dialog
                // object every time, now showing the refreshed seekView.
                dialog2.show();

                // Window size is set after show(), once the dialog window exists with its default
                // attributes, which are copied first so only these four change. On a 1080 × 2400
                // screen at density 3.0 the dialog is 1080 − 60 = 1020 px wide, 2400 − 390 = 2010
                // px high and 150 px below the top edge.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog2.getWindow().getAttributes());
                lp.width = displayMetrics.widthPixels -(int) (displayMetrics.density * 20.0F);
                lp.height = displayMetrics.heightPixels -(int) (displayMetrics.density * 130.0F);
                lp.y = (int) (displayMetrics.density * 50.0F);
                lp.gravity = Gravity.TOP;
                dialog2.getWindow().setAttributes(lp);
            }
        });


        // Start-or-stop toggle for the first spoken section, kaisetu[1], on tts1. Nothing happens
        // while vChange is not 0.
        kbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange == 0) { //読み上げボタンが押された時の処理
                    // While tts1 reports speaking, the tap stops it; otherwise the same tap starts
                    // it, so one button serves both.
                    if (tts1.isSpeaking()) {//読み上げ中ならtrue
                        tts1.stop();
                        switch (haikei){
                            case 0:
                                // Stopping by tap sets the start icon directly instead of waiting
                                // for the progress listener.
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // The spoken text is the field after the first shown title, kaisetu[1]
                        // after kaisetu[0]; kaisetu is filled by the row tap that opened this
                        // dialog.
                        speechText1(kaisetu[1]);//kaisetu[1]を読み上げる
                        switch (haikei){
                            case 0:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        // The listener is set after each start and replaces any earlier one on
                        // tts1. onDone arrives on a background thread of the speech engine, not
                        // the UI thread, so the icon change is posted with runOnUiThread.
                        tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                Log.d("TAG", "progress on Start " +  s);
                            }
                            @Override
                            public void onDone(String s) {
                                Log.d("TAG", "progress on Done " +  s);
                                // haikei is read when onDone runs, so the icon matches the theme
                                // of this instance.
                                switch (haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }
                            @Override
                            public void onError(String s) {
                                Log.d("TAG", "progress on Error " +  s);
                            }
                        });
                    }
                    // Stopping tts2 to tts5 after every start or stop of tts1 keeps at most one of
                    // the five speaking and puts their buttons back to the start icon.
                    k2Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle as kbtn1, on tts2 with kaisetu[3], the field after the second shown title
        // kaisetu[2].
        kbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange == 0) { //読み上げボタンが押された時の処理
                    if (tts2.isSpeaking()) {
                        tts2.stop();
                        switch (haikei){
                            case 0:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        speechText2(kaisetu[3]);//kaisetu[3]を読み上げる
                        switch (haikei){
                            case 0:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                Log.d("TAG", "progress on Start " +  s);
                            }
                            @Override
                            public void onDone(String s) {
                                Log.d("TAG", "progress on Done " +  s);
                                switch (haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String s) {
                                Log.d("TAG", "progress on Error " +  s);
                            }
                        });
                    }
                    // The four other speakers are stopped so only tts2 can be speaking among the
                    // first five.
                    k1Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle on tts3 with kaisetu[5], the spoken text paired with the symbol field
        // kaisetu[4].
        kbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange == 0) { //読み上げボタンが押された時の処理
                    if (tts3.isSpeaking()) {
                        tts3.stop();
                        switch (haikei){
                            case 0:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        speechText3(kaisetu[5]);//kaisetu[5]を読み上げる
                        switch (haikei){
                            case 0:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                Log.d("TAG", "progress on Start " +  s);
                            }
                            @Override
                            public void onDone(String s) {
                                Log.d("TAG", "progress on Done " +  s);
                                switch (haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String s) {
                                Log.d("TAG", "progress on Error " +  s);
                            }
                        });
                    }
                    // Leaves tts3 as the only one of the first five that may still be speaking.
                    k1Sound();
                    k2Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle on tts4 with kaisetu[7], paired with the shown field kaisetu[6].
        kbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vChange == 0) { //読み上げボタンが押された時の処理
                    if (tts4.isSpeaking()) {
                        tts4.stop();
                        switch (haikei){
                            case 0:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        speechText4(kaisetu[7]);//kaisetu[7]を読み上げる
                        switch (haikei){
                            case 0:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                Log.d("TAG", "progress on Start " +  s);
                            }
                            @Override
                            public void onDone(String s) {
                                Log.d("TAG", "progress on Done " +  s);
                                switch (haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String s) {
                                Log.d("TAG", "progress on Error " +  s);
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
        // Same toggle on tts5 with kaisetu[9], the highest index the detail dialog reads, paired
        // with kaisetu[8].
        kbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) { //読み上げボタンが押された時の処理
                    if (tts5.isSpeaking()) {
                        tts5.stop();
                        switch (haikei){
                            case 0:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        speechText5(kaisetu[9]);//kaisetu[9]を読み上げる
                        switch (haikei){
                            case 0:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String s) {
                                Log.d("TAG", "progress on Start " +  s);
                            }
                            @Override
                            public void onDone(String s) {
                                Log.d("TAG", "progress on Done " +  s);
                                switch (haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }

                            }

                            @Override
                            public void onError(String s) {
                                Log.d("TAG", "progress on Error " +  s);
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



        //ダイアログタイトルのカスタマイズ
        TitleText = new TextView(this);
        TitleText.setBackground(ContextCompat.getDrawable(this,R.drawable.tbarmini));
        TitleText.setTextColor(Color.WHITE);

        // The list stays hidden until a card's face has been drawn at the end of its flip.
        listView.setVisibility(View.INVISIBLE);
        switch (haikei){
            case 0:
                // setCancelable(false) blocks the back key and outside touches, so the dialog
                // closes only through its button and the speech cleanup in that handler always
                // runs.
                dialog2 = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyle3)
                        .setView(seekView)
                        .setCancelable(false)
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff == true) {
                                    soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                                }
                                str1 = null;//音声入力リセット
                                // Every speaker that this dialog's close handler knows of is
                                // stopped (tts1–tts9 and tts30), so reading does not carry on
                                // after the dialog is gone.
                                // stop() gives no onDone, so these put the start icon back on any
                                // button that is still speaking.
                                k1Sound();
                                k2Sound();
                                k3Sound();
                                k4Sound();
                                k5Sound();
                                // k1Sound to k5Sound have already stopped tts1 to tts5 when
                                // vChange is 0; these checks also stop them when vChange is not 0,
                                // and stop tts6 to tts9 and tts30, which the k methods never
                                // touch.
                                if (tts1.isSpeaking()) {
                                    tts1.stop();
                                }
                                if (tts2.isSpeaking()) {
                                    tts2.stop();
                                }
                                if (tts3.isSpeaking()) {
                                    tts3.stop();
                                }
                                if (tts4.isSpeaking()) {
                                    tts4.stop();
                                }
                                if (tts5.isSpeaking()) {
                                    tts5.stop();
                                }
                                if (tts6.isSpeaking()) {
                                    tts6.stop();
                                }
                                if (tts7.isSpeaking()) {
                                    tts7.stop();
                                }
                                if (tts8.isSpeaking()) {
                                    tts8.stop();
                                }
                                if (tts9.isSpeaking()) {
                                    tts9.stop();
                                }
                                if (tts30.isSpeaking()) {
                                    tts30.stop();
                                }
                            }
                        })
                        .create();
                break;
            case 1:
                // The d theme's dialog2: same close handler as the plain theme's, with the
                // MyAlertDialogStyle3d style; a change to one handler belongs in the other as
                // well.
                dialog2 = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyle3d)
                        .setView(seekView)
                        .setCancelable(false)
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff == true) {
                                    soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                                }
                                str1 = null;//音声入力リセット
                                // stop() gives no onDone, so these put the start icon back on any
                                // button that is still speaking.
                                k1Sound();
                                k2Sound();
                                k3Sound();
                                k4Sound();
                                k5Sound();
                                if (tts1.isSpeaking()) {
                                    tts1.stop();
                                }
                                if (tts2.isSpeaking()) {
                                    tts2.stop();
                                }
                                if (tts3.isSpeaking()) {
                                    tts3.stop();
                                }
                                if (tts4.isSpeaking()) {
                                    tts4.stop();
                                }
                                if (tts5.isSpeaking()) {
                                    tts5.stop();
                                }
                                if (tts6.isSpeaking()) {
                                    tts6.stop();
                                }
                                if (tts7.isSpeaking()) {
                                    tts7.stop();
                                }
                                if (tts8.isSpeaking()) {
                                    tts8.stop();
                                }
                                if (tts9.isSpeaking()) {
                                    tts9.stop();
                                }
                                if (tts30.isSpeaking()) {
                                    tts30.stop();
                                }
                            }
                        })
                        .create();
                break;
        }
        // Turns both cards face down and re-arms one flip each, then reopens the birth dialog so
        // the next flips use freshly computed numbers.
        bbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(sOnOff == true) {
                    soundPool.play(ctranbtn, fmVolk, fmVolk, 0, 0, 0.9f);
                }
                // Clearing oCard01 and oCard02 allows one more flip per card, and clearing cardSR1
                // and cardSR2 makes that flip draw the face.
                oCard01 = false;
                oCard02 = false;

                switch (haikei){
                    case 0:
                        imageView1.setImageResource(R.drawable.bcards);//カードの裏面
                        imageView2.setImageResource(R.drawable.bcards);//カードの裏面
                        break;
                    case 1:
                        imageView1.setImageResource(R.drawable.bcardsd);//カードの裏面
                        imageView2.setImageResource(R.drawable.bcardsd);//カードの裏面
                        break;
                }
                cardSR1 = false;
                cardSR2 = false;

                // birthdialog cannot be dismissed except by its button, and that button recomputes
                // iCard01 and iCard02, so the re-armed cards always flip to numbers from the date
                // now in the pickers.
                birthdialog.show();
            }
        });

        // ImageViewにクリックイベントを追加する（パーソナルカード）
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before anything else, so a row tap from now on opens the personal card, even
                // while the flip is still running.
                oCtime = 1;
                // Each array has one element, so the list shows a single row for this card built
                // from the tCards entries at iCard01 under the fixed label in utexts.
                oimi1 = new String[]{tCards.imi1[iCard01]};
                oimi2 = new String[]{tCards.imi2[iCard01]};
                oscenes = new String[]{tCards.title[iCard01]};
                ophotos = new int[]{tCards.photos[iCard01]};
                utexts = new String[]{"パーソナルカード"};
                //スマホ文字サイズ
                switch (haikei){
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2s, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 1:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 2:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2b, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 3:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2tb, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                        }
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2sd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 1:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2d, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 2:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2bd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 3:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2tbd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                        }
                        break;
                }
                // The adapter is replaced on every tap, including taps that start no flip, so
                // tapping one card and then the other switches the list row and oCtime between
                // them.
                listView.setAdapter(adapter);
                if (oCard01 == false) {
                    final ObjectAnimator animator01, animator02;

                    // The flip is two halves on scaleX: shrink to zero width, change the image
                    // while the card is edge-on, then grow back. Neither animator sets a duration,
                    // so each uses the ObjectAnimator default of 300 ms.
                    animator01 = ObjectAnimator.ofFloat(imageView1, "scaleX", 1, 0);
                    animator02 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0, 1);
                    animator01.setInterpolator(new DecelerateInterpolator());
                    animator02.setInterpolator(new AccelerateDecelerateInterpolator());

                    // もし、animation01のアニメーションが終わったら、animation02のアニメーションを始める
                    animator01.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // cardSR1 false means the back is showing: the open effect plays, the
                            // face for iCard01 is drawn and the list row is made visible.
                            // Otherwise the back image is drawn.
                            if(cardSR1 == false){
                                if(sOnOff == true) {
                                    soundPool.play(soundOpen, fmVolk, fmVolk, 0, 0, 1.f);
                                }
                                // iCard01 selects img_00 to img_21 one to one; a value outside 0
                                // to 21 keeps the back image but still shows the list and sets
                                // cardSR1.
                                switch (iCard01){
                                    case 0:
                                        imageView1.setImageResource(R.drawable.img_00);//ImageViewに表示する
                                        break;
                                    case 1:
                                        imageView1.setImageResource(R.drawable.img_01);
                                        break;
                                    case 2:
                                        imageView1.setImageResource(R.drawable.img_02);
                                        break;
                                    case 3:
                                        imageView1.setImageResource(R.drawable.img_03);
                                        break;
                                    case 4:
                                        imageView1.setImageResource(R.drawable.img_04);
                                        break;
                                    case 5:
                                        imageView1.setImageResource(R.drawable.img_05);
                                        break;
                                    case 6:
                                        imageView1.setImageResource(R.drawable.img_06);
                                        break;
                                    case 7:
                                        imageView1.setImageResource(R.drawable.img_07);
                                        break;
                                    case 8:
                                        imageView1.setImageResource(R.drawable.img_08);
                                        break;
                                    case 9:
                                        imageView1.setImageResource(R.drawable.img_09);
                                        break;
                                    case 10:
                                        imageView1.setImageResource(R.drawable.img_10);
                                        break;
                                    case 11:
                                        imageView1.setImageResource(R.drawable.img_11);
                                        break;
                                    case 12:
                                        imageView1.setImageResource(R.drawable.img_12);
                                        break;
                                    case 13:
                                        imageView1.setImageResource(R.drawable.img_13);
                                        break;
                                    case 14:
                                        imageView1.setImageResource(R.drawable.img_14);
                                        break;
                                    case 15:
                                        imageView1.setImageResource(R.drawable.img_15);
                                        break;
                                    case 16:
                                        imageView1.setImageResource(R.drawable.img_16);
                                        break;
                                    case 17:
                                        imageView1.setImageResource(R.drawable.img_17);
                                        break;
                                    case 18:
                                        imageView1.setImageResource(R.drawable.img_18);
                                        break;
                                    case 19:
                                        imageView1.setImageResource(R.drawable.img_19);
                                        break;
                                    case 20:
                                        imageView1.setImageResource(R.drawable.img_20);
                                        break;
                                    case 21:
                                        imageView1.setImageResource(R.drawable.img_21);
                                        break;
                                }

                                // The list becomes visible here, when a face has been drawn, and
                                // not on the tap itself.
                                listView.setVisibility(View.VISIBLE);
                                cardSR1 = true;
                            }else{
                                imageView1.setImageResource(R.drawable.bcards);//ImageViewに表示する
                                cardSR1 = false;
                            }
                            animator02.start();

                        }
                    });
                    animator01.start();


                    // Set right after start rather than at the end, so taps during the roughly 600
                    // ms of both halves cannot start a second flip.
                    oCard01 = true;
                }
            }
        });

        // ImageViewにクリックイベントを追加する（ソウルカード）
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                oCtime = 2;
                // The row data comes from tCards at iCard02 and the label in utexts changes to the
                // soul card's.
                oimi1 = new String[]{tCards.imi1[iCard02]};
                oimi2 = new String[]{tCards.imi2[iCard02]};
                oscenes = new String[]{tCards.title[iCard02]};
                ophotos = new int[]{tCards.photos[iCard02]};
                utexts = new String[]{"ソウルカード"};
                switch (haikei){
                    case 0:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2s, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 1:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 2:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2b, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 3:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2tb, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                        }
                        break;
                    case 1:
                        switch(fontSwitch) {
                            case 0:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2sd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 1:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2d, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 2:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2bd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                            case 3:
                                adapter = new ListViewAdapter2(getApplicationContext(),R.layout.listp2tbd, oimi1, oimi2,oscenes,ophotos,utexts);
                                break;
                        }
                        break;
                }
                listView.setAdapter(adapter);
                // oCard02 allows one flip of the soul card per bbtn reset.
                if (oCard02 == false) {
                    final ObjectAnimator animator01, animator02;

                    animator01 = ObjectAnimator.ofFloat(imageView2, "scaleX", 1, 0);
                    animator02 = ObjectAnimator.ofFloat(imageView2, "scaleX", 0, 1);
                    animator01.setInterpolator(new DecelerateInterpolator());
                    animator02.setInterpolator(new AccelerateDecelerateInterpolator());

                    // もし、animation01のアニメーションが終わったら、animation02のアニメーションを始める
                    animator01.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Face for iCard02 when the back is showing, otherwise the back again.
                            if(cardSR2 == false){
                                if(sOnOff == true) {
                                    soundPool.play(soundOpen, fmVolk, fmVolk, 0, 0, 1.f);
                                }
                                // iCard02 is at most 9 from the birth calculation, but every index
                                // up to 21 has its face here.
                                switch (iCard02){
                                    case 0:
                                        imageView2.setImageResource(R.drawable.img_00);//ImageViewに表示する
                                        break;
                                    case 1:
                                        imageView2.setImageResource(R.drawable.img_01);
                                        break;
                                    case 2:
                                        imageView2.setImageResource(R.drawable.img_02);
                                        break;
                                    case 3:
                                        imageView2.setImageResource(R.drawable.img_03);
                                        break;
                                    case 4:
                                        imageView2.setImageResource(R.drawable.img_04);
                                        break;
                                    case 5:
                                        imageView2.setImageResource(R.drawable.img_05);
                                        break;
                                    case 6:
                                        imageView2.setImageResource(R.drawable.img_06);
                                        break;
                                    case 7:
                                        imageView2.setImageResource(R.drawable.img_07);
                                        break;
                                    case 8:
                                        imageView2.setImageResource(R.drawable.img_08);
                                        break;
                                    case 9:
                                        imageView2.setImageResource(R.drawable.img_09);
                                        break;
                                    case 10:
                                        imageView2.setImageResource(R.drawable.img_10);
                                        break;
                                    case 11:
                                        imageView2.setImageResource(R.drawable.img_11);
                                        break;
                                    case 12:
                                        imageView2.setImageResource(R.drawable.img_12);
                                        break;
                                    case 13:
                                        imageView2.setImageResource(R.drawable.img_13);
                                        break;
                                    case 14:
                                        imageView2.setImageResource(R.drawable.img_14);
                                        break;
                                    case 15:
                                        imageView2.setImageResource(R.drawable.img_15);
                                        break;
                                    case 16:
                                        imageView2.setImageResource(R.drawable.img_16);
                                        break;
                                    case 17:
                                        imageView2.setImageResource(R.drawable.img_17);
                                        break;
                                    case 18:
                                        imageView2.setImageResource(R.drawable.img_18);
                                        break;
                                    case 19:
                                        imageView2.setImageResource(R.drawable.img_19);
                                        break;
                                    case 20:
                                        imageView2.setImageResource(R.drawable.img_20);
                                        break;
                                    case 21:
                                        imageView2.setImageResource(R.drawable.img_21);
                                        break;
                                }

                                listView.setVisibility(View.VISIBLE);
                                cardSR2 = true;
                            }else{
                                imageView2.setImageResource(R.drawable.bcards);//ImageViewに表示する
                                cardSR2 = false;
                            }
                            animator02.start();

                        }
                    });
                    animator01.start();


                    // Blocks further flips of the soul card until bbtn clears this flag.
                    oCard02 = true;
                }
            }
        });

        //誕生日ダイアログ設定
        LayoutInflater factory = LayoutInflater.from(bUActivityn.this);
        birthView = factory.inflate(R.layout.birthdialog, findViewById(R.id.dialog_root));
        numPicker0 = birthView.findViewById(R.id.numPicker0);
        numPicker1 = birthView.findViewById(R.id.numPicker1);
        numPicker2 = birthView.findViewById(R.id.numPicker2);
        numberPicker = birthView.findViewById(R.id.numberPicker);

        // The year picker's upper bound is the current calendar year, so a future year cannot be
        // chosen; its lower bound is 500.
        Calendar cal = Calendar.getInstance();
        int yyyy = cal.get(Calendar.YEAR);//現在の西暦

        // DATA holds the last confirmed birth date; inputTime becomes 1 on the first close, so the
        // stored fields are read only once a date has been saved.
        SharedPreferences afterInfor = getSharedPreferences("DATA", MODE_PRIVATE);
        int inputTime = afterInfor.getInt("inputTime",0);
        if(inputTime != 0) {
            yBirth = afterInfor.getInt("yBirth", yyyy);//プリファレンスから取り出す
            mBirth = afterInfor.getInt("mBirth", 1);
            dBirth = afterInfor.getInt("dBirth", 1);
        }
        numPicker0.setMaxValue(yyyy);//生年
        numPicker0.setMinValue(500);

        // 2000 is the starting year whenever no saved or passed date overrides it below; after
        // setMinValue(1) the month and day pickers start at 1.
        numPicker0.setValue(2000);
        numPicker1.setMaxValue(12);
        numPicker1.setMinValue(1);
        // The day range is 1 to 31 for every month; month and day are not checked against each
        // other, and the chosen numbers enter the sum as they are.
        numPicker2.setMaxValue(31);
        numPicker2.setMinValue(1);
        //生年月日選択時
        if(nBirth1 == 100){
            if(inputTime != 0) {
                numPicker0.setValue(yBirth);
            }
            if(inputTime != 0) {
                numPicker1.setValue(mBirth);
            }
            if(inputTime != 0) {
                numPicker2.setValue(dBirth);
            }
        }else{
            // Extras passed by the starting screen take priority over the saved date.
            numPicker0.setValue(nBirth0);//インテントで渡された値を使う
            numPicker1.setValue(nBirth1);
            numPicker2.setValue(nBirth2);
        }
        //スマホ文字サイズ
        switch (haikei){
            case 0:
                break;
            case 1:
                TextView TitleTex = new TextView(this);
                TitleTex.setBackground(ContextCompat.getDrawable(this,R.drawable.tbarminid));
                TitleTex.setTextColor(Color.WHITE);
                TitleTex.setText("生年月日 入力");
                // The title is 20 sp when nscheck is 30 and 14 sp otherwise; the plain theme's
                // title is a fixed 15 sp.
                if (nscheck == 30) {
                    TitleTex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                } else {
                    TitleTex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                // setPadding takes pixels, so 15 and 2 are not scaled with density.
                TitleTex.setPadding(15,2,0,2);
                // setCancelable(false) leaves the close button as the only way out, which is also
                // the only place the card numbers are computed and the cards enabled.
                birthdialog = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyleb)
                        .setCustomTitle(TitleTex)
                        .setCancelable(false)
                        .setView(birthView)
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff == true) {
                                    soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                                }
                                imageView1.setEnabled(true);
                                imageView2.setEnabled(true);
                                figures[0] =  numPicker0.getValue();
                                figures[1] =  numPicker1.getValue();
                                figures[2] =  numPicker2.getValue();
                                // Year, month and day are added as numbers, not joined as text,
                                // and the first four digits of that total are then added together.
                                // For example 1979 + 9 + 9 = 1997, and 1 + 9 + 9 + 7 = 26. figures
                                // holds Integer objects, so intValue unboxes each part. A total below
                                // 1000 is padded with zeros: 500 + 1 + 1 = 0502 gives 7.
                                String birthData = String.format("%04d", figures[0] + figures[1] + figures[2]);
                                String strOfFirst = String.valueOf(birthData.charAt(0));
                                String strOfSecond = String.valueOf(birthData.charAt(1));
                                String strOfThree = String.valueOf(birthData.charAt(2));
                                String strOfFour = String.valueOf(birthData.charAt(3));
                                int sum = Integer.valueOf(strOfFirst) + Integer.valueOf(strOfSecond) + Integer.valueOf(strOfThree) + Integer.valueOf(strOfFour);

                                // Three ranges: below 10 both cards take the sum; 10 to 21 the
                                // personal card takes the sum and the soul card its digit sum;
                                // above 21 the personal card takes the digit sum and the soul card
                                // reduces that again. For example 1960 + 6 + 6 = 1972 gives 1 + 9
                                // + 7 + 2 = 19, so the personal card is 19 and the soul card is 1
                                // + 9 = 10, then 1 + 0 = 1.
                                if(sum < 10){
                                    personalCard = sum;
                                    soulCard = sum;

                                //21以下の計算
                                } else if (sum < 22){
                                    personalCard = sum;
                                    String strSum = String.valueOf(sum);
                                    String strOfFirst1 = String.valueOf(strSum.charAt(0));
                                    String strOfSecond1 = String.valueOf(strSum.charAt(1));
                                    int sum1 = Integer.valueOf(strOfFirst1) + Integer.valueOf(strOfSecond1);
                                    if(sum1 < 10){
                                        soulCard = sum1;
                                    }else{
                                        String strSum1 = String.valueOf(sum1);
                                        String strOfFirst2 = String.valueOf(strSum1.charAt(0));
                                        String strOfSecond2 = String.valueOf(strSum1.charAt(1));
                                        int sum2 = Integer.valueOf(strOfFirst2) + Integer.valueOf(strOfSecond2);
                                        soulCard = sum2;
                                    }


                                //計算後の数字が21を超えた場合
                                }else if (sum >21){
                                    String strSum1 = String.valueOf(sum);
                                    String strOfFirst3 = String.valueOf(strSum1.charAt(0));
                                    String strOfSecond3 = String.valueOf(strSum1.charAt(1));
                                    int sum3 = Integer.valueOf(strOfFirst3) + Integer.valueOf(strOfSecond3);
                                    personalCard = sum3;

                                    if(sum3 < 10){
                                        soulCard = sum3;
                                    }else {
                                        String strSum2 = String.valueOf(sum3);
                                        String strOfFirst4 = String.valueOf(strSum2.charAt(0));
                                        String strOfSecond4 = String.valueOf(strSum2.charAt(1));
                                        int sum4 = Integer.valueOf(strOfFirst4) + Integer.valueOf(strOfSecond4);
                                        soulCard = sum4;
                                    }
                                }
                                // These numbers index img_00 to img_21 and the tCards arrays. The
                                // total is at least 502, so this calculation never produces card 0.
                                iCard01 = personalCard;
                                iCard02 = soulCard;
                                // The date text joins the raw picker numbers with 年, 月 and 日 生まれ,
                                // so 1979, 9 and 9 give 1979年9月9日 生まれ.
                                String newData = String.valueOf(figures[0])+"年";
                                String newData1 = String.valueOf(figures[1])+"月";
                                birthdata = String.valueOf(newData + newData1 + String.valueOf(figures[2])+"日 生まれ");//フォーマット
                                birthdate.setText(birthdata);
                                // apply writes in the background; the next onCreate reads these
                                // four keys, with inputTime 1 marking that a date exists.
                                SharedPreferences afterInfor = getSharedPreferences("DATA",MODE_PRIVATE);//設定値を保存
                                //データの保存
                                SharedPreferences.Editor editor = afterInfor.edit();//データを設定
                                editor.putInt("yBirth", figures[0]);
                                editor.putInt("mBirth", figures[1]);
                                editor.putInt("dBirth", figures[2]);
                                editor.putInt("inputTime", 1);
                                editor.apply();//データ反映
                            }
                        }).create();
                break;
        }
        //スマホ文字サイズ
        switch (haikei){
            // The plain theme's birth dialog: same computation and saving as the d theme's, with
            // the MyAlertDialogStyle2 style and a 15 sp title.
            case 0:
                TextView TitleTex = new TextView(this);
                TitleTex.setBackground(ContextCompat.getDrawable(this,R.drawable.tbarmini));
                TitleTex.setTextColor(Color.WHITE);
                TitleTex.setText("生年月日 入力");
                TitleTex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                TitleTex.setPadding(15,2,0,2);
                birthdialog = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyle2)
                        .setCustomTitle(TitleTex)
                        .setCancelable(false)
                        .setView(birthView)
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff == true) {
                                    soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                                }
                                imageView1.setEnabled(true);
                                imageView2.setEnabled(true);
                                figures[0] =  numPicker0.getValue();
                                figures[1] =  numPicker1.getValue();
                                figures[2] =  numPicker2.getValue();
                                // Same digit sum as the d theme's dialog: for 2000 + 1 + 1 = 2002
                                // the sum is 2 + 0 + 0 + 2 = 4, below 10, so both cards become 4.
                                String birthData = String.format("%04d", figures[0] + figures[1] + figures[2]);
                                String strOfFirst = String.valueOf(birthData.charAt(0));
                                String strOfSecond = String.valueOf(birthData.charAt(1));
                                String strOfThree = String.valueOf(birthData.charAt(2));
                                String strOfFour = String.valueOf(birthData.charAt(3));
                                int sum = Integer.valueOf(strOfFirst) + Integer.valueOf(strOfSecond) + Integer.valueOf(strOfThree) + Integer.valueOf(strOfFour);

                                if(sum < 10){
                                    personalCard = sum;
                                    soulCard = sum;

                                    //21以下の計算
                                } else if (sum < 22){
                                    personalCard = sum;
                                    String strSum = String.valueOf(sum);
                                    String strOfFirst1 = String.valueOf(strSum.charAt(0));
                                    String strOfSecond1 = String.valueOf(strSum.charAt(1));
                                    int sum1 = Integer.valueOf(strOfFirst1) + Integer.valueOf(strOfSecond1);
                                    if(sum1 < 10){
                                        soulCard = sum1;
                                    }else{
                                        String strSum1 = String.valueOf(sum1);
                                        String strOfFirst2 = String.valueOf(strSum1.charAt(0));
                                        String strOfSecond2 = String.valueOf(strSum1.charAt(1));
                                        int sum2 = Integer.valueOf(strOfFirst2) + Integer.valueOf(strOfSecond2);
                                        soulCard = sum2;
                                    }


                                    //計算後の数字が21を超えた場合
                                }else if (sum >21){
                                    String strSum1 = String.valueOf(sum);
                                    String strOfFirst3 = String.valueOf(strSum1.charAt(0));
                                    String strOfSecond3 = String.valueOf(strSum1.charAt(1));
                                    int sum3 = Integer.valueOf(strOfFirst3) + Integer.valueOf(strOfSecond3);
                                    personalCard = sum3;

                                    if(sum3 < 10){
                                        soulCard = sum3;
                                    }else {
                                        String strSum2 = String.valueOf(sum3);
                                        String strOfFirst4 = String.valueOf(strSum2.charAt(0));
                                        String strOfSecond4 = String.valueOf(strSum2.charAt(1));
                                        int sum4 = Integer.valueOf(strOfFirst4) + Integer.valueOf(strOfSecond4);
                                        soulCard = sum4;
                                    }
                                }
                                // The three ranges reduce any digit sum from 1 to 36 to a personal
                                // card of 1 to 21 and a soul card of 1 to 9.
                                iCard01 = personalCard;
                                iCard02 = soulCard;
                                String newData = String.valueOf(figures[0])+"年";
                                String newData1 = String.valueOf(figures[1])+"月";
                                birthdata = String.valueOf(newData + newData1 + String.valueOf(figures[2])+"日 生まれ");//フォーマット
                                birthdate.setText(birthdata);
                                SharedPreferences afterInfor = getSharedPreferences("DATA",MODE_PRIVATE);//設定値を保存
                                //データの保存
                                SharedPreferences.Editor editor = afterInfor.edit();//データを設定
                                editor.putInt("yBirth", figures[0]);
                                editor.putInt("mBirth", figures[1]);
                                editor.putInt("dBirth", figures[2]);
                                editor.putInt("inputTime", 1);
                                editor.apply();//データ反映
                            }
                        }).create();
                break;

        }

    }

    /**
     * Stops all fourteen speakers, tts1 to tts13 and tts30, plays the click, and replaces this
     * screen with the settings screen for the current theme, passing starotNum 15 in both cases.
     * The fade set right after finish applies to this exit.
     */
    public void onClickOS(View view) {
        if (tts1.isSpeaking()) {
            tts1.stop();
        }
        if (tts2.isSpeaking()) {
            tts2.stop();
        }
        if (tts3.isSpeaking()) {
            tts3.stop();
        }
        if (tts4.isSpeaking()) {
            tts4.stop();
        }
        if (tts5.isSpeaking()) {
            tts5.stop();
        }
        if (tts6.isSpeaking()) {
            tts6.stop();
        }
        if (tts7.isSpeaking()) {
            tts7.stop();
        }
        if (tts8.isSpeaking()) {
            tts8.stop();
        }
        if (tts9.isSpeaking()) {
            tts9.stop();
        }
        if (tts10.isSpeaking()) {
            tts10.stop();
        }
        if (tts11.isSpeaking()) {
            tts11.stop();
        }
        if (tts12.isSpeaking()) {
            tts12.stop();
        }
        if (tts13.isSpeaking()) {
            tts13.stop();
        }
        if (tts30.isSpeaking()) {
            tts30.stop();
        }
        if(sOnOff == true) {
        soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        switch (haikei){
            case 0:
                Intent intent = new Intent(getApplication(),SettingActivity.class);
                intent.putExtra("starotNum",15);
                startActivity(intent);
                break;
            case 1:
                Intent intentd = new Intent(getApplication(),SettingActivityd.class);
                intentd.putExtra("starotNum",15);
                startActivity(intentd);
                break;
        }
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Plays the click, saves the memo and shows the toast; the toast appears whatever saveMemo
     * did, including when mMode is not 1 and nothing is written.
     */
    public void onClickHozon(View view) {
        if(sOnOff == true) {
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        saveMemo();
        toastMake(toastMessage, context);
    }
    /**
     * Writes bodyText to dtarot/name1 when mMode is 1 and does nothing otherwise; mText1 keeps a
     * copy of the text written.
     */
    private void saveMemo() {
        String strNode1;
        try {
            if (mMode == 1) {
                // FileWriter on a plain File replaces any existing content, so each save
                // overwrites the whole memo for that card; name1 belongs to whichever card's row
                // was tapped last.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/dtarot/" + name1);
                FileWriter filewriter = new FileWriter(file);
                strNode1 = String.valueOf(bodyText.getText());
                mText1 = strNode1;
                // 書き込み
                filewriter.write(mText1);
                filewriter.close();//ファイルを閉じる
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the custom_toast layout for the short duration, centred and raised 100 px; the Toast
     * is created with the given context, which onClickHozon passes as the static application
     * context.
     */
    public void toastMake(String message, Context context){
        //カスタムトースト作成
        Toast toast = new Toast(context);
        LayoutInflater inflater = getLayoutInflater();
        View toastView = inflater.inflate(
                R.layout.custom_toast,
                findViewById(R.id.relative_layout)
        );
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,-100);
        toast.show();
    }

    //音声入力の結果を受け取る
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 0 with RESULT_OK and a results list. The first entry, which
        // the recognizer ranks most likely, is appended to result_cb's current text, and the
        // cursor moves to the end so further dictation continues after it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK && data.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results.size() >0) {
                spStr = results.get(0);
                String b = result_cb.getText().toString();
                result_cb.setText(b + spStr);
                result_cb.setSelection(result_cb.getText().length());
            }
        }
    }

    //メモ削除ボタン
    public void onClickDelete(View view) {
        // Asks before clearing the memo: the themed MEMO dialog when mMode is 1, the plain dialog
        // otherwise.
        if(sOnOff == true) {
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        if (mMode == 1) {
            //標準のAlertDialogのBuilderクラスを利用する
            switch (haikei){
                case 0:
                    alertDialog1 = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyle);
                    break;
                case 1:
                    alertDialog1 = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyled);
                    break;
            }
            TextView TitleText = new TextView(this);
            TitleText.setText("MEMO");
            TitleText.setTextColor(Color.WHITE);
            TitleText.setBackgroundColor(ContextCompat.getColor(this, R.color.dialogcolor));
            TitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            TitleText.setPadding(40, 2, 0,10);
            alertDialog1.setCustomTitle(TitleText);
            alertDialog1.setMessage("全て削除してもよろしいですか？");//表示するメッセージを指定する
            //キャンセルボタン
            alertDialog1.setPositiveButton("キャンセル", null);
            //OKボタン
            alertDialog1.setNegativeButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(sOnOff == true) {
                                soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                            }
                            Log.d("AlertDialog", "Positive which :" + which);//ログを表示
                            // Clearing first and then saving writes an empty memo file, since this
                            // branch runs only when mMode is 1.
                            bodyText.getEditableText().clear();//入力テキストのクリア
                            saveMemo();//メモ保存
                        }
                    });
            alertDialog1.show();//実際にAlertDialogを表示する
        }else{
            //標準のAlertDialogのBuilderクラスを利用する
            alertDialog2 = new AlertDialog.Builder(bUActivityn.this, R.style.MyAlertDialogStyle);
            //AlertDialogの詳細を設定する
            TextView TitleText = new TextView(this);
            TitleText.setText("逆位置メモ");
            TitleText.setTextColor(Color.WHITE);
            TitleText.setBackgroundColor(ContextCompat.getColor(this, R.color.dialogcolor));
            TitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            TitleText.setPadding(40, 2, 0,10);
            alertDialog2.setCustomTitle(TitleText);
            alertDialog2.setMessage("全て削除してもよろしいですか？");//表示するメッセージを指定する
            //キャンセルボタン
            alertDialog2.setPositiveButton("キャンセル", null);
            //OKボタン
            alertDialog2.setNegativeButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Here mMode is not 1, so saveMemo writes nothing and only the text
                            // fields are emptied; no click sound plays in this branch.
                            Log.d("AlertDialog", "Positive which :" + which);//ログを表示
                            bodyText.getEditableText().clear();//入力テキストのクリア
                            saveMemo();//メモ保存
                            gmemo.setText("");
                        }
                    });
            alertDialog2.show();//実際にAlertDialogを表示する
        }
    }

    //カード画像の拡大表示
    public void picbtn (View view) {
        // Builds a new dialog each time around a freshly inflated picdialog view; the enlarged
        // image is bPhoto from the last row tap, and the bigcard_open animation starts on it
        // before the dialog is shown.
        if(sOnOff == true) {
            soundPool.play(cardbig, fmVolk, fmVolk, 0, 0, 0.9f);
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bigcard_open);
        LayoutInflater factory = LayoutInflater.from(bUActivityn.this);
        picView = factory.inflate(R.layout.picdialog, findViewById(R.id.dialog_root));
        ImageView imageView = picView.findViewById(R.id.bphoto);
        imageView.setImageResource(bPhoto);
        imageView.startAnimation(animation);
        switch (haikei){
            case 0:
                PicDialog = new AlertDialog.Builder(bUActivityn.this, R.style.PicDialogStyle)
                        .setView(picView)
                        .create();
                break;
            case 1:
                PicDialog = new AlertDialog.Builder(bUActivityn.this, R.style.PicDialogStyled)
                        .setView(picView)
                        .create();
                break;

        }
        PicDialog.show();
    }

    //ピクチャーダイヤログ閉じる
    public void cpicbtn (View view) {
        // Cancels the dialog from the latest picbtn call; picbtn must have run at least once,
        // since PicDialog is only assigned there.
        PicDialog.cancel();
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //読み上げ

    //0は音声通知が「ON」の時のみ実行させる
    public void tkbtn1(View view) {
        // Same start-or-stop toggle as the kbtn1 listener set in onCreate, as a public method
        // taking a View, the form a layout onClick attribute calls.
        if (vChange == 0) { //読み上げボタンが押された時の処理
            if (tts1.isSpeaking()) {//読み上げ中ならtrue
                tts1.stop();
                switch (haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText1(kaisetu[1]);//kaisetu[1]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Toggle for tts2 and kaisetu[3] in the onClick-method form; afterwards the other four of the
     * first five are stopped.
     */
    public void tkbtn2(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts2.isSpeaking()) {
                tts2.stop();
                switch (haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText2(kaisetu[3]);//kaisetu[3]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Toggle for tts3 and kaisetu[5]; afterwards speakers 1, 2, 4 and 5 are stopped.
     */
    public void tkbtn3(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts3.isSpeaking()) {
                tts3.stop();
                switch (haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText3(kaisetu[5]);//kaisetu[5]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Toggle for tts4 and kaisetu[7]; afterwards speakers 1, 2, 3 and 5 are stopped.
     */
    public void tkbtn4(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts4.isSpeaking()) {
                tts4.stop();
                switch (haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText4(kaisetu[7]);//kaisetu[7]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Toggle for tts5 and kaisetu[9]; afterwards speakers 1 to 4 are stopped.
     */
    public void tkbtn5(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts5.isSpeaking()) {
                tts5.stop();
                switch (haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText5(kaisetu[9]);//kaisetu[9]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }

                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Speaker n reads kaisetu[2n − 1], so tkbtn6 reads index 11. Because 6 is outside the first
     * five, all of k1Sound to k5Sound run afterwards, and speakers 7 to 13 are left as they are.
     */
    public void tkbtn6(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts6.isSpeaking()) {
                tts6.stop();
                switch (haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText6(kaisetu[11]);//kaisetu[11]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts6.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn6.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn6.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts7 with kaisetu[13], 2 × 7 − 1; the line needs at least 14 fields for this read.
     */
    public void tkbtn7(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts7.isSpeaking()) {
                tts7.stop();
                switch (haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText7(kaisetu[13]);//kaisetu[13]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts7.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn7.setBackground(context.getDrawable(R.drawable.start));
                                    }
                                });
                                break;
                            case 1:
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        kbtn7.setBackground(context.getDrawable(R.drawable.startd));
                                    }
                                });
                                break;
                        }
                    }
                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts8 with kaisetu[15], 2 × 8 − 1; the line needs at least 16 fields.
     */
    public void tkbtn8(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts8.isSpeaking()) {
                tts8.stop();
                switch (haikei){
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText8(kaisetu[15]);//kaisetu[15]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
                            case 0:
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts9 with kaisetu[17], 2 × 9 − 1; the line needs at least 18 fields.
     */
    public void tkbtn9(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts9.isSpeaking()) {
                tts9.stop();
                switch (haikei){
                    case 0:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText9(kaisetu[17]);//kaisetu[17]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn9.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts9.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts10 with kaisetu[19], 2 × 10 − 1; the line needs at least 20 fields.
     */
    public void tkbtn10(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts10.isSpeaking()) {
                tts10.stop();
                switch (haikei){
                    case 0:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText10(kaisetu[19]);//kaisetu[19]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn10.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts10.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts11 with kaisetu[21], 2 × 11 − 1; the line needs at least 22 fields.
     */
    public void tkbtn11(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts11.isSpeaking()) {
                tts11.stop();
                switch (haikei){
                    case 0:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText11(kaisetu[21]);//kaisetu[21]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn11.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts11.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts12 with kaisetu[23], 2 × 12 − 1; the line needs at least 24 fields.
     */
    public void tkbtn12(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts12.isSpeaking()) {
                tts12.stop();
                switch (haikei){
                    case 0:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText12(kaisetu[23]);//kaisetu[23]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn12.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts12.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * tts13 with kaisetu[25], 2 × 13 − 1, the highest index any handler reads; the line needs at
     * least 26 fields.
     */
    public void tkbtn13(View view) {
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts13.isSpeaking()) {
                tts13.stop();
                switch (haikei){
                    case 0:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                speechText13(kaisetu[25]);//kaisetu[25]を読み上げる
                switch (haikei){
                    case 0:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn13.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                tts13.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " +  s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " +  s);
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " +  s);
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
     * Stops tts1 only if it is speaking and restores kbtn1's start icon for the theme; nothing
     * happens when vChange is not 0 or tts1 is idle. k2Sound to k5Sound do the same for speakers 2
     * to 5, and each read-aloud handler calls the ones that are not its own.
     */
    public void k1Sound(){
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts1.isSpeaking()) {
                tts1.stop();
                switch (haikei){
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
     * The tts2 and kbtn2 counterpart of k1Sound.
     */
    public void k2Sound(){
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts2.isSpeaking()) {
                tts2.stop();
                switch (haikei){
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
     * The tts3 and kbtn3 counterpart of k1Sound.
     */
    public void k3Sound(){
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts3.isSpeaking()) {
                tts3.stop();
                switch (haikei){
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
     * The tts4 and kbtn4 counterpart of k1Sound.
     */
    public void k4Sound(){
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts4.isSpeaking()) {
                tts4.stop();
                switch (haikei){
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
     * The tts5 and kbtn5 counterpart of k1Sound.
     */
    public void k5Sound(){
        if(vChange == 0) { //読み上げボタンが押された時の処理
            if (tts5.isSpeaking()) {
                tts5.stop();
                switch (haikei){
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
    //戻るボタンの設定
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on the down event: every speaker, tts1 to tts13 and tts30, is stopped,
        // CoverActivity is started and this screen finishes with a fade. Returning true consumes
        // the event so the default back handling does not also run; the matching up event and
        // every other key go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (tts1.isSpeaking()) {
                    tts1.stop();
                }
                if (tts2.isSpeaking()) {
                    tts2.stop();
                }
                if (tts3.isSpeaking()) {
                    tts3.stop();
                }
                if (tts4.isSpeaking()) {
                    tts4.stop();
                }
                if (tts5.isSpeaking()) {
                    tts5.stop();
                }
                if (tts6.isSpeaking()) {
                    tts6.stop();
                }
                if (tts7.isSpeaking()) {
                    tts7.stop();
                }
                if (tts8.isSpeaking()) {
                    tts8.stop();
                }
                if (tts9.isSpeaking()) {
                    tts9.stop();
                }
                if (tts10.isSpeaking()) {
                    tts10.stop();
                }
                if (tts11.isSpeaking()) {
                    tts11.stop();
                }
                if (tts12.isSpeaking()) {
                    tts12.stop();
                }
                if (tts13.isSpeaking()) {
                    tts13.stop();
                }
                if (tts30.isSpeaking()) {
                    tts30.stop();
                }
                Intent intent = new Intent(getApplication(), CoverActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

/////////////////////////////////ホームボタン処理/////////////////////////////////////////////////////

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is unregistered here to balance it; the null check
        // covers an onCreate that ended before registering. After release the sample IDs are void,
        // so no effect may be played once this has run.
        super.onDestroy();
        if (null != m_HomeButtonReceive) {
            //登録の解除
            unregisterReceiver(m_HomeButtonReceive);
        }
        //効果音を解放
        soundPool.release();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Clearing the pending transition at every pause turns off the default animation when this
        // screen is left or covered.
        overridePendingTransition( 0, 0 );//アクティビティの切り替わりのアニメなし
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    //assetsのcsvファイルの1行目を読み込み、kaisetuに分割して格納する
    public class CSVParser {
        /**
         * Asset path relative to the assets folder, as given by cIdList.dfile.
         */
        private String file;
        private Context context;

        public CSVParser(Context context, String file) {
            this.file = file;
            this.context = context;
        }

        /**
         * Reads only the first line, keeps it in the outer line2 and splits it on commas into the
         * outer kaisetu. split with limit 0 drops trailing empty fields, so a line ending in empty
         * columns gives a shorter array than its comma count suggests; commas inside quotes are
         * split like any other.
         */
        public void parse() {
            AssetManager assetManager = context.getResources().getAssets();
            try {
                // open throws IOException for a missing asset, which the catch below prints,
                // leaving kaisetu as it was.
                InputStream inputStream = assetManager.open(file);
                // No charset is given, so the platform default is used, which on Android is UTF-8.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferReader = new BufferedReader(inputStreamReader);
                // readLine returns null for an empty asset; split would then throw a
                // NullPointerException, which the IOException catch does not handle.
                line2 = bufferReader.readLine();
                kaisetu = line2.split(",", 0);
                // Closing the BufferedReader also closes the reader and stream beneath it.
                bufferReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
