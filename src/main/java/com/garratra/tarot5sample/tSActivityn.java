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
import java.util.Random;
import java.util.Timer;

/**
 * Most screen state sits in instance fields set up in onCreate, but the drawn cards, the volumes
 * and the font choice are static, so they outlive this instance and stay until the process ends or
 * another instance overwrites them.
 */
public class tSActivityn extends AppCompatActivity {
    /**
     * This is resolved when the class is first loaded. MyApplication's instance must therefore
     * already exist by then. The inner CSVParser and the onDone callbacks use this application
     * context, shared by every instance, rather than the activity.
     */
	static Context context = MyApplication.getInstance().getApplicationContext();
	/**
	 * picView holds the enlarged card image that each picbtn call inflates anew. seekView is the
	 * content of the detail dialog, inflated once in onCreate; every text, image and speech button
	 * of that dialog is found through seekView, not through the activity's own layout.
	 */
	View picView, seekView, seekView1;
	/**
	 * Screen metrics read once in onCreate and reused for the frame size and for the detail
	 * dialog's window size, where dp values are turned into pixels by multiplying with density.
	 */
	DisplayMetrics displayMetrics;
	/**
	 * scheck is only a probe: onCreate reads its text size to choose between two sets of
	 * dimensions, and its text is never set here.
	 */
	TextView test, gmemo, TitleText, smemo, scheck;
	EditText bodyText;
	/**
	 * The text box that onActivityResult appends recognised speech to.
	 */
	EditText result_cb;
	RelativeLayout oo;
	LinearLayout oo2;
	FrameLayout frameLayout01;
	ScrollView scrollView;
	/**
	 * The three card images, shown face down at first. A tap on one flips that card and narrows
	 * the list to it, and obtn flips every one that has not yet been turned.
	 */
	private ImageView imageView1,imageView2,imageView3;
    /**
     * kbtn1 to kbtn13 belong to speech channels tts1 to tts13, one button per channel. Only kbtn1
     * to kbtn5 are looked up here, and k1Sound to k5Sound reset them to the start icon.
     */
	Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7,kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,obtn,sgbtn,gbtn,editBtn1,editBtn2,delBtn1,delBtn2;
	/**
	 * kbtn13 carries the icon for channel tts13 and is handled by tkbtn13 like the other channel
	 * buttons.
	 */
	Button kbtn13, kbtn30;
	private Button hbtn1, hbtn2;
	/**
	 * Rebuilt for every selection from the parallel row arrays oimi1, oimi2, oscenes, ophotos and
	 * utexts; the row layout is chosen from haikei and fontSwitch.
	 */
	BaseAdapter adapter;
	CompoundButton toggle,toggle1,toggle2,toggle3,toggle4,toggle5;	//チェックボックス
	/**
	 * Sound IDs that SoundPool.load returns in onCreate. cardpage plays when a list row is tapped.
	 */
	private int cardpage;
	/**
	 * cardbig plays when picbtn opens the enlarged image.
	 */
	private int cardbig;
	/**
	 * ctranbtn plays on the sgbtn and gbtn presses.
	 */
	private int ctranbtn;
	/**
	 * mbtn plays when dialog2 closes and when onClickOS leaves the screen.
	 */
	private int mbtn;
	/**
	 * line2 and kaisetu are written by CSVParser.parse; symbol keeps field 4 of that line for its
	 * HTML view; spStr is the latest recognised speech; dfile is the asset name taken from cIdList
	 * for the selected card.
	 */
	String spStr,name1,name2,str1,str2,line2,mText1,mText2,symbol,toastMessage,tWord,dfile;
	/**
	 * soundOpen plays when a card is turned face up.
	 */
	private int soundOpen;
    /**
     * vChange is a gate: while it is not 0, the speech buttons and k1Sound to k5Sound do nothing.
     */
	int cId,bPhoto,cPhoto,tsGuide,intCard1,intCard2,intCard3,
					vChange,vSpeed,vPitch,mMode,nscheck,aValue,tvChange;
    // 文字サイズの切り替え（0～3でレイアウトを選ぶ）
	static int fontSwitch;
	/**
	 * The turn each card shows: 0 until the card is first revealed, then 1 for upright (rotation
	 * 0) or 2 for reversed (rotation 180), before bValue's swap is applied to the view. Once a
	 * random pick has set it, later flips in this instance do not draw it again.
	 */
	int rSu01,rSu02,rSu03;
	/**
	 * The turn requested by the launching intent: 1 or 2 is copied into the matching rSu value on
	 * reveal, and the default 3 lets the reveal pick 1 or 2 at random.
	 */
	int srSu01,srSu02,srSu03;
	/**
	 * Captions for the three positions under the current tsGuide, copied into utexts as the list
	 * rows' extra text; they are empty strings when the guide is hidden.
	 */
	String cKai01,cKai02,cKai03;

	/**
	 * Set in onCreate to the full display width, and Height to the display height less 85 dp.
	 */
	int	Width;
	int	Height;
	//音量設定
	private SoundPool soundPool;
	static AudioManager audioManager;
    /**
     * fmVolk is the volume for both the left and right channels of every SoundPool click played
     * here. fmVol is the music volume and fmVolv the voice volume.
     */
	static float fmVol,fmVolv,fmVolk;
	/**
	 * Volumes as whole percentages read from TDATA, with defaults 30, 40 and 30; onCreate divides
	 * each by 100 into fmVol, fmVolv and fmVolk.
	 */
	static int mVol,mVolv,mVolk;
    /**
     * The drawn card numbers are static. They outlive the activity instance, are shared by every
     * instance of it, and are what onClickOS sends on.
     */
	static int iCard01,iCard02,iCard03;
	/**
	 * Set as soon as a card's flip is started, by obtn or by a tap on that card, so a card's flip
	 * is never started twice; no code in this class clears them.
	 */
	boolean oCard01,oCard02,oCard03;
	static String sCard01,sCard02,sCard03;
	String cValue,cTitle;
	static String mV01;
	static String mV02;
	static String mV03;
	static String mV04,mV05,mV06,mV07,mV08,mV09;
	/**
	 * What the list currently holds: 100 before any card is opened, 0 after obtn shows all three
	 * rows, or 1, 2 or 3 after a tap on that single card. The list click handler and gbtn use it
	 * to map rows to cards and captions.
	 */
	int oCtime = 100;
	/**
	 * Counts the card flips obtn has started in this instance; obtn compares it with zero to
	 * decide whether to play the open sound.
	 */
	int oCardN = 0;
	File f;
	/**
	 * sgon mirrors whether sgimageView is visible; it starts false to match the INVISIBLE set in
	 * onCreate, and sgbtn flips both together.
	 */
	boolean gon, sgon;
	/**
	 * Click-sound switch from the TDATA key ssOnOff, default true. Every soundPool.play in this
	 * class checks it first; the speech channels do not.
	 */
	boolean sOnOff;
	/**
	 * Loaded from TDATA in onCreate and kept static, so the last value loaded outlives this
	 * instance.
	 */
	static int bgmSwitch1;
	AlertDialog.Builder alertDialog1,alertDialog2;

	//描画パーツ
	static ImageView skimage,skimagev,skimagek;
	public static SeekBar mediaVolumeBar,mediaVolumeBark,mediaVolumeBarv;
    //サービスのこと
	private HomeButtonReceive m_HomeButtonReceive;	//HOME

	//音量バランスボタン
	private Button ongakuBtn,ongakuBtn1,ongakuBtn2,ongakuBtn3,wvBtn,myvBtn,mvBtn,msBtn,msBtn1,msBtn2,msBtn3;


	/**
	 * sgimageView is the overlay image that sgbtn shows and hides.
	 */
	private ImageView imageHaikei,sgimageView;
    /**
     * Picks between two resource sets: 0 uses the plain drawables and styles, 1 uses the ones
     * ending in d (icons start/stop versus startd/stopd, and the list layout in wordsize). Every
     * switch on it handles only these two values.
     */
    //0:薄　1：濃
	int haikei = 0;
	/**
	 * Hidden until a card is opened. Its rows come from the current adapter, and a row tap fills
	 * and opens dialog2 for the card that row stands for.
	 */
	ListView listView;	//ListView
    //csvファイル
	String[] aCards01,kaisetu,oimi1,oimi2,oscenes, utexts;
	/**
	 * Image resource IDs for the list rows, built together with oimi1, oimi2, oscenes and utexts
	 * and with the same length: three entries after obtn, one after a single-card tap.
	 */
	int[] ophotos;

	/**
	 * dialog2 is the card-detail dialog, built once in onCreate around seekView. PicDialog is
	 * rebuilt by every picbtn call and closed by cpicbtn.
	 */
	Dialog dialog1,dialog2,PicDialog,settingdialog,dialog;

	/**
	 * Whether a single-card tap has shown that card's face; the midpoint of such a flip reads it
	 * to choose between the face and the back image bcards.
	 */
	boolean cardSR1,cardSR2,cardSR3;
	/**
	 * Captions over the three cards, shown, hidden and relabelled from tsGuide in onCreate and
	 * again by gbtn.
	 */
	TextView kai01,kai02,kai03;
	/**
	 * cSetting picks the 78-card deck when true and the 22-card deck when false. bValue, when
	 * true, swaps the rotation of every revealed card, so a card with rSu 1 shows at 180 degrees
	 * and one with rSu 2 at 0.
	 */
	boolean cSetting,soundOnOff, bValue;
	Timer timer1, timer2, timer3, timer4,timer5;

	// HOMEボタン受信時にBGMサービスを止めて終了する
    // レシーバクラス
    public class HomeButtonReceive extends BroadcastReceiver
    {
        /**
         * Runs on the main thread when the close-system-dialogs broadcast arrives, which Android
         * sends when the user presses Home or opens recent apps. It stops the music service and
         * closes this screen; the speech channels are left as they are.
         */
        @Override
        public void onReceive(Context context, Intent intent)
        {
            //ホームor起動ボタン処理
			// The intent only needs to name the service class to stop it.
            Intent intent1 =new Intent( getApplication(), BgmPlayerS.class) ;
            // Naming the service class is enough for stopService; when the service is not running
            // the call just returns false.
            stopService(intent1);
            // finish() follows the stop so the screen does not stay behind silently once the music
            // is gone.
            finish();
        }
    }

    //assets 配下のcsvファイルの1行目を読み込み、カンマで分割する
    public class CSVParser {
        /**
         * Used only to reach the asset manager; this class always passes it the static application
         * context.
         */
        private Context context;
        /**
         * Stores the asset path and context; nothing is read until parse() is called.
         */
        public CSVParser(Context context, String file) {
            this.file = file;
            this.context = context;
        }
        /**
         * Path relative to the assets folder, as handed over from cIdList.dfile.
         */
        private String file;

