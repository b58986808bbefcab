/*
 * Runs a one-card tarot draw screen: it picks a card, flips it over when tapped, and then shows
 * the card's notes in a dialog with buttons that read the notes aloud. onCreate reads settings
 * from the TDATA and SDATA preferences, picks the card index, builds the views and wires every
 * listener. The flip sets oCard01, rSu01 and cardSR1, and the list item tap, leaving for settings
 * and gbtn all read those fields later. The dialog's text comes from a comma-separated asset file
 * that cmVoice names and CSVParser splits into kaisetu. The kbtn buttons and k1Sound–k5Sound keep
 * each button's start/stop icon in step with its speech engine, held in BgmPlayerS.
 */
package com.garratra.tarot5sample;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
 * Activity for the single-card reading. Most state sits in fields because anonymous listeners,
 * animator callbacks and speech callbacks all read and write it after onCreate has returned.
 */
public class oOActivityn extends AppCompatActivity {
    /**
     * Receiver registered in onCreate and unregistered in onDestroy; the null check there covers
     * the case where onCreate stopped before creating it.
     */
    private HomeButtonReceive m_HomeButtonReceive;
    /**
     * Sample IDs returned by soundPool.load in onCreate; they are only valid for this soundPool
     * and go stale once onDestroy releases it.
     */
    private int soundOpen;
    private int ctranbtn;
    private int mbtn;
    private int cardpage;
    private int cardbig;
    /**
     * Fields of the card's asset line after CSVParser.parse. Even indexes 0–8 fill the dialog's
     * text views and odd indexes 1–15 are passed to the speech buttons. It stays null until the
     * first list item tap has parsed a file.
     */
    String[] kaisetu;
    String line2;
    String dfile;
    BaseAdapter adapter;
    /**
     * Card index passed in the CARD1 extra; 100 is the "none passed" marker that makes onCreate
     * draw a card from the shuffled list.
     */
    int intCard1;
    /**
     * Becomes true when a flip starts (from obtn or a tap on the card image), so each of them only
     * acts once per screen.
     */
    boolean oCard01;
    private SoundPool soundPool;
    /**
     * The card index being shown, from 0 to 77 with the full deck or 0 to 21 otherwise. It is
     * static, so every instance shares it.
     */
    static int iCard01;
    /**
     * Tracks which face the flip animation shows next: false means the front is drawn at the
     * midpoint, true means the back is drawn.
     */
    boolean cardSR1 = false;
    private ImageView imageView1;
    /**
     * One-element array holding the guide text for the list row; gbtn replaces the array rather
     * than editing it, so the adapter must be rebuilt to show the change.
     */
    public String[] utexts;
    FrameLayout frameLayout01;
    int Width;
    int Height;
    /**
     * Orientation asked for by the caller through UMCARD1: 1 or 2 forces that value, and 3 (the
     * default) lets the flip choose one at random.
     */
    int srSu01;
    /**
     * Orientation in use: 0 until the card is flipped, then 1 (drawn at 0°) or 2 (drawn at 180°)
     * before any bValue inversion. onClickOS turns 0 into 3 when passing it on.
     */
    int rSu01;
    boolean soundOnOff;
    String cKai01;

    Button sgbtn;
    private ImageView sgimageView;
    boolean sgon;
    Button gbtn;
    TextView test;
    /**
     * Static settings shared by every instance of this screen; onCreate reloads them from TDATA on
     * each launch, so any change another screen makes to these fields lasts only until then.
     */
    static int bgmSwitch1;
    static int fontSwitch;
    /**
     * Volumes as 0–1 floats, made in onCreate by dividing the stored percentages by 100; fmVolk is
     * the effect volume used for every soundPool.play call here.
     */
    static float fmVol;
    static float fmVolv;
    static float fmVolk;
    static int mVol;
    static int mVolv;
    static int mVolk;
    int tvChange;
    /**
     * Only 0 (light) and 1 (dark) are handled by the switches in this class; each switch picks a
     * layout, style or drawable variant from it.
     */
    int haikei; ///背景切り替え
    Button obtn;
    RelativeLayout oo;
    LinearLayout oo2;

    /**
     * Effect sounds play only while this is true; it comes from the TDATA key ssOnOff and defaults
     * to on.
     */
    boolean sOnOff;
    DisplayMetrics displayMetrics;

    String cTitle;
    int cId;
    int cPhoto;
    int bPhoto;
    String name1;
    /**
     * Text size of the scheck view in sp, measured in onCreate. The value 30 selects the
     * large-screen frame height and the larger dialog text sizes, and any other value uses the
     * normal ones.
     */
    int nscheck;
    /**
     * Guide mode from 0 to 5: 0 hides the guide label, and 1–5 each set a label and a longer guide
     * text. gbtn cycles it and saves it under qoGuide.
     */
    int oGuide;
    /**
     * Application context taken from MyApplication when the class is first loaded, so it does not
     * belong to any one screen. It is used for preferences in gbtn and for drawables inside speech
     * callbacks.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    /**
     * Arrays of one element each, filled from tCards for iCard01, so the list shows exactly one
     * row for the drawn card.
     */
    public String[] oimi1;
    public String[] oimi2;
    //タロットカード画像
    public int[] ophotos;
    //タロットカード名
    public String[] oscenes;
    ListView listView;
    String[] aCards01 = null;
    /**
     * Read from SDATA in onCreate and reset to 0 there; the shuffle loop runs aValue + 2 times.
     */
    int aValue; //チェックする回数値
    boolean bValue; //逆位置の出現率の切り替え
    boolean cSetting; //カードの種類を切り替えする
    String cValue; //カードを取り出す番地値
    /**
     * The read-aloud buttons and k1Sound–k5Sound do nothing unless this is 0.
     */
    int vChange;  //音声読み上げ有無
    int vPitch;
    int vSpeed;
    TextView TitleText;
    String mText1;
    String mText2;
    String str1;
    String str2;
    String name2;
    boolean gon;
    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;
    Timer timer5;
    View seekView;
    int mMode;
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
    /**
     * Root of the notes dialog layout; ltap resets its background before each display.
     */
    LinearLayout dialog_root;
    View picView;
    TextView kai01;
    EditText bodyText;
    Dialog settingdialog;
    Dialog PicDialog;
    /**
     * Notes dialog built once in onCreate around seekView and shown again by each list tap. It
     * cannot be cancelled, so its close button is the way out, and that button also silences every
     * reader.
     */
    Dialog dialog2;
    String toastMessage;
    String spStr;
    Dialog dialog;
    Dialog dialog1;
    Button delBtn1;
    Button delBtn2;
    Button editBtn1;
    Button editBtn2;
    TextView smemo;
    AlertDialog.Builder alertDialog1;
    AlertDialog.Builder alertDialog2;
    /**
     * Text box that receives recognized speech in onActivityResult.
     */
    EditText result_cb;
    View seekView1;
    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;
    CompoundButton toggle1;
    CompoundButton toggle2;
    CompoundButton toggle3;
    CompoundButton toggle4;
    CompoundButton toggle5;
    CompoundButton toggle;
    ScrollView scrollView;
    private ImageView imageHaikei;
    String symbol;
    static AudioManager audioManager;
    static String mV01;
    static String mV02;
    static String mV03;
    static String mV04;
    static String mV05;
    static String mV06;
    static String mV07;
    static String mV08;
    static String mV09;
    static String sCard01;
    static ImageView skimage;
    static ImageView skimagek;
    static ImageView skimagev;
    File f;
    TextView gmemo;
    private Button hbtn1;
    private Button hbtn2;
    private int mPosition;
    private Button msBtn;
    private Button msBtn1;
    private Button msBtn2;
    private Button msBtn3;
    private Button mvBtn;
    private Button myvBtn;
    private Button ongakuBtn;
    private Button ongakuBtn1;
    private Button ongakuBtn2;
    private Button ongakuBtn3;
    TextView scheck;
    String tWord;
    private Button wvBtn;
    /**
     * Null parent for inflating seekView; together with attachToRoot false, the inflated view is
     * left detached so the dialog can take it.
     */
    ViewGroup container = null;

