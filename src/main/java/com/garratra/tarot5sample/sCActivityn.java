/*
 * Shows a two-card reading. onCreate reads saved settings, takes the two card numbers from the
 * intent or draws them from a shuffled deck at an offset picked by a stored key and the hour, and
 * wires every view and listener. A tap on card 1 or on obtn flips both cards face up with chained
 * scale animations and then shows a two-row list. Tapping a row parses that card's CSV asset into
 * kaisetu and opens dialog2, whose buttons toggle speech of the odd CSV fields through the shared
 * BgmPlayerS engines. onClickOS passes the cards and their shown orientations on to the settings
 * screen, while the back key returns to CardActivity.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;

// 結果表示クラス
/**
 * Reading screen for the simple cross: two cards, whose explanation texts the numbered buttons read
 * aloud with text-to-speech. The static fields are shared by every instance and survive the
 * activity being recreated, until the process ends.
 */
public class sCActivityn extends AppCompatActivity {
    static String sCard01;
    static String sCard02;
    /**
     * Music volume as a percentage, read from smVol with a default of 30. onCreate divides it by
     * 100, so 30 becomes 0.30, and applies that to both channels of BgmPlayerS.mediaPlayer.
     */
    static int mVol;
    /**
     * Sound-effect percentage from smVolk, default 30. Its fraction fmVolk is passed as both the
     * left and the right volume to every soundPool.play call in this class, so a stored 0 makes
     * the effects silent even while sOnOff is true.
     */
    static int mVolk;
    /**
     * Voice percentage from smVolv, default 40. onCreate turns it into fmVolv and hands that to
     * BgmPlayerS.wVoice, so 40 gives 0.40.
     */
    static int mVolv;
    /**
     * Fraction form of mVol in the 0.0 to 1.0 range when the stored percentage is within 0 to 100;
     * a stored 100 gives 1.0.
     */
    static float fmVol;
    static float fmVolk;
    static float fmVolv;
    /**
     * Read from sbgmSwitch1 (default 0) in onCreate; in this class it is only assigned there.
     */
    static int bgmSwitch1;
    /**
     * Text size level from sfontSwitch, default 1. Levels 0 to 3 pick both the dialog text sizes
     * and the listp2 row layout variant; every switch on it handles only those four values.
     */
    static int fontSwitch;
    static String mV01;
    static String mV02;
    static String mV03;
    static String mV04;
    static String mV05;
    static String mV06;
    static String mV07;
    static String mV08;
    static String mV09;
    /**
     * These are static, so the two card values outlive this activity and are shared by every
     * instance. A new instance that matches no cValue case shows the last cards drawn. onClickOS
     * forwards them as CARD1 and CARD2.
     */
    static int iCard01;
    static int iCard02;

    static ImageView skimage;
    static ImageView skimagek;
    static ImageView skimagev;
    /**
     * Card 1's view. It flips around its vertical axis (scaleX), takes the plain img_ drawables
     * when face up, bcards when face down, and rotation 0 or 180 for the drawn orientation.
     */
    private ImageView imageView1;
    /**
     * Card 2's view. It flips around its horizontal axis (scaleY) and takes the y-suffixed
     * drawables when face up, bycards when face down.
     */
    private ImageView imageView2;
    /**
     * Extra image toggled by sgbtn. onCreate hides it at start, and sgon tracks whether it is
     * currently showing.
     */
    private ImageView sgimageView;
    private ImageView imageHaikei;
    /**
     * Content of the big-card dialog. picbtn inflates a new one on every call, so nothing carries
     * over from one opening to the next.
     */
    View picView;
    /**
     * Content of dialog2, inflated once in onCreate and reused for both cards. The card title,
     * photo, the five kaisetu text views and kbtn1 to kbtn5 are all looked up inside this view.
     */
    View seekView;
    View seekView1;
    FrameLayout frameLayout01;
    /**
     * The scroll container inside seekView. Each list tap scrolls it back to the top, because the
     * same view shows whichever card was tapped last.
     */
    ScrollView scrollView;
    RelativeLayout oo;
    LinearLayout oo2;
    // ディスプレーの情報を取得
    DisplayMetrics displayMetrics;

    //コンテキスト
    /**
     * Taken from the application instance when the class is first loaded, so MyApplication must
     * already be set up by then. This is the application context, so keeping it in a static field
     * does not hold on to this activity. It is used for assets, drawables and preferences from
     * inner classes and callbacks.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();

    //BGM
    static AudioManager audioManager;
    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;
    CompoundButton toggle;
    CompoundButton toggle1;

    //効果音
    private int ctranbtn;
    /**
     * Sound IDs returned by soundPool.load in onCreate. An ID only means something to the pool
     * that returned it, and that pool is released in onDestroy.
     */
    private int soundOpen;
    /**
     * Built in onCreate with room for three streams and released in onDestroy, so any play call
     * after destruction has no pool behind it.
     */
    private SoundPool soundPool;
    /**
     * Read from sbValue and reset to false in the same preference file right after, so it affects
     * one opening of this screen. When true it swaps each card's rotation: a card drawn upright
     * shows at 180 degrees and a reversed one at 0.
     */
    boolean bValue;


    /**
     * Sound ID played when picbtn opens the big-card dialog.
     */
    private int cardbig;
    Button gbtn;
    Button obtn;
    Button sgbtn;
    Button editBtn1;
    Button editBtn2;
    Button delBtn1;
    Button delBtn2;
    //Buttonオブジェクト
    /**
     * Only kbtn1 to kbtn5 are looked up (in the dialog view) and reset by the stop helpers.
     * tkbtn6 to tkbtn13 set images on kbtn6 to kbtn13, which nothing here assigns.
     */
    Button kbtn1;
    Button kbtn2;
    Button kbtn3;
    Button kbtn4;
    Button kbtn5;
    Button kbtn6;
    Button kbtn7;
    Button kbtn8;
    Button kbtn9;
    Button kbtn10;
    Button kbtn11;
    Button kbtn12;
    Button kbtn13;
    Button kbtn30;
    private Button hbtn1;
    private Button hbtn2;
    private int mbtn;
    /**
     * Card number of the list row last tapped: iCard01 for row 0, iCard02 for row 1. It is handed
     * to cIdList.cId, which fills the title, photos, name and CSV path that are read right after.
     */
    int cId;
    /**
     * Asset path of the tapped card's CSV file, copied from cIdList.dfile and given to CSVParser.
     */
    String dfile;
    File f;
    /**
     * Speech speed step from qvSpeed, default 10. onCreate maps step n in 1 to 20 to n / 10, so 10
     * gives 1.0 and 15 gives 1.5, and stores the result in BgmPlayerS.fvSpeed.
     */
    int vSpeed;
    /**
     * Speech pitch step from qvPitch, default 10, mapped the same way as vSpeed into
     * BgmPlayerS.fvPitch.
     */
    int vPitch;
    /**
     * Shuffle setting from saValue, default 0, which onCreate resets to 0 once read. The deck is
     * shuffled aValue + 2 times: 0 gives two passes and 3 gives five.
     */
    int aValue;
    // 座標位置
    int Width;
    /**
     * Screen height in pixels less 85 dp, set with Width in onCreate. At 2400 px and density 3.0
     * this is 2400 - 255 = 2145.
     */
    int Height;
    /**
     * Background selector: 0 picks the plain drawables and dialog style (start/stop buttons), 1
     * picks the d-suffixed ones (startd/stopd). The switches handle no other value.
     */
    int haikei = 0;
    TextView test;

    ListView listView;
    BaseAdapter adapter;

    /**
     * Card name for the dialog title, copied from cIdList.cTitle on each list tap.
     */
    String cTitle;
    /**
     * Key for the draw offset: the stored scValue (default "abc") with the hour band 0 to 3
     * appended, giving keys such as "abc2" or "cab0" that the draw switch matches.
     */
    String cValue;
    /**
     * Drawable shown in the dialog's cphoto view for the tapped card, copied from cIdList.cPhoto.
     */
    int cPhoto;
    /**
     * Drawable for the big-card dialog, copied from cIdList.bPhoto by the list handler, so picbtn
     * shows the card of the last row tapped. Before any tap it holds the int default 0.
     */
    int bPhoto;

    boolean gon;
    /**
     * Set to true as soon as a reveal starts, from either imageView1 or obtn, so the reveal runs
     * once per instance. gbtn only swaps the list adapter when it is true, which keeps caption
     * changes from reaching the list before the cards are turned.
     */
    boolean oCard01;
    //Pref SE on/off
    boolean sOnOff;
    /**
     * Whether sgimageView is showing; sgbtn flips this flag together with the view's visibility.
     */
    boolean sgon;
    /**
     * Caption mode from qscGuide, default 1: 0 hides kai01 and kai02 and blanks the captions, 1
     * and 2 show one of two caption pairs. gbtn steps it 0, 1, 2, 0 and saves it back to qscGuide.
     */
    int scGuide;

    /**
     * Card 2's orientation. 0 means not yet decided, 1 is upright at rotation 0, and any other
     * value gives rotation 180 before bValue swaps it. Once set to 1 or 2 it is kept for the life
     * of this instance.
     */
    int rSu02;
    /**
     * Card 1's orientation, with the same values as rSu02. onClickOS turns both into the UMCARD
     * extras for the next screen.
     */
    int rSu01;
    /**
     * CARD1 from the starting intent, or 100 when the extra is absent. 100 lies outside the card
     * numbers 0 to 77, so onCreate reads it as no card given and draws from the deck instead.
     */
    int intCard1;
    /**
     * CARD2 from the intent, default 100. onCreate checks only CARD1 for 100, so a caller that
     * passes CARD1 must pass CARD2 as well.
     */
    int intCard2;
    /**
     * UMCARD1 from the intent, default 3. 3 means card 1's orientation is chosen at random when it
     * is revealed; any other value is copied into rSu01 as is.
     */
    int srSu01;
    /**
     * UMCARD2 from the intent, default 3, with the same meaning for card 2 and rSu02.
     */
    int srSu02;

    private Button msBtn;
    private Button msBtn1;
    private Button msBtn2;
    private Button msBtn3;
    TextView gmemo;
    TextView smemo;

    EditText bodyText;

    int mMode;

    /**
     * First line of the last CSV parsed; CSVParser.parse writes it before splitting it into
     * kaisetu.
     */
    String line2;
    /**
     * From qcsetting, default false. True draws from all 78 numbers 0 to 77; false draws from the
     * 22 numbers 0 to 21, and the draw switch then uses smaller offsets to stay inside that list.
     */
    boolean cSetting;
    Dialog settingdialog;

    Dialog dialog;

    boolean soundOnOff;
    boolean cardSR1;
    AlertDialog.Builder alertDialog1;
    AlertDialog.Builder alertDialog2;
    EditText result_cb;
    private Button ongakuBtn1;
    private Button ongakuBtn2;
    Dialog dialog1;
    /**
     * Font size of the scheck view in sp, truncated to int. Exactly 30 selects the larger frame
     * margin and text sizes; every other value takes the smaller branch.
     */
    int nscheck;
    /**
     * A copy of vChange taken in onCreate after the preferences are read.
     */
    int tvChange;
    /**
     * Gate for the speech buttons (kbtn1 to kbtn5, tkbtn1 to tkbtn13) and the stop helpers. They
     * only act while this is 0, which is the field's default.
     */
    int vChange;

    Dialog dialog2;
    Dialog PicDialog;
    TextView scheck;

    private Button myvBtn;
    private Button wvBtn;
    private Button mvBtn;

    private Button ongakuBtn;
    private Button ongakuBtn3;


    //ホームボタンが押されると呼ばれる
    //ホームボタンを受け取るレシーバー
    private HomeButtonReceive m_HomeButtonReceive;

    // ホームボタン押下時にBGMサービスを止めて画面を閉じる
    public class HomeButtonReceive extends BroadcastReceiver {

        /**
         * The system sends this broadcast when system dialogs are dismissed, as on a Home press.
         * The intent's extras are not looked at, so any such broadcast stops the music service and
         * closes this screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // ホームボタンは押されるとサービスを止める。アプリは閉じる
            // The explicit intent names the service class, so it stops the BGM service whichever
            // component started it. Stopping a service that is not running has no effect.
            Intent intent1 = new Intent(getApplication(), BgmPlayerS.class);
            stopService(intent1);
            finish();
        }
    };

    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;
    Timer timer5;

    String mText1;
    String mText2;

    String[] aCards01;

    /**
     * Cleared to null when dialog2 is closed.
     */
    String str1;
    String str2;

    /**
     * Card name copied from cIdList.name1 on each list tap.
     */
    String name1;
    String name2;

    /**
     * Caption for card 1's list row, set from scGuide; it becomes utexts[0].
     */
    String cKai01;
    /**
     * Caption for card 2's list row; it becomes utexts[1].
     */
    String cKai02;

    /**
     * Sound ID for the page sound played when a list row is tapped.
     */
    private int cardpage;


    /**
     * Filled by CSVParser.parse from the first CSV line and null until then, so the click handlers
     * must not run before parsing succeeds. Only odd indices are spoken: tkbtn n speaks
     * kaisetu[2n - 1], so tkbtn7 needs at least 14 entries.
     */
    String[] kaisetu;

    /**
     * Position labels over the two cards. onCreate and gbtn show, label and hide them together
     * according to scGuide.
     */
    TextView kai01;
    TextView kai02;

    TextView TitleText;

    String toastMessage;

    /**
     * Card data for the list, two entries each: index 0 is card 1 and index 1 is card 2, matching
     * list positions 0 and 1 in the item handler. onCreate fills them from the tCards arrays once
     * the card numbers are known.
     */
    public String[] oimi1;
    public String[] oimi2;
    public int[] ophotos;
    public String[] oscenes;
    public String[] utexts;
    /**
     * Top result of the last speech recognition, appended to result_cb by onActivityResult.
     */
    String spStr;