        /**
         * Opens the asset, reads its first line and splits it into the enclosing activity's
         * kaisetu array, replacing the previous card's fields. It runs synchronously on the
         * calling thread, which here is the UI thread during a list click.
         */
        public void parse() {

            // The asset manager comes from the context's resources, so no activity reference is
            // needed.
            AssetManager as = this.context.getResources().getAssets();// assets フォルダ内のファイルをInputStreamとして開く
            try {
                // as.open throws IOException when the path names no asset; the catch then leaves
                // line2 and kaisetu with the previous card's values, or null before any card has
                // been read.
                InputStream is = as.open(file);
                // InputStreamReader without a charset decodes with the platform default, which is
                // UTF-8 on Android, so the asset text has to be stored in that encoding to read
                // correctly.
                InputStreamReader isr = new InputStreamReader(is);// CSVを読み込む
                BufferedReader br = new BufferedReader(isr);

                // For an empty asset readLine returns null, and the split on the next line then
                // throws NullPointerException, which the IOException catch does not cover.
                line2 = br.readLine();// 1行目だけ読み込む
                // A limit of 0 keeps inner empty fields but drops trailing ones, so "a,,b,," gives
                // three elements "a", "" and "b". Quotes are not handled, so a comma inside a
                // field splits it. Every index read later, up to 9 for the dialog buttons and 25
                // for tkbtn13, has to exist in the array or the access throws
                // ArrayIndexOutOfBoundsException.
                kaisetu = line2.split(",", 0);//1行目をカンマで区切る

                // Closing the BufferedReader also closes the reader and the asset stream beneath
                // it.
                //最後に閉じるのを忘れずに
                br.close();
            } catch (IOException e) {
                // Failure only reaches the log; the caller gets no signal and goes on with the
                // previous kaisetu.
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds the whole screen in one pass: settings from preferences, audio, layout sizing, the
     * dialog and guide views, the deal, and then every click listener. Cards stay face down after
     * this method; only obtn or a card tap reveals them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent carries an earlier deal when this screen is reopened with card extras; absent
        // extras fall back to 100 for a card and 3 for its turn.
        Intent intent = getIntent();
        // 100 is the no-card marker. Only CARD1 is compared with it below, and when it is 100 a
        // fresh deal replaces all three cards.
        intCard1 = intent.getIntExtra("CARD1", 100);
        // UMCARD values use rSu's coding: 1 upright, 2 reversed, and the default 3 lets the first
        // reveal pick one at random.
        srSu01 = intent.getIntExtra("UMCARD1", 3);
        intCard2 = intent.getIntExtra("CARD2", 100);
        srSu02 = intent.getIntExtra("UMCARD2", 3);
        intCard3 = intent.getIntExtra("CARD3", 100);
        srSu03 = intent.getIntExtra("UMCARD3", 3);
        // TDATA is read here for settings; in this class only gbtn writes back to it, and only the
        // qtsGuide key.
        SharedPreferences pref = getSharedPreferences("TDATA", MODE_PRIVATE);
        // bgmSwitch1 is only stored here; no code in this class reads it afterwards.
        bgmSwitch1 = pref.getInt("sbgmSwitch1", 0);//0
        sOnOff = pref.getBoolean("ssOnOff", true);//true
        // fontSwitch 0 to 3 selects both the list row layout and the detail text sizes; a value
        // outside that range matches no case in either switch and leaves those unchanged.
        fontSwitch = pref.getInt("sfontSwitch",1);//1 中
        haikei = pref.getInt("shaikeiSwitch",0);//0 0パターンa　1パターンb
        // Copied into tvChange below; the speech buttons and k1Sound to k5Sound check vChange
        // itself.
        vChange = pref.getInt("svChange",0);//0 on 1 off　オートプレイ
        // The three volumes are percentages, turned into 0.0 to 1.0 floats a few lines down.
        mVol = pref.getInt("smVol", 30);//BGM（音楽）音量（初期値：30）
        mVolv = pref.getInt("smVolv", 40);//音声音量（初期値：40）
        mVolk = pref.getInt("smVolk", 30);//ボタン音量（初期値：30）
        // vSpeed and vPitch are stored as tenths and turned into float rates for BgmPlayerS by the
        // two switches below.
        vSpeed = pref.getInt("qvSpeed", 10);//音声のスピード（初期値：10）
        vPitch = pref.getInt("qvPitch", 10);//音声のピッチ（初期値：10）

        // tsGuide 0 to 5 selects the caption set for the three positions; gbtn steps it and saves
        // it back under this same key.
        tsGuide = pref.getInt("qtsGuide",1);//タロットリーディングガイド表示

        // Maps the stored step to a speech rate of step divided by 10, e.g. 13 gives 1.3f and 20
        // gives 2f. Step 0 is raised to 0.1f like step 1, so the rate never reaches zero, and any
        // value outside 0 to 20 falls back to the normal 1.0f. The rate goes to a static
        // BgmPlayerS field rather than to an engine here.
        switch (vSpeed) {
            case 0:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.1f;
                break;
            case 1:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.1f;
                break;
            case 2:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.2f;
                break;
            case 3:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.3f;
                break;
            case 4:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.4f;
                break;
            case 5:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.5f;
                break;
            case 6:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.6f;
                break;
            case 7:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.7f;
                break;
            case 8:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.8f;
                break;
            case 9:  // speechRate initialize
                BgmPlayerS.fvSpeed = 0.9f;
                break;
            case 10:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.0f;
                break;
            case 11:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.1f;
                break;
            case 12:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.2f;
                break;
            case 13:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.3f;
                break;
            case 14:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.4f;
                break;
            case 15:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.5f;
                break;
            case 16:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.6f;
                break;
            case 17:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.7f;
                break;
            case 18:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.8f;
                break;
            case 19:  // speechRate initialize
                BgmPlayerS.fvSpeed = 1.9f;
                break;
            case 20:  // speechRate initialize
                BgmPlayerS.fvSpeed = 2f;
                break;
            default:
                BgmPlayerS.fvSpeed = 1.0f;
                break;
        }
        // Same mapping for pitch: step 7 gives 0.7f, step 0 gives 0.1f like step 1, and anything
        // outside 0 to 20 gives 1.0f.
        switch (vPitch) {
            case 0:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.1f;
                break;
            case 1:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.1f;
                break;
            case 2:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.2f;
                break;
            case 3:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.3f;
                break;
            case 4:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.4f;
                break;
            case 5:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.5f;
                break;
            case 6:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.6f;
                break;
            case 7:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.7f;
                break;
            case 8:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.8f;
                break;
            case 9:  // Pitch initialize
                BgmPlayerS.fvPitch = 0.9f;
                break;
            case 10:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.0f;
                break;
            case 11:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.1f;
                break;
            case 12:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.2f;
                break;
            case 13:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.3f;
                break;
            case 14:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.4f;
                break;
            case 15:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.5f;
                break;
            case 16:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.6f;
                break;
            case 17:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.7f;
                break;
            case 18:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.8f;
                break;
            case 19:  // Pitch initialize
                BgmPlayerS.fvPitch = 1.9f;
                break;
            case 20:  // Pitch initialize
                BgmPlayerS.fvPitch = 2.0f;
                break;
            default:
                BgmPlayerS.fvPitch = 1.0f;
                break;
        }

        // tvChange keeps the value of vChange as loaded; neither is reassigned later in this
        // class.
        tvChange = vChange;

        // The float cast avoids integer division: 30/100 in int arithmetic would be 0, while
        // 30/(float)100 gives 0.3f.
        fmVolk = mVolk/(float)100;
        fmVolv = mVolv/(float)100;//音声音量（初期値：40）
        fmVol = mVol/(float)100;//BGM（音楽）音量（初期値：30）
        // The voice volume is handed over through a static BgmPlayerS field rather than applied to
        // an engine here.
        BgmPlayerS.wVoice = fmVolv;
        // Applies the music volume at once, to both channels, on the player BgmPlayerS holds; that
        // static player has to exist already, or this call throws NullPointerException.
        BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);

        // Both layouts have to contain every id looked up below, because the same findViewById
        // calls follow either choice.
        switch (haikei){
            case 0: setContentView(R.layout.three_spread); //レイアウトの設定
                break;
            case 1: setContentView(R.layout.three_spreadd); //レイアウトの設定
                break;
        }
        // Looked up only after setContentView, since findViewById searches the layout just set.
        scheck =findViewById(R.id.scheck);
        // getTextSize returns pixels and scaledDensity turns them back into sp, e.g. 60 px at a
        // scaledDensity of 2.0 gives 30. Because scaledDensity already includes the user's font
        // scale, the result is the size the layout declares, whatever that scale is.
        float fontSize = scheck.getTextSize() / Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Truncated to int. Exactly 30 selects the larger margin under the frame and the larger
        // detail text table; any other size selects the smaller ones.
        nscheck = (int) fontSize;//テキストフォントチェック
        // Attributes for the click sounds only; the speech channels play through their own
        // engines.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // Up to three clicks can overlap; when a fourth play starts while three are sounding,
        // SoundPool stops one of them to make room.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(3)//最大3音まで
                .build();
        // load() returns an ID at once and decodes in the background, so a play issued before
        // decoding ends can be silent. The IDs stay valid until release() in onDestroy.
        cardpage = soundPool.load(this, R.raw.cardpage,1);
        soundOpen = soundPool.load(this, R.raw.soundopen,1);
        ctranbtn = soundPool.load(this, R.raw.ctranbtn,1);
        mbtn = soundPool.load(this, R.raw.mbtn,1);
        cardbig = soundPool.load(this, R.raw.cardbig,1);
        // The hour decides which slice of the shuffled deck is dealt, so the same stored order
        // deals from a different offset as the day goes on.
        Date now= new Date();
        // SimpleDateFormat uses the device's default time zone, so the hour is local time.
        SimpleDateFormat sdfw = new SimpleDateFormat("HH");//書式
        String timesd =sdfw.format(now);//時刻
        // Parses the two-digit hour, e.g. "09" gives 9.
        int itimes = Integer.valueOf(timesd);//int型に変換
        // Integer division gives the bands hours 0-6 to 0, 7-13 to 1, 14-20 to 2 and 21-23 to 3,
        // e.g. 15 / 7 = 2.
        itimes = itimes/7;//時間帯（0～3）
        // SDATA is a separate preference file from TDATA; this screen reads four keys from it and
        // then writes three of them back.
        SharedPreferences preferences = getSharedPreferences("SDATA", Context.MODE_PRIVATE);
        // These four SDATA values decide the deck size, the shuffle count, the rotation swap and
        // the draw positions. The last three are reset below, so they count for this reading only.
        cSetting = preferences.getBoolean("qcsetting", false);
        // aValue sets how many extra shuffles run before the deal.
        aValue = preferences.getInt("saValue", 0);
        bValue = preferences.getBoolean("sbValue", false);
        // The stored three-letter order gets the hour band appended, so the default "abc" becomes
        // "abc2" at 15:00. The deal switch knows only the prefixes abc, acb, bac, bca, cab and cba
        // with digits 0 to 3.
        cValue = preferences.getString("scValue", "abc");
        cValue =cValue + itimes;

        // apply() writes in the background; the values already read into fields above keep their
        // old settings for this reading.
        SharedPreferences.Editor editor1 = preferences.edit();
        // データを保存
        editor1.putInt("saValue", 0);
        editor1.putBoolean("sbValue", false);
        editor1.putString("scValue", "abc");
        editor1.apply();
        //ホームボタン制御
        m_HomeButtonReceive = new HomeButtonReceive();
        // The filter holds only ACTION_CLOSE_SYSTEM_DIALOGS, so the receiver sees no other
        // broadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Paired with unregisterReceiver in onDestroy, which runs only while the field is
        // non-null.
        registerReceiver(m_HomeButtonReceive, filter);

        displayMetrics = this.getResources().getDisplayMetrics();
        Width = displayMetrics.widthPixels;
        // Height leaves out 85 dp, e.g. 2000 px at density 3.0 gives 2000 - 255 = 1745 px.
        Height = displayMetrics.heightPixels-(int)(85 * displayMetrics.density);
        FrameLayout FrameLayout1 = findViewById(R.id.FrameLayout01);
        // The frame keeps its own layout params object; only its width and height are rewritten,
        // in pixels.
        ViewGroup.LayoutParams params = FrameLayout1.getLayoutParams();
        params.width =  displayMetrics.widthPixels;
        // The larger text setting leaves 500 dp under the frame and the other 300 dp, e.g. a 2000
        // px display at density 2.0 with nscheck 13 gives 2000 - 600 = 1400 px.
        if (nscheck == 30){
            params.height =  displayMetrics.heightPixels-(int)(500 * displayMetrics.density);
        }else{
            params.height =  displayMetrics.heightPixels-(int)(300 * displayMetrics.density);
        }
        // Setting the params back makes the frame lay out again with the new size.
        FrameLayout1.setLayoutParams(params);

        // タロットカードのイメージ表示
        oo =findViewById(R.id.oo);
        oo2 =findViewById(R.id.oo2);

        // ダイアログ用のビューを作成
        LayoutInflater inflaterr = LayoutInflater.from(this);
        // When the activity's layout has a view with the dialog_root id, the inflated views are
        // attached to it and that root is returned; when the lookup finds nothing, the inflated
        // tree comes back unattached and becomes the dialog's content.
        switch (haikei){
            case 0: seekView = inflaterr.inflate(R.layout.activity_sub2n,
                    findViewById(R.id.dialog_root));
                break;
            case 1: seekView = inflaterr.inflate(R.layout.activity_sub2dn,
                    findViewById(R.id.dialog_root));
                break;
        }
        // Kept so that each list row tap can scroll the detail text back to the top before the
        // next card is shown in it.
        scrollView = seekView.findViewById(R.id.sll2);
        // The three card images sit in the activity layout and start with the back shown.
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        // sgbtn and gbtn belong to the activity layout, unlike kbtn1 to kbtn5, which are part of
        // seekView's tree.
        sgbtn =findViewById(R.id.sgbtn);
        gbtn =findViewById(R.id.gbtn);

        // Looked up through seekView because these speech buttons belong to the detail dialog's
        // view tree.
        kbtn1 = seekView.findViewById(R.id.kbtn1);
        kbtn2 = seekView.findViewById(R.id.kbtn2);
        kbtn3 = seekView.findViewById(R.id.kbtn3);
        kbtn4 = seekView.findViewById(R.id.kbtn4);
        kbtn5 = seekView.findViewById(R.id.kbtn5);

        // The caption labels over the three cards, filled by the guide switch that follows.
        kai01 =  findViewById(R.id.kai01);
        kai02 =  findViewById(R.id.kai02);
        kai03 =  findViewById(R.id.kai03);
        // ガイドの種類に応じて表示を切り替える
        switch (tsGuide) {
            case 0:
                // The labels keep their space in the layout but are not drawn.
                kai01.setVisibility(View.INVISIBLE);
                kai02.setVisibility(View.INVISIBLE);
                kai03.setVisibility(View.INVISIBLE);
                // Empty strings rather than null, so the list rows still receive a caption string
                // when the guide is off.
                cKai01 = "";
                cKai02 = "";
                cKai03 = "";
                break;
            // The same background colour is applied to each label whenever it is shown, in this
            // switch and in gbtn's.
            case 1:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.過去");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.現在");
                kai02.setBackgroundResource(R.color.clmatcolor);
                kai03.setVisibility(View.VISIBLE);
                kai03.setText("3.未来");
                kai03.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.過去　現在の状況に至った原因";
                cKai02 = "2.現在　現在の状況や気持ち";
                cKai03 = "3.未来　現状の先にある未来";
                break;
            case 2:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.昨日");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.今日");
                kai02.setBackgroundResource(R.color.clmatcolor);
                kai03.setVisibility(View.VISIBLE);
                kai03.setText("3.明日");
                kai03.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.昨日";
                cKai02 = "2.今日";
                cKai03 = "3.明日";
                break;
            case 3:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.先週");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.今週");
                kai02.setBackgroundResource(R.color.clmatcolor);
                kai03.setVisibility(View.VISIBLE);
                kai03.setText("3.来週");
                kai03.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.先週";
                cKai02 = "2.今週";
                cKai03 = "3.来週";
                break;
            case 4:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.原因");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.結果");
                kai02.setBackgroundResource(R.color.clmatcolor);
                kai03.setVisibility(View.VISIBLE);
                kai03.setText("3.助言");
                kai03.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.原因";
                cKai02 = "2.結果";
                cKai03 = "3.助言";
                break;
            case 5:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("1.現状の理由");
                kai01.setBackgroundResource(R.color.clmatcolor);
                kai02.setVisibility(View.VISIBLE);
                kai02.setText("2.周囲の状況");
                kai02.setBackgroundResource(R.color.clmatcolor);
                kai03.setVisibility(View.VISIBLE);
                kai03.setText("3.行動の結果");
                kai03.setBackgroundResource(R.color.clmatcolor);
                cKai01 = "1.現状の理由";
                cKai02 = "2.周囲の状況";
                cKai03 = "3.行動の結果";
                break;
        }
        //sgimageView
        sgimageView =findViewById(R.id.sgimageView);
        // Starts hidden so that sgon's initial false matches what is on screen.
        sgimageView.setVisibility(View.INVISIBLE);

        // obtn turns over every card still face down.
        obtn =findViewById(R.id.obtn);
        //カードをシャッフル
        ArrayList<Integer> stack = new ArrayList<Integer>();//配列の準備
        // The deck holds card numbers, not positions: 0 to 21 exist in both modes and 22 to 77
        // only in the full deck, matching the cases of the image switches.
        if(cSetting){
            for (int i=0; i<=77; i++ ) {
                stack.add(i);//78枚
            }
        }else{
            //メジャーカードの処理
            for (int i=0; i<=21; i++ ) {
                stack.add(i);//22枚
            }
        }
        // aValue + 1 is the bound and the loop includes it, so aValue + 2 shuffles run: the
        // default 0 shuffles twice and 3 shuffles five times. Each shuffle draws on the library's
        // own random source.
        int shuffleNum3 = aValue +1;
        for (int i=0; i<=shuffleNum3; i++ ) {
            Collections.shuffle(stack);
        }
        // Only CARD1 is checked: when it holds a real card number, all three cards are taken from
        // the intent unchanged, whatever CARD2 and CARD3 hold.
        if (intCard1 == 100){
            if(cSetting){
                // In the 78-card deck the first letter of cValue picks a base position of 0, 26 or
                // 52, the other two letters change nothing, and the hour band adds 0 to 3; the
                // three cards are that position and the next two. E.g. "bca2" gives 26 + 2, so
                // positions 28, 29 and 30. All come from one shuffled list, so the three cards
                // always differ. A cValue matching no case leaves the static iCard01 to iCard03 as
                // they were.
                switch (cValue){
                    case "abc0":
                        iCard01 = stack.get(0);
                        iCard02 = stack.get(1);
                        iCard03 = stack.get(2);
                        break;
                    case "abc1":
                        iCard01 = stack.get(1);
                        iCard02 = stack.get(2);
                        iCard03 = stack.get(3);
                        break;
                    case "abc2":
                        iCard01 = stack.get(2);
                        iCard02 = stack.get(3);
                        iCard03 = stack.get(4);
                        break;
                    case "abc3":
                        iCard01 = stack.get(3);
                        iCard02 = stack.get(4);
                        iCard03 = stack.get(5);
                        break;
                    case "acb0":
                        iCard01 = stack.get(0);
                        iCard02 = stack.get(1);
                        iCard03 = stack.get(2);
                        break;
                    case "acb1":
                        iCard01 = stack.get(1);
                        iCard02 = stack.get(2);
                        iCard03 = stack.get(3);
                        break;
                    case "acb2":
                        iCard01 = stack.get(2);
                        iCard02 = stack.get(3);
                        iCard03 = stack.get(4);
                        break;
                    case "acb3":
                        iCard01 = stack.get(3);
                        iCard02 = stack.get(4);
                        iCard03 = stack.get(5);
                        break;
                    case "bac0":
                        iCard01 = stack.get(26);
                        iCard02 = stack.get(27);
                        iCard03 = stack.get(28);
                        break;
                    case "bac1":
                        iCard01 = stack.get(27);
                        iCard02 = stack.get(28);
                        iCard03 = stack.get(29);
                        break;
                    case "bac2":
                        iCard01 = stack.get(28);
                        iCard02 = stack.get(29);
                        iCard03 = stack.get(30);
                        break;
                    case "bac3":
                        iCard01 = stack.get(29);
                        iCard02 = stack.get(30);
                        iCard03 = stack.get(31);
                        break;
                    case "bca0":
                        iCard01 = stack.get(26);
                        iCard02 = stack.get(27);
                        iCard03 = stack.get(28);
                        break;
                    case "bca1":
                        iCard01 = stack.get(27);
                        iCard02 = stack.get(28);
                        iCard03 = stack.get(29);
                        break;
                    case "bca2":
                        iCard01 = stack.get(28);
                        iCard02 = stack.get(29);
                        iCard03 = stack.get(30);
                        break;
                    case "bca3":
                        iCard01 = stack.get(29);
                        iCard02 = stack.get(30);
                        iCard03 = stack.get(31);
                        break;
                    case "cab0":
                        iCard01 = stack.get(52);
                        iCard02 = stack.get(53);
                        iCard03 = stack.get(54);
                        break;
                    case "cab1":
                        iCard01 = stack.get(53);
                        iCard02 = stack.get(54);
                        iCard03 = stack.get(55);
                        break;
                    case "cab2":
                        iCard01 = stack.get(54);
                        iCard02 = stack.get(55);
                        iCard03 = stack.get(56);
                        break;
                    case "cab3":
                        iCard01 = stack.get(55);
                        iCard02 = stack.get(56);
                        iCard03 = stack.get(57);
                        break;
                    case "cba0":
                        iCard01 = stack.get(52);
                        iCard02 = stack.get(53);
                        iCard03 = stack.get(54);
                        break;
                    case "cba1":
                        iCard01 = stack.get(53);
                        iCard02 = stack.get(54);
                        iCard03 = stack.get(55);
                        break;
                    case "cba2":
                        iCard01 = stack.get(54);
                        iCard02 = stack.get(55);
                        iCard03 = stack.get(56);
                        break;
                    case "cba3":
                        iCard01 = stack.get(55);
                        iCard02 = stack.get(56);
                        iCard03 = stack.get(57);
                        break;
                }
            }else{
                // The 22-card deck uses bases 0, 7 and 14 instead; the highest position reached is
                // 14 + 3 + 2 = 19, inside the 22 entries. E.g. "cab1" deals positions 15, 16 and
                // 17.
                switch (cValue){
                    case "abc0":
                        iCard01 = stack.get(0);
                        iCard02 = stack.get(1);
                        iCard03 = stack.get(2);
                        break;
                    case "abc1":
                        iCard01 = stack.get(1);
                        iCard02 = stack.get(2);
                        iCard03 = stack.get(3);
                        break;
                    case "abc2":
                        iCard01 = stack.get(2);
                        iCard02 = stack.get(3);
                        iCard03 = stack.get(4);
                        break;
                    case "abc3":
                        iCard01 = stack.get(3);
                        iCard02 = stack.get(4);
                        iCard03 = stack.get(5);
                        break;
                    case "acb0":
                        iCard01 = stack.get(0);
                        iCard02 = stack.get(1);
                        iCard03 = stack.get(2);
                        break;
                    case "acb1":
                        iCard01 = stack.get(1);
                        iCard02 = stack.get(2);
                        iCard03 = stack.get(3);
                        break;
                    case "acb2":
                        iCard01 = stack.get(2);
                        iCard02 = stack.get(3);
                        iCard03 = stack.get(4);
                        break;
                    case "acb3":
                        iCard01 = stack.get(3);
                        iCard02 = stack.get(4);
                        iCard03 = stack.get(5);
                        break;
                    case "bac0":
                        iCard01 = stack.get(7);
                        iCard02 = stack.get(8);
                        iCard03 = stack.get(9);
                        break;
                    case "bac1":
                        iCard01 = stack.get(8);
                        iCard02 = stack.get(9);
                        iCard03 = stack.get(10);
                        break;
                    case "bac2":
                        iCard01 = stack.get(9);
                        iCard02 = stack.get(10);
                        iCard03 = stack.get(11);
                        break;
                    case "bac3":
                        iCard01 = stack.get(10);
                        iCard02 = stack.get(11);
                        iCard03 = stack.get(12);
                        break;
                    case "bca0":
                        iCard01 = stack.get(7);
                        iCard02 = stack.get(8);
                        iCard03 = stack.get(9);
                        break;
                    case "bca1":
                        iCard01 = stack.get(8);
                        iCard02 = stack.get(9);
                        iCard03 = stack.get(10);
                        break;
                    case "bca2":
                        iCard01 = stack.get(9);
                        iCard02 = stack.get(10);
                        iCard03 = stack.get(11);
                        break;
                    case "bca3":
                        iCard01 = stack.get(10);
                        iCard02 = stack.get(11);
                        iCard03 = stack.get(12);
                        break;
                    case "cab0":
                        iCard01 = stack.get(14);
                        iCard02 = stack.get(15);
                        iCard03 = stack.get(16);
                        break;
                    case "cab1":
                        iCard01 = stack.get(15);
                        iCard02 = stack.get(16);
                        iCard03 = stack.get(17);
                        break;
                    case "cab2":
                        iCard01 = stack.get(16);
                        iCard02 = stack.get(17);
                        iCard03 = stack.get(18);
                        break;
                    case "cab3":
                        iCard01 = stack.get(17);
                        iCard02 = stack.get(18);
                        iCard03 = stack.get(19);
                        break;
                    case "cba0":
                        iCard01 = stack.get(14);
                        iCard02 = stack.get(15);
                        iCard03 = stack.get(16);
                        break;
                    case "cba1":
                        iCard01 = stack.get(15);
                        iCard02 = stack.get(16);
                        iCard03 = stack.get(17);
                        break;
                    case "cba2":
                        iCard01 = stack.get(16);
                        iCard02 = stack.get(17);
                        iCard03 = stack.get(18);
                        break;
                    case "cba3":
                        iCard01 = stack.get(17);
                        iCard02 = stack.get(18);
                        iCard03 = stack.get(19);
                        break;
                }
            }
        }else{
            // Reopening with card extras restores the same three cards, still face down, since
            // oCard01 to oCard03 start false in the new instance.
            iCard01 = intCard1;
            iCard02 = intCard2;
            iCard03 = intCard3;
        }
        // リスト表示
        listView = findViewById(R.id.list_view);
        // Opens the detail dialog for the tapped row. The row means a card according to oCtime:
        // with three rows (oCtime 0) row i is card i + 1, and with one row (oCtime 1 to 3) the row
        // is that card. If oCtime is still 100, cId keeps its previous value.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Page click at rate 0.9f.
                if (sOnOff){
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);
                }
                // The scroll view is shared by every card, so it is sent back to the top before
                // the new text goes in.
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                // Row index 1 means the second card only while all three rows are listed.
                if (oCtime == 0) {
                    switch (i) {
                        case 0:
                            cId = iCard01;
                            break;
                        case 1:
                            cId = iCard02;
                            break;
                        case 2:
                            cId = iCard03;
                            break;
                    }
                }
                // With a single row, i is always 0, so the card comes from oCtime rather than from
                // the row.
                if (oCtime == 1) {
                    cId = iCard01;
                }
                if (oCtime == 2) {
                    cId = iCard02;
                }

                if (oCtime == 3) {
                    cId = iCard03;
                }
                // cIdList.cId fills static fields of cIdList for this card number; they are read
                // straight after, so this call has to come first.
                cIdList.cId(cId);
                cTitle = cIdList.cTitle;
                cPhoto = cIdList.cPhoto;
                bPhoto = cIdList.bPhoto;
                name1 = cIdList.name1;
                dfile = cIdList.dfile;
                // Parses synchronously, so kaisetu holds this card's fields before the text views
                // and the speech buttons use it. The application context is enough because the
                // parser only opens assets.
                new tSActivityn.CSVParser(context, dfile).parse();

                // These views live in seekView, so each keeps the previous card's content until
                // this handler sets it again.
                TextView naiyou01 = seekView.findViewById(R.id.ctitle);
                naiyou01.setText(cTitle);
                ImageView naiyou02 = seekView.findViewById(R.id.cphoto);
                naiyou02.setImageResource(cPhoto);

                // Fields 0 and 2 are set as plain text; fields 4, 6 and 8 go through
                // Html.fromHtml, so tags in them become styling and a literal '<' is read as
                // markup.
                TextView kaisetu1 = seekView.findViewById(R.id.kaisetu1);
                kaisetu1.setText(kaisetu[0]);
                TextView kaisetu2 = seekView.findViewById(R.id.kaisetu2);
                kaisetu2.setText(kaisetu[2]);
                TextView kaisetu3 = seekView.findViewById(R.id.kaisetu3);
                // Field 4 is also kept in the symbol field.
                symbol = kaisetu[4];
                kaisetu3.setText(Html.fromHtml(symbol));

                TextView kaisetu4 = seekView.findViewById(R.id.kaisetu4);
                String kaisetu4d = kaisetu[6];
                kaisetu4.setText(Html.fromHtml(kaisetu4d));
                TextView kaisetu5 = seekView.findViewById(R.id.kaisetu5);
                String kaisetu5d = kaisetu[8];
                kaisetu5.setText(Html.fromHtml(kaisetu5d));
                // Two size tables in sp: with nscheck 30, fontSwitch 0 to 3 gives 21, 24, 27 and
                // 30; otherwise 12, 13, 15 and 16, except that kaisetu4 and kaisetu5 stay at 14.6
                // for the two largest settings. A fontSwitch outside 0 to 3 keeps the sizes the
                // views already had.
                if(nscheck == 30){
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
                    switch (fontSwitch) {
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
                            kaisetu1.setTextSize(15);
                            kaisetu2.setTextSize(15);
                            kaisetu3.setTextSize(15);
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
                // The dialog is shown first and resized afterwards, so the copied attributes start
                // from the window as it actually appears.
                dialog2.show();
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog2.getWindow().getAttributes());
                // E.g. a 1080 x 2000 px display at density 3.0 gives a window 1080 - 60 = 1020 px
                // wide and 2000 - 390 = 1610 px high, placed 150 px below the top.
                params.width = displayMetrics.widthPixels-(int)(20 * displayMetrics.density);
                params.height = displayMetrics.heightPixels - (int) (130 * displayMetrics.density);//←ダイアログ縦サイズを設定
                params.y = (int) (50 * displayMetrics.density);//←ダイアログの位置を設定
                // With Gravity.TOP, y counts from the top edge instead of from the centre.
                params.gravity = Gravity.TOP;
                dialog2.getWindow().setAttributes(params);
            }
        });
        // Toggles channel tts1 for kaisetu[1], the field after the one shown in kaisetu1. While
        // tts1 is speaking a press stops it and restores the start icon; otherwise it starts
        // speech, shows the stop icon and installs a fresh listener that puts the start icon back
        // when the utterance ends.
        kbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) {
                    // isSpeaking asks the engine itself, so the icon state is not tracked in a
                    // field of its own.
                    if (BgmPlayerS.tts1.isSpeaking()) {
                        BgmPlayerS.tts1.stop();
                        switch (haikei){
                            case 0: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }

                    } else {
                        // speechText1 is a static BgmPlayerS method; the field read aloud is the
                        // odd index next to the even one on display.
                        BgmPlayerS.speechText1(kaisetu[1]);
                        switch (haikei){
                            case 0: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }

                        // A new listener replaces the old one on every start; the latest one then
                        // receives every later event from tts1, including speech started through
                        // tkbtn1.
                        BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onError(String utteranceId) { // 失敗
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) { // 成功時のみ呼ばれる
                                // onDone arrives on a text-to-speech worker thread, so the icon
                                // change is posted with runOnUiThread. haikei is read when the
                                // speech ends. onError only logs, so after an error the stop icon
                                // stays.
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch (haikei){
                                    case 0: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            // The drawable is loaded through the static
                                            // application context; the button itself belongs to
                                            // this activity's dialog.
                                            kbtn1.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                        break;
                                    case 1: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn1.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                        break;
                                }

                            }

                        });

                    }
                    // After tts1 is handled, the other four dialog channels are stopped and their
                    // icons reset, so at most one of tts1 to tts5 keeps speaking. A silent channel
                    // is left untouched.
                    k2Sound();
                    k3Sound();
                    k4Sound();
                    k5Sound();
                }
            }
        });
        // Same toggle for tts2, which speaks kaisetu[3], the partner of field 2 shown in kaisetu2;
        // a press also stops tts1, tts3, tts4 and tts5.
        kbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) {
                    if (BgmPlayerS.tts2.isSpeaking()) {
                        BgmPlayerS.tts2.stop();
                        switch (haikei){
                            case 0: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // Field 3 is read aloud while field 2 is what kaisetu2 shows.
                        BgmPlayerS.speechText2(kaisetu[3]);
                        switch (haikei){
                            case 0: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        // As with tts1, the listener installed here only resets kbtn2's icon, on
                        // the UI thread.
                        BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onError(String utteranceId) { // 失敗
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) { // 成功時のみ呼ばれる
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch (haikei){
                                    case 0: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn2.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                        break;
                                    case 1: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn2.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                        break;
                                }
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
        // Toggle for tts3 with kaisetu[5], the spoken partner of the HTML field 4 shown in
        // kaisetu3; a press stops tts1, tts2, tts4 and tts5.
        kbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) {
                    if (BgmPlayerS.tts3.isSpeaking()) {
                        BgmPlayerS.tts3.stop();
                        switch (haikei){
                            case 0: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // Field 5, the odd index after field 4.
                        BgmPlayerS.speechText3(kaisetu[5]);
                        switch (haikei){
                            case 0: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onError(String utteranceId) { // 失敗
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) { // 成功時のみ呼ばれる
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch (haikei){
                                    case 0: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                        break;
                                    case 1: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                        break;
                                }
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
        // Toggle for tts4 with kaisetu[7], the partner of field 6 in kaisetu4; a press stops the
        // other four dialog channels.
        kbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) {
                    if (BgmPlayerS.tts4.isSpeaking()) {
                        BgmPlayerS.tts4.stop();
                        switch (haikei){
                            case 0: kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1: kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // Field 7 pairs with the HTML field 6.
                        BgmPlayerS.speechText4(kaisetu[7]);
                        switch (haikei){
                            case 0: kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1: kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onError(String utteranceId) { // 失敗
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) { // 成功時のみ呼ばれる
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch (haikei){
                                    case 0: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                        break;
                                    case 1: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                        break;
                                }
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
        // Toggle for tts5 with kaisetu[9], the partner of field 8 in kaisetu5. Index 9 is the
        // highest any dialog button reads, so a CSV line needs at least ten fields for all five
        // buttons.
        kbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vChange == 0) {
                    if (BgmPlayerS.tts5.isSpeaking()) {
                        BgmPlayerS.tts5.stop();
                        switch (haikei){
                            case 0: kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1: kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // Field 9 pairs with the HTML field 8.
                        BgmPlayerS.speechText5(kaisetu[9]);
                        switch (haikei){
                            case 0: kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1: kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onError(String utteranceId) { // 失敗
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) { // 成功時のみ呼ばれる
                                Log.d("TAG", "progress on Done " + utteranceId);
                                switch (haikei){
                                    case 0: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                        }
                                    });
                                        break;
                                    case 1: runOnUiThread(new Runnable() { // UIスレッドで実行
                                        @Override
                                        public void run() {
                                            kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                        }
                                    });
                                        break;
                                }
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
        // The list stays hidden until obtn or a card flip shows it, so no row can be tapped before
        // a card is opened.
        listView.setVisibility(View.INVISIBLE);
        // The two variants of dialog2 differ only in style. setCancelable(false) keeps Back and
        // outside taps from dismissing it, so closing goes through the positive button and its
        // cleanup.
        switch (haikei){
            case 0: dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3)//背景変更
                    .setView(seekView)
                    .setCancelable(false)
                    // リストを閉じるボタン
                    .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            // Close click at rate 0.6f, lower than the 0.9f row click.
                            if (sOnOff){
                                soundPool.play(mbtn,fmVolk, fmVolk,0, 0, 0.6f);
                            }
                            // Closing the dialog clears str1 and stops tts1 to tts9 and tts30 if they
                            // are speaking. tts6 to tts9 and tts30 are not started by this screen,
                            // and tts10 to tts13 are not stopped here. Speech started from the
                            // dialog therefore never continues after the dialog is gone.
                            str1 = null;
                            // stop() gives no onDone, so these put the start icon back on any
                            // button that is still speaking.
                            k1Sound();
                            k2Sound();
                            k3Sound();
                            k4Sound();
                            k5Sound();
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
                        }
                    })
                    .create();
                break;
            // Same handler under the darker style; any change to one close handler needs the same
            // change in the other.
            case 1: dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3d)//背景変更
                    .setView(seekView)
                    .setCancelable(false)
                    // リストを閉じるボタン
                    .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            if (sOnOff){
                                soundPool.play(mbtn,fmVolk, fmVolk,0, 0, 0.6f);
                            }
                            // Same cleanup as the light variant: str1 cleared, the five dialog
                            // icons reset, the listed channels stopped.
                            str1 = null;
                            k1Sound();
                            k2Sound();
                            k3Sound();
                            k4Sound();
                            k5Sound();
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
                        }
                    })
                    .create();
                break;
        }

        // Each press plays the toggle click and flips the overlay; sgon starts false, so the first
        // press shows it.
        sgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sOnOff){
                    soundPool.play(ctranbtn, fmVolk, fmVolk, 0, 0, 1.2f);
                }
                // The flag, not the view's visibility, decides the direction, so the two have to
                // stay in step.
                if (!sgon){
                    sgimageView.setVisibility(View.VISIBLE);
                    sgon = true;
                }else{
                    sgimageView.setVisibility(View.INVISIBLE);
                    sgon = false;
                }
            }
        });
        //タロットリーディング時のガイド表示切り替え
        gbtn.setOnClickListener(new View.OnClickListener() {
            // Steps tsGuide through 0 to 5 and wraps, relabels the cards, rebuilds the row
            // captions for the current selection and saves the new value to TDATA. E.g. from 5 the
            // increment gives 6, which resets to 0 and hides the labels.
            @Override
            public void onClick(View v) {
                if (sOnOff){
                    soundPool.play(ctranbtn, fmVolk, fmVolk, 0, 0, 1.2f);
                }
                // The wrap check runs before the switch, so the switch only ever sees 0 to 5.
                ++tsGuide;
                if (tsGuide>5){
                    tsGuide=0;
                }
                switch (tsGuide){
                    case 0:
                        kai01.setVisibility(View.INVISIBLE);
                        kai02.setVisibility(View.INVISIBLE);
                        kai03.setVisibility(View.INVISIBLE);
                        cKai01 = "";
                        cKai02 = "";
                        cKai03 = "";
                        break;
                    case 1:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.過去");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.現在");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        kai03.setVisibility(View.VISIBLE);
                        kai03.setText("3.未来");
                        kai03.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.過去　現在の状況に至った原因";
                        cKai02 = "2.現在　現在の状況や気持ち";
                        cKai03 = "3.未来　現状の先にある未来";
                        break;
                    case 2:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.昨日");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.今日");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        kai03.setVisibility(View.VISIBLE);
                        kai03.setText("3.明日");
                        kai03.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.昨日";
                        cKai02 = "2.今日";
                        cKai03 = "3.明日";
                        break;
                    case 3:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.先週");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.今週");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        kai03.setVisibility(View.VISIBLE);
                        kai03.setText("3.来週");
                        kai03.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.先週";
                        cKai02 = "2.今週";
                        cKai03 = "3.来週";
                        break;
                    case 4:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.原因");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.結果");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        kai03.setVisibility(View.VISIBLE);
                        kai03.setText("3.助言");
                        kai03.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.原因";
                        cKai02 = "2.結果";
                        cKai03 = "3.助言";
                        break;
                    case 5:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("1.現状の理由");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        kai02.setVisibility(View.VISIBLE);
                        kai02.setText("2.周囲の状況");
                        kai02.setBackgroundResource(R.color.clmatcolor);
                        kai03.setVisibility(View.VISIBLE);
                        kai03.setText("3.行動の結果");
                        kai03.setBackgroundResource(R.color.clmatcolor);
                        cKai01 = "1.現状の理由";
                        cKai02 = "2.周囲の状況";
                        cKai03 = "3.行動の結果";
                        break;
                }
                // The caption array follows the rows in the list: three after obtn, one for a
                // single card. At oCtime 100 no case matches and utexts keeps its previous value.
                switch (oCtime) {
                    case 0:
                        utexts = new String[] {cKai01, cKai02, cKai03};
                        break;
                    case 1:
                        utexts = new String[] {cKai01};
                        break;
                    case 2:
                        utexts = new String[] {cKai02};
                        break;
                    case 3:
                        utexts = new String[] {cKai03};
                        break;
                }
                //背景とフォントに応じてアダプターを作り直す
                switch (haikei){
                    case 0:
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
                        break;
                    case 1:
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

                // Before any card is opened the row arrays are still unset and the list is hidden,
                // so the adapter is only attached once a selection exists.
                if (oCtime !=100){
                    //リストにアダプターをセット
                    listView.setAdapter(adapter);
                }

                //SharedPreferencesインスタンスを用意
                SharedPreferences pref = context.getSharedPreferences("TDATA", MODE_PRIVATE);
                // The preferences come from the static application context; the file and key match
                // what onCreate reads, so the next instance starts with this guide.
                SharedPreferences.Editor editor = pref.edit();
                // データを保存
                editor.putInt("qtsGuide", tsGuide);
                // apply() saves in the background; the new value is already in effect on screen.
                editor.apply();
            }
        });
        // Opens all three cards: the list gets three rows in card order, every card not yet turned
        // flips over, and the open sound plays when oCardN is above zero.
        obtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oCtime 0 makes row i mean card i + 1 in the list click handler.
                oCtime = 0;
                // Card numbers index the tCards arrays directly, so with the 78-card deck each of
                // those arrays has to reach index 77.
                oimi1 = new String[] {tCards.imi1[iCard01], tCards.imi1[iCard02], tCards.imi1[iCard03]};
                oimi2 = new String[] {tCards.imi2[iCard01], tCards.imi2[iCard02], tCards.imi2[iCard03]};
                oscenes = new String[] {tCards.title[iCard01], tCards.title[iCard02], tCards.title[iCard03]};
                // ophotos is built in the same order as the other row arrays, so each row's image
                // matches its texts.
                ophotos = new int[] {tCards.photos[iCard01], tCards.photos[iCard02],tCards.photos[iCard03]};
                utexts = new String[] {cKai01, cKai02, cKai03};
                //adapter
                switch (haikei){
                    case 0:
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
                        break;
                    case 1:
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
                // wordsize() rebuilds the adapter from the same arrays, so the adapter attached
                // next is the one wordsize made.
                wordsize();
                //リストにアダプターをセット
                listView.setAdapter(adapter);
                // Each flip has two halves on scaleX: shrink to 0 so the card is edge-on, swap the
                // image and rotation while it cannot be seen, then grow back to 1. Card 1 takes
                // 450 + 450 ms; cards 2 and 3 take 500 + 600 ms, so they finish 200 ms after it.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView1, "scaleX", 1f, 0.0f);
                ObjectAnimator oa1b = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1f);
                ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView2, "scaleX", 1f, 0.0f);
                ObjectAnimator oa2b = ObjectAnimator.ofFloat(imageView2, "scaleX", 0.0f, 1f);
                ObjectAnimator oa3 = ObjectAnimator.ofFloat(imageView3, "scaleX", 1f, 0.0f);
                ObjectAnimator oa3b = ObjectAnimator.ofFloat(imageView3, "scaleX", 0.0f, 1f);
                // Decelerate on the way in, accelerate-decelerate on the way out.
                oa1.setInterpolator(new DecelerateInterpolator());
                oa1b.setInterpolator(new AccelerateDecelerateInterpolator());
                oa2.setInterpolator(new DecelerateInterpolator());
                oa2b.setInterpolator(new AccelerateDecelerateInterpolator());
                oa3.setInterpolator(new DecelerateInterpolator());
                oa3b.setInterpolator(new AccelerateDecelerateInterpolator());
                // Durations in milliseconds; all three first halves start in the same click, so
                // the cards turn together.
                oa1.setDuration(450);
                oa1b.setDuration(450);
                oa2.setDuration(500);
                oa2b.setDuration(600);
                oa3.setDuration(500);
                oa3b.setDuration(600);
                // まだ開いていないカードだけをめくる
                if(!oCard01){
                    // Counted when a flip is started.
                    oCardN = oCardN+1;
                    // The face and rotation change in the first half's end listener, when the view
                    // is at scaleX 0, so the swap is never seen.
                    oa1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Card numbers map to drawables in five runs: 0 to 21 to img_00 to
                            // img_21, then fourteen per suit from 22, 36, 50 and 64 to img_01sN to
                            // img_14sN. E.g. 40 is 4 past 36, giving img_05s2. A number outside 0
                            // to 77 matches no case and the back image stays.
                            switch (iCard01){
                                case 0: imageView1.setImageResource(R.drawable.img_00); break;
                                case 1: imageView1.setImageResource(R.drawable.img_01); break;
                                case 2: imageView1.setImageResource(R.drawable.img_02); break;
                                case 3: imageView1.setImageResource(R.drawable.img_03); break;
                                case 4: imageView1.setImageResource(R.drawable.img_04); break;
                                case 5: imageView1.setImageResource(R.drawable.img_05); break;
                                case 6: imageView1.setImageResource(R.drawable.img_06); break;
                                case 7: imageView1.setImageResource(R.drawable.img_07); break;
                                case 8: imageView1.setImageResource(R.drawable.img_08); break;
                                case 9: imageView1.setImageResource(R.drawable.img_09); break;
                                case 10: imageView1.setImageResource(R.drawable.img_10); break;
                                case 11: imageView1.setImageResource(R.drawable.img_11); break;
                                case 12: imageView1.setImageResource(R.drawable.img_12); break;
                                case 13: imageView1.setImageResource(R.drawable.img_13); break;
                                case 14: imageView1.setImageResource(R.drawable.img_14); break;
                                case 15: imageView1.setImageResource(R.drawable.img_15); break;
                                case 16: imageView1.setImageResource(R.drawable.img_16); break;
                                case 17: imageView1.setImageResource(R.drawable.img_17); break;
                                case 18: imageView1.setImageResource(R.drawable.img_18); break;
                                case 19: imageView1.setImageResource(R.drawable.img_19); break;
                                case 20: imageView1.setImageResource(R.drawable.img_20); break;
                                case 21: imageView1.setImageResource(R.drawable.img_21); break;
                                case 22: imageView1.setImageResource(R.drawable.img_01s1); break;
                                case 23: imageView1.setImageResource(R.drawable.img_02s1); break;
                                case 24: imageView1.setImageResource(R.drawable.img_03s1); break;
                                case 25: imageView1.setImageResource(R.drawable.img_04s1); break;
                                case 26: imageView1.setImageResource(R.drawable.img_05s1); break;
                                case 27: imageView1.setImageResource(R.drawable.img_06s1); break;
                                case 28: imageView1.setImageResource(R.drawable.img_07s1); break;
                                case 29: imageView1.setImageResource(R.drawable.img_08s1); break;
                                case 30: imageView1.setImageResource(R.drawable.img_09s1); break;
                                case 31: imageView1.setImageResource(R.drawable.img_10s1); break;
                                case 32: imageView1.setImageResource(R.drawable.img_11s1); break;
                                case 33: imageView1.setImageResource(R.drawable.img_12s1); break;
                                case 34: imageView1.setImageResource(R.drawable.img_13s1); break;
                                case 35: imageView1.setImageResource(R.drawable.img_14s1); break;
                                case 36: imageView1.setImageResource(R.drawable.img_01s2); break;
                                case 37: imageView1.setImageResource(R.drawable.img_02s2); break;
                                case 38: imageView1.setImageResource(R.drawable.img_03s2); break;
                                case 39: imageView1.setImageResource(R.drawable.img_04s2); break;
                                case 40: imageView1.setImageResource(R.drawable.img_05s2); break;
                                case 41: imageView1.setImageResource(R.drawable.img_06s2); break;
                                case 42: imageView1.setImageResource(R.drawable.img_07s2); break;
                                case 43: imageView1.setImageResource(R.drawable.img_08s2); break;
                                case 44: imageView1.setImageResource(R.drawable.img_09s2); break;
                                case 45: imageView1.setImageResource(R.drawable.img_10s2); break;
                                case 46: imageView1.setImageResource(R.drawable.img_11s2); break;
                                case 47: imageView1.setImageResource(R.drawable.img_12s2); break;
                                case 48: imageView1.setImageResource(R.drawable.img_13s2); break;
                                case 49: imageView1.setImageResource(R.drawable.img_14s2); break;
                                case 50: imageView1.setImageResource(R.drawable.img_01s3); break;
                                case 51: imageView1.setImageResource(R.drawable.img_02s3); break;
                                case 52: imageView1.setImageResource(R.drawable.img_03s3); break;
                                case 53: imageView1.setImageResource(R.drawable.img_04s3); break;
                                case 54: imageView1.setImageResource(R.drawable.img_05s3); break;
                                case 55: imageView1.setImageResource(R.drawable.img_06s3); break;
                                case 56: imageView1.setImageResource(R.drawable.img_07s3); break;
                                case 57: imageView1.setImageResource(R.drawable.img_08s3); break;
                                case 58: imageView1.setImageResource(R.drawable.img_09s3); break;
                                case 59: imageView1.setImageResource(R.drawable.img_10s3); break;
                                case 60: imageView1.setImageResource(R.drawable.img_11s3); break;
                                case 61: imageView1.setImageResource(R.drawable.img_12s3); break;
                                case 62: imageView1.setImageResource(R.drawable.img_13s3); break;
                                case 63: imageView1.setImageResource(R.drawable.img_14s3); break;
                                case 64: imageView1.setImageResource(R.drawable.img_01s4); break;
                                case 65: imageView1.setImageResource(R.drawable.img_02s4); break;
                                case 66: imageView1.setImageResource(R.drawable.img_03s4); break;
                                case 67: imageView1.setImageResource(R.drawable.img_04s4); break;
                                case 68: imageView1.setImageResource(R.drawable.img_05s4); break;
                                case 69: imageView1.setImageResource(R.drawable.img_06s4); break;
                                case 70: imageView1.setImageResource(R.drawable.img_07s4); break;
                                case 71: imageView1.setImageResource(R.drawable.img_08s4); break;
                                case 72: imageView1.setImageResource(R.drawable.img_09s4); break;
                                case 73: imageView1.setImageResource(R.drawable.img_10s4); break;
                                case 74: imageView1.setImageResource(R.drawable.img_11s4); break;
                                case 75: imageView1.setImageResource(R.drawable.img_12s4); break;
                                case 76: imageView1.setImageResource(R.drawable.img_13s4); break;
                                case 77: imageView1.setImageResource(R.drawable.img_14s4); break;
                            }
                            // With a random turn requested (3), a value is drawn only while rSu01
                            // is still 0, so a card keeps its first draw; a forced 1 or 2 is
                            // copied on every reveal.
                            if (srSu01 == 3){
                                if (rSu01 == 0){
                                    // nextInt(2) returns 0 or 1, which indexes {1, 2}, so the turn
                                    // is 1 or 2 with equal odds.
                                    Random rand1 = new Random();
                                    int[] randomInt1 = {1, 2};
                                    int n1 = randomInt1[rand1.nextInt(2)];
                                    rSu01 = n1;
                                }
                            }else{
                                rSu01 = srSu01;
                            }
                            // 1 means upright at 0 degrees; any other value, 2 here, turns the
                            // card 180 degrees.
                            if (rSu01 == 1){
                                imageView1.setRotation(0);
                            }else{
                                imageView1.setRotation(180);
                            }
                            // bValue swaps the two and overrides the rotation just set, e.g. rSu01
                            // 2 with bValue true ends at 0 degrees. rSu01 itself is not changed,
                            // which onClickOS takes into account.
                            if (bValue){
                                if (rSu01 == 1){
                                    imageView1.setRotation(180);
                                }else{
                                    imageView1.setRotation(0);
                                }
                            }
                            // The second half starts from the first half's end listener, so the
                            // two halves never overlap.
                            oa1b.start();
                        }
                    });
                    // oCard01 is set as soon as the flip starts, not at its end, so a quick second
                    // press cannot start another flip of the same card.
                    oa1.start();
                    oCard01 = true;
                }
                // Card 2 follows the same steps, with its own animators and rSu02.
                if(!oCard02){
                    oCardN = oCardN+1;
                    // The listener is added to this click's new animator, so no listener carries
                    // over between clicks.
                    oa2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            switch (iCard02){
                                case 0: imageView2.setImageResource(R.drawable.img_00); break;
                                case 1: imageView2.setImageResource(R.drawable.img_01); break;
                                case 2: imageView2.setImageResource(R.drawable.img_02); break;
                                case 3: imageView2.setImageResource(R.drawable.img_03); break;
                                case 4: imageView2.setImageResource(R.drawable.img_04); break;
                                case 5: imageView2.setImageResource(R.drawable.img_05); break;
                                case 6: imageView2.setImageResource(R.drawable.img_06); break;
                                case 7: imageView2.setImageResource(R.drawable.img_07); break;
                                case 8: imageView2.setImageResource(R.drawable.img_08); break;
                                case 9: imageView2.setImageResource(R.drawable.img_09); break;
                                case 10: imageView2.setImageResource(R.drawable.img_10); break;
                                case 11: imageView2.setImageResource(R.drawable.img_11); break;
                                case 12: imageView2.setImageResource(R.drawable.img_12); break;
                                case 13: imageView2.setImageResource(R.drawable.img_13); break;
                                case 14: imageView2.setImageResource(R.drawable.img_14); break;
                                case 15: imageView2.setImageResource(R.drawable.img_15); break;
                                case 16: imageView2.setImageResource(R.drawable.img_16); break;
                                case 17: imageView2.setImageResource(R.drawable.img_17); break;
                                case 18: imageView2.setImageResource(R.drawable.img_18); break;
                                case 19: imageView2.setImageResource(R.drawable.img_19); break;
                                case 20: imageView2.setImageResource(R.drawable.img_20); break;
                                case 21: imageView2.setImageResource(R.drawable.img_21); break;
                                case 22: imageView2.setImageResource(R.drawable.img_01s1); break;
                                case 23: imageView2.setImageResource(R.drawable.img_02s1); break;
                                case 24: imageView2.setImageResource(R.drawable.img_03s1); break;
                                case 25: imageView2.setImageResource(R.drawable.img_04s1); break;
                                case 26: imageView2.setImageResource(R.drawable.img_05s1); break;
                                case 27: imageView2.setImageResource(R.drawable.img_06s1); break;
                                case 28: imageView2.setImageResource(R.drawable.img_07s1); break;
                                case 29: imageView2.setImageResource(R.drawable.img_08s1); break;
                                case 30: imageView2.setImageResource(R.drawable.img_09s1); break;
                                case 31: imageView2.setImageResource(R.drawable.img_10s1); break;
                                case 32: imageView2.setImageResource(R.drawable.img_11s1); break;
                                case 33: imageView2.setImageResource(R.drawable.img_12s1); break;
                                case 34: imageView2.setImageResource(R.drawable.img_13s1); break;
                                case 35: imageView2.setImageResource(R.drawable.img_14s1); break;
                                case 36: imageView2.setImageResource(R.drawable.img_01s2); break;
                                case 37: imageView2.setImageResource(R.drawable.img_02s2); break;
                                case 38: imageView2.setImageResource(R.drawable.img_03s2); break;
                                case 39: imageView2.setImageResource(R.drawable.img_04s2); break;
                                case 40: imageView2.setImageResource(R.drawable.img_05s2); break;
                                case 41: imageView2.setImageResource(R.drawable.img_06s2); break;
                                case 42: imageView2.setImageResource(R.drawable.img_07s2); break;
                                case 43: imageView2.setImageResource(R.drawable.img_08s2); break;
                                case 44: imageView2.setImageResource(R.drawable.img_09s2); break;
                                case 45: imageView2.setImageResource(R.drawable.img_10s2); break;
                                case 46: imageView2.setImageResource(R.drawable.img_11s2); break;
                                case 47: imageView2.setImageResource(R.drawable.img_12s2); break;
                                case 48: imageView2.setImageResource(R.drawable.img_13s2); break;
                                case 49: imageView2.setImageResource(R.drawable.img_14s2); break;
                                case 50: imageView2.setImageResource(R.drawable.img_01s3); break;
                                case 51: imageView2.setImageResource(R.drawable.img_02s3); break;
                                case 52: imageView2.setImageResource(R.drawable.img_03s3); break;
                                case 53: imageView2.setImageResource(R.drawable.img_04s3); break;
                                case 54: imageView2.setImageResource(R.drawable.img_05s3); break;
                                case 55: imageView2.setImageResource(R.drawable.img_06s3); break;
                                case 56: imageView2.setImageResource(R.drawable.img_07s3); break;
                                case 57: imageView2.setImageResource(R.drawable.img_08s3); break;
                                case 58: imageView2.setImageResource(R.drawable.img_09s3); break;
                                case 59: imageView2.setImageResource(R.drawable.img_10s3); break;
                                case 60: imageView2.setImageResource(R.drawable.img_11s3); break;
                                case 61: imageView2.setImageResource(R.drawable.img_12s3); break;
                                case 62: imageView2.setImageResource(R.drawable.img_13s3); break;
                                case 63: imageView2.setImageResource(R.drawable.img_14s3); break;
                                case 64: imageView2.setImageResource(R.drawable.img_01s4); break;
                                case 65: imageView2.setImageResource(R.drawable.img_02s4); break;
                                case 66: imageView2.setImageResource(R.drawable.img_03s4); break;
                                case 67: imageView2.setImageResource(R.drawable.img_04s4); break;
                                case 68: imageView2.setImageResource(R.drawable.img_05s4); break;
                                case 69: imageView2.setImageResource(R.drawable.img_06s4); break;
                                case 70: imageView2.setImageResource(R.drawable.img_07s4); break;
                                case 71: imageView2.setImageResource(R.drawable.img_08s4); break;
                                case 72: imageView2.setImageResource(R.drawable.img_09s4); break;
                                case 73: imageView2.setImageResource(R.drawable.img_10s4); break;
                                case 74: imageView2.setImageResource(R.drawable.img_11s4); break;
                                case 75: imageView2.setImageResource(R.drawable.img_12s4); break;
                                case 76: imageView2.setImageResource(R.drawable.img_13s4); break;
                                case 77: imageView2.setImageResource(R.drawable.img_14s4); break;
                            }
                            // Same turn rule for card 2: a random pick only while rSu02 is 0.
                            if (srSu02 == 3){
                                if (rSu02 == 0){
                                    Random rand2 = new Random();
                                    int[] randomInt2 = {1, 2};
                                    int n2 = randomInt2[rand2.nextInt(2)];
                                    rSu02 = n2;
                                }
                            }else{
                                rSu02 = srSu02;
                            }
                            if (rSu02 == 1){
                                imageView2.setRotation(0);
                            }else{
                                imageView2.setRotation(180);
                            }
                            if (bValue){
                                if (rSu02 == 1){
                                    imageView2.setRotation(180);
                                }else{
                                    imageView2.setRotation(0);
                                }
                            }
                            oa2b.start();
                        }
                    });
                    oa2.start();
                    oCard02 = true;
                }
                // Card 3 follows the same steps, with rSu03.
                if(!oCard03){
                    oCardN = oCardN+1;
                    oa3.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            switch (iCard03){
                                case 0: imageView3.setImageResource(R.drawable.img_00); break;
                                case 1: imageView3.setImageResource(R.drawable.img_01); break;
                                case 2: imageView3.setImageResource(R.drawable.img_02); break;
                                case 3: imageView3.setImageResource(R.drawable.img_03); break;
                                case 4: imageView3.setImageResource(R.drawable.img_04); break;
                                case 5: imageView3.setImageResource(R.drawable.img_05); break;
                                case 6: imageView3.setImageResource(R.drawable.img_06); break;
                                case 7: imageView3.setImageResource(R.drawable.img_07); break;
                                case 8: imageView3.setImageResource(R.drawable.img_08); break;
                                case 9: imageView3.setImageResource(R.drawable.img_09); break;
                                case 10: imageView3.setImageResource(R.drawable.img_10); break;
                                case 11: imageView3.setImageResource(R.drawable.img_11); break;
                                case 12: imageView3.setImageResource(R.drawable.img_12); break;
                                case 13: imageView3.setImageResource(R.drawable.img_13); break;
                                case 14: imageView3.setImageResource(R.drawable.img_14); break;
                                case 15: imageView3.setImageResource(R.drawable.img_15); break;
                                case 16: imageView3.setImageResource(R.drawable.img_16); break;
                                case 17: imageView3.setImageResource(R.drawable.img_17); break;
                                case 18: imageView3.setImageResource(R.drawable.img_18); break;
                                case 19: imageView3.setImageResource(R.drawable.img_19); break;
                                case 20: imageView3.setImageResource(R.drawable.img_20); break;
                                case 21: imageView3.setImageResource(R.drawable.img_21); break;
                                case 22: imageView3.setImageResource(R.drawable.img_01s1); break;
                                case 23: imageView3.setImageResource(R.drawable.img_02s1); break;
                                case 24: imageView3.setImageResource(R.drawable.img_03s1); break;
                                case 25: imageView3.setImageResource(R.drawable.img_04s1); break;
                                case 26: imageView3.setImageResource(R.drawable.img_05s1); break;
                                case 27: imageView3.setImageResource(R.drawable.img_06s1); break;
                                case 28: imageView3.setImageResource(R.drawable.img_07s1); break;
                                case 29: imageView3.setImageResource(R.drawable.img_08s1); break;
                                case 30: imageView3.setImageResource(R.drawable.img_09s1); break;
                                case 31: imageView3.setImageResource(R.drawable.img_10s1); break;
                                case 32: imageView3.setImageResource(R.drawable.img_11s1); break;
                                case 33: imageView3.setImageResource(R.drawable.img_12s1); break;
                                case 34: imageView3.setImageResource(R.drawable.img_13s1); break;
                                case 35: imageView3.setImageResource(R.drawable.img_14s1); break;
                                case 36: imageView3.setImageResource(R.drawable.img_01s2); break;
                                case 37: imageView3.setImageResource(R.drawable.img_02s2); break;
                                case 38: imageView3.setImageResource(R.drawable.img_03s2); break;
                                case 39: imageView3.setImageResource(R.drawable.img_04s2); break;
                                case 40: imageView3.setImageResource(R.drawable.img_05s2); break;
                                case 41: imageView3.setImageResource(R.drawable.img_06s2); break;
                                case 42: imageView3.setImageResource(R.drawable.img_07s2); break;
                                case 43: imageView3.setImageResource(R.drawable.img_08s2); break;
                                case 44: imageView3.setImageResource(R.drawable.img_09s2); break;
                                case 45: imageView3.setImageResource(R.drawable.img_10s2); break;
                                case 46: imageView3.setImageResource(R.drawable.img_11s2); break;
                                case 47: imageView3.setImageResource(R.drawable.img_12s2); break;
                                case 48: imageView3.setImageResource(R.drawable.img_13s2); break;
                                case 49: imageView3.setImageResource(R.drawable.img_14s2); break;
                                case 50: imageView3.setImageResource(R.drawable.img_01s3); break;
                                case 51: imageView3.setImageResource(R.drawable.img_02s3); break;
                                case 52: imageView3.setImageResource(R.drawable.img_03s3); break;
                                case 53: imageView3.setImageResource(R.drawable.img_04s3); break;
                                case 54: imageView3.setImageResource(R.drawable.img_05s3); break;
                                case 55: imageView3.setImageResource(R.drawable.img_06s3); break;
                                case 56: imageView3.setImageResource(R.drawable.img_07s3); break;
                                case 57: imageView3.setImageResource(R.drawable.img_08s3); break;
                                case 58: imageView3.setImageResource(R.drawable.img_09s3); break;
                                case 59: imageView3.setImageResource(R.drawable.img_10s3); break;
                                case 60: imageView3.setImageResource(R.drawable.img_11s3); break;
                                case 61: imageView3.setImageResource(R.drawable.img_12s3); break;
                                case 62: imageView3.setImageResource(R.drawable.img_13s3); break;
                                case 63: imageView3.setImageResource(R.drawable.img_14s3); break;
                                case 64: imageView3.setImageResource(R.drawable.img_01s4); break;
                                case 65: imageView3.setImageResource(R.drawable.img_02s4); break;
                                case 66: imageView3.setImageResource(R.drawable.img_03s4); break;
                                case 67: imageView3.setImageResource(R.drawable.img_04s4); break;
                                case 68: imageView3.setImageResource(R.drawable.img_05s4); break;
                                case 69: imageView3.setImageResource(R.drawable.img_06s4); break;
                                case 70: imageView3.setImageResource(R.drawable.img_07s4); break;
                                case 71: imageView3.setImageResource(R.drawable.img_08s4); break;
                                case 72: imageView3.setImageResource(R.drawable.img_09s4); break;
                                case 73: imageView3.setImageResource(R.drawable.img_10s4); break;
                                case 74: imageView3.setImageResource(R.drawable.img_11s4); break;
                                case 75: imageView3.setImageResource(R.drawable.img_12s4); break;
                                case 76: imageView3.setImageResource(R.drawable.img_13s4); break;
                                case 77: imageView3.setImageResource(R.drawable.img_14s4); break;
                            }
                            // Same turn rule for card 3.
                            if (srSu03 == 3){
                                if (rSu03 == 0){
                                    Random rand3 = new Random();
                                    int[] randomInt3 = {1, 2};
                                    int n3 = randomInt3[rand3.nextInt(2)];
                                    rSu03 = n3;
                                }
                            }else{
                                rSu03 = srSu03;
                            }
                            if (rSu03 == 1){
                                imageView3.setRotation(0);
                            }else{
                                imageView3.setRotation(180);
                            }
                            if (bValue){
                                if (rSu03 == 1){
                                    imageView3.setRotation(180);
                                }else{
                                    imageView3.setRotation(0);
                                }
                            }
                            oa3b.start();
                        }
                    });
                    oa3.start();
                    oCard03 = true;
                }
                // The list is shown at once, while the flips are still running; a single-card tap
                // instead waits for the flip's midpoint.
                listView.setVisibility(View.VISIBLE);
                // The open sound plays at the start of the flips here, not at their midpoint;
                // oCardN counts every flip obtn has started in this instance, not only those of
                // this press.
                if (oCardN >0 && sOnOff){
                    soundPool.play(soundOpen, fmVolk, fmVolk,0, 0, 1.0f);
                }
            }
        });
        // Tap on the first card: the list narrows to that card alone, and if the card has not been
        // turned yet it flips, with the open sound at the midpoint. A later tap only rebuilds the
        // one-row list, since oCard01 is then true.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oCtime 1 makes the list click handler open card 1, whichever row is tapped.
                oCtime = 1;
                // Single-entry row arrays, so the list shows one row.
                oimi1 = new String[] {tCards.imi1[iCard01]};
                oimi2 = new String[] {tCards.imi2[iCard01]};
                oscenes = new String[] {tCards.title[iCard01]};
                ophotos = new int[] {tCards.photos[iCard01]};
                // The row caption is the first position's caption under the current guide.
                utexts = new String[] {cKai01};
                //adapter
                switch (haikei){
                    case 0:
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
                        break;
                    case 1:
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
                // wordsize() rebuilds the adapter from the one-entry arrays just made.
                wordsize();
                //リストにアダプターをセット
                listView.setAdapter(adapter);
                // まだ開いていない場合だけカードをめくる
                if(!oCard01){
                    // No duration is set, so both halves use ObjectAnimator's default of 300 ms.
                    ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView1, "scaleX", 1f, 0.0f);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1f);
                    oa1.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    oa1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // cardSR1 false means the face is not shown yet: play the sound, set
                            // the face and its turn, reveal the list, and record the face as
                            // shown. When it is true, the midpoint puts the back image bcards on
                            // and clears it. Both paths then run the second half.
                            if (!cardSR1){
                                if (sOnOff){
                                    soundPool.play(soundOpen, fmVolk, fmVolk,0, 0, 1.0f);
                                }
                                // 表示する画像を設定
                                switch (iCard01){
                                    case 0: imageView1.setImageResource(R.drawable.img_00); break;
                                    case 1: imageView1.setImageResource(R.drawable.img_01); break;
                                    case 2: imageView1.setImageResource(R.drawable.img_02); break;
                                    case 3: imageView1.setImageResource(R.drawable.img_03); break;
                                    case 4: imageView1.setImageResource(R.drawable.img_04); break;
                                    case 5: imageView1.setImageResource(R.drawable.img_05); break;
                                    case 6: imageView1.setImageResource(R.drawable.img_06); break;
                                    case 7: imageView1.setImageResource(R.drawable.img_07); break;
                                    case 8: imageView1.setImageResource(R.drawable.img_08); break;
                                    case 9: imageView1.setImageResource(R.drawable.img_09); break;
                                    case 10: imageView1.setImageResource(R.drawable.img_10); break;
                                    case 11: imageView1.setImageResource(R.drawable.img_11); break;
                                    case 12: imageView1.setImageResource(R.drawable.img_12); break;
                                    case 13: imageView1.setImageResource(R.drawable.img_13); break;
                                    case 14: imageView1.setImageResource(R.drawable.img_14); break;
                                    case 15: imageView1.setImageResource(R.drawable.img_15); break;
                                    case 16: imageView1.setImageResource(R.drawable.img_16); break;
                                    case 17: imageView1.setImageResource(R.drawable.img_17); break;
                                    case 18: imageView1.setImageResource(R.drawable.img_18); break;
                                    case 19: imageView1.setImageResource(R.drawable.img_19); break;
                                    case 20: imageView1.setImageResource(R.drawable.img_20); break;
                                    case 21: imageView1.setImageResource(R.drawable.img_21); break;
                                    case 22: imageView1.setImageResource(R.drawable.img_01s1); break;
                                    case 23: imageView1.setImageResource(R.drawable.img_02s1); break;
                                    case 24: imageView1.setImageResource(R.drawable.img_03s1); break;
                                    case 25: imageView1.setImageResource(R.drawable.img_04s1); break;
                                    case 26: imageView1.setImageResource(R.drawable.img_05s1); break;
                                    case 27: imageView1.setImageResource(R.drawable.img_06s1); break;
                                    case 28: imageView1.setImageResource(R.drawable.img_07s1); break;
                                    case 29: imageView1.setImageResource(R.drawable.img_08s1); break;
                                    case 30: imageView1.setImageResource(R.drawable.img_09s1); break;
                                    case 31: imageView1.setImageResource(R.drawable.img_10s1); break;
                                    case 32: imageView1.setImageResource(R.drawable.img_11s1); break;
                                    case 33: imageView1.setImageResource(R.drawable.img_12s1); break;
                                    case 34: imageView1.setImageResource(R.drawable.img_13s1); break;
                                    case 35: imageView1.setImageResource(R.drawable.img_14s1); break;
                                    case 36: imageView1.setImageResource(R.drawable.img_01s2); break;
                                    case 37: imageView1.setImageResource(R.drawable.img_02s2); break;
                                    case 38: imageView1.setImageResource(R.drawable.img_03s2); break;
                                    case 39: imageView1.setImageResource(R.drawable.img_04s2); break;
                                    case 40: imageView1.setImageResource(R.drawable.img_05s2); break;
                                    case 41: imageView1.setImageResource(R.drawable.img_06s2); break;
                                    case 42: imageView1.setImageResource(R.drawable.img_07s2); break;
                                    case 43: imageView1.setImageResource(R.drawable.img_08s2); break;
                                    case 44: imageView1.setImageResource(R.drawable.img_09s2); break;
                                    case 45: imageView1.setImageResource(R.drawable.img_10s2); break;
                                    case 46: imageView1.setImageResource(R.drawable.img_11s2); break;
                                    case 47: imageView1.setImageResource(R.drawable.img_12s2); break;
                                    case 48: imageView1.setImageResource(R.drawable.img_13s2); break;
                                    case 49: imageView1.setImageResource(R.drawable.img_14s2); break;
                                    case 50: imageView1.setImageResource(R.drawable.img_01s3); break;
                                    case 51: imageView1.setImageResource(R.drawable.img_02s3); break;
                                    case 52: imageView1.setImageResource(R.drawable.img_03s3); break;
                                    case 53: imageView1.setImageResource(R.drawable.img_04s3); break;
                                    case 54: imageView1.setImageResource(R.drawable.img_05s3); break;
                                    case 55: imageView1.setImageResource(R.drawable.img_06s3); break;
                                    case 56: imageView1.setImageResource(R.drawable.img_07s3); break;
                                    case 57: imageView1.setImageResource(R.drawable.img_08s3); break;
                                    case 58: imageView1.setImageResource(R.drawable.img_09s3); break;
                                    case 59: imageView1.setImageResource(R.drawable.img_10s3); break;
                                    case 60: imageView1.setImageResource(R.drawable.img_11s3); break;
                                    case 61: imageView1.setImageResource(R.drawable.img_12s3); break;
                                    case 62: imageView1.setImageResource(R.drawable.img_13s3); break;
                                    case 63: imageView1.setImageResource(R.drawable.img_14s3); break;
                                    case 64: imageView1.setImageResource(R.drawable.img_01s4); break;
                                    case 65: imageView1.setImageResource(R.drawable.img_02s4); break;
                                    case 66: imageView1.setImageResource(R.drawable.img_03s4); break;
                                    case 67: imageView1.setImageResource(R.drawable.img_04s4); break;
                                    case 68: imageView1.setImageResource(R.drawable.img_05s4); break;
                                    case 69: imageView1.setImageResource(R.drawable.img_06s4); break;
                                    case 70: imageView1.setImageResource(R.drawable.img_07s4); break;
                                    case 71: imageView1.setImageResource(R.drawable.img_08s4); break;
                                    case 72: imageView1.setImageResource(R.drawable.img_09s4); break;
                                    case 73: imageView1.setImageResource(R.drawable.img_10s4); break;
                                    case 74: imageView1.setImageResource(R.drawable.img_11s4); break;
                                    case 75: imageView1.setImageResource(R.drawable.img_12s4); break;
                                    case 76: imageView1.setImageResource(R.drawable.img_13s4); break;
                                    case 77: imageView1.setImageResource(R.drawable.img_14s4); break;
                                }
                                if (srSu01 == 3){
                                    //ここで取得　ターン内ではリセット不使用
                                    if (rSu01 == 0){
                                        Random rand1 = new Random();
                                        int[] randomInt1 = {1, 2};
                                        int n1 = randomInt1[rand1.nextInt(2)];
                                        rSu01 = n1;
                                    }
                                }else{
                                    rSu01 = srSu01;
                                }
                                if (rSu01 == 1){
                                    imageView1.setRotation(0);
                                }else{
                                    imageView1.setRotation(180);
                                }
                                if (bValue){
                                    if (rSu01 == 1){
                                        imageView1.setRotation(180);
                                    }else{
                                        imageView1.setRotation(0);
                                    }
                                }
                                // The list appears only once the face is set, so its row never
                                // shows before the card.
                                listView.setVisibility(View.VISIBLE);
                                cardSR1 = true;
                            }else{
                                // The back image replaces the face and the turn is left as it was.
                                imageView1.setImageResource(R.drawable.bcards);
                                cardSR1 = false;
                            }

                            // The second half always runs, so the view returns to full width on
                            // either path.
                            oa2.start();

                        }
                    });
                    // oCard01 is set once the flip has started, so the flip is not started again.
                    oa1.start();
                    oCard01 = true;
                }

            }
        });
        // Same as the first card's handler, for card 2, with oCtime 2, caption cKai02, cardSR2 and
        // rSu02.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oCtime 2 makes the list click handler open card 2.
                oCtime = 2;
                oimi1 = new String[] {tCards.imi1[iCard02]};
                oimi2 = new String[] {tCards.imi2[iCard02]};
                oscenes = new String[] {tCards.title[iCard02]};
                ophotos = new int[] {tCards.photos[iCard02]};
                utexts = new String[] {cKai02};
                //adapter
                switch (haikei){
                    case 0:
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
                        break;
                    case 1:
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
                wordsize();
                //リストにアダプターをセット
                listView.setAdapter(adapter);
                // まだ開いていない場合だけカードをめくる
                if(!oCard02){
                    // Default 300 ms halves, as for card 1.
                    ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView2, "scaleX", 1f, 0.0f);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView2, "scaleX", 0.0f, 1f);
                    oa1.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    oa1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Same face-or-back choice as for card 1, driven by cardSR2.
                            if (!cardSR2){
                                if (sOnOff){
                                    soundPool.play(soundOpen, fmVolk, fmVolk,0, 0, 1.0f);
                                }
                                // 表示する画像を設定
                                switch (iCard02){
                                    case 0: imageView2.setImageResource(R.drawable.img_00); break;
                                    case 1: imageView2.setImageResource(R.drawable.img_01); break;
                                    case 2: imageView2.setImageResource(R.drawable.img_02); break;
                                    case 3: imageView2.setImageResource(R.drawable.img_03); break;
                                    case 4: imageView2.setImageResource(R.drawable.img_04); break;
                                    case 5: imageView2.setImageResource(R.drawable.img_05); break;
                                    case 6: imageView2.setImageResource(R.drawable.img_06); break;
                                    case 7: imageView2.setImageResource(R.drawable.img_07); break;
                                    case 8: imageView2.setImageResource(R.drawable.img_08); break;
                                    case 9: imageView2.setImageResource(R.drawable.img_09); break;
                                    case 10: imageView2.setImageResource(R.drawable.img_10); break;
                                    case 11: imageView2.setImageResource(R.drawable.img_11); break;
                                    case 12: imageView2.setImageResource(R.drawable.img_12); break;
                                    case 13: imageView2.setImageResource(R.drawable.img_13); break;
                                    case 14: imageView2.setImageResource(R.drawable.img_14); break;
                                    case 15: imageView2.setImageResource(R.drawable.img_15); break;
                                    case 16: imageView2.setImageResource(R.drawable.img_16); break;
                                    case 17: imageView2.setImageResource(R.drawable.img_17); break;
                                    case 18: imageView2.setImageResource(R.drawable.img_18); break;
                                    case 19: imageView2.setImageResource(R.drawable.img_19); break;
                                    case 20: imageView2.setImageResource(R.drawable.img_20); break;
                                    case 21: imageView2.setImageResource(R.drawable.img_21); break;
                                    case 22: imageView2.setImageResource(R.drawable.img_01s1); break;
                                    case 23: imageView2.setImageResource(R.drawable.img_02s1); break;
                                    case 24: imageView2.setImageResource(R.drawable.img_03s1); break;
                                    case 25: imageView2.setImageResource(R.drawable.img_04s1); break;
                                    case 26: imageView2.setImageResource(R.drawable.img_05s1); break;
                                    case 27: imageView2.setImageResource(R.drawable.img_06s1); break;
                                    case 28: imageView2.setImageResource(R.drawable.img_07s1); break;
                                    case 29: imageView2.setImageResource(R.drawable.img_08s1); break;
                                    case 30: imageView2.setImageResource(R.drawable.img_09s1); break;
                                    case 31: imageView2.setImageResource(R.drawable.img_10s1); break;
                                    case 32: imageView2.setImageResource(R.drawable.img_11s1); break;
                                    case 33: imageView2.setImageResource(R.drawable.img_12s1); break;
                                    case 34: imageView2.setImageResource(R.drawable.img_13s1); break;
                                    case 35: imageView2.setImageResource(R.drawable.img_14s1); break;
                                    case 36: imageView2.setImageResource(R.drawable.img_01s2); break;
                                    case 37: imageView2.setImageResource(R.drawable.img_02s2); break;
                                    case 38: imageView2.setImageResource(R.drawable.img_03s2); break;
                                    case 39: imageView2.setImageResource(R.drawable.img_04s2); break;
                                    case 40: imageView2.setImageResource(R.drawable.img_05s2); break;
                                    case 41: imageView2.setImageResource(R.drawable.img_06s2); break;
                                    case 42: imageView2.setImageResource(R.drawable.img_07s2); break;
                                    case 43: imageView2.setImageResource(R.drawable.img_08s2); break;
                                    case 44: imageView2.setImageResource(R.drawable.img_09s2); break;
                                    case 45: imageView2.setImageResource(R.drawable.img_10s2); break;
                                    case 46: imageView2.setImageResource(R.drawable.img_11s2); break;
                                    case 47: imageView2.setImageResource(R.drawable.img_12s2); break;
                                    case 48: imageView2.setImageResource(R.drawable.img_13s2); break;
                                    case 49: imageView2.setImageResource(R.drawable.img_14s2); break;
                                    case 50: imageView2.setImageResource(R.drawable.img_01s3); break;
                                    case 51: imageView2.setImageResource(R.drawable.img_02s3); break;
                                    case 52: imageView2.setImageResource(R.drawable.img_03s3); break;
                                    case 53: imageView2.setImageResource(R.drawable.img_04s3); break;
                                    case 54: imageView2.setImageResource(R.drawable.img_05s3); break;
                                    case 55: imageView2.setImageResource(R.drawable.img_06s3); break;
                                    case 56: imageView2.setImageResource(R.drawable.img_07s3); break;
                                    case 57: imageView2.setImageResource(R.drawable.img_08s3); break;
                                    case 58: imageView2.setImageResource(R.drawable.img_09s3); break;
                                    case 59: imageView2.setImageResource(R.drawable.img_10s3); break;
                                    case 60: imageView2.setImageResource(R.drawable.img_11s3); break;
                                    case 61: imageView2.setImageResource(R.drawable.img_12s3); break;
                                    case 62: imageView2.setImageResource(R.drawable.img_13s3); break;
                                    case 63: imageView2.setImageResource(R.drawable.img_14s3); break;
                                    case 64: imageView2.setImageResource(R.drawable.img_01s4); break;
                                    case 65: imageView2.setImageResource(R.drawable.img_02s4); break;
                                    case 66: imageView2.setImageResource(R.drawable.img_03s4); break;
                                    case 67: imageView2.setImageResource(R.drawable.img_04s4); break;
                                    case 68: imageView2.setImageResource(R.drawable.img_05s4); break;
                                    case 69: imageView2.setImageResource(R.drawable.img_06s4); break;
                                    case 70: imageView2.setImageResource(R.drawable.img_07s4); break;
                                    case 71: imageView2.setImageResource(R.drawable.img_08s4); break;
                                    case 72: imageView2.setImageResource(R.drawable.img_09s4); break;
                                    case 73: imageView2.setImageResource(R.drawable.img_10s4); break;
                                    case 74: imageView2.setImageResource(R.drawable.img_11s4); break;
                                    case 75: imageView2.setImageResource(R.drawable.img_12s4); break;
                                    case 76: imageView2.setImageResource(R.drawable.img_13s4); break;
                                    case 77: imageView2.setImageResource(R.drawable.img_14s4); break;
                                }
                                // Random turn drawn only while rSu02 is 0, so later reveals keep
                                // it.
                                if (srSu02 == 3){
                                    //ここで取得　ターン内ではリセット不使用
                                    if (rSu02 == 0){
                                        Random rand2 = new Random();
                                        int[] randomInt2 = {1, 2};
                                        int n2 = randomInt2[rand2.nextInt(2)];
                                        rSu02 = n2;
                                    }
                                }else{
                                    rSu02 = srSu02;
                                }
                                if (rSu02 == 1){
                                    imageView2.setRotation(0);
                                }else{
                                    imageView2.setRotation(180);
                                }
                                if (bValue){
                                    if (rSu02 == 1){
                                        imageView2.setRotation(180);
                                    }else{
                                        imageView2.setRotation(0);
                                    }
                                }
                                // The list becomes visible at the midpoint of this card's flip.
                                listView.setVisibility(View.VISIBLE);
                                cardSR2 = true;
                            }else{
                                imageView2.setImageResource(R.drawable.bcards);
                                cardSR2 = false;
                            }
                            // The second half runs on either path.
                            oa2.start();

                        }
                    });
                    oa1.start();
                    oCard02 = true;
                }

            }
        });
        // Same handler for card 3, with oCtime 3, caption cKai03, cardSR3 and rSu03.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oCtime 3 makes the list click handler open card 3.
                oCtime = 3;
                oimi1 = new String[] {tCards.imi1[iCard03]};
                oimi2 = new String[] {tCards.imi2[iCard03]};
                oscenes = new String[] {tCards.title[iCard03]};
                ophotos = new int[] {tCards.photos[iCard03]};
                utexts = new String[] {cKai03};
                //adapter
                switch (haikei){
                    case 0:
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
                        break;
                    case 1:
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
                wordsize();
                //リストにアダプターをセット
                listView.setAdapter(adapter);
                // まだ開いていない場合だけカードをめくる
                if(!oCard03){
                    // Default 300 ms halves, as for the other cards.
                    ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView3, "scaleX", 1f, 0.0f);
                    ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView3, "scaleX", 0.0f, 1f);
                    oa1.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    oa1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Same face-or-back choice, driven by cardSR3.
                            if (!cardSR3){
                                if (sOnOff){
                                    soundPool.play(soundOpen, fmVolk, fmVolk,0, 0, 1.0f);
                                }
                                // 表示する画像を設定
                                switch (iCard03){
                                    case 0: imageView3.setImageResource(R.drawable.img_00); break;
                                    case 1: imageView3.setImageResource(R.drawable.img_01); break;
                                    case 2: imageView3.setImageResource(R.drawable.img_02); break;
                                    case 3: imageView3.setImageResource(R.drawable.img_03); break;
                                    case 4: imageView3.setImageResource(R.drawable.img_04); break;
                                    case 5: imageView3.setImageResource(R.drawable.img_05); break;
                                    case 6: imageView3.setImageResource(R.drawable.img_06); break;
                                    case 7: imageView3.setImageResource(R.drawable.img_07); break;
                                    case 8: imageView3.setImageResource(R.drawable.img_08); break;
                                    case 9: imageView3.setImageResource(R.drawable.img_09); break;
                                    case 10: imageView3.setImageResource(R.drawable.img_10); break;
                                    case 11: imageView3.setImageResource(R.drawable.img_11); break;
                                    case 12: imageView3.setImageResource(R.drawable.img_12); break;
                                    case 13: imageView3.setImageResource(R.drawable.img_13); break;
                                    case 14: imageView3.setImageResource(R.drawable.img_14); break;
                                    case 15: imageView3.setImageResource(R.drawable.img_15); break;
                                    case 16: imageView3.setImageResource(R.drawable.img_16); break;
                                    case 17: imageView3.setImageResource(R.drawable.img_17); break;
                                    case 18: imageView3.setImageResource(R.drawable.img_18); break;
                                    case 19: imageView3.setImageResource(R.drawable.img_19); break;
                                    case 20: imageView3.setImageResource(R.drawable.img_20); break;
                                    case 21: imageView3.setImageResource(R.drawable.img_21); break;
                                    case 22: imageView3.setImageResource(R.drawable.img_01s1); break;
                                    case 23: imageView3.setImageResource(R.drawable.img_02s1); break;
                                    case 24: imageView3.setImageResource(R.drawable.img_03s1); break;
                                    case 25: imageView3.setImageResource(R.drawable.img_04s1); break;
                                    case 26: imageView3.setImageResource(R.drawable.img_05s1); break;
                                    case 27: imageView3.setImageResource(R.drawable.img_06s1); break;
                                    case 28: imageView3.setImageResource(R.drawable.img_07s1); break;
                                    case 29: imageView3.setImageResource(R.drawable.img_08s1); break;
                                    case 30: imageView3.setImageResource(R.drawable.img_09s1); break;
                                    case 31: imageView3.setImageResource(R.drawable.img_10s1); break;
                                    case 32: imageView3.setImageResource(R.drawable.img_11s1); break;
                                    case 33: imageView3.setImageResource(R.drawable.img_12s1); break;
                                    case 34: imageView3.setImageResource(R.drawable.img_13s1); break;
                                    case 35: imageView3.setImageResource(R.drawable.img_14s1); break;
                                    case 36: imageView3.setImageResource(R.drawable.img_01s2); break;
                                    case 37: imageView3.setImageResource(R.drawable.img_02s2); break;
                                    case 38: imageView3.setImageResource(R.drawable.img_03s2); break;
                                    case 39: imageView3.setImageResource(R.drawable.img_04s2); break;
                                    case 40: imageView3.setImageResource(R.drawable.img_05s2); break;
                                    case 41: imageView3.setImageResource(R.drawable.img_06s2); break;
                                    case 42: imageView3.setImageResource(R.drawable.img_07s2); break;
                                    case 43: imageView3.setImageResource(R.drawable.img_08s2); break;
                                    case 44: imageView3.setImageResource(R.drawable.img_09s2); break;
                                    case 45: imageView3.setImageResource(R.drawable.img_10s2); break;
                                    case 46: imageView3.setImageResource(R.drawable.img_11s2); break;
                                    case 47: imageView3.setImageResource(R.drawable.img_12s2); break;
                                    case 48: imageView3.setImageResource(R.drawable.img_13s2); break;
                                    case 49: imageView3.setImageResource(R.drawable.img_14s2); break;
                                    case 50: imageView3.setImageResource(R.drawable.img_01s3); break;
                                    case 51: imageView3.setImageResource(R.drawable.img_02s3); break;
                                    case 52: imageView3.setImageResource(R.drawable.img_03s3); break;
                                    case 53: imageView3.setImageResource(R.drawable.img_04s3); break;
                                    case 54: imageView3.setImageResource(R.drawable.img_05s3); break;
                                    case 55: imageView3.setImageResource(R.drawable.img_06s3); break;
                                    case 56: imageView3.setImageResource(R.drawable.img_07s3); break;
                                    case 57: imageView3.setImageResource(R.drawable.img_08s3); break;
                                    case 58: imageView3.setImageResource(R.drawable.img_09s3); break;
                                    case 59: imageView3.setImageResource(R.drawable.img_10s3); break;
                                    case 60: imageView3.setImageResource(R.drawable.img_11s3); break;
                                    case 61: imageView3.setImageResource(R.drawable.img_12s3); break;
                                    case 62: imageView3.setImageResource(R.drawable.img_13s3); break;
                                    case 63: imageView3.setImageResource(R.drawable.img_14s3); break;
                                    case 64: imageView3.setImageResource(R.drawable.img_01s4); break;
                                    case 65: imageView3.setImageResource(R.drawable.img_02s4); break;
                                    case 66: imageView3.setImageResource(R.drawable.img_03s4); break;
                                    case 67: imageView3.setImageResource(R.drawable.img_04s4); break;
                                    case 68: imageView3.setImageResource(R.drawable.img_05s4); break;
                                    case 69: imageView3.setImageResource(R.drawable.img_06s4); break;
                                    case 70: imageView3.setImageResource(R.drawable.img_07s4); break;
                                    case 71: imageView3.setImageResource(R.drawable.img_08s4); break;
                                    case 72: imageView3.setImageResource(R.drawable.img_09s4); break;
                                    case 73: imageView3.setImageResource(R.drawable.img_10s4); break;
                                    case 74: imageView3.setImageResource(R.drawable.img_11s4); break;
                                    case 75: imageView3.setImageResource(R.drawable.img_12s4); break;
                                    case 76: imageView3.setImageResource(R.drawable.img_13s4); break;
                                    case 77: imageView3.setImageResource(R.drawable.img_14s4); break;
                                }
                                // Random turn drawn only while rSu03 is 0.
                                if (srSu03 == 3){
                                    //ここで取得　ターン内ではリセット不使用
                                    if (rSu03 == 0){
                                        Random rand3 = new Random();
                                        int[] randomInt3 = {1, 2};
                                        int n3 = randomInt3[rand3.nextInt(2)];
                                        rSu03 = n3;
                                    }
                                }else{
                                    rSu03 = srSu03;
                                }
                                if (rSu03 == 1){
                                    imageView3.setRotation(0);
                                }else{
                                    imageView3.setRotation(180);
                                }
                                if (bValue){
                                    if (rSu03 == 1){
                                        imageView3.setRotation(180);
                                    }else{
                                        imageView3.setRotation(0);
                                    }
                                }
                                // The list becomes visible once card 3's face is set.
                                listView.setVisibility(View.VISIBLE);
                                cardSR3 = true;
                            }else{
                                imageView3.setImageResource(R.drawable.bcards);
                                cardSR3 = false;
                            }
                            oa2.start();

                        }
                    });
                    // Started only while oCard03 is false; the flag is set right after.
                    oa1.start();
                    oCard03 = true;
                }

            }
        });
    }

    /**
     * Back button. It stops tts1 to tts9 and tts30 first so no reading keeps going after the screen
     * closes (tts10 to tts13 are left as they are). Then it opens the settings screen that matches
     * haikei and closes this one.
     */
    public void onClickOS(View view){// 戻るボタン
        if( BgmPlayerS.tts1.isSpeaking()) BgmPlayerS.tts1.stop();
        if( BgmPlayerS.tts2.isSpeaking()) BgmPlayerS.tts2.stop();
        if( BgmPlayerS.tts3.isSpeaking()) BgmPlayerS.tts3.stop();
        if( BgmPlayerS.tts4.isSpeaking()) BgmPlayerS.tts4.stop();
        if( BgmPlayerS.tts5.isSpeaking()) BgmPlayerS.tts5.stop();
        if( BgmPlayerS.tts6.isSpeaking()) BgmPlayerS.tts6.stop();
        if( BgmPlayerS.tts7.isSpeaking()) BgmPlayerS.tts7.stop();
        if( BgmPlayerS.tts8.isSpeaking()) BgmPlayerS.tts8.stop();
        if( BgmPlayerS.tts9.isSpeaking()) BgmPlayerS.tts9.stop();
        if (BgmPlayerS.tts30.isSpeaking()) BgmPlayerS.tts30.stop();
        // Plays at rate 0.6f, the same click as dialog2's close button.
        if(sOnOff) {
            this.soundPool.play(this.mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        // The settings screen variant follows haikei; both receive the same extras.
        switch(haikei){
            case 0:
                Intent intent = new Intent(getApplication(),SettingActivity.class);
                // The fixed 3 goes under starotNum with the card extras on every exit through this
                // method.
                intent.putExtra("starotNum",3);
                // The extras use the same names onCreate reads, CARD1 to CARD3 and UMCARD1 to
                // UMCARD3, so the static card numbers travel on with the intent.
                intent.putExtra("CARD1",iCard01);
                // Encodes what the card shows: 0, a card never revealed, becomes 3 so a later
                // reveal picks again, and with bValue the value is mirrored as 3 - rSu01. E.g.
                // rSu01 1 with bValue true was shown at 180 degrees, so 2 is sent, which an
                // instance with bValue false also shows at 180 degrees.
                intent.putExtra("UMCARD1",rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                intent.putExtra("CARD2",iCard02);
                intent.putExtra("UMCARD2",rSu02 == 0 ? 3 : bValue ? 3 - rSu02 : rSu02);
                intent.putExtra("CARD3",iCard03);
                intent.putExtra("UMCARD3",rSu03 == 0 ? 3 : bValue ? 3 - rSu03 : rSu03);
                // The extras are added before startActivity, which sends the intent as it stands.
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(getApplication(),SettingActivityd.class);
                intent1.putExtra("starotNum",3);
                intent1.putExtra("CARD1",iCard01);
                intent1.putExtra("UMCARD1",rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                intent1.putExtra("CARD2",iCard02);
                intent1.putExtra("UMCARD2",rSu02 == 0 ? 3 : bValue ? 3 - rSu02 : rSu02);
                intent1.putExtra("CARD3",iCard03);
                intent1.putExtra("UMCARD3",rSu03 == 0 ? 3 : bValue ? 3 - rSu03 : rSu03);
                startActivity(intent1);
                break;
        }



        // finish() follows startActivity so the settings screen opens as this one closes; the fade
        // override applies to that change.
        finish();
        // トランジションアニメーションを設定
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }


    /**
     * Shows a short toast built from the custom_toast layout, centred and raised 100 px; the
     * layout is inflated as it stands, so what the toast shows comes from that resource.
     */
    public void toastMake(String mss,Context con){
        Toast toast = new Toast(con);
        // When the activity's layout has a relative_layout view, the toast views are attached to
        // it and that root is returned; otherwise the new tree is used on its own.
        View layout = getLayoutInflater().inflate(R.layout.custom_toast,
                findViewById(R.id.relative_layout));

        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // A negative y offset moves the toast up from the centre.
        toast.setGravity(Gravity.CENTER, 0, -100);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so fragments and other result handlers still get the
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is taken as a speech-recognition result; this screen starts no such
        // request itself. Cancelled or empty results leave the text box unchanged.
        if ((requestCode == 0) && (resultCode == RESULT_OK)
                && (data.hasExtra(RecognizerIntent.EXTRA_RESULTS))) {
            // 結果文字列リストを取得
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // 認識結果が一つ以上ある場合
            if (results.size() > 0) {
                // 認識結果の一番目が一致する可能性が高い
                spStr = results.get(0);


                // Appends rather than replaces: "abc" with a result "def" gives "abcdef", and the
                // cursor moves to the end, position 6, so further typing follows the new text.
                String typed = result_cb.getText().toString();
                result_cb.setText(typed + spStr);
                result_cb.setSelection(result_cb.getText().length());

            }// end of if(results.size

        }// end of if(requestCode

    }// end of onActivityResult


    /**
     * Opens an enlarged view of bPhoto, the large image set by the last list row tap, with the
     * bigcard_open animation. A new dialog is built on each call and kept in PicDialog for
     * cpicbtn.
     */
    public void picbtn(View v){
        if (sOnOff){
            this.soundPool.play(this.cardbig, fmVolk,fmVolk,0,0,0.9f);
        }
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.bigcard_open);
        // The layout is inflated fresh each time, so no view is shared between successive enlarged
        // dialogs.
        picView = LayoutInflater.from(this).inflate(R.layout.picdialog,findViewById(R.id.dialog_root));
        ImageView imageView = picView.findViewById(R.id.bphoto);
        imageView.setImageResource(bPhoto);
        imageView.startAnimation(anim);
        // The dialog style follows haikei, plain or dark.
        switch (haikei){
            case 0:PicDialog = new AlertDialog.Builder(this,R.style.PicDialogStyle)
                    .setView(picView)
                    .create();
                break;
            case 1:PicDialog = new AlertDialog.Builder(this,R.style.PicDialogStyled)
                    .setView(picView)
                    .create();
                break;
        }
        // Until this line runs, PicDialog still holds the dialog from the previous call, or null.
        PicDialog.show();
    }

    /**
     * Closes the dialog from the latest picbtn call; PicDialog is null until picbtn has run once.
     */
    public void cpicbtn(View v){
        PicDialog.cancel();
    }

    /**
     * Click handler with the same effect as kbtn1's listener: toggles tts1 on kaisetu[1], swaps
     * the icon, and stops tts2 to tts5.
     */
    public void tkbtn1(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                switch (haikei){
                    case 0: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                BgmPlayerS.speechText1(kaisetu[1]);
                switch (haikei){
                    case 0:  kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:  kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;

                }
                // This listener replaces any earlier one on tts1, including the one kbtn1's
                // listener installed.
                BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);

                        // haikei is read when the speech ends, and the icon is set on the UI
                        // thread.
                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

                    }

                });

            }
            // The other four dialog channels are stopped after tts1 is handled.
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();


        }



    }
    /**
     * Handler twin of kbtn2's listener: toggles tts2 on kaisetu[3] and stops tts1, tts3, tts4 and
     * tts5.
     */
    public void tkbtn2(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
                switch (haikei){
                    case 0: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }


            }else{
                // Field 3, the spoken partner of field 2.
                BgmPlayerS.speechText2(kaisetu[3]);
                switch (haikei){
                    case 0: kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);

                        switch (haikei){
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
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

                    }

                });
            }
            // Stops the four other dialog channels.
            k1Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }
    /**
     * Handler twin of kbtn3's listener: toggles tts3 on kaisetu[5] and stops the other four dialog
     * channels.
     */
    public void tkbtn3(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
                switch (haikei){
                    case 0: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                // Field 5, the spoken partner of field 4.
                BgmPlayerS.speechText3(kaisetu[5]);
                switch (haikei){
                    case 0: kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);

                        switch (haikei){
                            case 0: runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn3.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                            break;
                            case 1:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn3.setBackground(context.getDrawable(R.drawable.startd));
                                }
                            });
                            break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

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
     * Handler twin of kbtn4's listener: toggles tts4 on kaisetu[7] and stops the other four dialog
     * channels.
     */
    public void tkbtn4(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
                switch (haikei){
                    case 0: kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                // Field 7, the spoken partner of field 6.
                BgmPlayerS.speechText4(kaisetu[7]);
                switch (haikei){
                    case 0:   kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);

                        switch (haikei){
                            case 0:  runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn4.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                            break;
                            case 1:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn4.setBackground(context.getDrawable(R.drawable.startd));
                                }
                            });
                            break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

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
     * Handler twin of kbtn5's listener: toggles tts5 on kaisetu[9] and stops tts1 to tts4.
     */
    public void tkbtn5(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
                switch (haikei){
                    case 0: kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            }else{
                // Field 9, the spoken partner of field 8.
                BgmPlayerS.speechText5(kaisetu[9]);
                switch (haikei){
                    case 0:kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);
                        switch (haikei){
                            case 0: runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn5.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                            break;
                            case 1:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn5.setBackground(context.getDrawable(R.drawable.startd));
                                }
                            });
                            break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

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
     * Toggles tts6 on kaisetu[11] and sets kbtn6's icon. Button n reads field 2n - 1, so 6 gives
     * 11, and the CSV line needs at least twelve fields.
     */
    public void tkbtn6(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts6.isSpeaking()) {
                BgmPlayerS.tts6.stop();
                switch (haikei){
                    case 0: kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                // Field 11, the odd index after field 10.
                BgmPlayerS.speechText6(kaisetu[11]);

                switch (haikei){
                    case 0:    kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                // The listener resets kbtn6's icon when the utterance ends, on the UI thread.
                BgmPlayerS.tts6.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);
                        switch (haikei){
                            case 0:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn6.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                            break;
                            case 1:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn6.setBackground(context.getDrawable(R.drawable.startd));
                                }
                            });
                            break;
                        }


                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

                    }

                });
            }
            // Buttons 6 to 13 call all five of k1Sound to k5Sound.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }
    /**
     * Toggles tts7 with kbtn7's icon; dialog2's close button and onClickOS also stop this channel.
     */
    public void tkbtn7(View v){
        if (vChange == 0){
            if(BgmPlayerS.tts7.isSpeaking()) {
                BgmPlayerS.tts7.stop();
                switch (haikei){
                    case 0: kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                // Button 7 reads kaisetu[13] on tts7.
                BgmPlayerS.speechText7(kaisetu[13]);
                switch (haikei){
                    case 0:kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

                BgmPlayerS.tts7.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);
                        switch (haikei){
                            case 0:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn7.setBackground(context.getDrawable(R.drawable.start));
                                }
                            });
                            break;
                            case 1:runOnUiThread(new Runnable() {
                                public void run() {
                                    kbtn7.setBackground(context.getDrawable(R.drawable.startd));
                                }
                            });
                            break;
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("TAG", "progress on Error " + s);

                    }

                });
            }
            // Stops all five dialog channels; tts7 itself is not among them.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }


    /**
     * Toggles tts8 on kaisetu[15], from 2 x 8 - 1, with kbtn8's icon.
     */
    public void tkbtn8(View v){
        if (vChange == 0) {
            if (BgmPlayerS.tts8.isSpeaking()) {
                BgmPlayerS.tts8.stop();
                //切り替え制御
                switch (haikei) {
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
            // Stops all five dialog channels after tts8 is handled.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn8

    /**
     * Toggles tts9 on kaisetu[17] with kbtn9's icon. tts9 is the highest-numbered channel that
     * dialog2's close button and onClickOS stop.
     */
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
            // Stops all five dialog channels after tts9 is handled.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn9

    /**
     * Toggles tts10 on kaisetu[19] with kbtn10's icon. tts10 to tts13 are stopped in this class
     * only by a second press of their own button or by the Back key in dispatchKeyEvent.
     */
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
            // The five dialog channels are stopped, but tts11 to tts13 keep playing.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn10

    /**
     * Toggles tts11 on kaisetu[21] with kbtn11's icon; the same stop rules as tts10 apply.
     */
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
            // Stops the five dialog channels only.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn11

    /**
     * Toggles tts12 on kaisetu[23] with kbtn12's icon.
     */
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
            // Stops the five dialog channels only.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn12

    /**
     * Toggles tts13 on kaisetu[25] with kbtn13's icon. Index 25 is the highest read in this class,
     * so this button needs a CSV line of at least 26 fields.
     */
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
            // Stops the five dialog channels only.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }//tkbtn13

    //読み込んだ言葉のサイズ
    //背景と文字サイズに合わせてレイアウトを選ぶ
    public void wordsize(){
        // Light background (0) uses listp2s, listp2, listp2b and listp2tb for fontSwitch 0 to 3;
        // dark (1) uses the same names ending in d. A haikei or fontSwitch with no case leaves
        // adapter as it was. The method only builds the adapter; callers attach it.
        switch (haikei) {
            case 0://薄い背景
                switch (fontSwitch) {
                    case 0:
                        // The five arrays are passed as they are, so they must be filled before
                        // this call.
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
        // Silences channel 1 for the other speech buttons and dialog2's close button. The icon is
        // reset only when speech was running, because stop() brings no onDone; a silent channel
        // keeps its icon.
        if (vChange == 0) {
            // isSpeaking is checked first so a channel that is idle is left alone.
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

    /**
     * Same as k1Sound for tts2 and kbtn2.
     */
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

    /**
     * Same as k1Sound for tts3 and kbtn3.
     */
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

    /**
     * Same as k1Sound for tts4 and kbtn4.
     */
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

    /**
     * Same as k1Sound for tts5 and kbtn5.
     */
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
        // Handles the Back key on its down event: stops all fourteen channels, tts1 to tts13 and
        // tts30, opens CardActivity and finishes. Other keys and the matching up event go on to
        // the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //音声を停止
                if (BgmPlayerS.tts1.isSpeaking()) {
                    // Unlike onClickOS and dialog2's close button, this path also stops tts10 to
                    // tts13.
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
                if (BgmPlayerS.tts10.isSpeaking()) {
                    BgmPlayerS.tts10.stop();
                }
                if (BgmPlayerS.tts11.isSpeaking()) {
                    BgmPlayerS.tts11.stop();
                }
                if (BgmPlayerS.tts12.isSpeaking()) {
                    BgmPlayerS.tts12.stop();
                }
                if (BgmPlayerS.tts13.isSpeaking()) {
                    BgmPlayerS.tts13.stop();
                }
                if (BgmPlayerS.tts30.isSpeaking()) {
                    BgmPlayerS.tts30.stop();
                }
                // No extras are sent, unlike onClickOS, so the dealt cards are not handed on.
                startActivity(new Intent(getApplication(), CardActivity.class));
                finish();
                //フェードイン・フェードアウトを呼び出し▼
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Returning true consumes the press, so the default Back handling does not also
                // run.
                return true;
            }
        }
        // Everything else gets the activity's normal key handling.
        return super.dispatchKeyEvent(event);
    }

    // サービスのレシーバを登録していたら解除する
    @Override
    protected void onDestroy(){
        // The superclass runs first, then this screen's own cleanup.
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has created the receiver.
        if( m_HomeButtonReceive != null) {
            unregisterReceiver(m_HomeButtonReceive);
        }
        // The click sounds belong to this screen alone, so they are freed with it.
        soundPool.release();
    }

    // 画面遷移のアニメーションを無効にする
    @Override
    public void onPause() {
        // Zero resources ask for no animation on the screen change under way when this screen
        // pauses.
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