    /**
     * Silences reading engines 1–9 and 30 before leaving, then opens the settings screen that
     * matches the current background. It passes starotNum 1 with the current card and orientation.
     */
    public void onClickOS(View view){
        // Each engine is stopped only if it is speaking, so nothing keeps reading after this
        // screen is finished.
        if(BgmPlayerS.tts1.isSpeaking()) {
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
        // タップ音のSEを鳴らす
        if(sOnOff){soundPool.play(mbtn,fmVolk,fmVolk, 0, 0, 0.6f);}

        // The settings screen variant follows the background: 0 opens the light one and 1 opens
        // the dark one.
        switch (haikei) {
            case 0:
                  Intent intent = new Intent(getApplication(), SettingActivity.class);
                  // タロットのカード番号受渡し
                    intent.putExtra("starotNum", 1);
                    intent.putExtra("CARD1", iCard01);
                    // Passes the orientation as shown on screen. For example, rSu01 2 with bValue
                    // false sends 2, with bValue true sends 3 − 2 = 1, and an unflipped card
                    // (rSu01 0) sends 3.
                    intent.putExtra("UMCARD1", rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                    startActivity(intent);
                break;

            case 1:
                Intent intent1 = new Intent(getApplication(), SettingActivityd.class);
                // タロットのカード番号受渡し
                intent1.putExtra("starotNum", 1);
                intent1.putExtra("CARD1", iCard01);
                intent1.putExtra("UMCARD1", rSu01 == 0 ? 3 : bValue ? 3 - rSu01 : rSu01);
                startActivity(intent1);
                break;
        }

        // This screen is closed after the new one starts, so going back from settings does not
        // return to this instance.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  //画面切り替わるアニメーション処理
    }


    /**
     * Shows a short toast built from the custom_toast layout, centred and raised 100 px above the
     * middle of the screen.
     */
    public void toastMake(String toastMessage, Context context) {

        Toast oToast = new Toast(context);
        LayoutInflater oInflater = getLayoutInflater();
        // Inflates the layout with the activity's relative_layout as the parent for layout
        // parameters; inflate attaches the view only when that parent exists.
        View root1 = oInflater.inflate(R.layout.custom_toast, findViewById(R.id.relative_layout));

        oToast.setView(root1);
        oToast.setDuration(Toast.LENGTH_SHORT);
        oToast.setGravity(Gravity.CENTER, 0, -100);
        oToast.show();
    }

    //音声認識
    @Override
    protected  void onActivityResult(int requestCode,int resultCode,Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        // Only request code 0 with a successful result carrying recognizer results is handled;
        // every other result is ignored after the super call.
        if(requestCode == 0 && resultCode == RESULT_OK && intent.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            ArrayList<String> candidates = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer's candidates come best first, so only the first one is used.
            if(candidates.size() > 0 ){
                spStr = candidates.get(0).toString();
                String str = result_cb.getText().toString();
                // Appends rather than replaces, so repeated dictation builds up text, then moves
                // the cursor to the end of it.
                result_cb.setText(str + spStr );
                result_cb.setSelection(result_cb.getText().length());
            }
        }
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 選択したカード番号受取り
        Intent intent =getIntent();
        // 100 is the "no card passed" marker; any other value skips the draw and shows that card.
        intCard1 = intent.getIntExtra("CARD1", 100);
        // 3 means no fixed orientation, so the flip picks one at random.
        srSu01 = intent.getIntExtra("UMCARD1",3);

        // Fades this screen in over the previous one.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        //タロットの設定のデータへのアクセス
        SharedPreferences ogu = getSharedPreferences("TDATA", MODE_PRIVATE);
        // Each preference read gives the default shown when its key is absent, for example mVol
        // 30, mVolv 40 and mVolk 30 percent, with speed and pitch both 10.
        bgmSwitch1 = ogu.getInt("sbgmSwitch1", 0);
        sOnOff = ogu.getBoolean("ssOnOff", true);
        fontSwitch = ogu.getInt("sfontSwitch", 1);
        haikei = ogu.getInt("shaikeiSwitch", 0);
        vChange = ogu.getInt("svChange", 0);
        mVol = ogu.getInt("smVol", 30);
        mVolv = ogu.getInt("smVolv", 40);
        mVolk = ogu.getInt("smVolk", 30);
        // Speed and pitch are stored as whole steps; the two switches below turn them into rates
        // for the shared speech engines.
        vSpeed = ogu.getInt("qvSpeed", 10);
        vPitch = ogu.getInt("qvPitch", 10);
        oGuide = ogu.getInt("qoGuide", 1);      //ガイド出現指定

        // Maps step n from 1 to 20 to n / 10, so 15 becomes 1.5; 0 is clamped to 0.1 like 1, and
        // any step outside 0–20 falls back to 1.0.
        switch (vSpeed){ //早さの設定
            case 0:
                BgmPlayerS.fvSpeed =0.1f;
                break;
            case 1:
                BgmPlayerS.fvSpeed =0.1f;
                break;
            case 2:
                BgmPlayerS.fvSpeed =0.2f;
                break;
            case 3:
                BgmPlayerS.fvSpeed =0.3f;
                break;
            case 4:
                BgmPlayerS.fvSpeed =0.4f;
                break;
            case 5:
                BgmPlayerS.fvSpeed =0.5f;
                break;
            case 6:
                BgmPlayerS.fvSpeed =0.6f;
                break;
            case 7:
                BgmPlayerS.fvSpeed =0.7f;
                break;
            case 8:
                BgmPlayerS.fvSpeed =0.8f;
                break;
            case 9:
                BgmPlayerS.fvSpeed =0.9f;
                break;
            case 10:
                BgmPlayerS.fvSpeed =1.0f;
                break;
            case 11:
                BgmPlayerS.fvSpeed =1.1f;
                break;
            case 12:
                BgmPlayerS.fvSpeed =1.2f;
                break;
            case 13:
                BgmPlayerS.fvSpeed =1.3f;
                break;
            case 14:
                BgmPlayerS.fvSpeed =1.4f;
                break;
            case 15:
                BgmPlayerS.fvSpeed =1.5f;
                break;
            case 16:
                BgmPlayerS.fvSpeed =1.6f;
                break;
            case 17:
                BgmPlayerS.fvSpeed =1.7f;
                break;
            case 18:
                BgmPlayerS.fvSpeed =1.8f;
                break;
            case 19:
                BgmPlayerS.fvSpeed =1.9f;
                break;
            case 20:
                BgmPlayerS.fvSpeed =2.0f;
                break;
            default:
                BgmPlayerS.fvSpeed =1.0f;
        }

        // Same mapping as for speed: step 7 gives 0.7, 0 gives 0.1 and any step outside 0–20 gives
        // 1.0.
        switch (vPitch){  //音程の設定
            case 0:
                BgmPlayerS.fvPitch =0.1f;
                break;
            case 1:
                BgmPlayerS.fvPitch =0.1f;
                break;
            case 2:
                BgmPlayerS.fvPitch =0.2f;
                break;
            case 3:
                BgmPlayerS.fvPitch =0.3f;
                break;
            case 4:
                BgmPlayerS.fvPitch =0.4f;
                break;
            case 5:
                BgmPlayerS.fvPitch =0.5f;
                break;
            case 6:
                BgmPlayerS.fvPitch =0.6f;
                break;
            case 7:
                BgmPlayerS.fvPitch =0.7f;
                break;
            case 8:
                BgmPlayerS.fvPitch =0.8f;
                break;
            case 9:
                BgmPlayerS.fvPitch =0.9f;
                break;
            case 10:
                BgmPlayerS.fvPitch =1.0f;
                break;
            case 11:
                BgmPlayerS.fvPitch =1.1f;
                break;
            case 12:
                BgmPlayerS.fvPitch =1.2f;
                break;
            case 13:
                BgmPlayerS.fvPitch =1.3f;
                break;
            case 14:
                BgmPlayerS.fvPitch =1.4f;
                break;
            case 15:
                BgmPlayerS.fvPitch =1.5f;
                break;
            case 16:
                BgmPlayerS.fvPitch =1.6f;
                break;
            case 17:
                BgmPlayerS.fvPitch =1.7f;
                break;
            case 18:
                BgmPlayerS.fvPitch =1.8f;
                break;
            case 19:
                BgmPlayerS.fvPitch =1.9f;
                break;
            case 20:
                BgmPlayerS.fvPitch =2.0f;
                break;
            default:
                BgmPlayerS.fvPitch =1.0f;
        }
        // Copies the read-aloud flag into tvChange.
        tvChange = vChange;

        // Percent to 0–1 float: the default 30 gives 0.3 and 40 gives 0.4.
        fmVolk = (float)mVolk  / 100;
        fmVolv = (float) mVolv / 100;
        // Hands the voice volume to BgmPlayerS before any button asks it to speak.
        BgmPlayerS.wVoice = fmVolv;
        fmVol = (float)mVol/100;
        // Applies the music volume to the shared media player straight away, so the new level is
        // heard while this screen is open.
        BgmPlayerS.mediaPlayer.setVolume(fmVol,fmVol);

        //背景切り替え
        switch(haikei)
        {
            // The content view must be set before any findViewById call below; haikei 0 loads the
            // light layout and 1 the dark one.
            case 0:
                 setContentView(R.layout.one_oracle);
                break;
            case 1:
                setContentView(R.layout.one_oracled);
                break;
        }
        // scheck is only used to measure the current font scale.
        scheck = findViewById(R.id.scheck);
        //テキストサイズ計測用
        float fontSize = scheck.getTextSize();
        // Divides pixels by the scaled density to get sp; for example, 90 px at a scaled density
        // of 3.0 gives nscheck 30, which selects the large-screen sizes used further down.
        float density = Resources.getSystem().getDisplayMetrics().scaledDensity;
        int spSize = (int) (fontSize / density);
        nscheck = spSize;

        //ボタンの音
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        //SoundPoolの初期化
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                // ここで最大数を指定
                .setMaxStreams(3)
                .build();

        //SEの種類とロード番号を変数（soundID）に入れる
        cardpage = soundPool.load(this, R.raw.cardpage, 1);
        // Loading is asynchronous, so a play call made before a sample has finished loading gives
        // no sound. setMaxStreams(3) caps how many effects can sound at the same time.
        soundOpen = soundPool.load(this,R.raw.soundopen,1);
        ctranbtn = soundPool.load(this,R.raw.ctranbtn,1);
        mbtn = soundPool.load(this,R.raw.mbtn,1);
        cardbig = soundPool.load(this,R.raw.cardbig,1);

        //カードの散らし方算出
        Date date = new Date();
        // Hour of day from 0 to 23 on the device clock, in the default time zone.
        String formatTime = new SimpleDateFormat("HH").format(date);
        int iTime = Integer.valueOf(formatTime);
        int zList = iTime / 7 ;  //０～６＝０，７～１３＝１，１４～２０＝２，２１～２３＝３



        SharedPreferences dataStore = getSharedPreferences("SDATA", MODE_PRIVATE);
        cSetting = dataStore.getBoolean("qcsetting",false); //カードの種類を切り替えする
        // Read-then-reset values from SDATA: the reset block a few lines below writes their
        // defaults back, so each value affects only one launch.
        aValue = dataStore.getInt("saValue", 0); //チェックする回数値
        bValue = dataStore.getBoolean("sbValue", false);
        // Three-letter stored code, defaulting to "abc"; its first letter and the hour band decide
        // which shuffled slot becomes the card.
        String cValue1 = dataStore.getString("scValue", "abc");
        // Adds the hour band to the code; for example, "bac" at 15:00 gives zList 2 and cValue
        // "bac2".
        cValue = cValue1+zList;   //カードを取り出す番地値

        // Restores the defaults at once, so the next launch draws with 0 extra shuffles, no
        // inversion and code "abc" unless something writes new values first.
        SharedPreferences.Editor editor = dataStore.edit();
        editor.putInt("saValue",0);
        editor.putBoolean("sbValue",false);
        editor.putString("scValue","abc");
        editor.apply();

        //アプリ内でホームボタン押された時の処理
        m_HomeButtonReceive = new HomeButtonReceive();
        // Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends when the home button is
        // pressed; HomeButtonReceive then stops the music service and closes this screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(m_HomeButtonReceive, filter);

        //アクティビティのサイズを取得するため
        displayMetrics = getResources().getDisplayMetrics();
        Width = displayMetrics.widthPixels;
        // Usable height leaves out 85 dp; for example, 2400 px at density 3 gives 2400 − 255 =
        // 2145.
        Height = displayMetrics.heightPixels - (int)(85 * displayMetrics.density);
        //フレームサイズ調整（カードの現れる範囲）
        frameLayout01=findViewById(R.id.FrameLayout01);
        // The card frame spans the full screen width, and its height keeps room for the other
        // views beneath it.
        ViewGroup.LayoutParams param = frameLayout01.getLayoutParams();
        param.width = displayMetrics.widthPixels;

        // With nscheck 30 the frame gives up 500 dp instead of 300 dp; at 2400 px and density 3
        // that is 2400 − 1500 = 900 px against 2400 − 900 = 1500 px.
        if(nscheck == 30){
            param.height = displayMetrics.heightPixels - (int)( 500 * displayMetrics.density);
        }else {
            param.height = displayMetrics.heightPixels - (int)( 300 * displayMetrics.density);
        }

        // The changed parameters only take effect once set back on the view.
        frameLayout01.setLayoutParams(param);

        oo = findViewById(R.id.oo);
        oo2 = findViewById(R.id.oo2);


        //カード説明
        LayoutInflater inflater = LayoutInflater.from(oOActivityn.this);
        // The notes dialog's view is inflated once here and reused by every list tap; its light or
        // dark variant must match the dialog style chosen below.
        switch (haikei){
            case 0:
                //ポップアップ画面用ーＶｉｅｗ
        seekView = inflater.inflate(R.layout.activity_sub2n, container, false);
                break;
            case 1:
                seekView = inflater.inflate(R.layout.activity_sub2dn, container, false);
                break;
        }

        // The scroll view and the kbtn buttons live inside seekView, so they are looked up there,
        // while the others come from the activity's own layout.
        scrollView = seekView.findViewById(R.id.sll2);
        imageView1 = findViewById(R.id.imageView1);
        sgbtn = findViewById(R.id.sgbtn);
        gbtn = findViewById(R.id.gbtn);
        obtn = findViewById(R.id.obtn);
        dialog_root = seekView.findViewById(R.id.dialog_root);
        kbtn1 = seekView.findViewById(R.id.kbtn1);
        kbtn2 = seekView.findViewById(R.id.kbtn2);
        kbtn3 = seekView.findViewById(R.id.kbtn3);
        kbtn4 = seekView.findViewById(R.id.kbtn4);
        kbtn5 = seekView.findViewById(R.id.kbtn5);
        kai01 = findViewById(R.id.kai01);
        // Sets up the guide label and text for the stored mode; an oGuide outside 0–5 leaves kai01
        // as the layout defines it and cKai01 null.
        switch (oGuide){
            case 0:
                kai01.setVisibility(View.INVISIBLE);
                cKai01="";
                break;
            case 1:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("今日の運勢");
                kai01.setBackgroundResource(R.color.clmatcolor);
                cKai01="今日の運勢　今日の過ごし方や控えるべき行動など";
                break;
            case 2:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("Yes No 診断");
                kai01.setBackgroundResource(R.color.clmatcolor);
                cKai01="Yes No 診断　考えていることの答え";
                break;
            case 3:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("自分の気持ち");
                kai01.setBackgroundResource(R.color.clmatcolor);
                cKai01="自分の気持ち　自分の本音";
                break;
            case 4:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("相手の気持ち");
                kai01.setBackgroundResource(R.color.clmatcolor);
                cKai01="相手の気持ち　相手の現在の気持ち";
                break;
            case 5:
                kai01.setVisibility(View.VISIBLE);
                kai01.setText("目標や計画の見通し");
                kai01.setBackgroundResource(R.color.clmatcolor);
                cKai01="目標や計画の見通し";
                break;
        }


        // The overlay image starts hidden; sgbtn toggles it.
        sgimageView = findViewById(R.id.sgimageView);
        sgimageView.setVisibility(View.INVISIBLE);

        //カード番号のリストを作ってシャッフルする
        ArrayList arrList = new ArrayList();
        if (cSetting == true){
            for (int i = 0; i <=77; i++) {
                arrList.add(i);
            }
        }else  {
            for (int i = 0; i <=21; i++) {
                arrList.add(i);
            }
        }
        // The loop runs from 0 to aValue + 1 inclusive, so aValue 0 gives 2 shuffles and aValue 3
        // gives 5.
        int aValue2;
        aValue2 = aValue;
        aValue2 +=1;
        for (int i = 0; i <=aValue2; i++) {
            Collections.shuffle(arrList);
        }
        //タロットカード名を決定
        if (intCard1 == 100) {
            // The first letter of the code chooses a block of four slots and the digit (the hour
            // band) chooses a slot within it. Codes that share a first letter give the same slot.
            if (cSetting == true) {
                //配列からカードを取り出す
                switch (cValue){
                    // Full deck: codes starting with a use slots 0–3, b uses 26–29 and c uses
                    // 52–55; for example, "cab1" reads slot 53.
                    case"abc0": iCard01 = (Integer) arrList.get(0);
                        break;
                    case"abc1": iCard01 = (Integer) arrList.get(1);
                        break;
                    case"abc2": iCard01 = (Integer) arrList.get(2);
                        break;
                    case"abc3": iCard01 = (Integer) arrList.get(3);
                        break;
                    case"acb0": iCard01 = (Integer) arrList.get(0);
                        break;
                    case"acb1": iCard01 = (Integer) arrList.get(1);
                        break;
                    case"acb2": iCard01 = (Integer) arrList.get(2);
                        break;
                    case"acb3": iCard01 = (Integer) arrList.get(3);
                        break;
                    case"bac0": iCard01 = (Integer) arrList.get(26);
                        break;
                    case"bac1": iCard01 = (Integer) arrList.get(27);
                        break;
                    case"bac2": iCard01 = (Integer) arrList.get(28);
                        break;
                    case"bac3": iCard01 = (Integer) arrList.get(29);
                        break;
                    case"bca0": iCard01 = (Integer) arrList.get(26);
                        break;
                    case"bca1": iCard01 = (Integer) arrList.get(27);
                        break;
                    case"bca2": iCard01 = (Integer) arrList.get(28);
                        break;
                    case"bca3": iCard01 = (Integer) arrList.get(29);
                        break;
                    case"cab0": iCard01 = (Integer) arrList.get(52);
                        break;
                    case"cab1": iCard01 = (Integer) arrList.get(53);
                        break;
                    case"cab2": iCard01 = (Integer) arrList.get(54);
                        break;
                    case"cab3": iCard01 = (Integer) arrList.get(55);
                        break;
                    case"cba0": iCard01 = (Integer) arrList.get(52);
                        break;
                    case"cba1": iCard01 = (Integer) arrList.get(53);
                        break;
                    case"cba2": iCard01 = (Integer) arrList.get(54);
                        break;
                    case"cba3": iCard01 = (Integer) arrList.get(55);
                        break;
                }
            }else {
                // 22-card deck: a uses slots 0–3, b uses 7–10 and c uses 14–17; for example,
                // "bca3" reads slot 10.
                switch (cValue){
                    case"abc0": iCard01 = (Integer) arrList.get(0);
                        break;
                    case"abc1": iCard01 = (Integer) arrList.get(1);
                        break;
                    case"abc2": iCard01 =  (Integer) arrList.get(2);
                        break;
                    case"abc3": iCard01 =  (Integer) arrList.get(3);
                        break;
                    case"acb0":iCard01 =  (Integer) arrList.get(0);
                        break;
                    case"acb1":iCard01 =  (Integer) arrList.get(1);
                        break;
                    case"acb2":iCard01 =  (Integer) arrList.get(2);
                        break;
                    case"acb3":iCard01 =  (Integer) arrList.get(3);
                        break;
                    case"bac0":iCard01 =  (Integer) arrList.get(7);
                        break;
                    case"bac1":iCard01 =  (Integer) arrList.get(8);
                        break;
                    case"bac2":iCard01 =  (Integer) arrList.get(9);
                        break;
                    case"bac3":iCard01 =  (Integer) arrList.get(10);
                        break;
                    case"bca0":iCard01 =  (Integer) arrList.get(7);
                        break;
                    case"bca1":iCard01 =  (Integer) arrList.get(8);
                        break;
                    case"bca2":iCard01 =  (Integer) arrList.get(9);
                        break;
                    case"bca3":iCard01 =  (Integer) arrList.get(10);
                        break;
                    case"cab0":iCard01 =  (Integer) arrList.get(14);
                        break;
                    case"cab1":iCard01 =  (Integer) arrList.get(15);
                        break;
                    case"cab2":iCard01 =  (Integer) arrList.get(16);
                        break;
                    case"cab3":iCard01 =  (Integer) arrList.get(17);
                        break;
                    case"cba0":iCard01 =  (Integer) arrList.get(14);
                        break;
                    case"cba1":iCard01 =  (Integer) arrList.get(15);
                        break;
                    case"cba2":iCard01 =  (Integer) arrList.get(16);
                        break;
                    case"cba3":iCard01 =  (Integer) arrList.get(17);
                        break;
                }
            }
        }else {
            // A card index passed by the caller is used as is, with no shuffle lookup.
            iCard01 = intCard1;
        }

           // Looks up the meanings, title and image for the chosen index; iCard01 must be a valid
           // index into the tCards arrays.
           oimi1 = new String[]{tCards.imi1[iCard01]};
           oimi2 = new String[]{tCards.imi2[iCard01]};
           oscenes = new String[]{tCards.title[iCard01]};
           ophotos = new int[]{tCards.photos[iCard01]};
           // cKai01 was set by the guide switch above, so the guide text matches the stored mode.
           utexts = new String[]{cKai01};

        listView = findViewById(R.id.list_view);
        // Any adapter set here is replaced when the card is flipped; until then the list is
        // hidden.
        listView.setAdapter(adapter);

        // Registers the item tap that opens the notes dialog.
        ltap();
        listView.setVisibility(View.INVISIBLE);
        //カード説明のダイアログ作成
        switch (haikei){
            case 0:
                // Light-style notes dialog; the close button plays the button sound, resets the
                // five button icons and then stops every speech engine.
                dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3).setView(seekView).setCancelable(false)
                        // OK(肯定)ボタンを選択した時の処理
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff){soundPool.play(mbtn,fmVolk,fmVolk, 0, 0, 0.6f);}
                                // 読み上げ中のボタンを止めて再生の表示に戻す（stopではonDoneが来ない）
                                k1Sound();
                                k2Sound();
                                k3Sound();
                                k4Sound();
                                k5Sound();
                                // k1Sound–k5Sound only stop engines 1–5, so the remaining engines
                                // are stopped here as well.
                                if(BgmPlayerS.tts1.isSpeaking()) {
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
                        }).create();
                break;

            case 1:
                // Dark-style version of the same dialog, with the same close behaviour.
                dialog2 = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle3d).setView(seekView).setCancelable(false)
                        // OK(肯定)ボタンを選択した時の処理
                        .setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(sOnOff){soundPool.play(mbtn,fmVolk,fmVolk, 0, 0, 0.6f);}
                                // 読み上げ中のボタンを止めて再生の表示に戻す（stopではonDoneが来ない）
                                k1Sound();
                                k2Sound();
                                k3Sound();
                                k4Sound();
                                k5Sound();
                                if(BgmPlayerS.tts1.isSpeaking()) {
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
                        }).create();
                break;

        }
        // Toggles the overlay image; sgon records whether it is showing.
        sgbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // タップ音のSEを鳴らす
                if(sOnOff){soundPool.play(ctranbtn,fmVolk,fmVolk, 0, 0, 1.2f);}
                if(!sgon) {
                    sgimageView.setVisibility(View.VISIBLE);
                    sgon = true;
                } else {
                    sgimageView.setVisibility(View.INVISIBLE);
                    sgon = false;
                }
            }
        });

        // Moves to the next guide mode, wrapping from 5 back to 0, updates the label and the row
        // text, and saves the new mode.
        gbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // タップ音のSEを鳴らす
                if(sOnOff){soundPool.play(ctranbtn,fmVolk,fmVolk, 0, 0, 1.2f);}
                // The wrap keeps oGuide between 0 and 5, so the saved value always has a matching
                // case in onCreate.
                oGuide++;
                if(oGuide > 5){
                    oGuide =0;
                }
                switch (oGuide){
                    case 0:
                        kai01.setVisibility(View.INVISIBLE);
                        cKai01="";
                        break;
                    case 1:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("今日の運勢");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        cKai01="今日の運勢　今日の過ごし方や控えるべき行動など";
                        break;
                    case 2:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("Yes No 診断");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        cKai01="Yes No 診断　考えていることの答え";
                        break;
                    case 3:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("自分の気持ち");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        cKai01="自分の気持ち　自分の本音";
                        break;
                    case 4:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("相手の気持ち");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        cKai01="相手の気持ち　相手の現在の気持ち";
                        break;
                    case 5:
                        kai01.setVisibility(View.VISIBLE);
                        kai01.setText("目標や計画の見通し");
                        kai01.setBackgroundResource(R.color.clmatcolor);
                        cKai01="目標や計画の見通し";
                        break;
                }
                // A new one-element array is made, so the old adapter still holds the previous
                // text; the adapter has to be rebuilt below.
                utexts = new String[]{cKai01};
                // Row layout from background × font size: four sizes each for light and dark, from
                // fontSwitch 0 (small) to 3.
                switch (haikei){
                    case 0:
                        switch (fontSwitch){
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
                        switch (fontSwitch){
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

                // The new adapter is only attached once the card has been flipped, so changing the
                // guide before the flip does not show the row early.
                if (oCard01 == true) {
                    listView.setAdapter(adapter);
                }
                // タロットのオラクガイドモード番号を保存
                SharedPreferences preferences = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
                // Saves the mode to TDATA so the next launch opens with it.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("qoGuide", oGuide);
                editor.apply();
            }
        });

        obtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // obtn and a tap on imageView1 run the same flip. Whichever comes first sets
                // oCard01, after which neither flips again.
                if (oCard01 == false) {
                    // Builds the row adapter in the light or dark layout at the chosen font size,
                    // with the card's data and the current guide text.
                    switch (haikei){
                        case 0:
                            switch (fontSwitch){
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
                            switch (fontSwitch){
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
                    // The adapter is attached before the flip, but the list stays invisible until
                    // the front face is drawn.
                    listView.setAdapter(adapter);

                    // Plays the open sound at normal rate, if effects are on.
                    if(sOnOff){soundPool.play(soundOpen,fmVolk,fmVolk, 0, 0, 1.0f);}  //音までなる
                    ObjectAnimator oa, oa2;

                    // The flip works as two half-turns: oa squeezes the card width to 0, the image
                    // is swapped at that point, and oa2 widens it back to full.
                    oa = ObjectAnimator.ofFloat(imageView1, "scaleX", 1.0f, 0.0f);
                    oa2 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1.0f);
                    oa.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    // This listener runs when the first half ends, while the card is edge-on, so
                    // the change of face cannot be seen.
                    oa.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // With cardSR1 false the front is drawn; the flag then flips so that a
                            // second pass would draw the back.
                            if (cardSR1 == false) {

                                // Each index has its own drawable. Indexes 0–21 use img_00 to
                                // img_21, and 22–77 fall into four blocks of fourteen numbered
                                // 01–14 with suffixes s1 to s4. An index outside 0–77 leaves the
                                // back image.
                                switch (iCard01) {

                                    case 0:imageView1.setImageResource(R.drawable.img_00);
                                        break;
                                    case 1:imageView1.setImageResource(R.drawable.img_01);
                                        break;
                                    case 2:imageView1.setImageResource(R.drawable.img_02);
                                        break;
                                    case 3:imageView1.setImageResource(R.drawable.img_03);
                                        break;
                                    case 4:imageView1.setImageResource(R.drawable.img_04);
                                        break;
                                    case 5:imageView1.setImageResource(R.drawable.img_05);
                                        break;
                                    case 6:imageView1.setImageResource(R.drawable.img_06);
                                        break;
                                    case 7:imageView1.setImageResource(R.drawable.img_07);
                                        break;
                                    case 8:imageView1.setImageResource(R.drawable.img_08);
                                        break;
                                    case 9:imageView1.setImageResource(R.drawable.img_09);
                                        break;
                                    case 10:imageView1.setImageResource(R.drawable.img_10);
                                        break;
                                    case 11:imageView1.setImageResource(R.drawable.img_11);
                                        break;
                                    case 12:imageView1.setImageResource(R.drawable.img_12);
                                        break;
                                    case 13:imageView1.setImageResource(R.drawable.img_13);
                                        break;
                                    case 14:imageView1.setImageResource(R.drawable.img_14);
                                        break;
                                    case 15:imageView1.setImageResource(R.drawable.img_15);
                                        break;
                                    case 16:imageView1.setImageResource(R.drawable.img_16);
                                        break;
                                    case 17:imageView1.setImageResource(R.drawable.img_17);
                                        break;
                                    case 18:imageView1.setImageResource(R.drawable.img_18);
                                        break;
                                    case 19:imageView1.setImageResource(R.drawable.img_19);
                                        break;
                                    case 20:imageView1.setImageResource(R.drawable.img_20);
                                        break;
                                    case 21:imageView1.setImageResource(R.drawable.img_21);
                                        break;
                                    // Index 22 starts the first block of fourteen; for example, 30
                                    // is the ninth card of it, img_09s1.
                                    case 22:imageView1.setImageResource(R.drawable.img_01s1);
                                        break;
                                    case 23:imageView1.setImageResource(R.drawable.img_02s1);
                                        break;
                                    case 24:imageView1.setImageResource(R.drawable.img_03s1);
                                        break;
                                    case 25:imageView1.setImageResource(R.drawable.img_04s1);
                                        break;
                                    case 26:imageView1.setImageResource(R.drawable.img_05s1);
                                        break;
                                    case 27:imageView1.setImageResource(R.drawable.img_06s1);
                                        break;
                                    case 28:imageView1.setImageResource(R.drawable.img_07s1);
                                        break;
                                    case 29:imageView1.setImageResource(R.drawable.img_08s1);
                                        break;
                                    case 30:imageView1.setImageResource(R.drawable.img_09s1);
                                        break;
                                    case 31:imageView1.setImageResource(R.drawable.img_10s1);
                                        break;
                                    case 32:imageView1.setImageResource(R.drawable.img_11s1);
                                        break;
                                    case 33:imageView1.setImageResource(R.drawable.img_12s1);
                                        break;
                                    case 34:imageView1.setImageResource(R.drawable.img_13s1);
                                        break;
                                    case 35:imageView1.setImageResource(R.drawable.img_14s1);
                                        break;
                                    case 36:imageView1.setImageResource(R.drawable.img_01s2);
                                        break;
                                    case 37:imageView1.setImageResource(R.drawable.img_02s2);
                                        break;
                                    case 38:imageView1.setImageResource(R.drawable.img_03s2);
                                        break;
                                    case 39:imageView1.setImageResource(R.drawable.img_04s2);
                                        break;
                                    case 40:imageView1.setImageResource(R.drawable.img_05s2);
                                        break;
                                    case 41:imageView1.setImageResource(R.drawable.img_06s2);
                                        break;
                                    case 42:imageView1.setImageResource(R.drawable.img_07s2);
                                        break;
                                    case 43:imageView1.setImageResource(R.drawable.img_08s2);
                                        break;
                                    case 44:imageView1.setImageResource(R.drawable.img_09s2);
                                        break;
                                    case 45:imageView1.setImageResource(R.drawable.img_10s2);
                                        break;
                                    case 46:imageView1.setImageResource(R.drawable.img_11s2);
                                        break;
                                    case 47:imageView1.setImageResource(R.drawable.img_12s2);
                                        break;
                                    case 48:imageView1.setImageResource(R.drawable.img_13s2);
                                        break;
                                    case 49:imageView1.setImageResource(R.drawable.img_14s2);
                                        break;
                                    case 50:imageView1.setImageResource(R.drawable.img_01s3);
                                        break;
                                    case 51:imageView1.setImageResource(R.drawable.img_02s3);
                                        break;
                                    case 52:imageView1.setImageResource(R.drawable.img_03s3);
                                        break;
                                    case 53:imageView1.setImageResource(R.drawable.img_04s3);
                                        break;
                                    case 54:imageView1.setImageResource(R.drawable.img_05s3);
                                        break;
                                    case 55:imageView1.setImageResource(R.drawable.img_06s3);
                                        break;
                                    case 56:imageView1.setImageResource(R.drawable.img_07s3);
                                        break;
                                    case 57:imageView1.setImageResource(R.drawable.img_08s3);
                                        break;
                                    case 58:imageView1.setImageResource(R.drawable.img_09s3);
                                        break;
                                    case 59:imageView1.setImageResource(R.drawable.img_10s3);
                                        break;
                                    case 60:imageView1.setImageResource(R.drawable.img_11s3);
                                        break;
                                    case 61:imageView1.setImageResource(R.drawable.img_12s3);
                                        break;
                                    case 62:imageView1.setImageResource(R.drawable.img_13s3);
                                        break;
                                    case 63:imageView1.setImageResource(R.drawable.img_14s3);
                                        break;
                                    case 64:imageView1.setImageResource(R.drawable.img_01s4);
                                        break;
                                    case 65:imageView1.setImageResource(R.drawable.img_02s4);
                                        break;
                                    case 66:imageView1.setImageResource(R.drawable.img_03s4);
                                        break;
                                    case 67:imageView1.setImageResource(R.drawable.img_04s4);
                                        break;
                                    case 68:imageView1.setImageResource(R.drawable.img_05s4);
                                        break;
                                    case 69:imageView1.setImageResource(R.drawable.img_06s4);
                                        break;
                                    case 70:imageView1.setImageResource(R.drawable.img_07s4);
                                        break;
                                    case 71:imageView1.setImageResource(R.drawable.img_08s4);
                                        break;
                                    case 72:imageView1.setImageResource(R.drawable.img_09s4);
                                        break;
                                    case 73:imageView1.setImageResource(R.drawable.img_10s4);
                                        break;
                                    case 74:imageView1.setImageResource(R.drawable.img_11s4);
                                        break;
                                    case 75:imageView1.setImageResource(R.drawable.img_12s4);
                                        break;
                                    case 76:imageView1.setImageResource(R.drawable.img_13s4);
                                        break;
                                    case 77:imageView1.setImageResource(R.drawable.img_14s4);
                                        break;

                                }

                                //逆回転読み込み時の処理
                                if (srSu01 == 3) {
                                    // rSu01 is still 0 on the first flip, so the random choice
                                    // happens once; a later pass keeps the side already chosen.
                                    if (rSu01 == 0) {
                                        Random random = new Random();
                                        int[] a = new int[]{1, 2};
                                        // Picks 1 or 2 with equal chance.
                                        rSu01 = a[random.nextInt(2)];
                                    }
                                } else {
                                    // A fixed orientation from the caller replaces any earlier
                                    // value.
                                    rSu01 = srSu01;
                                }
                                // 1 draws the card upright and 2 draws it turned half a turn.
                                if (rSu01 == 1) {
                                    imageView1.setRotation(0.0f);
                                } else {
                                    imageView1.setRotation(180.0f);
                                }

                                // bValue inverts the rotation just set, so with it 1 is drawn
                                // reversed and 2 upright. rSu01 itself is not changed; onClickOS
                                // passes on the side shown.
                                if (bValue==true){
                                    if (rSu01 == 1) {
                                        imageView1.setRotation(180.0f);
                                    } else {
                                        imageView1.setRotation(0.0f);
                                    }
                                }

                                // The row appears only now, together with the front face.
                                listView.setVisibility(View.VISIBLE);
                                cardSR1 = true;
                            } else {
                                // Back face: the back image is shown and the flag is cleared for
                                // the next pass.
                                imageView1.setImageResource(R.drawable.bcards); //画像を裏側に戻す
                                cardSR1 = false;
                            }
                            // Starts the second half so the card widens back to full size with the
                            // new face.
                            oa2.start();
                        }
                    });
                    // oa starts now; its listener then runs the rest of the flip.
                    oa.start();
                    // Set when the flip starts rather than when it ends, so a second tap during
                    // the animation is ignored.
                    oCard01 = true;
                }
            }
        });

        //カードタップ時の処理
        imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            // Same flip as obtn, started by tapping the card image itself; both paths share
            // oCard01, cardSR1 and rSu01.
            if (oCard01 == false) {
                switch (haikei){
                    case 0:
                        switch (fontSwitch){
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
                        switch (fontSwitch){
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
                    listView.setAdapter(adapter);

                    if(sOnOff){soundPool.play(soundOpen,fmVolk,fmVolk, 0, 0, 1.0f);}  //音までなる
                    ObjectAnimator oa, oa2;

                    oa = ObjectAnimator.ofFloat(imageView1, "scaleX", 1.0f, 0.0f);
                    oa2 = ObjectAnimator.ofFloat(imageView1, "scaleX", 0.0f, 1.0f);
                    oa.setInterpolator(new DecelerateInterpolator());
                    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
                    oa.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (cardSR1 == false) {

                                // Same index-to-drawable mapping as in obtn's flip.
                                switch (iCard01) {

                                    case 0:imageView1.setImageResource(R.drawable.img_00);
                                    break;
                                    case 1:imageView1.setImageResource(R.drawable.img_01);
                                    break;
                                    case 2:imageView1.setImageResource(R.drawable.img_02);
                                    break;
                                    case 3:imageView1.setImageResource(R.drawable.img_03);
                                    break;
                                    case 4:imageView1.setImageResource(R.drawable.img_04);
                                    break;
                                    case 5:imageView1.setImageResource(R.drawable.img_05);
                                    break;
                                    case 6:imageView1.setImageResource(R.drawable.img_06);
                                    break;
                                    case 7:imageView1.setImageResource(R.drawable.img_07);
                                    break;
                                    case 8:imageView1.setImageResource(R.drawable.img_08);
                                    break;
                                    case 9:imageView1.setImageResource(R.drawable.img_09);
                                    break;
                                    case 10:imageView1.setImageResource(R.drawable.img_10);
                                    break;
                                    case 11:imageView1.setImageResource(R.drawable.img_11);
                                    break;
                                    case 12:imageView1.setImageResource(R.drawable.img_12);
                                    break;
                                    case 13:imageView1.setImageResource(R.drawable.img_13);
                                    break;
                                    case 14:imageView1.setImageResource(R.drawable.img_14);
                                    break;
                                    case 15:imageView1.setImageResource(R.drawable.img_15);
                                    break;
                                    case 16:imageView1.setImageResource(R.drawable.img_16);
                                    break;
                                    case 17:imageView1.setImageResource(R.drawable.img_17);
                                    break;
                                    case 18:imageView1.setImageResource(R.drawable.img_18);
                                    break;
                                    case 19:imageView1.setImageResource(R.drawable.img_19);
                                    break;
                                    case 20:imageView1.setImageResource(R.drawable.img_20);
                                    break;
                                    case 21:imageView1.setImageResource(R.drawable.img_21);
                                    break;
                                    case 22:imageView1.setImageResource(R.drawable.img_01s1);
                                    break;
                                    case 23:imageView1.setImageResource(R.drawable.img_02s1);
                                    break;
                                    case 24:imageView1.setImageResource(R.drawable.img_03s1);
                                    break;
                                    case 25:imageView1.setImageResource(R.drawable.img_04s1);
                                    break;
                                    case 26:imageView1.setImageResource(R.drawable.img_05s1);
                                    break;
                                    case 27:imageView1.setImageResource(R.drawable.img_06s1);
                                    break;
                                    case 28:imageView1.setImageResource(R.drawable.img_07s1);
                                    break;
                                    case 29:imageView1.setImageResource(R.drawable.img_08s1);
                                    break;
                                    case 30:imageView1.setImageResource(R.drawable.img_09s1);
                                    break;
                                    case 31:imageView1.setImageResource(R.drawable.img_10s1);
                                    break;
                                    case 32:imageView1.setImageResource(R.drawable.img_11s1);
                                    break;
                                    case 33:imageView1.setImageResource(R.drawable.img_12s1);
                                    break;
                                    case 34:imageView1.setImageResource(R.drawable.img_13s1);
                                    break;
                                    case 35:imageView1.setImageResource(R.drawable.img_14s1);
                                    break;
                                    case 36:imageView1.setImageResource(R.drawable.img_01s2);
                                    break;
                                    case 37:imageView1.setImageResource(R.drawable.img_02s2);
                                    break;
                                    case 38:imageView1.setImageResource(R.drawable.img_03s2);
                                    break;
                                    case 39:imageView1.setImageResource(R.drawable.img_04s2);
                                    break;
                                    case 40:imageView1.setImageResource(R.drawable.img_05s2);
                                    break;
                                    case 41:imageView1.setImageResource(R.drawable.img_06s2);
                                    break;
                                    case 42:imageView1.setImageResource(R.drawable.img_07s2);
                                    break;
                                    case 43:imageView1.setImageResource(R.drawable.img_08s2);
                                    break;
                                    case 44:imageView1.setImageResource(R.drawable.img_09s2);
                                    break;
                                    case 45:imageView1.setImageResource(R.drawable.img_10s2);
                                    break;
                                    case 46:imageView1.setImageResource(R.drawable.img_11s2);
                                    break;
                                    case 47:imageView1.setImageResource(R.drawable.img_12s2);
                                    break;
                                    case 48:imageView1.setImageResource(R.drawable.img_13s2);
                                    break;
                                    case 49:imageView1.setImageResource(R.drawable.img_14s2);
                                    break;
                                    case 50:imageView1.setImageResource(R.drawable.img_01s3);
                                    break;
                                    case 51:imageView1.setImageResource(R.drawable.img_02s3);
                                    break;
                                    case 52:imageView1.setImageResource(R.drawable.img_03s3);
                                    break;
                                    case 53:imageView1.setImageResource(R.drawable.img_04s3);
                                    break;
                                    case 54:imageView1.setImageResource(R.drawable.img_05s3);
                                    break;
                                    case 55:imageView1.setImageResource(R.drawable.img_06s3);
                                    break;
                                    case 56:imageView1.setImageResource(R.drawable.img_07s3);
                                    break;
                                    case 57:imageView1.setImageResource(R.drawable.img_08s3);
                                    break;
                                    case 58:imageView1.setImageResource(R.drawable.img_09s3);
                                    break;
                                    case 59:imageView1.setImageResource(R.drawable.img_10s3);
                                    break;
                                    case 60:imageView1.setImageResource(R.drawable.img_11s3);
                                    break;
                                    case 61:imageView1.setImageResource(R.drawable.img_12s3);
                                    break;
                                    case 62:imageView1.setImageResource(R.drawable.img_13s3);
                                    break;
                                    case 63:imageView1.setImageResource(R.drawable.img_14s3);
                                    break;
                                    case 64:imageView1.setImageResource(R.drawable.img_01s4);
                                    break;
                                    case 65:imageView1.setImageResource(R.drawable.img_02s4);
                                    break;
                                    case 66:imageView1.setImageResource(R.drawable.img_03s4);
                                    break;
                                    case 67:imageView1.setImageResource(R.drawable.img_04s4);
                                    break;
                                    case 68:imageView1.setImageResource(R.drawable.img_05s4);
                                    break;
                                    case 69:imageView1.setImageResource(R.drawable.img_06s4);
                                    break;
                                    case 70:imageView1.setImageResource(R.drawable.img_07s4);
                                    break;
                                    case 71:imageView1.setImageResource(R.drawable.img_08s4);
                                    break;
                                    case 72:imageView1.setImageResource(R.drawable.img_09s4);
                                    break;
                                    case 73:imageView1.setImageResource(R.drawable.img_10s4);
                                    break;
                                    case 74:imageView1.setImageResource(R.drawable.img_11s4);
                                    break;
                                    case 75:imageView1.setImageResource(R.drawable.img_12s4);
                                    break;
                                    case 76:imageView1.setImageResource(R.drawable.img_13s4);
                                    break;
                                    case 77:imageView1.setImageResource(R.drawable.img_14s4);
                                    break;

                                }

                                //逆回転読み込み時の処理
                                if (srSu01 == 3) {
                                    // The random orientation is chosen only while rSu01 is still
                                    // 0.
                                    if (rSu01 == 0) {
                                        Random random = new Random();
                                        int[] a = new int[]{1, 2};
                                        rSu01 = a[random.nextInt(2)];
                                    }
                                } else {
                                    rSu01 = srSu01;
                                }
                                if (rSu01 == 1) {
                                    imageView1.setRotation(0.0f);
                                } else {
                                    imageView1.setRotation(180.0f);
                                }
                                // The same bValue inversion as in obtn's flip: only the drawn
                                // angle changes, rSu01 stays as chosen.
                                if (bValue==true){
                                    if (rSu01 == 1) {
                                        imageView1.setRotation(180.0f);
                                    } else {
                                        imageView1.setRotation(0.0f);
                                    }
                                }
                                listView.setVisibility(View.VISIBLE);
                                cardSR1 = true;
                            } else {
                                imageView1.setImageResource(R.drawable.bcards); //画像を裏側に戻す
                                cardSR1 = false;
                            }
                            oa2.start();
                        }
                    });
                    oa.start();
                    oCard01 = true;
                }
            }
        });

        // Start/stop toggle for the first note. A tap while engine 1 is speaking stops it and
        // shows the start icon. Otherwise the tap speaks kaisetu[1] and shows the stop icon, and a
        // progress listener restores the start icon when reading ends.
        kbtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // With read-aloud turned off (vChange not 0), the button does nothing.
                if(vChange == 0 ){
                    if (BgmPlayerS.tts1.isSpeaking()) {
                        BgmPlayerS.tts1.stop();
                        switch (haikei){
                            case 0:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        // Uses the parsed line, so the list item must have been tapped at least
                        // once to fill kaisetu.
                        BgmPlayerS.speechText1(kaisetu[1]);
                        switch (haikei){
                            case 0:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        // Registered after speaking starts. The listener belongs to engine 1, so
                        // each new tap replaces the one set before.
                        BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG","progress on Start "+utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG","progress on Done "+utteranceId);
                                //runUi
                                switch (haikei){
                                    case 0:
                                        // The progress callback may arrive off the main thread, so
                                        // the icon change is posted back to it.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The application context supplies the drawable; the
                                                // light or dark icon follows the background chosen
                                                // in onCreate.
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
                            public void onError(String utteranceId) {
                                Log.d("TAG","progress on Error "+utteranceId);
                            }
                        });
                    }
                    // Silences the other four readers so that only one note is read at a time.
                    k2Sound();k3Sound();k4Sound();k5Sound();
                }
            }
        });

        // Same toggle for the second note: engine 2 reads kaisetu[3], and the other four readers
        // are stopped.
        kbtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(vChange == 0 ){
                    if (BgmPlayerS.tts2.isSpeaking()) {
                        BgmPlayerS.tts2.stop();
                        switch (haikei){
                            case 0:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        BgmPlayerS.speechText2(kaisetu[3]);
                        switch (haikei){
                            case 0:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG","progress on Start "+utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG","progress on Done "+utteranceId);
                                // runOnUiThread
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
                            public void onError(String utteranceId) {
                                Log.d("TAG","progress on Error "+utteranceId);
                            }
                        });
                    }
                    k1Sound();k3Sound();k4Sound();k5Sound();
                }
            }
        });

        // Same toggle for the third note: engine 3 reads kaisetu[5].
        kbtn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(vChange == 0 ){
                    if (BgmPlayerS.tts3.isSpeaking()) {
                        BgmPlayerS.tts3.stop();
                        switch (haikei){
                            case 0:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        BgmPlayerS.speechText3(kaisetu[5]);
                        switch (haikei){
                            case 0:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG","progress on Start "+utteranceId);
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG","progress on Done "+utteranceId);
                                // runOnUiThread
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
                            public void onError(String utteranceId) {
                                Log.d("TAG","progress on Error "+utteranceId);
                            }
                        });
                    }
                    k1Sound();k2Sound();k4Sound();k5Sound();
                }
            }
        });

        // Same toggle for the fourth note: engine 4 reads kaisetu[7].
        kbtn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(vChange == 0 ){
                    if (BgmPlayerS.tts4.isSpeaking()) {
                        BgmPlayerS.tts4.stop();
                        switch (haikei){
                            case 0:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        BgmPlayerS.speechText4(kaisetu[7]);
                        switch (haikei){
                            case 0:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }
                        BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG","progress on Start "+utteranceId);
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG","progress on Done "+utteranceId);
                                // runOnUiThread
                                switch (haikei) {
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
                            public void onError(String utteranceId) {
                               Log.d("TAG","progress on Error "+utteranceId);
                            }
                        });
                    }
                    k1Sound();k2Sound();k3Sound();k5Sound();
                }
            }
        });


        // Same toggle for the fifth note: engine 5 reads kaisetu[9].
        kbtn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               if(vChange == 0 ){
                    if (BgmPlayerS.tts5.isSpeaking()) {
                        BgmPlayerS.tts5.stop();
                        switch (haikei){
                            case 0:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                                break;
                            case 1:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                                break;
                        }
                    } else {
                        BgmPlayerS.speechText5(kaisetu[9]);
                        switch (haikei){
                            case 0:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                                break;
                            case 1:
                                kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                                break;
                        }

                        BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG","progress on Start "+utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG","progress on Done "+utteranceId);
                                // runOnUiThread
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
                            public void onError(String utteranceId) {
                                Log.d("TAG","progress on Error "+utteranceId);
                            }
                        });
                    }
                    k1Sound();k2Sound();k3Sound();k4Sound();
                }
            }
        });

    }
    /**
     * Shows the enlarged card image in its own dialog with an opening animation. bPhoto comes from
     * cmVoice, so it holds the card loaded by the last list tap.
     */
    public void picbtn (View v){
        //画像の拡大
        if(sOnOff){soundPool.play(cardbig,fmVolk,fmVolk,0,0,0.9f);}
        Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.bigcard_open);
        // Inflates the large-image layout against the activity's dialog_root, if this layout has
        // one.
        picView = LayoutInflater.from(this).inflate(R.layout.picdialog, findViewById(R.id.dialog_root));
        ImageView bphoto = picView.findViewById(R.id.bphoto);
        // The animation is started on the image before the dialog shows, so it plays as the dialog
        // opens.
        bphoto.setImageResource(bPhoto);
        bphoto.startAnimation(animAlpha);

            //拡大画像のダイアログ作成
            switch (haikei) {
                case 0:
                    PicDialog = new AlertDialog.Builder(this, R.style.PicDialogStyle).setView(picView).create();
                    break;
                case 1:
                    PicDialog = new AlertDialog.Builder(this, R.style.PicDialogStyled).setView(picView).create();
                    break;
            }

        // A new dialog is built on each call; PicDialog keeps only the latest one, which cpicbtn
        // closes.
        PicDialog.show();

    }

    /**
     * Closes the enlarged-image dialog opened by picbtn; it relies on picbtn having set PicDialog
     * first.
     */
    public void cpicbtn (View v){
        PicDialog.cancel();
    }

    /**
     * Public View-taking form of the kbtn1 toggle, with the same engine, text index and icon
     * handling.
     */
    public void tkbtn1(View v){
        if(vChange == 0 ){
            if (BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                switch (haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText1(kaisetu[1]);
                switch (haikei){
                    case 0:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Public form of the kbtn2 toggle: engine 2 reads kaisetu[3].
     */
    public void tkbtn2(View v){

        if(vChange == 0 ){
            if (BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
                switch (haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText2(kaisetu[3]);
                switch (haikei){
                    case 0:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts2.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k3Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Public form of the kbtn3 toggle: engine 3 reads kaisetu[5].
     */
    public void tkbtn3(View v){

        if(vChange == 0 ){
            if (BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
                switch (haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText3(kaisetu[5]);
                switch (haikei){
                    case 0:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts3.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k2Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Public form of the kbtn4 toggle: engine 4 reads kaisetu[7].
     */
    public void tkbtn4(View v){

        if(vChange == 0 ){
            if (BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
                switch (haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText4(kaisetu[7]);
                switch (haikei){
                    case 0:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn4.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts4.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k5Sound();
        }
    }

    /**
     * Public form of the kbtn5 toggle: engine 5 reads kaisetu[9].
     */
    public void tkbtn5(View v){
        if(vChange == 0 ){
            if (BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
                switch (haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText5(kaisetu[9]);
                switch (haikei){
                    case 0:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn5.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts5.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();
        }
    }

    /**
     * Toggle for a sixth note read by engine 6 from kaisetu[11], using kbtn6 for the icon; unlike
     * the first five, it silences all five other readers.
     */
    public void tkbtn6(View v){
        if(vChange == 0 ){
            if (BgmPlayerS.tts6.isSpeaking()) {
                BgmPlayerS.tts6.stop();
                switch (haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText6(kaisetu[11]);
                switch (haikei){
                    case 0:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts6.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            // Engines 1–5 are stopped through the helpers so that their icons are reset too.
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Toggle for a seventh note read by engine 7 from kaisetu[13], with kbtn7 for the icon.
     */
    public void tkbtn7(View v){
        if(vChange == 0 ){
            if (BgmPlayerS.tts7.isSpeaking()) {
                BgmPlayerS.tts7.stop();
                switch (haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText7(kaisetu[13]);
                switch (haikei){
                    case 0:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn7.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts7.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Toggle for an eighth note read by engine 8 from kaisetu[15], with kbtn8 for the icon.
     */
    public void tkbtn8(View v){
        if(vChange == 0 ){
            if (BgmPlayerS.tts8.isSpeaking()) {
                BgmPlayerS.tts8.stop();
                switch (haikei){
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }
            } else {
                BgmPlayerS.speechText8(kaisetu[15]);
                switch (haikei){
                    case 0:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:
                        kbtn8.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }
                BgmPlayerS.tts8.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("TAG","progress on Start "+utteranceId);
                    }
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("TAG","progress on Done "+utteranceId);
                        // runOnUiThread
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
                    public void onError(String utteranceId) {
                        Log.d("TAG","progress on Error "+utteranceId);
                    }
                });
            }
            k1Sound();k2Sound();k3Sound();k4Sound();k5Sound();
        }
    }

    /**
     * Stops engine 1 and resets its button icon, but only if it is speaking. Stopping does not
     * trigger onDone, so the icon is reset here by hand.
     */
    public void k1Sound(){
        //音声発行途中に違うことしたときに音声停止とボタンの切り替え処理
        if(vChange == 0 ) {
            if (BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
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
     * Same stop and icon reset for engine 2 and kbtn2.
     */
    public void k2Sound(){
        if(vChange == 0 ) {
            if (BgmPlayerS.tts2.isSpeaking()) {
                BgmPlayerS.tts2.stop();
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
     * Same stop and icon reset for engine 3 and kbtn3.
     */
    public void k3Sound(){
        if(vChange == 0 ) {
            if (BgmPlayerS.tts3.isSpeaking()) {
                BgmPlayerS.tts3.stop();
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
     * Same stop and icon reset for engine 4 and kbtn4.
     */
    public void k4Sound(){
        if(vChange == 0 ) {
            if (BgmPlayerS.tts4.isSpeaking()) {
                BgmPlayerS.tts4.stop();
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
     * Same stop and icon reset for engine 5 and kbtn5.
     */
    public void k5Sound(){
        if(vChange == 0 ) {
            if (BgmPlayerS.tts5.isSpeaking()) {
                BgmPlayerS.tts5.stop();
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
     * Handles back by hand, so the screen always returns to CardActivity rather than to whatever
     * screen opened it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is handled, so the key-up does not trigger a second start.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN) {
            // 戻るボタン押された時の処理
            if(BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
            }
            if(BgmPlayerS.tts2.isSpeaking()){
                BgmPlayerS.tts2.stop();
            }if(BgmPlayerS.tts3.isSpeaking()){
                BgmPlayerS.tts3.stop();
            }if(BgmPlayerS.tts4.isSpeaking()){
                BgmPlayerS.tts4.stop();
            }if(BgmPlayerS.tts5.isSpeaking()){
                BgmPlayerS.tts5.stop();
            }if(BgmPlayerS.tts6.isSpeaking()){
                BgmPlayerS.tts6.stop();
            }if(BgmPlayerS.tts7.isSpeaking()){
                BgmPlayerS.tts7.stop();
            }if(BgmPlayerS.tts8.isSpeaking()){
                BgmPlayerS.tts8.stop();
            }if(BgmPlayerS.tts9.isSpeaking()){
                BgmPlayerS.tts9.stop();
            }if(BgmPlayerS.tts30.isSpeaking()){
                BgmPlayerS.tts30.stop();
            }

            // Opens the card screen afresh, then closes this one with a fade.
            Intent largeIntent1 = new Intent(getApplication(), CardActivity.class);
            startActivity(largeIntent1);

            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  //画面切り替わるアニメーション処理
            // Returning true consumes the event, so the default back handling does not also run.
            return true;
        }
        // Every other key and action goes through the normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Inner receiver, so it can stop the service and finish this activity directly.
     */
    public class HomeButtonReceive extends BroadcastReceiver // 通知を受け取るためのクラス
    {
        @Override
        public void onReceive(Context intext, Intent intent) {

            // Stops the BgmPlayerS service before finishing, so the music does not keep playing
            // after home is pressed.
            Intent intentService = new Intent(getApplication(), BgmPlayerS.class);
            stopService(intentService);
            finish();
        }
    }
    /**
     * Releases what onCreate set up: the receiver registration and the sound pool.
     */
    @Override
    protected void onDestroy() {// これを忘れるとエラーが発生する
        super.onDestroy();
        // インテントフィルタが登録されていれば解除
        if (m_HomeButtonReceive != null) {
            // Receivers registered in onCreate must be unregistered, or the system reports a
            // leaked receiver.
            unregisterReceiver(m_HomeButtonReceive);
        }
        // 効果音を解放
        soundPool.release();
    }

    /**
     * Turns off the transition animation when leaving.
     */
    @Override
    public void onPause(){
        super.onPause();
        // 遷移時のアニメーション削除
        overridePendingTransition(0, 0);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    //カードのデータを取得のメソッド　カードID，タイトル，画像，ボイス
    public void cmVoice(){
        // cIdList.cId must run first, since the fields read below are filled from it for card cId;
        // dfile is the asset name that CSVParser opens.
        cIdList.cId(cId);
        cTitle = cIdList.cTitle;
        cPhoto = cIdList.cPhoto;
        bPhoto = cIdList.bPhoto;
        name1 = cIdList.name1;
        dfile = cIdList.dfile;
    }

    /**
     * Inner class, so parsing writes directly into the activity's line2 and kaisetu.
     */
    public class CSVParser  {
        private String file;
        private Context context;

        public CSVParser(Context context, String file) {
            this.file = file;
            this.context = context;
        }
        /**
         * Reads only the first line of the asset file and splits it into kaisetu. On an
         * IOException the stack trace is printed and kaisetu keeps its previous value.
         */
        public void parse() {
            AssetManager as = context.getResources().getAssets();
            try {
                InputStream is = as.open(file);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                // Only the first line matters; any later lines are never read.
                line2 = br.readLine();
                // Limit 0 drops trailing empty fields. No quoting is handled, so a field cannot
                // itself contain a comma; "a,b,,"  gives two fields.
                kaisetu = line2.split(",", 0);
                br.close();
            } catch (IOException e) {
                // A failed read leaves kaisetu as it was, which is null if no file has been parsed
                // yet.
                e.printStackTrace();
            }
        }
    }

    //各カードタップ時の処理
    public void ltap(){

        // Fills the notes dialog from the drawn card each time the row is tapped, then shows and
        // sizes it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // タップ音のSEを鳴らす
                if (sOnOff) {
                    // Page-turn sound at 0.9 rate, only if effects are on.
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);
                }

                // Resets the background and scrolls to the top so that each opening starts at the
                // first note.
                dialog_root.setBackgroundResource(R.drawable.d01);
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                 // cmVoice looks up whatever cId holds, so it must be set to the drawn card first.
                 cId = iCard01;

                cmVoice();

                // Parsing must finish before any kaisetu field is read below, and before any
                // speech button reads its text.
                new CSVParser(context,dfile).parse() ;
                ((TextView) seekView.findViewById(R.id.ctitle)).setText(cTitle);
                ((ImageView) seekView.findViewById(R.id.cphoto)).setImageResource(cPhoto);
                TextView kaisetu1 = seekView.findViewById(R.id.kaisetu1);
                // Even indexes fill the five text views: 0 and 2 as plain text, and 4, 6 and 8 as
                // HTML.
                kaisetu1.setText(kaisetu[0]);
                TextView kaisetu2 = seekView.findViewById(R.id.kaisetu2);
                kaisetu2.setText(kaisetu[2]);
                TextView  kaisetu3 = seekView.findViewById(R.id.kaisetu3);
                symbol = kaisetu[4];
                // HTML in these fields turns into styled text; the raw text at index 4 is also
                // kept in symbol.
                kaisetu3.setText(Html.fromHtml(symbol));
                TextView kaisetu4 = seekView.findViewById(R.id.kaisetu4);
                kaisetu4.setText(Html.fromHtml(kaisetu[6]));
                TextView kaisetu5 = seekView.findViewById(R.id.kaisetu5);
                kaisetu5.setText(Html.fromHtml(kaisetu[8]));

                //文字サイズ変換
                if (nscheck ==30){
                    // On the large-text setup (nscheck 30) the notes use 21, 24, 27 or 30 sp for
                    // fontSwitch 0 to 3.
                    switch (fontSwitch){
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
                    // Otherwise sizes are 12, 13, 15 or 16 sp, except that the last two views stay
                    // at 14.6 sp for fontSwitch 2 and 3.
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

                // The dialog is shown first, and then its window size and place are set below.
                dialog2.show();

                // インスタンス取得
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                // 幅高さをスマホサイズに調整
                layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                // 幅はウィンドウ幅にあわせる
                layoutParams.width = displayMetrics.widthPixels - (int)(20 * displayMetrics.density);
                // Copying the current attributes first keeps the others unchanged. For a 1080 ×
                // 2400 px screen at density 3, the width is 1080 − 60 = 1020, the height 2400 −
                // 390 = 2010 and the offset y 150 px.
                layoutParams.height = displayMetrics.heightPixels - (int)(130 * displayMetrics.density);
                // 表示位置指定
                layoutParams.y = (int) (50 * displayMetrics.density);

                // With top gravity, y is measured down from the top edge, so the dialog starts 50
                // dp below it.
                layoutParams.gravity = Gravity.TOP;
                // ウィンドウのサイズを変更 リフレッシュ
                dialog2.getWindow().setAttributes(layoutParams);
            }
        });
    }
}