    CompoundButton toggle2;
    CompoundButton toggle3;
    CompoundButton toggle4;
    CompoundButton toggle5;
    String tWord;
    /**
     * Holds kaisetu[4] for the tapped card; the list handler shows it in kaisetu3 after HTML
     * parsing.
     */
    String symbol;

    /**
     * Builds the screen in one pass: lasting settings from TDATA, one-shot draw settings from
     * SDATA, the two card numbers, layouts, sounds, dialog2 and every click listener. The cards
     * stay face down and the list hidden until card 1 or obtn is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the activity's window is ready before setContentView and
        // the lookups below.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // 100 is the no-card marker: it lies outside 0 to 77, so no real card number can be
        // mistaken for it.
        intCard1 = intent.getIntExtra("CARD1", 100);
        // 3 is the default that lets the reveal pick this card's orientation at random.
        srSu01 = intent.getIntExtra("UMCARD1", 3);
        intCard2 = intent.getIntExtra("CARD2", 100);
        srSu02 = intent.getIntExtra("UMCARD2", 3);

        // TDATA holds the lasting display and voice settings; the defaults below apply on first
        // run.
        SharedPreferences sdata = getSharedPreferences("TDATA", Context.MODE_PRIVATE);
//ここで保存した設定を読み込む
        bgmSwitch1 = sdata.getInt("sbgmSwitch1", 0);
        // Defaults to true, so sound effects play until the setting is turned off.
        sOnOff = sdata.getBoolean("ssOnOff", true);
        // Defaults to 1, the second of the four size levels.
        fontSwitch = sdata.getInt("sfontSwitch", 1);
//haikei1を使用
        haikei = sdata.getInt("shaikeiSwitch", 0);

        // Any non-zero value turns every speech button and stop helper on this screen into a
        // no-op.
        vChange = sdata.getInt("svChange", 0);
        mVol = sdata.getInt("smVol", 30);

        mVolv = sdata.getInt("smVolv", 40);
        mVolk = sdata.getInt("smVolk", 30);
        vSpeed = sdata.getInt("qvSpeed", 10);
        vPitch = sdata.getInt("qvPitch", 10);
        // Defaults to 1, so the first caption pair is shown on first run.
        scGuide = sdata.getInt("qscGuide", 1);
//vspeedとvpitchをfloatへ
        switch (vSpeed) {
            // 0 is treated like 1 here.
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
            // Covers stored values below 0 or above 20.
            default:
                BgmPlayerS.fvSpeed = 1.0f;
                break;
        }
        // Same mapping for pitch: a stored 13 gives 1.3f, 0 gives 0.1f, and 25 falls back to 1.0f.
        switch (vPitch) {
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
            // Out-of-range pitch steps fall back to normal pitch.
            default:
                BgmPlayerS.fvPitch = 1.0f;
                break;
        }

        tvChange = vChange;
        // The float divisor keeps the division from truncating: with 100 as an int, 30 / 100 would
        // give 0 instead of 0.30.
        fmVolk = mVolk / 100.0f;
        fmVolv = mVolv / 100.0f;
        // BgmPlayerS keeps the voice volume in a static field, so it is handed over here, before
        // any speech button can be tapped.
        BgmPlayerS.wVoice = fmVolv;
        fmVol = mVol / 100.0f;
        // The music is played by the static player in BgmPlayerS, so this screen only changes its
        // volume; the default 30 gives 0.3 on both channels.
        BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);

        // レイアウト設定
        if (haikei == 0) {
            setContentView(R.layout.simple_cross);
        }else if(haikei==1) {
            setContentView(R.layout.simple_crossd);
        }
        // scheck's text size serves as a size flag for the frame, text and dialog sizing further
        // down.
        scheck = findViewById(R.id.scheck);
        float scs1 = scheck.getTextSize();
        // getTextSize is in pixels; dividing by scaledDensity converts it to sp. Example: 90 px at
        // scaledDensity 3.0 gives 30.0, so nscheck is 30; 42 px at 3.0 gives 14.
        float scs2 = scs1 / Resources.getSystem().getDisplayMetrics().scaledDensity;
        // The cast truncates, so 29.9 sp becomes 29 and does not count as 30.
        nscheck = (int)scs2;

        //soundpoolと設定

        AudioAttributes attr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        // At most three effects play at once; the USAGE_GAME and speech attributes built on the
        // line above apply to every sound in this pool.
        soundPool = new SoundPool.Builder().setAudioAttributes(attr).setMaxStreams(3).build();
        // load returns an ID at once but decodes in the background, so a play call made before its
        // sound has finished loading plays nothing.
        cardpage = soundPool.load(this, R.raw.cardpage, 1);
        soundOpen = soundPool.load(this, R.raw.soundopen, 1);

        // Each sound is loaded with priority 1; the priority argument of load is not used by
        // SoundPool at present.
        ctranbtn = soundPool.load(this, R.raw.ctranbtn, 1);
        mbtn = soundPool.load(this, R.raw.mbtn, 1);
        // All five effects are loaded up front so the first tap on any control can play its sound.
        cardbig = soundPool.load(this, R.raw.cardbig, 1);

        // 現在の時刻を取得する
        Date date = new Date();
        // HH is the 24-hour clock in the device's time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String nowTime = sdf.format(date);
        // hour runs 0 to 23; the next line divides it by 7 into four bands: 0 to 6 gives 0, 7 to
        // 13 gives 1, 14 to 20 gives 2 and 21 to 23 gives 3. Example: 15:00 gives 15 / 7 = 2.
        int hour = Integer.valueOf(nowTime);
        //時間帯を4つに分ける
        int culc = hour / 7;
//どの時間帯も共通の設定データベース
        SharedPreferences saData = getSharedPreferences("SDATA", Context.MODE_PRIVATE);
        // SDATA holds the draw settings that this screen uses once and then resets below.
        cSetting = saData.getBoolean("qcsetting", false);
        aValue = saData.getInt("saValue", 0);
        bValue = saData.getBoolean("sbValue", false);
        cValue = saData.getString("scValue", "abc");
        // The band digit is appended to the stored key, so "abc" read at 15:00 becomes "abc2" and
        // selects that case in the draw switch.
        cValue = cValue + culc;
        //ここで一度前の設定をリセットする
        SharedPreferences.Editor edtor = saData.edit();
        // The three one-shot values go back to their defaults right after reading, so a later
        // opening of this screen uses defaults unless something writes them again. The fields keep
        // the values already read.
        edtor.putInt("saValue", 0);
        edtor.putBoolean("sbValue", false);
        edtor.putString("scValue", "abc");
        // apply writes in the background and returns at once; the in-memory preferences already
        // show the reset values.
        edtor.apply();

        //Homeボタンのフィルター設定。Homeボタンでアプリ終了する場合に設定
        m_HomeButtonReceive = new HomeButtonReceive();
        // The receiver registered with this filter is unregistered in onDestroy; any other
        // registration point would need its own matching unregister.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Registered on this activity, so the receiver only acts while this screen exists.
        registerReceiver(m_HomeButtonReceive, filter);

        // ディスプレイ情報を取得
        displayMetrics = getResources().getDisplayMetrics();
        // 解像度を取得
        Width = displayMetrics.widthPixels;
        // 85 dp is converted with the screen density: at 3.0 that is 255 px taken off the full
        // height.
        Height = displayMetrics.heightPixels - (int) (85 * displayMetrics.density);

        // The frame is sized in code from the screen metrics, overriding its layout size.
        FrameLayout fLayout = findViewById(R.id.FrameLayout01);
        ViewGroup.LayoutParams par = fLayout.getLayoutParams();
        // The frame spans the full screen width in pixels.
        par.width = displayMetrics.widthPixels;
        // 端末の縦幅（ステータスバー含む）から500dpまたは300dpを引いた数値を表示にあてる
        if(nscheck == 30) {
            // At density 3.0, 500 dp is 1500 px, so on a 2400 px screen the frame gets 900 px.
            par.height = displayMetrics.heightPixels - (int) (500 * displayMetrics.density);
        }else{ par.height = displayMetrics.heightPixels - (int) (300 * displayMetrics.density); }

        // Changed params only take effect once set back on the view. Example: 2400 px high at
        // density 3.0 with nscheck 14 leaves 2400 - 900 = 1500 px.
        fLayout.setLayoutParams(par);

        oo = findViewById(R.id.oo);
        oo2 = findViewById(R.id.oo2);

        // The dialog content follows the same haikei choice as the main layout, so the two match
        // in style.
        LayoutInflater inflater = LayoutInflater.from(this);
        if(haikei == 0) {
            // The d-suffixed dialog content goes with the d-suffixed main layout.
            seekView = inflater.inflate(R.layout.activity_sub2n, findViewById(R.id.dialog_root));
        }else if(haikei==1) {
            seekView = inflater.inflate(R.layout.activity_sub2dn, findViewById(R.id.dialog_root));
        }
        // The scroll view belongs to the dialog content, so it is found in seekView.
        scrollView = seekView.findViewById(R.id.sll2);

        // ImageViewをレイアウトから取得-レイアウトの要素をjavaに渡して処理
        //layoutidをJAVAと同じにすることで呼ぶ
        imageView1 = findViewById(R.id.imageView1);
        // Both card views start with whatever face-down images the layout gives them; the reveal
        // replaces them.
        imageView2 = findViewById(R.id.imageView2);
        // sgbtn, gbtn and obtn belong to the main layout.
        sgbtn = findViewById(R.id.sgbtn);
        gbtn = findViewById(R.id.gbtn);
        obtn = findViewById(R.id.obtn);
        // kbtn1 to kbtn5 belong to the dialog content, so they are looked up in seekView, like the
        // text views the list handler fills.
        kbtn1 = seekView.findViewById(R.id.kbtn1);
        kbtn2 = seekView.findViewById(R.id.kbtn2);
        kbtn3 = seekView.findViewById(R.id.kbtn3);
        kbtn4 = seekView.findViewById(R.id.kbtn4);
        kbtn5 = seekView.findViewById(R.id.kbtn5);
        // kai01 and kai02 are the labels whose text and visibility the scGuide switch sets.
        kai01 = findViewById(R.id.kai01);
        kai02 = findViewById(R.id.kai02);
//kai01とkai02の切り替えガイド機能。gbutton
        switch (scGuide) {
            // Mode 0 hides both labels and blanks the captions, so the list rows show no position
            // text. Values other than 0, 1 and 2 match no case, leaving the labels as the layout
            // defines them and cKai01 and cKai02 null.
            case 0:
                kai01.setVisibility(View.INVISIBLE);
                kai02.setVisibility(View.INVISIBLE);
                cKai01 = "";
                cKai02 = "";
                break;
            // Mode 1: the labels show short texts and the list rows get the longer first caption.
            case 1:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.現在の状況");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.抱えている問題");
                kai02.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.現在の状況　心理状態も含む現在の状況";
                cKai02 = "2.抱えている問題";
                break;
            // Mode 2: the second pair, where the second list caption is the longer one.
            case 2:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.秘めた可能性");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.才能の引き出し方");
                kai02.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.秘めた可能性";
                cKai02 = "2.才能の引き出し方　引き出すための課題や援助";
                break;
        }
        // Found here so sgbtn can toggle it later.
        sgimageView = findViewById(R.id.sgimageView);
        sgimageView.setVisibility(View.INVISIBLE);

        // The deck holds card numbers in order before shuffling: 0 to 77 when cSetting is true, 0
        // to 21 otherwise.
        List<Integer> kNumbers = new ArrayList<>();
        if(cSetting == true) {
            // Inclusive bound, so 78 entries.
            for (int i = 0; i <= 77; i++) {
                kNumbers.add(i);
            }
        }else{
            // Inclusive bound, so 22 entries.
            for (int i = 0; i <= 21; i++) {
                kNumbers.add(i);
            }
        }
        // The loop counts 0 to kval inclusive, so it runs kval + 1 = aValue + 2 times; aValue 1
        // gives three shuffles.
        int kval = aValue+1;
        // Each pass reorders the whole list with Collections.shuffle's default random source.
        for (int i = 0; i <= kval; i++) {
            Collections.shuffle(kNumbers);
        }

        // New cards are drawn only when no card came in with the intent; otherwise the passed
        // numbers are reused so the same spread can be shown again.
        if (intCard1==100) {
            // The full deck uses block starts 0, 26 and 52; the 22-card deck in the else branch
            // uses 0, 7 and 14.
            if (cSetting == true) {
                // Each key reads two neighbouring positions of the shuffled list, so the two cards
                // always differ. The prefix picks a block start, with acb, bca and cba sharing the
                // starts of abc, bac and cab, and the band digit adds 0 to 3. Example: "bac2"
                // reads positions 28 and 29. A key that matches no case leaves both card numbers
                // as they were.
                switch (cValue) {
                    // Band 0 of the first block: positions 0 and 1.
                    case "abc0":
                        iCard01 = kNumbers.get(0);
                        iCard02 = kNumbers.get(1);
                        break;
                    case "abc1":
                        iCard01 = kNumbers.get(1);
                        iCard02 = kNumbers.get(2);
                        break;
                    case "abc2":
                        iCard01 = kNumbers.get(2);
                        iCard02 = kNumbers.get(3);
                        break;
                    case "abc3":
                        iCard01 = kNumbers.get(3);
                        iCard02 = kNumbers.get(4);
                        break;
                    // acb keys read the same positions as abc keys.
                    case "acb0":
                        iCard01 = kNumbers.get(0);
                        iCard02 = kNumbers.get(1);
                        break;
                    case "acb1":
                        iCard01 = kNumbers.get(1);
                        iCard02 = kNumbers.get(2);
                        break;
                    case "acb2":
                        iCard01 = kNumbers.get(2);
                        iCard02 = kNumbers.get(3);
                        break;
                    case "acb3":
                        iCard01 = kNumbers.get(3);
                        iCard02 = kNumbers.get(4);
                        break;

                    // Block start 26 plus the band; the highest position this switch reads is 56,
                    // inside the 78-entry list.
                    case "bac0":
                        iCard01 = kNumbers.get(26);
                        iCard02 = kNumbers.get(27);
                        break;
                    case "bac1":
                        iCard01 = kNumbers.get(27);
                        iCard02 = kNumbers.get(28);
                        break;
                    case "bac2":
                        iCard01 = kNumbers.get(28);
                        iCard02 = kNumbers.get(29);
                        break;
                    case "bac3":
                        iCard01 = kNumbers.get(29);
                        iCard02 = kNumbers.get(30);
                        break;
                    // bca keys mirror bac.
                    case "bca0":
                        iCard01 = kNumbers.get(26);
                        iCard02 = kNumbers.get(27);
                        break;
                    case "bca1":
                        iCard01 = kNumbers.get(27);
                        iCard02 = kNumbers.get(28);
                        break;
                    case "bca2":
                        iCard01 = kNumbers.get(28);
                        iCard02 = kNumbers.get(29);
                        break;
                    case "bca3":
                        iCard01 = kNumbers.get(29);
                        iCard02 = kNumbers.get(30);
                        break;

                    // Block start 52 plus the band, reaching position 56 at most.
                    case "cab0":
                        iCard01 = kNumbers.get(52);
                        iCard02 = kNumbers.get(53);
                        break;
                    case "cab1":
                        iCard01 = kNumbers.get(53);
                        iCard02 = kNumbers.get(54);
                        break;
                    case "cab2":
                        iCard01 = kNumbers.get(54);
                        iCard02 = kNumbers.get(55);
                        break;
                    case "cab3":
                        iCard01 = kNumbers.get(55);
                        iCard02 = kNumbers.get(56);
                        break;
                    // cba keys mirror cab.
                    case "cba0":
                        iCard01 = kNumbers.get(52);
                        iCard02 = kNumbers.get(53);
                        break;
                    case "cba1":
                        iCard01 = kNumbers.get(53);
                        iCard02 = kNumbers.get(54);
                        break;
                    case "cba2":
                        iCard01 = kNumbers.get(54);
                        iCard02 = kNumbers.get(55);
                        break;
                    case "cba3":
                        iCard01 = kNumbers.get(55);
                        iCard02 = kNumbers.get(56);
                        break;
                }
            }else{
                // The 22-card deck uses starts 0, 7 and 14, so the highest position read is 18,
                // inside its 22 entries. Example: "cab3" reads positions 17 and 18.
                switch (cValue) {
                    // Same as the full deck for band 0: positions 0 and 1.
                    case "abc0":
                        iCard01 = kNumbers.get(0);
                        iCard02 = kNumbers.get(1);
                        break;
                    case "abc1":
                        iCard01 = kNumbers.get(1);
                        iCard02 = kNumbers.get(2);
                        break;
                    case "abc2":
                        iCard01 = kNumbers.get(2);
                        iCard02 = kNumbers.get(3);
                        break;
                    case "abc3":
                        iCard01 = kNumbers.get(3);
                        iCard02 = kNumbers.get(4);
                        break;
                    case "acb0":
                        iCard01 = kNumbers.get(0);
                        iCard02 = kNumbers.get(1);
                        break;
                    case "acb1":
                        iCard01 = kNumbers.get(1);
                        iCard02 = kNumbers.get(2);
                        break;
                    case "acb2":
                        iCard01 = kNumbers.get(2);
                        iCard02 = kNumbers.get(3);
                        break;
                    case "acb3":
                        iCard01 = kNumbers.get(3);
                        iCard02 = kNumbers.get(4);
                        break;

                    // Block start 7 plus the band.
                    case "bac0":
                        iCard01 = kNumbers.get(7);
                        iCard02 = kNumbers.get(8);
                        break;
                    case "bac1":
                        iCard01 = kNumbers.get(8);
                        iCard02 = kNumbers.get(9);
                        break;
                    case "bac2":
                        iCard01 = kNumbers.get(9);
                        iCard02 = kNumbers.get(10);
                        break;
                    case "bac3":
                        iCard01 = kNumbers.get(10);
                        iCard02 = kNumbers.get(11);
                        break;
                    // bca keys mirror bac here too.
                    case "bca0":
                        iCard01 = kNumbers.get(7);
                        iCard02 = kNumbers.get(8);
                        break;
                    case "bca1":
                        iCard01 = kNumbers.get(8);
                        iCard02 = kNumbers.get(9);
                        break;
                    case "bca2":
                        iCard01 = kNumbers.get(9);
                        iCard02 = kNumbers.get(10);
                        break;
                    case "bca3":
                        iCard01 = kNumbers.get(10);
                        iCard02 = kNumbers.get(11);
                        break;

                    // Block start 14 plus the band.
                    case "cab0":
                        iCard01 = kNumbers.get(14);
                        iCard02 = kNumbers.get(15);
                        break;
                    case "cab1":
                        iCard01 = kNumbers.get(15);
                        iCard02 = kNumbers.get(16);
                        break;
                    case "cab2":
                        iCard01 = kNumbers.get(16);
                        iCard02 = kNumbers.get(17);
                        break;
                    case "cab3":
                        iCard01 = kNumbers.get(17);
                        iCard02 = kNumbers.get(18);
                        break;
                    // cba keys mirror cab.
                    case "cba0":
                        iCard01 = kNumbers.get(14);
                        iCard02 = kNumbers.get(15);
                        break;
                    case "cba1":
                        iCard01 = kNumbers.get(15);
                        iCard02 = kNumbers.get(16);
                        break;
                    case "cba2":
                        iCard01 = kNumbers.get(16);
                        iCard02 = kNumbers.get(17);
                        break;
                    case "cba3":
                        iCard01 = kNumbers.get(17);
                        iCard02 = kNumbers.get(18);
                        break;
                }

            }
        }else{
            // Passed numbers are used unchanged; they must lie in 0 to 77 for the tCards lookups
            // and the image switches.
            iCard01 = intCard1;
            iCard02 = intCard2;
        }

        //意味のカードの受け皿作成
        // 画像データとテキストデータを作成
        oimi1 = new String[]{
                tCards.imi1[iCard01],
                tCards.imi1[iCard02],
        };
        // Both cards' meanings, titles and photos are copied out once here; onCreate is the only
        // place in this class that sets the card numbers.
        oimi2 = new String[]{
                tCards.imi2[iCard01],
                tCards.imi2[iCard02],
        };
        // Titles for the list rows, in card order.
        oscenes = new String[]{
                tCards.title[iCard01],
                tCards.title[iCard02],
        };
        // Photo resource IDs for the list rows, in card order.
        ophotos = new int[]{
                tCards.photos[iCard01],
                tCards.photos[iCard02],
        };

        // Captions come from the scGuide switch above; gbtn rebuilds this array when the mode
        // changes.
        utexts = new String[]{
                cKai01,
                cKai02,
        };
        //リストビューのみカスタマイズ

        listView = findViewById(R.id.list_view);

        // The folder path is built on the primary external storage.
        f = new File(Environment.getExternalStorageDirectory().getPath() + "/dtarot/");
        // mkdirs also creates any missing parent folders; it returns false instead of throwing
        // when it cannot create them.
        if (!f.exists()) {
            //mkdirs－存在しないディレクトリも作成する
            f.mkdirs();
        }

        //cardや画像を指定。ここにダイアログ出す
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Handles a tap on either list row: loads the card's data, parses its CSV, fills the
            // reused dialog, sizes the text and shows dialog2.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The page sound plays at pitch 0.9, and only while sound effects are on.
                if (sOnOff) {
                    // Priority 0 and loop 0 play the sound once.
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);
                }
                // seekView is reused, so without this the second card's text would open at the
                // scroll position left by the first.
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                // The list has rows 0 and 1; any other position would keep the previous cId.
                switch (position) {
                    // Row 0 is card 1.
                    case 0:
                        cId = iCard01;
                        break;

                    // Row 1 is card 2.
                    case 1:
                        cId = iCard02;
                        break;
                }
                // cIdList.cId must run first: it fills the static fields that the following lines
                // copy.
                cIdList.cId(cId);
                // Each value is copied at once, before another call to cIdList.cId could change
                // it.
                cTitle = cIdList.cTitle;
                cPhoto = cIdList.cPhoto;
                bPhoto = cIdList.bPhoto;
                name1 = cIdList.name1;
                // The asset path for the parser below.
                dfile = cIdList.dfile;
                // The static application context is enough to reach the app's assets.
                CSVParser parser = new CSVParser(context, dfile);
                // Parsing sets kaisetu, so it must finish before the index reads below. This
                // handler reads fields up to index 8, and kbtn5 speaks field 9, so the CSV line
                // needs at least ten fields.
                parser.parse();
                // The title and photo views live in the dialog content, so they are found through
                // seekView.
                TextView ctitle = seekView.findViewById(R.id.ctitle);
                ctitle.setText(cTitle);
                ImageView cphoto = seekView.findViewById(R.id.cphoto);
                cphoto.setImageResource(cPhoto);

                // Even fields 0 to 8 are displayed and odd fields 1 to 9 are spoken by kbtn1 to
                // kbtn5, so each displayed field sits right before its spoken counterpart.
                TextView kaisetu1 = seekView.findViewById(R.id.kaisetu1);
                // Fields 0 and 2 appear as plain text.
                kaisetu1.setText(kaisetu[0]);
                TextView kaisetu2 = seekView.findViewById(R.id.kaisetu2);
                kaisetu2.setText(kaisetu[2]);
                TextView kaisetu3 = seekView.findViewById(R.id.kaisetu3);
                // symbol keeps field 4 in a field of its own as well as showing it.
                symbol = kaisetu[4];
                // Fields 4, 6 and 8 go through Html.fromHtml, so tags in them are rendered rather
                // than shown.
                kaisetu3.setText(Html.fromHtml(symbol));
                TextView kaisetu4 = seekView.findViewById(R.id.kaisetu4);
                // Field 6 is also HTML-parsed.
                kaisetu4.setText(Html.fromHtml(kaisetu[6]));
                TextView kaisetu5 = seekView.findViewById(R.id.kaisetu5);
                kaisetu5.setText(Html.fromHtml(kaisetu[8]));

                //フォント設定に応じて文字サイズを変える
                if(nscheck == 30) {
                    // setTextSize with a plain float uses sp. The large branch sets 21, 24, 27 and
                    // 30 for levels 0 to 3; a level outside 0 to 3 leaves the sizes as they were.
                    switch (fontSwitch) {
                        case 0:
                            kaisetu1.setTextSize(21);
                            kaisetu2.setTextSize(21);
                            kaisetu3.setTextSize(21);
                            kaisetu4.setTextSize(21);
                            kaisetu5.setTextSize(21);
                            break;
                        case 1:
                            kaisetu1.setTextSize(24);
                            kaisetu2.setTextSize(24);
                            kaisetu3.setTextSize(24);
                            kaisetu4.setTextSize(24);
                            kaisetu5.setTextSize(24);
                            break;
                        case 2:
                            kaisetu1.setTextSize(27);
                            kaisetu2.setTextSize(27);
                            kaisetu3.setTextSize(27);
                            kaisetu4.setTextSize(27);
                            kaisetu5.setTextSize(27);
                            break;
                        case 3:
                            kaisetu1.setTextSize(30);
                            kaisetu2.setTextSize(30);
                            kaisetu3.setTextSize(30);
                            kaisetu4.setTextSize(30);
                            kaisetu5.setTextSize(30);
                            break;
                    }
                }else{
                    // The small branch sets 12, 13, 15 and 16 for levels 0 to 3, with kaisetu4 and
                    // kaisetu5 held at 14.6 for levels 2 and 3.
                    switch (fontSwitch){
                        case 0:
                            kaisetu1.setTextSize(12);
                            kaisetu2.setTextSize(12);
                            kaisetu3.setTextSize(12);
                            kaisetu4.setTextSize(12);
                            kaisetu5.setTextSize(12);
                            break;
                        case 1:
                            kaisetu1.setTextSize(13);
                            kaisetu2.setTextSize(13);
                            kaisetu3.setTextSize(13);
                            kaisetu4.setTextSize(13);
                            kaisetu5.setTextSize(13);
                            break;
                        case 2:
                            // Level 2 in the small branch.
                            kaisetu1.setTextSize(15);
                            kaisetu2.setTextSize(15);
                            kaisetu3.setTextSize(15);
                            // 14.6 sp, slightly below the 15 used for the first three fields.
                            kaisetu4.setTextSize(14.6f);
                            kaisetu5.setTextSize(14.6f);
                            break;
                        case 3:
                            kaisetu1.setTextSize(16);
                            kaisetu2.setTextSize(16);
                            kaisetu3.setTextSize(16);
                            kaisetu4.setTextSize(14.6f);
                            kaisetu5.setTextSize(14.6f);
                            break;
                    }
                }

                // The dialog's window only exists once it is shown, so its attributes are copied
                // and changed after show.
                dialog2.show();
                // A fresh params object, filled with the window's current values on the next line
                // so only the changed fields differ.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog2.getWindow().getAttributes());
                // Width is the screen width less 20 dp and height the screen height less 130 dp:
                // at 1080 x 2400 px and density 3.0 that is 1020 x 2010 px.
                lp.width = displayMetrics.widthPixels - (int) (20 * displayMetrics.density);
                lp.height = displayMetrics.heightPixels - (int) (130 * displayMetrics.density);
                // With TOP gravity, y is an offset down from the top edge: 50 dp, or 150 px at
                // density 3.0.
                lp.y = (int) (50 * displayMetrics.density);
                // TOP gravity anchors the dialog to the top edge so the y offset counts from
                // there.
                lp.gravity = Gravity.TOP;
                // Setting the changed attributes back resizes and moves the window on screen.
                dialog2.getWindow().setAttributes(lp);
            }

        });

        // Toggles the first spoken text: stop when the tts1 engine is speaking, otherwise start
        // kaisetu[1]. The icon shows stop while speaking and start otherwise, in the haikei
        // variant.
        kbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With vChange non-zero the tap does nothing at all, not even stopping the other
                // voices.
                if(vChange == 0) {
                    // isSpeaking decides the toggle, so a tap during speech stops it rather than
                    // starting it again.
                    if(BgmPlayerS.tts1.isSpeaking()){
                        // The icon is reset right here after stopping, because the progress
                        // listener below only reacts to a finished utterance.
                        BgmPlayerS.tts1.stop();
                        if(haikei == 0) {
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei == 1) {
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        }
                    } else {
                        // kaisetu holds the last parsed card, so this speaks the card whose dialog
                        // is open.
                        BgmPlayerS.speechText1(kaisetu[1]);
                        if(haikei == 0) {
                            // The stop icon shows while the voice runs; onDone below puts the
                            // start icon back.
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei == 1) {
                            kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        }
                        // 読み上げが終わったらボタンを再生表示に戻す
                        BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            // A new listener replaces the engine's previous one each time speech
                            // starts here.
                            @Override
                            public void onDone(String utteranceId) {
                                // Utterance progress callbacks run off the main thread, so the
                                // icon change is posted with runOnUiThread; views may only be
                                // changed on the main thread.
                                Log.d("TAG", "progress on Done " + utteranceId);
                                if(haikei == 0) {
                                    // haikei is read when speech ends, so the icon matches the
                                    // background in use then.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                }else if(haikei == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                }
                            }

                            // Errors are only logged; the icon is not reset in this callback.
                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }

                            @Override
                            public void onStart(String utteranceId) {
                                // The start callback is only logged.
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                        });
                    }
                    // The other four dialog voices are stopped after the toggle, so only this
                    // button's text can be heard among kbtn1 to kbtn5.
                    k2Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle for the second text: the tts2 engine, kaisetu[3] and kbtn2's icon; k1Sound
        // and k3Sound to k5Sound then stop the others.
        kbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vChange == 0) {
                    // Stopping and starting are chosen by tts2's state alone.
                    if(BgmPlayerS.tts2.isSpeaking()){
                        BgmPlayerS.tts2.stop();
                        if(haikei == 0) {
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei == 1) {
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        }
                    } else {
                        // Field 3 is the spoken form of the text shown from field 2.
                        BgmPlayerS.speechText2(kaisetu[3]);
                        if(haikei == 0) {
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei == 1) {
                            kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        }
                        // 読み上げが終わったらボタンを再生表示に戻す
                        BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onDone(String utteranceId) {
                                // Puts kbtn2's start icon back when its text has been read out.
                                Log.d("TAG", "progress on Done " + utteranceId);
                                if(haikei == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                }else if(haikei == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                }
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
                    // Every dialog voice except tts2 is stopped.
                    k1Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle for the third text: tts3, kaisetu[5] and kbtn3.
        kbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vChange == 0) {
                    if(BgmPlayerS.tts3.isSpeaking()){
                        BgmPlayerS.tts3.stop();
                        if(haikei == 0) {
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei == 1) {
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        }
                    } else {
                        // Field 5 follows the displayed field 4.
                        BgmPlayerS.speechText3(kaisetu[5]);
                        if(haikei == 0) {
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei == 1) {
                            kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        }
                        // 読み上げが終わったらボタンを再生表示に戻す
                        BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                if(haikei == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                }else if(haikei == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                }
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
                    // Every dialog voice except tts3 is stopped.
                    k1Sound();
                    k2Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle for the fourth text: tts4, kaisetu[7] and kbtn4.
        kbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vChange == 0) {
                    if(BgmPlayerS.tts4.isSpeaking()){
                        BgmPlayerS.tts4.stop();
                        if(haikei == 0) {
                            kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei == 1) {
                            kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        }
                    } else {
                        // Field 7 follows the displayed field 6.
                        BgmPlayerS.speechText4(kaisetu[7]);
                        if(haikei == 0) {
                            kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei == 1) {
                            kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        }
                        // 読み上げが終わったらボタンを再生表示に戻す
                        BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                if(haikei == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                }else if(haikei == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                }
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
                    // Every dialog voice except tts4 is stopped.
                    k1Sound();
                    k2Sound();
                    k3Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle for the fifth text: tts5, kaisetu[9] and kbtn5; index 9 is the highest this
        // dialog reads.
        kbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vChange == 0) {
                    if(BgmPlayerS.tts5.isSpeaking()){
                        BgmPlayerS.tts5.stop();
                        if(haikei == 0) {
                            kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        }else if(haikei == 1) {
                            kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        }
                    } else {
                        // Field 9 follows the displayed field 8.
                        BgmPlayerS.speechText5(kaisetu[9]);
                        if(haikei == 0) {
                            kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        }else if(haikei == 1) {
                            kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        }
                        // 読み上げが終わったらボタンを再生表示に戻す
                        BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                if(haikei == 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                }else if(haikei == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                }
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
                    // Every dialog voice except tts5 is stopped.
                    k1Sound();
                    k2Sound();
                    k3Sound();
                    k4Sound();
                }
            }
        });
        // The list stays hidden until card 2's face has been set during the reveal.
        listView.setVisibility(View.INVISIBLE);

        //ダイアログ
        if(haikei == 0) {
            // Dialog for one card's details. setCancelable(false) keeps the back key and outside
            // taps from closing it, so the close button and its cleanup are the way out.
            dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3)
                    .setView(seekView)
                    .setCancelable(false)
//potisiveButtonで閉じるボタンを作り、リスナーを設置
                    .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The close sound plays only while sound effects are on.
                            if (sOnOff) {
                                // Pitch 0.6 gives the close sound a lower tone than the other
                                // effects.
                                soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                            }
                            // str1 is cleared each time the dialog closes.
                            str1 = null;
                            // tts1 to tts9 and tts30 are stopped if speaking, so none of them goes
                            // on reading after the dialog closes.
                            // stop() gives no onDone, so these put the start icon back on any
                            // button that is still speaking.
                            k1Sound();
                            k2Sound();
                            k3Sound();
                            k4Sound();
                            k5Sound();
                            if(BgmPlayerS.tts1.isSpeaking()){
                                BgmPlayerS.tts1.stop();
                            }
                            if(BgmPlayerS.tts2.isSpeaking()){
                                BgmPlayerS.tts2.stop();
                            }
                            if(BgmPlayerS.tts3.isSpeaking()){
                                BgmPlayerS.tts3.stop();
                            }
                            if(BgmPlayerS.tts4.isSpeaking()){
                                BgmPlayerS.tts4.stop();
                            }
                            if(BgmPlayerS.tts5.isSpeaking()){
                                BgmPlayerS.tts5.stop();
                            }
                            if(BgmPlayerS.tts6.isSpeaking()){
                                BgmPlayerS.tts6.stop();
                            }
                            if(BgmPlayerS.tts7.isSpeaking()){
                                BgmPlayerS.tts7.stop();
                            }
                            if(BgmPlayerS.tts8.isSpeaking()){
                                BgmPlayerS.tts8.stop();
                            }
                            if(BgmPlayerS.tts9.isSpeaking()){
                                BgmPlayerS.tts9.stop();
                            }
                            // tts30 is stopped along with the numbered engines.
                            if(BgmPlayerS.tts30.isSpeaking()){
                                BgmPlayerS.tts30.stop();
                            }
                        }
                    })
                    .create();
        }else if(haikei == 1){
            // Same dialog for haikei 1 with the d style; the close handling is the same.
            dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3d)
                    .setView(seekView)
                    .setCancelable(false)
//potisiveButtonで閉じるボタンを作り、リスナーを設置
                    .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Close sound, same volume and pitch as in the haikei 0 dialog.
                            if (sOnOff) {
                                soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
                            }
                            // Cleared as in the haikei 0 dialog.
                            str1 = null;
                            // stop() gives no onDone, so these put the start icon back on any
                            // button that is still speaking.
                            k1Sound();
                            k2Sound();
                            k3Sound();
                            k4Sound();
                            k5Sound();
                            if(BgmPlayerS.tts1.isSpeaking()){
                                BgmPlayerS.tts1.stop();
                            }
                            if(BgmPlayerS.tts2.isSpeaking()){
                                BgmPlayerS.tts2.stop();
                            }
                            if(BgmPlayerS.tts3.isSpeaking()){
                                BgmPlayerS.tts3.stop();
                            }
                            if(BgmPlayerS.tts4.isSpeaking()){
                                BgmPlayerS.tts4.stop();
                            }
                            if(BgmPlayerS.tts5.isSpeaking()){
                                BgmPlayerS.tts5.stop();
                            }
                            if(BgmPlayerS.tts6.isSpeaking()){
                                BgmPlayerS.tts6.stop();
                            }
                            if(BgmPlayerS.tts7.isSpeaking()){
                                BgmPlayerS.tts7.stop();
                            }
                            if(BgmPlayerS.tts8.isSpeaking()){
                                BgmPlayerS.tts8.stop();
                            }
                            if(BgmPlayerS.tts9.isSpeaking()){
                                BgmPlayerS.tts9.stop();
                            }
                            if(BgmPlayerS.tts30.isSpeaking()){
                                BgmPlayerS.tts30.stop();
                            }
                        }
                    })
                    .create();
        }

        // Toggles sgimageView and keeps sgon in step with it.
        sgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button sound plays only while sound effects are on.
                if (sOnOff) {
                    soundPool.play(ctranbtn, fmVolk, fmVolk, 0, 0, 1.2f);
                }
                // sgon starts false, so the first tap shows the image.
                if (sgon == false) {
                    sgimageView.setVisibility(View.VISIBLE);
                    sgon = true;
                } else {
                    sgimageView.setVisibility(View.INVISIBLE);
                    sgon = false;
                }
            }
        });

        // Steps the caption mode, updates the labels and captions, rebuilds the list adapter once
        // the cards are revealed, and saves the mode.
        gbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sOnOff) {
                    soundPool.play(ctranbtn, fmVolk, fmVolk, 0, 0, 1.2f);
                }
                // Advances the mode before the labels are updated.
                scGuide++;
                // Wraps after 2, giving 0, 1, 2, 0; a stored value above 2 also wraps to 0 on the
                // first tap.
                if(scGuide > 2){ scGuide = 0; }

                // Same three cases as in onCreate, so labels and captions stay matched to the
                // mode.
                switch (scGuide){
                    case 0:
                        kai01.setVisibility(View.INVISIBLE);
                        kai02.setVisibility(View.INVISIBLE);
                        cKai01 = "";
                        cKai02 = "";
                        break;
                    case 1:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.現在の状況");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.抱えている問題");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.現在の状況　心理状態も含む現在の状況";
                        cKai02 = "2.抱えている問題";
                        break;
                    case 2:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.秘めた可能性");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.才能の引き出し方");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.秘めた可能性";
                        cKai02 = "2.才能の引き出し方　引き出すための課題や援助";
                        break;
                }

                // A fresh caption array goes into the new adapter built below.
                utexts = new String[]{
                        cKai01,
                        cKai02,
                };
                //haikei sw
                if(haikei ==0) {
                    //fontswitch sw
                    switch (fontSwitch) {
                        // Row layout by text level: listp2s, listp2, listp2b and listp2tb for
                        // levels 0 to 3.
                        case 0:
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
                }else if(haikei ==1){
                    // The d-suffixed row layouts for haikei 1.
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
                }

                // Before the reveal the list keeps its current adapter; the reveal handlers build
                // their own from utexts, so the new captions still reach the list.
                if(oCard01 == true) {
                    listView.setAdapter(adapter);
                }

                //qscGuideを保存
                SharedPreferences sharedPref1 = context.getSharedPreferences("TDATA", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref1.edit();
                editor.putInt("qscGuide", scGuide);
                // apply saves in the background without blocking the tap.
                editor.apply();
            }
        });

        // ストレッチアニメーションの設定
        imageView1.setOnClickListener(new View.OnClickListener() {
            // Reveal: build the list adapter, play the open sound, then shrink card 1, give it its
            // face and orientation, and grow it back while card 2 does the same around the other
            // axis.
            @Override
            public void onClick(View view) {
                // oCard01 makes the reveal happen once. It is set to true right after
                // animator.start(), before any animation frame runs, so obtn and a second tap
                // during the flip are ignored.
                if (oCard01 == false) {

//セットアダプタの設定。text内容と切り替え処理
                    if(haikei ==0) {
                        // Row layout by text level: listp2s, listp2, listp2b and listp2tb for
                        // levels 0 to 3.
                        switch (fontSwitch) {
                            case 0:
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
                    }else if(haikei ==1){
                        // The d-suffixed row layouts for haikei 1.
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
                    }
                    // The adapter is set while the list is still invisible; card 2's turn makes it
                    // visible.
                    listView.setAdapter(adapter);
                    // The open sound plays at normal pitch, only while sound effects are on.
                    if (sOnOff) {
                        soundPool.play(soundOpen, fmVolk, fmVolk, 0, 0, 1.0f);
                    }

                    // 縮小アニメーションを作成
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(imageView1, "scaleX", 1.0f, 0.0f);
                    // 拡大アニメーションを作成
                    final ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1.0f);
                    // The shrink decelerates toward edge-on and the grow accelerates then slows,
                    // so the flip reads as one motion.
                    animator.setInterpolator(new DecelerateInterpolator());
                    // Both animators use the default duration, as no setDuration call is made.
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    // 縮小アニメーションの終了後イベント

                    animator.addListener(new AnimatorListenerAdapter() {

                        // Runs once card 1 is edge-on, so swapping its image here is not seen
                        // mid-turn.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When card 1 finishes shrinking, two animations start together: card
                            // 2's shrink, and card 1's grow through oa2.start() below. At the
                            // default 300 ms per animator, card 2's face appears about 600 ms
                            // after the tap.
                            super.onAnimationEnd(animation);

                            // cardSR1 false means the cards are face down, so this branch turns
                            // them up; the else branch puts the backs on again.
                            if (cardSR1 == false) {

                                // 0 to 21 map to img_00 to img_21. From 22 the numbers run in four
                                // groups of 14 (s1 to s4), each card n of a group being img_nn
                                // with that suffix. Example: 40 is the 5th of the group starting
                                // at 36, so img_05s2. Numbers outside 0 to 77 leave the image
                                // unchanged.
                                switch (iCard01) {
                                    // Card 0 uses the two-digit name img_00.
                                    case 0:
                                        imageView1.setImageResource(R.drawable.img_00);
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

                                    // 22 to 35 use the s1 images: 22 is img_01s1 and 35 is
                                    // img_14s1.
                                    case 22:
                                        imageView1.setImageResource(R.drawable.img_01s1);
                                        break;
                                    case 23:
                                        imageView1.setImageResource(R.drawable.img_02s1);
                                        break;
                                    case 24:
                                        imageView1.setImageResource(R.drawable.img_03s1);
                                        break;
                                    case 25:
                                        imageView1.setImageResource(R.drawable.img_04s1);
                                        break;
                                    case 26:
                                        imageView1.setImageResource(R.drawable.img_05s1);
                                        break;
                                    case 27:
                                        imageView1.setImageResource(R.drawable.img_06s1);
                                        break;
                                    case 28:
                                        imageView1.setImageResource(R.drawable.img_07s1);
                                        break;
                                    case 29:
                                        imageView1.setImageResource(R.drawable.img_08s1);
                                        break;
                                    case 30:
                                        imageView1.setImageResource(R.drawable.img_09s1);
                                        break;
                                    case 31:
                                        imageView1.setImageResource(R.drawable.img_10s1);
                                        break;
                                    case 32:
                                        imageView1.setImageResource(R.drawable.img_11s1);
                                        break;
                                    case 33:
                                        imageView1.setImageResource(R.drawable.img_12s1);
                                        break;
                                    case 34:
                                        imageView1.setImageResource(R.drawable.img_13s1);
                                        break;
                                    case 35:
                                        imageView1.setImageResource(R.drawable.img_14s1);
                                        break;

                                    // 36 to 49 use the s2 images.
                                    case 36:
                                        imageView1.setImageResource(R.drawable.img_01s2);
                                        break;
                                    case 37:
                                        imageView1.setImageResource(R.drawable.img_02s2);
                                        break;
                                    case 38:
                                        imageView1.setImageResource(R.drawable.img_03s2);
                                        break;
                                    case 39:
                                        imageView1.setImageResource(R.drawable.img_04s2);
                                        break;
                                    case 40:
                                        imageView1.setImageResource(R.drawable.img_05s2);
                                        break;
                                    case 41:
                                        imageView1.setImageResource(R.drawable.img_06s2);
                                        break;
                                    case 42:
                                        imageView1.setImageResource(R.drawable.img_07s2);
                                        break;
                                    case 43:
                                        imageView1.setImageResource(R.drawable.img_08s2);
                                        break;
                                    case 44:
                                        imageView1.setImageResource(R.drawable.img_09s2);
                                        break;
                                    case 45:
                                        imageView1.setImageResource(R.drawable.img_10s2);
                                        break;
                                    case 46:
                                        imageView1.setImageResource(R.drawable.img_11s2);
                                        break;
                                    case 47:
                                        imageView1.setImageResource(R.drawable.img_12s2);
                                        break;
                                    case 48:
                                        imageView1.setImageResource(R.drawable.img_13s2);
                                        break;
                                    case 49:
                                        imageView1.setImageResource(R.drawable.img_14s2);
                                        break;

                                    // 50 to 63 use the s3 images.
                                    case 50:
                                        imageView1.setImageResource(R.drawable.img_01s3);
                                        break;
                                    case 51:
                                        imageView1.setImageResource(R.drawable.img_02s3);
                                        break;
                                    case 52:
                                        imageView1.setImageResource(R.drawable.img_03s3);
                                        break;
                                    case 53:
                                        imageView1.setImageResource(R.drawable.img_04s3);
                                        break;
                                    case 54:
                                        imageView1.setImageResource(R.drawable.img_05s3);
                                        break;
                                    case 55:
                                        imageView1.setImageResource(R.drawable.img_06s3);
                                        break;
                                    case 56:
                                        imageView1.setImageResource(R.drawable.img_07s3);
                                        break;
                                    case 57:
                                        imageView1.setImageResource(R.drawable.img_08s3);
                                        break;
                                    case 58:
                                        imageView1.setImageResource(R.drawable.img_09s3);
                                        break;
                                    case 59:
                                        imageView1.setImageResource(R.drawable.img_10s3);
                                        break;
                                    case 60:
                                        imageView1.setImageResource(R.drawable.img_11s3);
                                        break;
                                    case 61:
                                        imageView1.setImageResource(R.drawable.img_12s3);
                                        break;
                                    case 62:
                                        imageView1.setImageResource(R.drawable.img_13s3);
                                        break;
                                    case 63:
                                        imageView1.setImageResource(R.drawable.img_14s3);
                                        break;

                                    // 64 to 77 use the s4 images; 77, the highest card number, is
                                    // img_14s4.
                                    case 64:
                                        imageView1.setImageResource(R.drawable.img_01s4);
                                        break;
                                    case 65:
                                        imageView1.setImageResource(R.drawable.img_02s4);
                                        break;
                                    case 66:
                                        imageView1.setImageResource(R.drawable.img_03s4);
                                        break;
                                    case 67:
                                        imageView1.setImageResource(R.drawable.img_04s4);
                                        break;
                                    case 68:
                                        imageView1.setImageResource(R.drawable.img_05s4);
                                        break;
                                    case 69:
                                        imageView1.setImageResource(R.drawable.img_06s4);
                                        break;
                                    case 70:
                                        imageView1.setImageResource(R.drawable.img_07s4);
                                        break;
                                    case 71:
                                        imageView1.setImageResource(R.drawable.img_08s4);
                                        break;
                                    case 72:
                                        imageView1.setImageResource(R.drawable.img_09s4);
                                        break;
                                    case 73:
                                        imageView1.setImageResource(R.drawable.img_10s4);
                                        break;
                                    case 74:
                                        imageView1.setImageResource(R.drawable.img_11s4);
                                        break;
                                    case 75:
                                        imageView1.setImageResource(R.drawable.img_12s4);
                                        break;
                                    case 76:
                                        imageView1.setImageResource(R.drawable.img_13s4);
                                        break;
                                    case 77:
                                        imageView1.setImageResource(R.drawable.img_14s4);
                                        break;

                                }
                                // With srSu01 at 3 the orientation is random, but only when rSu01
                                // is still 0, so a value chosen earlier is kept.
                                if (srSu01 == 3) {
                                    if (rSu01 == 0) {
                                        // A new Random is made for each choice.
                                        Random random = new Random();
                                        int[] probabilityProportion = {1, 2};
                                        // nextInt(2) returns index 0 or 1 with equal chance,
                                        // giving 1 or 2.
                                        rSu01 = probabilityProportion[random.nextInt(probabilityProportion.length)];
                                    }
                                }else{
                                    // A passed orientation is used as is, so a card coming back
                                    // from onClickOS keeps the orientation it was shown with.
                                    rSu01 = srSu01;
                                }

                                    // 1 is upright; 2, or any other value, turns the card 180
                                    // degrees.
                                    if (rSu01 == 1) {
                                        imageView1.setRotation(0);
                                    } else {
                                        imageView1.setRotation(180);
                                    }
                                    //bValueの場合は向きを逆にする
                                    if (bValue == true) {
                                        // bValue swaps the result: rSu01 1 now gives 180 degrees
                                        // and anything else gives 0.
                                        if (rSu01 == 1) {
                                            imageView1.setRotation(180);
                                        } else {
                                            imageView1.setRotation(0);
                                        }
                                    }

                                // Marks the cards as face up before card 2 starts turning.
                                cardSR1 = true;
                                // 縮小アニメーションを作成
                                final ObjectAnimator animator2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 0.0f);
                                // 拡大アニメーションを作成
                                final ObjectAnimator oa2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 0.0f, 1.0f);
                                // Card 2's shrink starts at the same moment oa2 below starts
                                // growing card 1.
                                animator2b.setInterpolator(new DecelerateInterpolator());
                                // Same easing pair as card 1.
                                oa2b.setInterpolator(new AccelerateDecelerateInterpolator());
                                // 縮小アニメーションの終了後イベント
                                animator2b.addListener(new AnimatorListenerAdapter() {
                                    // Runs once card 2 is edge-on, hiding the image swap.
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Same numbering as card 1 with the y-suffixed images: 40
                                        // gives img_05s2y.
                                        switch (iCard02) {
                                            case 0:
                                                // Card 0 uses img_00y.
                                                imageView2.setImageResource(R.drawable.img_00y);
                                                break;
                                            case 1:
                                                imageView2.setImageResource(R.drawable.img_01y);
                                                break;
                                            case 2:
                                                imageView2.setImageResource(R.drawable.img_02y);
                                                break;
                                            case 3:
                                                imageView2.setImageResource(R.drawable.img_03y);
                                                break;
                                            case 4:
                                                imageView2.setImageResource(R.drawable.img_04y);
                                                break;
                                            case 5:
                                                imageView2.setImageResource(R.drawable.img_05y);
                                                break;
                                            case 6:
                                                imageView2.setImageResource(R.drawable.img_06y);
                                                break;
                                            case 7:
                                                imageView2.setImageResource(R.drawable.img_07y);
                                                break;
                                            case 8:
                                                imageView2.setImageResource(R.drawable.img_08y);
                                                break;
                                            case 9:
                                                imageView2.setImageResource(R.drawable.img_09y);
                                                break;
                                            case 10:
                                                imageView2.setImageResource(R.drawable.img_10y);
                                                break;
                                            case 11:
                                                imageView2.setImageResource(R.drawable.img_11y);
                                                break;
                                            case 12:
                                                imageView2.setImageResource(R.drawable.img_12y);
                                                break;
                                            case 13:
                                                imageView2.setImageResource(R.drawable.img_13y);
                                                break;
                                            case 14:
                                                imageView2.setImageResource(R.drawable.img_14y);
                                                break;
                                            case 15:
                                                imageView2.setImageResource(R.drawable.img_15y);
                                                break;
                                            case 16:
                                                imageView2.setImageResource(R.drawable.img_16y);
                                                break;
                                            case 17:
                                                imageView2.setImageResource(R.drawable.img_17y);
                                                break;
                                            case 18:
                                                imageView2.setImageResource(R.drawable.img_18y);
                                                break;
                                            case 19:
                                                imageView2.setImageResource(R.drawable.img_19y);
                                                break;
                                            case 20:
                                                imageView2.setImageResource(R.drawable.img_20y);
                                                break;
                                            case 21:
                                                imageView2.setImageResource(R.drawable.img_21y);
                                                break;

                                            // 22 to 35: img_01s1y to img_14s1y.
                                            case 22:
                                                imageView2.setImageResource(R.drawable.img_01s1y);
                                                break;
                                            case 23:
                                                imageView2.setImageResource(R.drawable.img_02s1y);
                                                break;
                                            case 24:
                                                imageView2.setImageResource(R.drawable.img_03s1y);
                                                break;
                                            case 25:
                                                imageView2.setImageResource(R.drawable.img_04s1y);
                                                break;
                                            case 26:
                                                imageView2.setImageResource(R.drawable.img_05s1y);
                                                break;
                                            case 27:
                                                imageView2.setImageResource(R.drawable.img_06s1y);
                                                break;
                                            case 28:
                                                imageView2.setImageResource(R.drawable.img_07s1y);
                                                break;
                                            case 29:
                                                imageView2.setImageResource(R.drawable.img_08s1y);
                                                break;
                                            case 30:
                                                imageView2.setImageResource(R.drawable.img_09s1y);
                                                break;
                                            case 31:
                                                imageView2.setImageResource(R.drawable.img_10s1y);
                                                break;
                                            case 32:
                                                imageView2.setImageResource(R.drawable.img_11s1y);
                                                break;
                                            case 33:
                                                imageView2.setImageResource(R.drawable.img_12s1y);
                                                break;
                                            case 34:
                                                imageView2.setImageResource(R.drawable.img_13s1y);
                                                break;
                                            case 35:
                                                imageView2.setImageResource(R.drawable.img_14s1y);
                                                break;

                                            // 36 to 49: the s2y images.
                                            case 36:
                                                imageView2.setImageResource(R.drawable.img_01s2y);
                                                break;
                                            case 37:
                                                imageView2.setImageResource(R.drawable.img_02s2y);
                                                break;
                                            case 38:
                                                imageView2.setImageResource(R.drawable.img_03s2y);
                                                break;
                                            case 39:
                                                imageView2.setImageResource(R.drawable.img_04s2y);
                                                break;
                                            case 40:
                                                imageView2.setImageResource(R.drawable.img_05s2y);
                                                break;
                                            case 41:
                                                imageView2.setImageResource(R.drawable.img_06s2y);
                                                break;
                                            case 42:
                                                imageView2.setImageResource(R.drawable.img_07s2y);
                                                break;
                                            case 43:
                                                imageView2.setImageResource(R.drawable.img_08s2y);
                                                break;
                                            case 44:
                                                imageView2.setImageResource(R.drawable.img_09s2y);
                                                break;
                                            case 45:
                                                imageView2.setImageResource(R.drawable.img_10s2y);
                                                break;
                                            case 46:
                                                imageView2.setImageResource(R.drawable.img_11s2y);
                                                break;
                                            case 47:
                                                imageView2.setImageResource(R.drawable.img_12s2y);
                                                break;
                                            case 48:
                                                imageView2.setImageResource(R.drawable.img_13s2y);
                                                break;
                                            case 49:
                                                imageView2.setImageResource(R.drawable.img_14s2y);
                                                break;

                                            // 50 to 63: the s3y images.
                                            case 50:
                                                imageView2.setImageResource(R.drawable.img_01s3y);
                                                break;
                                            case 51:
                                                imageView2.setImageResource(R.drawable.img_02s3y);
                                                break;
                                            case 52:
                                                imageView2.setImageResource(R.drawable.img_03s3y);
                                                break;
                                            case 53:
                                                imageView2.setImageResource(R.drawable.img_04s3y);
                                                break;
                                            case 54:
                                                imageView2.setImageResource(R.drawable.img_05s3y);
                                                break;
                                            case 55:
                                                imageView2.setImageResource(R.drawable.img_06s3y);
                                                break;
                                            case 56:
                                                imageView2.setImageResource(R.drawable.img_07s3y);
                                                break;
                                            case 57:
                                                imageView2.setImageResource(R.drawable.img_08s3y);
                                                break;
                                            case 58:
                                                imageView2.setImageResource(R.drawable.img_09s3y);
                                                break;
                                            case 59:
                                                imageView2.setImageResource(R.drawable.img_10s3y);
                                                break;
                                            case 60:
                                                imageView2.setImageResource(R.drawable.img_11s3y);
                                                break;
                                            case 61:
                                                imageView2.setImageResource(R.drawable.img_12s3y);
                                                break;
                                            case 62:
                                                imageView2.setImageResource(R.drawable.img_13s3y);
                                                break;
                                            case 63:
                                                imageView2.setImageResource(R.drawable.img_14s3y);
                                                break;

                                            // 64 to 77: the s4y images.
                                            case 64:
                                                imageView2.setImageResource(R.drawable.img_01s4y);
                                                break;
                                            case 65:
                                                imageView2.setImageResource(R.drawable.img_02s4y);
                                                break;
                                            case 66:
                                                imageView2.setImageResource(R.drawable.img_03s4y);
                                                break;
                                            case 67:
                                                imageView2.setImageResource(R.drawable.img_04s4y);
                                                break;
                                            case 68:
                                                imageView2.setImageResource(R.drawable.img_05s4y);
                                                break;
                                            case 69:
                                                imageView2.setImageResource(R.drawable.img_06s4y);
                                                break;
                                            case 70:
                                                imageView2.setImageResource(R.drawable.img_07s4y);
                                                break;
                                            case 71:
                                                imageView2.setImageResource(R.drawable.img_08s4y);
                                                break;
                                            case 72:
                                                imageView2.setImageResource(R.drawable.img_09s4y);
                                                break;
                                            case 73:
                                                imageView2.setImageResource(R.drawable.img_10s4y);
                                                break;
                                            case 74:
                                                imageView2.setImageResource(R.drawable.img_11s4y);
                                                break;
                                            case 75:
                                                imageView2.setImageResource(R.drawable.img_12s4y);
                                                break;
                                            case 76:
                                                imageView2.setImageResource(R.drawable.img_13s4y);
                                                break;
                                            case 77:
                                                imageView2.setImageResource(R.drawable.img_14s4y);
                                                break;
                                        }
                                        // Card 2's orientation is chosen the same way with srSu02
                                        // and rSu02, independently of card 1.
                                        if (srSu02 == 3) {
                                            // An orientation chosen earlier is kept.
                                            if (rSu02 == 0) {
                                                Random random = new Random();
                                                int[] probabilityProportion = {1, 2};
                                                // 1 or 2 with equal chance.
                                                rSu02 = probabilityProportion[random.nextInt(probabilityProportion.length)];
                                            }
                                        }else{
                                            // A passed orientation is copied unchanged.
                                            rSu02 = srSu02;
                                        }
                                        //設定にて上下反転した場合の設定を記述
                                        if (rSu02 == 1) {
                                            // 1 is upright; any other value gives 180 degrees.
                                            imageView2.setRotation(0);
                                        } else {
                                            imageView2.setRotation(180);
                                        }
                                        //bValueの場合は向きを逆にする
                                         if (bValue == true) {
                                        // bValue swaps card 2's rotation too.
                                        if (rSu02 == 1) {
                                            imageView2.setRotation(180);
                                        } else {
                                            imageView2.setRotation(0);
                                        }
                                         }
                                         // The list appears only now, after both faces are set.
                                         listView.setVisibility(View.VISIBLE);
                                        // 拡大アニメーションを開始
                                        oa2b.start();
                                    }
                                });
                                // 縮小アニメーションを開始
                                animator2b.start();
                            } else {
                                // Face-down branch: card 1 shows bcards and card 2 bycards.
                                imageView1.setImageResource(R.drawable.bcards);
                                // Marks the cards face down again.
                                cardSR1 = false;
                                // 縮小アニメーションを作成
                                final ObjectAnimator animator2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 0.0f);
                                // 拡大アニメーションを作成
                                final ObjectAnimator oa2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 0.0f, 1.0f);
                                // Same easing pair as the face-up branch.
                                animator2b.setInterpolator(new DecelerateInterpolator());
                                oa2b.setInterpolator(new AccelerateDecelerateInterpolator());
                                // 縮小アニメーションの終了後イベント
                                animator2b.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Card 2 gets the back image while edge-on.
                                        imageView2.setImageResource(R.drawable.bycards);
                                        // 拡大アニメーションを開始
                                        oa2b.start();
                                    }
                                });
                                // 縮小アニメーションを開始
                                animator2b.start();
                            }
                            // 拡大アニメーションを開始
                            oa2.start();
                        }
                    });
                    // 縮小アニメーションを開始
                    animator.start();
                    oCard01 = true;
                }
            }
        });

        // ストレッチアニメーションの設定
        obtn.setOnClickListener(new View.OnClickListener() {
            // obtn runs the same reveal as a tap on card 1 and shares oCard01 with it, so
            // whichever is tapped first is the only one that acts.
            @Override
            public void onClick(View view) {
                // The same once-only guard as the card 1 handler.
                if (oCard01 == false) {
                    // Row layout chosen as in the card 1 handler.
                    if(haikei ==0) {
                        switch (fontSwitch) {
                            case 0:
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
                    }else if(haikei ==1){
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
                    }

                    // The list is still hidden while its adapter is set.
                    listView.setAdapter(adapter);
                    // Open sound, only while sound effects are on.
                    if (sOnOff) {
                        soundPool.play(soundOpen, fmVolk, fmVolk, 0, 0, 1.0f);
                    }

                    // 縮小アニメーションを作成
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(imageView1, "scaleX", 1.0f, 0.0f);
                    // 拡大アニメーションを作成
                    final ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1.0f);
                    // Same easing pair as the card 1 handler.
                    animator.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    // 縮小アニメーションの終了後イベント
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Runs once card 1 is edge-on.
                            super.onAnimationEnd(animation);

                            // Same face-up and face-down branches as the card 1 handler.
                            if (cardSR1 == false) {

                                // Same card-number to image table as the card 1 handler.
                                switch (iCard01) {
                                    case 0:
                                        imageView1.setImageResource(R.drawable.img_00);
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

                                    // 22 to 35: the s1 images.
                                    case 22:
                                        imageView1.setImageResource(R.drawable.img_01s1);
                                        break;
                                    case 23:
                                        imageView1.setImageResource(R.drawable.img_02s1);
                                        break;
                                    case 24:
                                        imageView1.setImageResource(R.drawable.img_03s1);
                                        break;
                                    case 25:
                                        imageView1.setImageResource(R.drawable.img_04s1);
                                        break;
                                    case 26:
                                        imageView1.setImageResource(R.drawable.img_05s1);
                                        break;
                                    case 27:
                                        imageView1.setImageResource(R.drawable.img_06s1);
                                        break;
                                    case 28:
                                        imageView1.setImageResource(R.drawable.img_07s1);
                                        break;
                                    case 29:
                                        imageView1.setImageResource(R.drawable.img_08s1);
                                        break;
                                    case 30:
                                        imageView1.setImageResource(R.drawable.img_09s1);
                                        break;
                                    case 31:
                                        imageView1.setImageResource(R.drawable.img_10s1);
                                        break;
                                    case 32:
                                        imageView1.setImageResource(R.drawable.img_11s1);
                                        break;
                                    case 33:
                                        imageView1.setImageResource(R.drawable.img_12s1);
                                        break;
                                    case 34:
                                        imageView1.setImageResource(R.drawable.img_13s1);
                                        break;
                                    case 35:
                                        imageView1.setImageResource(R.drawable.img_14s1);
                                        break;

                                    case 36:
                                        imageView1.setImageResource(R.drawable.img_01s2);
                                        break;
                                    case 37:
                                        imageView1.setImageResource(R.drawable.img_02s2);
                                        break;
                                    case 38:
                                        imageView1.setImageResource(R.drawable.img_03s2);
                                        break;
                                    case 39:
                                        imageView1.setImageResource(R.drawable.img_04s2);
                                        break;
                                    case 40:
                                        imageView1.setImageResource(R.drawable.img_05s2);
                                        break;
                                    case 41:
                                        imageView1.setImageResource(R.drawable.img_06s2);
                                        break;
                                    case 42:
                                        imageView1.setImageResource(R.drawable.img_07s2);
                                        break;
                                    case 43:
                                        imageView1.setImageResource(R.drawable.img_08s2);
                                        break;
                                    case 44:
                                        imageView1.setImageResource(R.drawable.img_09s2);
                                        break;
                                    case 45:
                                        imageView1.setImageResource(R.drawable.img_10s2);
                                        break;
                                    case 46:
                                        imageView1.setImageResource(R.drawable.img_11s2);
                                        break;
                                    case 47:
                                        imageView1.setImageResource(R.drawable.img_12s2);
                                        break;
                                    case 48:
                                        imageView1.setImageResource(R.drawable.img_13s2);
                                        break;
                                    case 49:
                                        imageView1.setImageResource(R.drawable.img_14s2);
                                        break;

                                    case 50:
                                        imageView1.setImageResource(R.drawable.img_01s3);
                                        break;
                                    case 51:
                                        imageView1.setImageResource(R.drawable.img_02s3);
                                        break;
                                    case 52:
                                        imageView1.setImageResource(R.drawable.img_03s3);
                                        break;
                                    case 53:
                                        imageView1.setImageResource(R.drawable.img_04s3);
                                        break;
                                    case 54:
                                        imageView1.setImageResource(R.drawable.img_05s3);
                                        break;
                                    case 55:
                                        imageView1.setImageResource(R.drawable.img_06s3);
                                        break;
                                    case 56:
                                        imageView1.setImageResource(R.drawable.img_07s3);
                                        break;
                                    case 57:
                                        imageView1.setImageResource(R.drawable.img_08s3);
                                        break;
                                    case 58:
                                        imageView1.setImageResource(R.drawable.img_09s3);
                                        break;
                                    case 59:
                                        imageView1.setImageResource(R.drawable.img_10s3);
                                        break;
                                    case 60:
                                        imageView1.setImageResource(R.drawable.img_11s3);
                                        break;
                                    case 61:
                                        imageView1.setImageResource(R.drawable.img_12s3);
                                        break;
                                    case 62:
                                        imageView1.setImageResource(R.drawable.img_13s3);
                                        break;
                                    case 63:
                                        imageView1.setImageResource(R.drawable.img_14s3);
                                        break;

                                    case 64:
                                        imageView1.setImageResource(R.drawable.img_01s4);
                                        break;
                                    case 65:
                                        imageView1.setImageResource(R.drawable.img_02s4);
                                        break;
                                    case 66:
                                        imageView1.setImageResource(R.drawable.img_03s4);
                                        break;
                                    case 67:
                                        imageView1.setImageResource(R.drawable.img_04s4);
                                        break;
                                    case 68:
                                        imageView1.setImageResource(R.drawable.img_05s4);
                                        break;
                                    case 69:
                                        imageView1.setImageResource(R.drawable.img_06s4);
                                        break;
                                    case 70:
                                        imageView1.setImageResource(R.drawable.img_07s4);
                                        break;
                                    case 71:
                                        imageView1.setImageResource(R.drawable.img_08s4);
                                        break;
                                    case 72:
                                        imageView1.setImageResource(R.drawable.img_09s4);
                                        break;
                                    case 73:
                                        imageView1.setImageResource(R.drawable.img_10s4);
                                        break;
                                    case 74:
                                        imageView1.setImageResource(R.drawable.img_11s4);
                                        break;
                                    case 75:
                                        imageView1.setImageResource(R.drawable.img_12s4);
                                        break;
                                    case 76:
                                        imageView1.setImageResource(R.drawable.img_13s4);
                                        break;
                                    case 77:
                                        imageView1.setImageResource(R.drawable.img_14s4);
                                        break;
                                }
                                // The random choice is made only while rSu01 is still 0.
                                if (srSu01 == 3) {
                                    if (rSu01 == 0) {
                                        Random random = new Random();
                                        int[] probabilityProportion = {1, 2};
                                        // 1 or 2 with equal chance.
                                        rSu01 = probabilityProportion[random.nextInt(probabilityProportion.length)];
                                    }
                                } else{
                                    // A passed orientation is copied unchanged.
                                    rSu01 = srSu01;
                                }

                                    // 1 is upright, anything else 180 degrees.
                                    if (rSu01 == 1) {
                                        imageView1.setRotation(0);
                                    } else {
                                        imageView1.setRotation(180);
                                    }
                                    //bValueの場合は向きを逆にする
                                    if (bValue == true) {
                                        // bValue swaps the rotation.
                                        if (rSu01 == 1) {
                                            imageView1.setRotation(180);
                                        } else {
                                            imageView1.setRotation(0);
                                        }
                                    }

                                // Marks the cards face up before card 2 turns.
                                cardSR1 = true;
                                // 縮小アニメーションを作成
                                final ObjectAnimator animator2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 0.0f);
                                // 拡大アニメーションを作成
                                final ObjectAnimator oa2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 0.0f, 1.0f);
                                // Same easing pair as for card 1.
                                animator2b.setInterpolator(new DecelerateInterpolator());
                                oa2b.setInterpolator(new AccelerateDecelerateInterpolator());
                                // 縮小アニメーションの終了後イベント
                                animator2b.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Same y-suffixed image table as the card 1 handler.
                                        switch (iCard02) {
                                            case 0:
                                                imageView2.setImageResource(R.drawable.img_00y);
                                                break;
                                            case 1:
                                                imageView2.setImageResource(R.drawable.img_01y);
                                                break;
                                            case 2:
                                                imageView2.setImageResource(R.drawable.img_02y);
                                                break;
                                            case 3:
                                                imageView2.setImageResource(R.drawable.img_03y);
                                                break;
                                            case 4:
                                                imageView2.setImageResource(R.drawable.img_04y);
                                                break;
                                            case 5:
                                                imageView2.setImageResource(R.drawable.img_05y);
                                                break;
                                            case 6:
                                                imageView2.setImageResource(R.drawable.img_06y);
                                                break;
                                            case 7:
                                                imageView2.setImageResource(R.drawable.img_07y);
                                                break;
                                            case 8:
                                                imageView2.setImageResource(R.drawable.img_08y);
                                                break;
                                            case 9:
                                                imageView2.setImageResource(R.drawable.img_09y);
                                                break;
                                            case 10:
                                                imageView2.setImageResource(R.drawable.img_10y);
                                                break;
                                            case 11:
                                                imageView2.setImageResource(R.drawable.img_11y);
                                                break;
                                            case 12:
                                                imageView2.setImageResource(R.drawable.img_12y);
                                                break;
                                            case 13:
                                                imageView2.setImageResource(R.drawable.img_13y);
                                                break;
                                            case 14:
                                                imageView2.setImageResource(R.drawable.img_14y);
                                                break;
                                            case 15:
                                                imageView2.setImageResource(R.drawable.img_15y);
                                                break;
                                            case 16:
                                                imageView2.setImageResource(R.drawable.img_16y);
                                                break;
                                            case 17:
                                                imageView2.setImageResource(R.drawable.img_17y);
                                                break;
                                            case 18:
                                                imageView2.setImageResource(R.drawable.img_18y);
                                                break;
                                            case 19:
                                                imageView2.setImageResource(R.drawable.img_19y);
                                                break;
                                            case 20:
                                                imageView2.setImageResource(R.drawable.img_20y);
                                                break;
                                            case 21:
                                                imageView2.setImageResource(R.drawable.img_21y);
                                                break;

                                            // 22 to 35: the s1y images.
                                            case 22:
                                                imageView2.setImageResource(R.drawable.img_01s1y);
                                                break;
                                            case 23:
                                                imageView2.setImageResource(R.drawable.img_02s1y);
                                                break;
                                            case 24:
                                                imageView2.setImageResource(R.drawable.img_03s1y);
                                                break;
                                            case 25:
                                                imageView2.setImageResource(R.drawable.img_04s1y);
                                                break;
                                            case 26:
                                                imageView2.setImageResource(R.drawable.img_05s1y);
                                                break;
                                            case 27:
                                                imageView2.setImageResource(R.drawable.img_06s1y);
                                                break;
                                            case 28:
                                                imageView2.setImageResource(R.drawable.img_07s1y);
                                                break;
                                            case 29:
                                                imageView2.setImageResource(R.drawable.img_08s1y);
                                                break;
                                            case 30:
                                                imageView2.setImageResource(R.drawable.img_09s1y);
                                                break;
                                            case 31:
                                                imageView2.setImageResource(R.drawable.img_10s1y);
                                                break;
                                            case 32:
                                                imageView2.setImageResource(R.drawable.img_11s1y);
                                                break;
                                            case 33:
                                                imageView2.setImageResource(R.drawable.img_12s1y);
                                                break;
                                            case 34:
                                                imageView2.setImageResource(R.drawable.img_13s1y);
                                                break;
                                            case 35:
                                                imageView2.setImageResource(R.drawable.img_14s1y);
                                                break;

                                            case 36:
                                                imageView2.setImageResource(R.drawable.img_01s2y);
                                                break;
                                            case 37:
                                                imageView2.setImageResource(R.drawable.img_02s2y);
                                                break;
                                            case 38:
                                                imageView2.setImageResource(R.drawable.img_03s2y);
                                                break;
                                            case 39:
                                                imageView2.setImageResource(R.drawable.img_04s2y);
                                                break;
                                            case 40:
                                                imageView2.setImageResource(R.drawable.img_05s2y);
                                                break;
                                            case 41:
                                                imageView2.setImageResource(R.drawable.img_06s2y);
                                                break;
                                            case 42:
                                                imageView2.setImageResource(R.drawable.img_07s2y);
                                                break;
                                            case 43:
                                                imageView2.setImageResource(R.drawable.img_08s2y);
                                                break;
                                            case 44:
                                                imageView2.setImageResource(R.drawable.img_09s2y);
                                                break;
                                            case 45:
                                                imageView2.setImageResource(R.drawable.img_10s2y);
                                                break;
                                            case 46:
                                                imageView2.setImageResource(R.drawable.img_11s2y);
                                                break;
                                            case 47:
                                                imageView2.setImageResource(R.drawable.img_12s2y);
                                                break;
                                            case 48:
                                                imageView2.setImageResource(R.drawable.img_13s2y);
                                                break;
                                            case 49:
                                                imageView2.setImageResource(R.drawable.img_14s2y);
                                                break;

                                            case 50:
                                                imageView2.setImageResource(R.drawable.img_01s3y);
                                                break;
                                            case 51:
                                                imageView2.setImageResource(R.drawable.img_02s3y);
                                                break;
                                            case 52:
                                                imageView2.setImageResource(R.drawable.img_03s3y);
                                                break;
                                            case 53:
                                                imageView2.setImageResource(R.drawable.img_04s3y);
                                                break;
                                            case 54:
                                                imageView2.setImageResource(R.drawable.img_05s3y);
                                                break;
                                            case 55:
                                                imageView2.setImageResource(R.drawable.img_06s3y);
                                                break;
                                            case 56:
                                                imageView2.setImageResource(R.drawable.img_07s3y);
                                                break;
                                            case 57:
                                                imageView2.setImageResource(R.drawable.img_08s3y);
                                                break;
                                            case 58:
                                                imageView2.setImageResource(R.drawable.img_09s3y);
                                                break;
                                            case 59:
                                                imageView2.setImageResource(R.drawable.img_10s3y);
                                                break;
                                            case 60:
                                                imageView2.setImageResource(R.drawable.img_11s3y);
                                                break;
                                            case 61:
                                                imageView2.setImageResource(R.drawable.img_12s3y);
                                                break;
                                            case 62:
                                                imageView2.setImageResource(R.drawable.img_13s3y);
                                                break;
                                            case 63:
                                                imageView2.setImageResource(R.drawable.img_14s3y);
                                                break;

                                            case 64:
                                                imageView2.setImageResource(R.drawable.img_01s4y);
                                                break;
                                            case 65:
                                                imageView2.setImageResource(R.drawable.img_02s4y);
                                                break;
                                            case 66:
                                                imageView2.setImageResource(R.drawable.img_03s4y);
                                                break;
                                            case 67:
                                                imageView2.setImageResource(R.drawable.img_04s4y);
                                                break;
                                            case 68:
                                                imageView2.setImageResource(R.drawable.img_05s4y);
                                                break;
                                            case 69:
                                                imageView2.setImageResource(R.drawable.img_06s4y);
                                                break;
                                            case 70:
                                                imageView2.setImageResource(R.drawable.img_07s4y);
                                                break;
                                            case 71:
                                                imageView2.setImageResource(R.drawable.img_08s4y);
                                                break;
                                            case 72:
                                                imageView2.setImageResource(R.drawable.img_09s4y);
                                                break;
                                            case 73:
                                                imageView2.setImageResource(R.drawable.img_10s4y);
                                                break;
                                            case 74:
                                                imageView2.setImageResource(R.drawable.img_11s4y);
                                                break;
                                            case 75:
                                                imageView2.setImageResource(R.drawable.img_12s4y);
                                                break;
                                            case 76:
                                                imageView2.setImageResource(R.drawable.img_13s4y);
                                                break;
                                            case 77:
                                                imageView2.setImageResource(R.drawable.img_14s4y);
                                                break;
                                        }
//設定にて上下反転した場合の設定を記述
                                        if (srSu02 == 3) {
                                            // Card 2's random choice is made only while rSu02 is
                                            // 0.
                                            if (rSu02 == 0) {
                                                Random random = new Random();
                                                int[] probabilityProportion = {1, 2};
                                                rSu02 = probabilityProportion[random.nextInt(probabilityProportion.length)];
                                            }
                                        } else{
                                            // A passed orientation is copied unchanged.
                                            rSu02 = srSu02;
                                        }
                                        // 1 is upright, anything else 180 degrees.
                                        if (rSu02 == 1) {
                                            imageView2.setRotation(0);
                                        } else {
                                            imageView2.setRotation(180);
                                        }
                                            //bValueの場合は向きを逆にする
                                            if (bValue == true) {
                                                // bValue swaps card 2's rotation.
                                                if (rSu02 == 1) {
                                                    imageView2.setRotation(180);
                                                } else {
                                                    imageView2.setRotation(0);
                                                }
                                            }
                                        // The list is shown once both faces are set.
                                        listView.setVisibility(View.VISIBLE);
                                        // 拡大アニメーションを開始
                                        oa2b.start();
                                    }
                                });
                                // 縮小アニメーションを開始
                                animator2b.start();
                            } else {
                                // Face-down branch: backs on both cards.
                                imageView1.setImageResource(R.drawable.bcards);
                                cardSR1 = false;
                                // 縮小アニメーションを作成
                                final ObjectAnimator animator2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 0.0f);
                                // 拡大アニメーションを作成
                                final ObjectAnimator oa2b = ObjectAnimator.ofFloat(imageView2, "scaleY", 0.0f, 1.0f);
                                animator2b.setInterpolator(new DecelerateInterpolator());
                                oa2b.setInterpolator(new AccelerateDecelerateInterpolator());
                                // 縮小アニメーションの終了後イベント
                                animator2b.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Card 2 gets the back image while edge-on.
                                        imageView2.setImageResource(R.drawable.bycards);
                                        // 拡大アニメーションを開始
                                        oa2b.start();

                                    }
                                });
                                // 縮小アニメーションを開始
                                animator2b.start();
                            }
                            // 拡大アニメーションを開始
                            oa2.start();
                        }
                    });
                    // 縮小アニメーションを開始
                    animator.start();
                    // Set right after start, before any frame runs, as in the card 1 handler.
                    oCard01 = true;
}
            }
        });

    }

    /*==============================================================
    戻るボタン押下時の処理
    ===============================================================*/
    public void onClickOS(View v){
        // 読み上げ中のものをすべて停止
        if(BgmPlayerS.tts1.isSpeaking()){
            // tts1 to tts9 and tts30 (not tts10 to tts13) are stopped before leaving, so their
            // narration does not carry over to the next screen.
            BgmPlayerS.tts1.stop();
        }
        if(BgmPlayerS.tts2.isSpeaking()){
            BgmPlayerS.tts2.stop();
        }
        if(BgmPlayerS.tts3.isSpeaking()){
            BgmPlayerS.tts3.stop();
        }
        if(BgmPlayerS.tts4.isSpeaking()){
            BgmPlayerS.tts4.stop();
        }
        if(BgmPlayerS.tts5.isSpeaking()){
            BgmPlayerS.tts5.stop();
        }
        if(BgmPlayerS.tts6.isSpeaking()){
            BgmPlayerS.tts6.stop();
        }
        if(BgmPlayerS.tts7.isSpeaking()){
            BgmPlayerS.tts7.stop();
        }
        if(BgmPlayerS.tts8.isSpeaking()){
            BgmPlayerS.tts8.stop();
        }
        if(BgmPlayerS.tts9.isSpeaking()){
            BgmPlayerS.tts9.stop();
        }
        if(BgmPlayerS.tts30.isSpeaking()){
            BgmPlayerS.tts30.stop();
        }

        // The button sound plays only while sound effects are on, at pitch 0.6.
        if (sOnOff)
            //SEを鳴らす
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0,.6f);

        //背景で分岐
        switch (haikei){
            // Both branches send the same extras and differ only in the target screen for the
            // haikei background.
            case 0:
                //次の画面に遷移
                Intent aIntent = new Intent(getApplication(), SettingActivity.class);
                // starotNum is 2 from this screen.
                aIntent.putExtra("starotNum",2);
                aIntent.putExtra("CARD1",iCard01);
                // UMCARD1 is 3 when card 1 was never turned (rSu01 0), so the orientation stays
                // open. With bValue true it sends 3 - rSu01, swapping 1 and 2, so the value
                // matches the rotation on screen. Example: rSu01 1 with bValue true was shown at
                // 180 degrees and goes out as 2, which a new instance with bValue false also shows
                // at 180 degrees.
                aIntent.putExtra("UMCARD1",rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                aIntent.putExtra("CARD2",iCard02);
                // UMCARD2 is worked out the same way from rSu02.
                aIntent.putExtra("UMCARD2",rSu02 == 0 ? 3 : bValue ? 3 - rSu02 : rSu02);
                // The card numbers go out as CARD1 and CARD2, which onCreate reads back to show
                // the same cards.
                startActivity(aIntent);
                break;
            case 1:
                // SettingActivityd is the haikei 1 target.
                Intent bIntent = new Intent(getApplication(), SettingActivityd.class);
                bIntent.putExtra("starotNum",2);
                bIntent.putExtra("CARD1",iCard01);
                bIntent.putExtra("UMCARD1",rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                bIntent.putExtra("CARD2",iCard02);
                bIntent.putExtra("UMCARD2",rSu02 == 0 ? 3 : bValue ? 3 - rSu02 : rSu02);
                startActivity(bIntent);
                break;
        }
        // overridePendingTransition has to follow startActivity or finish directly to set their
        // animation, here a fade.
        finish();
        // 画面のフェードイン・アウトの実行
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /*==========================================================
    トースト表示用のメソッド
    ==========================================================*/
    public void toastMake(String toast,Context context){
        //レイアウトインフレータの取得
        LayoutInflater inflater = getLayoutInflater();
        //view設定用のLayoutを取得
        View layout = inflater.inflate(R.layout.custom_toast,
                findViewById(R.id.relative_layout));
        // 表示させるトーストのインスタンスを生成
        Toast mToast = new Toast(context);
        //取得したXMLをviewとして登録
        mToast.setView(layout);//トーストの表示時間を設定
        // The context parameter hides the static field of the same name in this method, so the
        // caller's context builds the toast.
        mToast.setDuration(Toast.LENGTH_SHORT);//どの場所に表示するかを設定。画面中央から上に100pxの場所。
        mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, -100);//トーストを実際に表示
        mToast.show();
    }
    /*----------------------------------------------------------
    　　　　　　　　　　　　　　　音声認識の結果を入力欄に追加
    ----------------------------------------------------------*/
    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
        // The super call comes first; then only request code 0 with RESULT_OK and a results list
        // is handled.
        super.onActivityResult(requestcode, resultcode, intent);
        // Any other request code, a cancelled result or a missing list is ignored.
        if (requestcode == 0
                && resultcode == RESULT_OK
                && intent.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            // RecognizerIntent delivers its candidates as a list of strings.
            ArrayList<String> list = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Results are ordered best first, so get(0) is the most likely text; an empty list
            // changes nothing.
            if (list.size() > 0) {
                spStr = list.get(0);

                // The existing text is kept and the result is appended after it.
                String str = result_cb.getText().toString();
                result_cb.setText(str + spStr);
                // The cursor moves to the end so further input follows the appended text.
                result_cb.setSelection(result_cb.getText().length());
            }
        }
    }
    /*===========================================================
     画像選択された部分
     =========================================================== */
    public void picbtn(View v){
        // Shows the card from the last list tap, bPhoto, large in a new dialog; cpicbtn closes it.
        if(sOnOff)//SE
            //SEを鳴らす
            soundPool.play(cardbig, fmVolk, fmVolk, 0, 0, .9f);

        //大カード表示ダイアログのアニメーション設定
        Animation anm_bigcard = AnimationUtils.loadAnimation(this,R.anim.bigcard_open);
        //自作Dialogを作成
        LayoutInflater inflater = LayoutInflater.from(this);
        // A new view and dialog are made on each call, so the opening animation starts fresh each
        // time.
        picView = inflater.inflate(R.layout.picdialog, findViewById(R.id.dialog_root));
        // bphoto is the image view inside the new dialog content.
        ImageView imageView = picView.findViewById(R.id.bphoto);
        //画像を設定
        imageView.setImageResource(bPhoto);
        //アニメーションを追加
        imageView.startAnimation(anm_bigcard);
        //背景に応じたスタイルでダイアログを生成。setViewで自作viewを追加。
        switch (haikei){
            // haikei picks the dialog style; other values leave PicDialog as it was.
            case 0:
                PicDialog = new AlertDialog.Builder(this,R.style.PicDialogStyle).setView(picView).create();
                break;
            case 1:
                // The d style goes with the d-suffixed layouts.
                PicDialog = new AlertDialog.Builder(this,R.style.PicDialogStyled).setView(picView).create();
                break;
        }


        //表示
        PicDialog.show();
    }

    //大カード表示ダイアログを閉じるメソッド
    public void cpicbtn(View v){
        //ダイアログを消す
        PicDialog.cancel();
    }

    /*===========================================================
         カード０の解説選択された部分　開始～
          ============================================================*/
    public void tkbtn1(View v) {
        // Same toggle as the kbtn1 listener in onCreate, written with switch statements on haikei.
        // Both set a listener on tts1, so whichever ran last restores kbtn1's icon.
        if (vChange == 0) {

            //再生中の場合
            if(BgmPlayerS.tts1.isSpeaking()){
                //停止
                BgmPlayerS.tts1.stop();
                // Start icon after stopping, as in the kbtn1 listener.
                switch(haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText1(kaisetu[1]);
                // Stop icon while speaking.
                switch(haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts1.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                // Posted to the main thread, since progress callbacks arrive on
                                // another thread.
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }
                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }

            // Every dialog voice except tts1 is stopped.
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    } //カード０の解説選択された部分　ここまで～

    /*===========================================================
        カード１の解説選択された部分　開始～
        ============================================================*/
    public void tkbtn2(View v) {
        // Same toggle on tts2, kaisetu[3] and kbtn2.
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts2.isSpeaking()) {
                //停止
                BgmPlayerS.tts2.stop();
                switch(haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText2(kaisetu[3]);
                // Stop icon while speaking.
                switch(haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }


                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts2.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            // Every dialog voice except tts2 is stopped.
            k1Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    } //カード１の解説選択された部分　ここまで～

    /*===========================================================
         カード２の解説選択された部分　開始～
         ============================================================*/
    public void tkbtn3(View v) {
        // Same toggle on tts3, kaisetu[5] and kbtn3.
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts3.isSpeaking()) {
                //停止
                BgmPlayerS.tts3.stop();
                switch(haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText3(kaisetu[5]);
                switch(haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }


                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts3.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            // Every dialog voice except tts3 is stopped.
            k1Sound();
            k2Sound();
            k4Sound();
            k5Sound();
        }
    } //カード２の解説選択された部分　ここまで～

    /*===========================================================
        カード３の解説選択された部分　開始～
        ============================================================*/
    public void tkbtn4(View v) {
        // Same toggle on tts4, kaisetu[7] and kbtn4.
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts4.isSpeaking()) {
                //停止
                BgmPlayerS.tts4.stop();
                switch(haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText4(kaisetu[7]);
                switch(haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }


                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts4.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            k1Sound();
            k2Sound();
            k3Sound();
            k5Sound();
        }
    } //カード３の解説選択された部分　ここまで～

    /*===========================================================
        カード４の解説選択された部分　開始～
        ============================================================*/
    public void tkbtn5(View v) {
        // Same toggle on tts5, kaisetu[9] and kbtn5.
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts5.isSpeaking()) {
                //停止
                BgmPlayerS.tts5.stop();
                switch(haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText5(kaisetu[9]);
                switch(haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }


                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts5.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
        }
    }  //カード４の解説選択された部分　ここまで～

    /*===========================================================
        カード５の解説選択された部分　開始～
        ============================================================*/
    public void tkbtn6(View v) {
        // Same toggle on tts6 and kbtn6, speaking kaisetu[11].
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts6.isSpeaking()) {
                //停止
                BgmPlayerS.tts6.stop();
                switch(haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText6(kaisetu[11]);
                // Stop icon while speaking.
                switch(haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts6.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn6.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn6.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            // tts6 is not among tts1 to tts5, so all five dialog voices are stopped after the
            // toggle.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }  //カード５の解説選択された部分　ここまで～

    /*===========================================================
        カード６の解説選択された部分　開始～
        ============================================================*/
    public void tkbtn7(View v) {
        // Same toggle on tts7 and kbtn7, speaking kaisetu[13] (2 × 7 - 1). It is followed by
        // k1Sound to k5Sound.
        if (vChange == 0) {

            //再生中の場合
            if (BgmPlayerS.tts7.isSpeaking()) {
                //停止
                BgmPlayerS.tts7.stop();
                switch(haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }


            }
            //再生していない場合
            else {
                //再生
                BgmPlayerS.speechText7(kaisetu[13]);
                switch(haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }


                //読み上げ中のボタンの表示を変える
                BgmPlayerS.tts7.setOnUtteranceProgressListener(
                        new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }


                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch(haikei){
                                    case 0:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn7.setBackground(context.getDrawable(R.drawable.start));
                                            }
                                        });
                                        break;
                                    case 1:
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                kbtn7.setBackground(context.getDrawable(R.drawable.startd));
                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }  //カード６の解説選択された部分　ここまで～

    /**
     * Same toggle on tts8 and kbtn8, speaking kaisetu[15].
     */
    public void tkbtn8(View v) {
        if (vChange == 0) {
            if (BgmPlayerS.tts8.isSpeaking()) {
                //再生中の場合
                BgmPlayerS.tts8.stop();//停止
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
                switch (haikei) {
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                // The listener is set after speech is requested, as in the other buttons.
                BgmPlayerS.tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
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
            // All five dialog voices are stopped after the toggle.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
    }
    ////////////////////////////////////////////9

    public void tkbtn9(View v) {
        // Same toggle on tts9 and kbtn9, speaking kaisetu[17].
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
        // Same toggle on tts10 and kbtn10, speaking kaisetu[19].
        if (vChange == 0){

            // tts10 is checked by isSpeaking like the others.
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
        // Same toggle on tts11 and kbtn11, speaking kaisetu[21].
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
        // Same toggle on tts12 and kbtn12, speaking kaisetu[23].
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
        // Same toggle on tts13 and kbtn13, speaking kaisetu[25], so the CSV line needs 26 fields
        // for this button.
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
            // All five dialog voices are stopped after the toggle.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();
        }
   }
   ///////////////////////////////////////
    public void k1Sound(){
        // Stops tts1 only when it is speaking and then restores kbtn1's start icon; a silent
        // engine's button is left as is. Like the buttons, it does nothing unless vChange is 0.
        if (vChange == 0){
        // A silent engine needs no stop and no icon change.
        if (BgmPlayerS.tts1.isSpeaking()){
            //再生中の場合
            BgmPlayerS.tts1.stop();//停止
            // Start icon in the haikei variant.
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
     * Same helper for tts2 and kbtn2.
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
     * Same helper for tts3 and kbtn3.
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
     * Same helper for tts4 and kbtn4.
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
     * Same helper for tts5 and kbtn5.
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
     * Back key: on the down event every engine tts1 to tts13 and tts30 is stopped and the screen
     * returns to CardActivity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Other keys go straight to the default dispatch at the end.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the down event is handled here; the up event falls through to super.
            switch (event.getAction()) {
                // Each engine is stopped only when it is speaking.
                case KeyEvent.ACTION_DOWN:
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
                    if (BgmPlayerS.tts10.isSpeaking()){
                        BgmPlayerS.tts10.stop();
                    }
                    if (BgmPlayerS.tts11.isSpeaking()){
                        BgmPlayerS.tts11.stop();
                    }
                    if (BgmPlayerS.tts12.isSpeaking()){
                        BgmPlayerS.tts12.stop();
                    }
                    if (BgmPlayerS.tts13.isSpeaking()){
                        BgmPlayerS.tts13.stop();
                    }
                    // tts30 is stopped as well.
                    if (BgmPlayerS.tts30.isSpeaking()){
                        BgmPlayerS.tts30.stop();
                    }


                    // The back key goes to CardActivity, while onClickOS goes to the settings
                    // screen.
                    Intent intent = new Intent(getApplication(), CardActivity.class);
                    startActivity(intent);
                    finish();
                    // Same fade as onClickOS, set right after finish.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    // Consuming the down event keeps the default back handling from also running.
                    return true;
            }
        }
        // Every other event gets the default handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Unregisters the receiver and frees the sound pool when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate reached the registration.
        if (m_HomeButtonReceive != null)
            unregisterReceiver(m_HomeButtonReceive);
        // The click sounds belong to this screen alone, so they are freed with it.
        soundPool.release();
    }
//////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
        // overridePendingTransition(0, 0) switches off the transition animation for the change now
        // under way.
        overridePendingTransition(0, 0);
    }

    /**
     * Nothing is restored on resume; speech, dialogs and cards keep the state they had.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////CSVCSV/////////////////////////////////////////////////////////////////////////////////////////////////////

    // CSVファイルを解析するクラス
    // CSVパーサーのクラスを内部クラスとして定義
    public class CSVParser {
        /**
         * Path of the CSV inside the app's assets.
         */
        private String file;
        /**
         * Used only to reach the asset manager; the list handler passes the application context.
         */
        private Context context;

        /**
         * Stores the two arguments; nothing is read until parse runs.
         */
        public CSVParser(Context context, String file) {
            this.file = file;
            this.context = context;
        }

        /**
         * Reads just the first line of the asset and stores its comma-separated fields in kaisetu.
         * Later lines are ignored. It writes the outer fields line2 and kaisetu, so it must run
         * before any button is tapped. On an IOException, such as a missing asset, only the trace
         * is printed: the user sees no message and kaisetu keeps whatever the previous parse left.
         */
        public void parse() {

            // Assets are read from the app package, so no storage permission is involved.
            AssetManager assetManager = context.getResources().getAssets();
            // open, readLine and close can each throw IOException, all caught below.
            try {

                // The asset path comes from cIdList.dfile.
                InputStream is = assetManager.open(file);
                // No charset is given, so the reader uses the platform default, UTF-8 on Android;
                // the CSV assets must be saved in UTF-8 to decode correctly.
                InputStreamReader isr = new InputStreamReader(is);
                // The buffered reader supplies readLine.
                BufferedReader br = new BufferedReader(isr);

                // readLine returns null for an empty file. The split below then throws
                // NullPointerException, which the IOException handler does not catch.
                // 1行目をカンマで分割する
                line2 = br.readLine();

                // A limit of 0 drops trailing empty fields: "a,,b,," gives three elements, "a", ""
                // and "b". Empty fields in the middle are kept, which matters because each button
                // reads a fixed index. Since there is no quoting, a field cannot contain a comma.
                kaisetu = line2.split(",", 0);  //カンマで分ける

                // Closing the BufferedReader also closes the reader and stream beneath it.
                br.close(); //忘れずに
                // システムエラーが発生した場合を除いてCSVファイルを閉じる
            } catch (IOException e) {
               // The trace goes to the log and the method returns normally.
               e.printStackTrace();
            }
        }

    }
}
