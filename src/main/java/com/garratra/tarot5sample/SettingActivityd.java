/*
 * Runs the settings screen for speech, sound and display. It shows and stores the speech rate and
 * pitch, the volumes for background music, voice and effects, the click-sound switch, a font
 * choice, a background image and a music track, all under the SharedPreferences file "TDATA".
 * onCreate reads the stored values first, applies them to the speech engine, seek bars, icons and
 * button highlights, and only then attaches listeners, so restoring the screen writes nothing
 * back. Volume changes also go straight into static fields of BgmPlayerS, which the rest of the
 * app reads. The back key reopens the screen named by the "starotNum" extra and passes back the
 * card extras this screen received.
 */
package com.garratra.tarot5sample;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Timer;

/**
 * The activity is its own TextToSpeech init listener, so onInit below receives the result of the
 * engine created in onCreate.
 */
public class SettingActivityd extends AppCompatActivity implements TextToSpeech.OnInitListener {
    String tWord;
    Dialog dialog;
    Dialog dialog1;
    Dialog dialog2;
    Dialog PicDialog,settingdialog;
    /**
     * Log tag shared by the speech-progress and init log lines.
     */
    private static  final String TAG = "TestTTS";
    private TextToSpeech textToSpeech;
    private Button mvBtn,myvBtn,wvBtn;
    private int cardbig;
    AlertDialog.Builder alertDialog1,alertDialog2;
    /**
     * Set once when the class loads, from the application singleton, so the static save methods
     * can reach preferences without an activity instance; MyApplication.getInstance() must already
     * return the application at that point.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();
    int bPhoto;
    int cPhoto,aValue;
    static String mV01;
    static String mV02;
    static String mV03;
    static String mV04;
    static String mV05;
    static String mV06;
    static String mV07;
    /**
     * qmPosition holds the "qmPosition" extra (default 0) only so the back key can pass it on to
     * SubActivityn unchanged.
     */
    int Width,Height,qmPosition;
    DisplayMetrics displayMetrics;
    Button gameButton;
    public SeekBar mediaVolumeBar,mediaVolumeBarv,mediaVolumeBark;
    /**
     * Filled in onCreate from the system AUDIO_SERVICE.
     */
    static AudioManager audioManager;
    ImageView skimage,skimagev,skimagek;
    /**
     * Volumes as fractions between 0 and 1, each the matching int volume divided by 100, for
     * example 30 gives 0.30; fmVol feeds the music player, fmVolv the speech volume and fmVolk
     * every effect sound played from the sound pool.
     */
    static float fmVol,fmVolv,fmVolk ;
    /**
     * Volumes as seek-bar positions loaded from "smVol", "smVolv" and "smVolk", with defaults 30,
     * 40 and 30; each chooses one of four volume icons.
     */
    static int mVol,mVolv,mVolk;
    RelativeLayout outerLayout;
    LinearLayout outerLayout2;
    TextView gmemo,kai01;
    String spStr;
    String symbol,name1,name2,line2;
    String str1,str2;
    String cTitle,cValue;
    /**
     * vSpeed and vPitch are seek-bar positions 0 to 20 turned into engine values by the switch
     * tables; vChange is the stored "svChange" value and tvChange its copy, which decides whether
     * the voice-volume bar speaks a test phrase.
     */
    int vSpeed,vPitch,tvChange,vChange;
    /**
     * Stored music choice, 0 to 3, which picks the highlighted music button in onCreate.
     */
    static int bgmSwitch1;
    /**
     * Stored font choice, 0 to 3; being static, a value set by the buttons here stays in memory
     * after the screen closes.
     */
    static int fontSwitch;
    static int iCard01;
    LinearLayout dialog_root;
    TextView TitleText;
    /**
     * Background choice: 0 shows stpic and 1 shows stpicd; it is loaded from "shaikeiSwitch" and
     * saved by the two background buttons.
     */
    int haikei = 0 ;
    private int cardpage;

    EditText bodyText,result_cb;
    static View seekView;
    View seekView1,picView;
    boolean cardSR1 ;
    public String[] oscenes,utexts,oimi1,oimi2;
    String[] kaisetu,aCards01;
    public int[] ophotos;
    /**
     * Plays the short click and card-page samples; it is built in onCreate and released in
     * onDestroy.
     */
    private SoundPool soundPool;
    private int soundOpen;
    /**
     * soundOnOff is only the value written to "ssOnOff"; sOnOff is the live switch that every
     * click handler checks before playing.
     */
    boolean soundOnOff;
    int rSu01;

    int cardIdentifier ;
    private int mPosition ;
    static String sCard01;
    /**
     * sOnOff is read from "ssOnOff" with a default of true, so a fresh install plays click sounds.
     */
    boolean sOnOff,oCard01,bValue,gon;
    private ImageView imageView1,imageHaikei,sgimageView;

    FrameLayout frameLayout01;
    ListView listView;
    BaseAdapter adapter;
    String mText1,mText2,toastMessage,dfile;
    File file;
    ScrollView scrollView;

    private Button hbtn1,hbtn2,msBtn,msBtn1,msBtn2,msBtn3;

    private Button ongakuBtn,ongakuBtn1, ongakuBtn2,ongakuBtn3;

    private int ctranbtn;
    boolean sgon ;

    int mMode;
    CompoundButton toggle,toggle1,toggle2,toggle3,toggle4,toggle5;
    Timer timer1,timer2,timer3,timer4,timer5;
    SeekBar ringVolSeekBar1,ringVolSeekBar2;

    TextView smemo;
    /**
     * Sample ID returned by SoundPool.load for the button click; cardpage holds the ID of the
     * sample played when the effects bar is released.
     */
    private int clickSoundId ;
    /**
     * Which screen the back key reopens; it comes from the "starotNum" extra and defaults to 20,
     * which matches no case, so back then only closes this screen.
     */
    int tarotNum;
    TextView test;
    /**
     * Card values received as "CARD1" to "CARD10" (default 100), kept only to hand back when
     * leaving.
     */
    int intCard1,intCard2,intCard3,intCard4,intCard5;
    int intCard6,intCard7,intCard8,intCard9,intCard10;
    /**
     * Flags received as "UMCARD1" to "UMCARD10" (default 3), passed back beside the card with the
     * same number.
     */
    int reverseFlag1,reverseFlag2,reverseFlag3,reverseFlag4,reverseFlag5;
    int reverseFlag6,reverseFlag7,reverseFlag8,reverseFlag9,reverseFlag10;

    /**
     * Registered in onCreate and unregistered in onDestroy; the null check there guards the case
     * where onCreate never got as far as creating it.
     */
    private HomeButtonReceive m_HomeButtonReceive;

    boolean cSetting;
    TextView netConnect;
    ViewGroup container = null;
    Button delBtn1, delBtn2,optionButton,sgButton ,keyButton1,keyButton2,editBtn1,editBtn2;
    Button keyButton3,keyButton4,keyButton5,keyButton6,keyButton7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_settingd);

        // The engine starts up asynchronously and reports to onInit; the rate and pitch set a few
        // lines below go to this instance right away, before that report arrives.
        textToSpeech = new TextToSpeech(this, this);
        Intent intent = getIntent();
        // Every extra is read with a default, so a caller that sends none still gets a usable
        // screen.
        tarotNum = intent.getIntExtra("starotNum",20);
        intCard1 = intent.getIntExtra("CARD1",100);
        reverseFlag1 = intent.getIntExtra("UMCARD1",3);
        intCard2 = intent.getIntExtra("CARD2",100);
        reverseFlag2 = intent.getIntExtra("UMCARD2",3);
        intCard3 = intent.getIntExtra("CARD3",100);
        reverseFlag3 = intent.getIntExtra("UMCARD3",3);
        intCard4 = intent.getIntExtra("CARD4",100);
        reverseFlag4 = intent.getIntExtra("UMCARD4",3);
        intCard5 = intent.getIntExtra("CARD5",100);
        reverseFlag5 = intent.getIntExtra("UMCARD5",3);
        intCard6 = intent.getIntExtra("CARD6",100);
        reverseFlag6 = intent.getIntExtra("UMCARD6",3);
        intCard7 = intent.getIntExtra("CARD7",100);
        reverseFlag7 = intent.getIntExtra("UMCARD7",3);
        intCard8 = intent.getIntExtra("CARD8",100);
        reverseFlag8 = intent.getIntExtra("UMCARD8",3);
        intCard9 = intent.getIntExtra("CARD9",100);
        reverseFlag9 = intent.getIntExtra("UMCARD9",3);
        intCard10 = intent.getIntExtra("CARD10",100);
        reverseFlag10 = intent.getIntExtra("UMCARD10",3);
        // cardIdentifier and qmPosition only travel on to SubActivityn when tarotNum is 17.
        cardIdentifier = intent.getIntExtra("cIds", 99);
        qmPosition = intent.getIntExtra("qmPosition",0);

        // Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when the user
        // presses home among other cases, so the screen can stop the music service and close.
        m_HomeButtonReceive = new HomeButtonReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(m_HomeButtonReceive, filter);

        AudioAttributes audioAttributes;

        // Marks the effect sounds as game audio with speech content; the pool below plays with
        // these attributes.
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();


        // Up to three samples can sound at once; a fourth play call stops one of them to make
        // room.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(3)
                .build();
        // Loading is asynchronous, so a play call made before a sample finishes loading may stay
        // silent; the priority argument 1 is the value Android recommends for loads.
        clickSoundId = soundPool.load(this, R.raw.mbtn, 1);
        cardpage = soundPool.load(this, R.raw.cardpage, 1);


        // Every setting on this screen lives in the private "TDATA" file; the keys read here are
        // the same keys the listeners and save methods write.
        SharedPreferences prefs = getSharedPreferences("TDATA", MODE_PRIVATE);
        bgmSwitch1 = prefs.getInt("sbgmSwitch1", 0);
        sOnOff = prefs.getBoolean("ssOnOff", true);
        SettingActivityd.fontSwitch = prefs.getInt("sfontSwitch", 1);
        haikei = prefs.getInt("shaikeiSwitch", 0);
        vChange = prefs.getInt("svChange", 0);
        // Volume defaults: music 30, voice 40, effects 30, on their 0 to 60 or 0 to 100 bars.
        SettingActivityd.mVol = prefs.getInt("smVol", 30);
        SettingActivityd.mVolv = prefs.getInt("smVolv", 40);
        SettingActivityd.mVolk = prefs.getInt("smVolk", 30);
        // 10 is the middle of the 0 to 20 range and maps to the normal rate and pitch of 1.0.
        vSpeed = prefs.getInt("qvSpeed", 10);
        vPitch = prefs.getInt("qvPitch", 10);

        // Maps a stored position to a rate of position divided by 10, for example 13 gives 1.3;
        // positions 0 and 1 both give 0.1 so the rate never reaches zero, and any value outside 0
        // to 20 falls back to 1.0.
        switch(vSpeed){
            case 0:
                setSpeechRate(0.1f);
                break;
            case 1:
                setSpeechRate(0.1f);
                break;
            case 2:
                setSpeechRate(0.2f);
                break;
            case 3:
                setSpeechRate(0.3f);
                break;
            case 4:
                setSpeechRate(0.4f);
                break;
            case 5:
                setSpeechRate(0.5f);
                break;
            case 6:
                setSpeechRate(0.6f);
                break;
            case 7:
                setSpeechRate(0.7f);
                break;
            case 8:
                setSpeechRate(0.8f);
                break;
            case 9:
                setSpeechRate(0.9f);
                break;
            case 10:
                setSpeechRate(1.0f);
                break;
            case 11:
                setSpeechRate(1.1f);
                break;
            case 12:
                setSpeechRate(1.2f);
                break;
            case 13:
                setSpeechRate(1.3f);
                break;
            case 14:
                setSpeechRate(1.4f);
                break;
            case 15:
                setSpeechRate(1.5f);
                break;
            case 16:
                setSpeechRate(1.6f);
                break;
            case 17:
                setSpeechRate(1.7f);
                break;
            case 18:
                setSpeechRate(1.8f);
                break;
            case 19:
                setSpeechRate(1.9f);
                break;
            case 20:
                setSpeechRate(2.0f);
                break;

            default:
                setSpeechRate(1.0f);
                break;
        }
        // Same table for pitch: position 7 gives 0.7, 0 is raised to 0.1 and anything outside 0 to
        // 20 gives 1.0.
        switch(vPitch){
            case 0:
                setSpeechPitch(0.1f);
                break;
            case 1:
                setSpeechPitch(0.1f);
                break;
            case 2:
                setSpeechPitch(0.2f);
                break;
            case 3:
                setSpeechPitch(0.3f);
                break;
            case 4:
                setSpeechPitch(0.4f);
                break;
            case 5:
                setSpeechPitch(0.5f);
                break;
            case 6:
                setSpeechPitch(0.6f);
                break;
            case 7:
                setSpeechPitch(0.7f);
                break;
            case 8:
                setSpeechPitch(0.8f);
                break;
            case 9:
                setSpeechPitch(0.9f);
                break;
            case 10:
                setSpeechPitch(1.0f);
                break;
            case 11:
                setSpeechPitch(1.1f);
                break;
            case 12:
                setSpeechPitch(1.2f);
                break;
            case 13:
                setSpeechPitch(1.3f);
                break;
            case 14:
                setSpeechPitch(1.4f);
                break;
            case 15:
                setSpeechPitch(1.5f);
                break;
            case 16:
                setSpeechPitch(1.6f);
                break;
            case 17:
                setSpeechPitch(1.7f);
                break;
            case 18:
                setSpeechPitch(1.8f);
                break;
            case 19:
                setSpeechPitch(1.9f);
                break;
            case 20:
                setSpeechPitch(2.0f);
                break;

            default:
                setSpeechPitch(1.0f);
                break;
        }


        // The speech-rate bar; its listener is attached after setProgress, so showing the stored
        // value does not fire it.
        ringVolSeekBar1=findViewById(R.id.ringVolSeekBar1);


        // A maximum of 20 matches the highest case in the rate table, so every position has its
        // own case.
        ringVolSeekBar1.setMax(20);
        ringVolSeekBar1.setProgress(vSpeed);
        // While dragging, the rate changes at each step; the value is saved and the test phrase
        // spoken only when the finger lifts.
        ringVolSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Kept in the field so onStopTrackingTouch saves the last position reached.
                vSpeed = progress;

                switch(vSpeed){
                    case 0:
                        setSpeechRate(0.1f);
                        break;
                    case 1:
                        setSpeechRate(0.1f);
                        break;
                    case 2:
                        setSpeechRate(0.2f);
                        break;
                    case 3:
                        setSpeechRate(0.3f);
                        break;
                    case 4:
                        setSpeechRate(0.4f);
                        break;
                    case 5:
                        setSpeechRate(0.5f);
                        break;
                    case 6:
                        setSpeechRate(0.6f);
                        break;
                    case 7:
                        setSpeechRate(0.7f);
                        break;
                    case 8:
                        setSpeechRate(0.8f);
                        break;
                    case 9:
                        setSpeechRate(0.9f);
                        break;
                    case 10:
                        setSpeechRate(1.0f);
                        break;
                    case 11:
                        setSpeechRate(1.1f);
                        break;
                    case 12:
                        setSpeechRate(1.2f);
                        break;
                    case 13:
                        setSpeechRate(1.3f);
                        break;
                    case 14:
                        setSpeechRate(1.4f);
                        break;
                    case 15:
                        setSpeechRate(1.5f);
                        break;
                    case 16:
                        setSpeechRate(1.6f);
                        break;
                    case 17:
                        setSpeechRate(1.7f);
                        break;
                    case 18:
                        setSpeechRate(1.8f);
                        break;
                    case 19:
                        setSpeechRate(1.9f);
                        break;
                    case 20:
                        setSpeechRate(2.0f);
                        break;

                    default:
                        setSpeechRate(1.0f);
                        break;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Speaks the test phrase at the new rate; if a phrase is still playing, this
                // release only stops it.
                speechText();

                // Written with apply, which stores in memory at once and writes to disk in the
                // background.
                SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
                //Editorの取得
                SharedPreferences.Editor editor = preferences.edit();
                //vSpeedを設定
                editor.putInt("qvSpeed", vSpeed);
                //設定を反映
                editor.apply();
            }
        });

        // The pitch bar works like the rate bar: live pitch while dragging, saved on release.
        ringVolSeekBar2=findViewById(R.id.ringVolSeekBar2);


        // Twenty steps matches the highest case of the pitch table.
        ringVolSeekBar2.setMax(20);
        ringVolSeekBar2.setProgress(vPitch);
        ringVolSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Kept in the field so the release handler saves this position under "qvPitch".
                vPitch = progress;




                switch(vPitch){
                    case 0:
                        setSpeechPitch(0.1f);
                        break;
                    case 1:
                        setSpeechPitch(0.1f);
                        break;
                    case 2:
                        setSpeechPitch(0.2f);
                        break;
                    case 3:
                        setSpeechPitch(0.3f);
                        break;
                    case 4:
                        setSpeechPitch(0.4f);
                        break;
                    case 5:
                        setSpeechPitch(0.5f);
                        break;
                    case 6:
                        setSpeechPitch(0.6f);
                        break;
                    case 7:
                        setSpeechPitch(0.7f);
                        break;
                    case 8:
                        setSpeechPitch(0.8f);
                        break;
                    case 9:
                        setSpeechPitch(0.9f);
                        break;
                    case 10:
                        setSpeechPitch(1.0f);
                        break;
                    case 11:
                        setSpeechPitch(1.1f);
                        break;
                    case 12:
                        setSpeechPitch(1.2f);
                        break;
                    case 13:
                        setSpeechPitch(1.3f);
                        break;
                    case 14:
                        setSpeechPitch(1.4f);
                        break;
                    case 15:
                        setSpeechPitch(1.5f);
                        break;
                    case 16:
                        setSpeechPitch(1.6f);
                        break;
                    case 17:
                        setSpeechPitch(1.7f);
                        break;
                    case 18:
                        setSpeechPitch(1.8f);
                        break;
                    case 19:
                        setSpeechPitch(1.9f);
                        break;
                    case 20:
                        setSpeechPitch(2.0f);
                        break;

                    default:
                        setSpeechPitch(1.0f);
                        break;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Plays the test phrase at the new pitch, or silences a phrase that is already
                // playing.
                speechText();

                SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
                //Editorの取得
                SharedPreferences.Editor editor = preferences.edit();
                //vPitchを設定
                editor.putInt("qvPitch", vPitch);
                //設定を反映
                editor.apply();
            }
        });


        // Copied once here; later changes to "svChange" only take effect the next time the screen
        // opens.
        tvChange = vChange;
        // Converts the stored percent values to player fractions, for example 30 gives 0.30.
        fmVolk = mVolk/100f;
        fmVol = mVol/100f;


        // Obtained but not read in the code shown; music volume goes through
        // BgmPlayerS.mediaPlayer instead.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE );
        //UIの表示を切り替え
        skimage = findViewById(R.id.skimage);
        // Picks the music-volume icon: 0 shows skmw, 1 to 25 sk1w, 26 to 50 sk2w, anything higher
        // sk3w; the default 30 gives sk2w.
        switch ( mVol )  {
            case 0:
                ImageView v = findViewById(R.id.skimage);
                v.setBackgroundResource(R.drawable.skmw);
                break;

            case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                skimage.setBackgroundResource(R.drawable.sk1w);
                break;

            case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                skimage.setBackgroundResource(R.drawable.sk2w);
                break;

            default:
                v = findViewById(R.id.skimage);
                v.setBackgroundResource(R.drawable.sk3w);
                break;


        }
        // setProgress runs before setMax(60) while the bar still has the default maximum of 100,
        // so a stored value above 60 is then clamped to 60 on the bar, though mVol keeps the
        // stored number.
        mediaVolumeBar = findViewById(R.id.seekBar);
        mediaVolumeBar.setProgress(mVol);
        // With a maximum of 60, positions 51 to 60 reach the default branch of the icon switch and
        // show sk3w.
        mediaVolumeBar.setMax(60);
        // Every step saves "smVol" and applies the volume to the playing music at once, so nothing
        // waits for release here.
        mediaVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar bar) {}
            public void onStopTrackingTouch(SeekBar bar) {}
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser){
                // シークバー操作時に呼ばれる

                SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
                //Editorの取得
                SharedPreferences.Editor editor = preferences.edit();

                // Position 45 gives a volume of 0.45 on both channels.
                fmVol = progress/100f;
                // Shared with the music service so tracks started later use the same level.
                BgmPlayerS.mVol = progress;
                // The player may not exist yet when no music has started, so the call is skipped
                // rather than failing.
                if(BgmPlayerS.mediaPlayer!=null) {
                    BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
                }
                //smVolを設定
                editor.putInt("smVol", progress);
                //設定を反映
                editor.apply();

                //UIの表示を切り替え
                switch ( progress )  {
                    case 0:

                        skimage.setBackgroundResource(R.drawable.skmw);

                        break;

                    case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                        skimage.setBackgroundResource(R.drawable.sk1w);
                        break;

                    case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                        skimage.setBackgroundResource(R.drawable.sk2w);
                        break;

                    default:
                        skimage.setBackgroundResource(R.drawable.sk3w);
                        break;

                }
            }


        });



        // Sets the speech volume the music service uses and this screen's own copy to the same
        // fraction; the default 40 gives 0.40.
        BgmPlayerS.wVoice = fmVolv = mVolv/100f;
            skimagev = findViewById(R.id.skimagev);
            // Same four-way icon choice as the music bar, applied to the voice icon.
            switch ( mVolv )  {
                case 0:
                    ImageView v = findViewById(R.id.skimagev);
                    v.setBackgroundResource(R.drawable.skmw);
                    break;

                case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                    skimagev.setBackgroundResource(R.drawable.sk1w);
                    break;

                case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                    skimagev.setBackgroundResource(R.drawable.sk2w);
                    break;

                default:
                    v = findViewById(R.id.skimagev);
                    v.setBackgroundResource(R.drawable.sk3w);
                    break;


            }
            mediaVolumeBarv = findViewById(R.id.seekBarv);
            // The voice bar keeps the default maximum of 100 while the progress is set, so stored
            // values up to 100 show as they are.
            mediaVolumeBarv.setProgress(mVolv);
            // Positions 51 to 100 all show the sk3w icon.
            mediaVolumeBarv.setMax(100);
            mediaVolumeBarv.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar bar) {}
                // On release the music service speaks a check phrase at the new volume, but only
                // when the stored "svChange" was 0 when the screen opened.
                public void onStopTrackingTouch(SeekBar bar) {
                    if(tvChange == 0) {
                        BgmPlayerS.speechText1("音量調節中です");
                    }
                }
                // Each step saves "smVolv" and updates BgmPlayerS.wVoice, so speech from the
                // service uses the new level straight away.
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser){
                    // シークバー操作時に呼ばれる

                    SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
                    //Editorの取得
                    SharedPreferences.Editor editor = preferences.edit();

                    // fmVolv also sets the volume of this screen's own test phrase in speechText.
                    fmVolv = progress/100f;
                        BgmPlayerS.wVoice = fmVolv;


                    //smVolvを設定
                    editor.putInt("smVolv", progress);
                    //設定を反映
                    editor.apply();


                    //UIの表示を切り替え
                    switch ( progress )  {
                        case 0:

                            skimagev.setBackgroundResource(R.drawable.skmw);

                            break;

                        case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                            skimagev.setBackgroundResource(R.drawable.sk1w);
                            break;

                        case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                            skimagev.setBackgroundResource(R.drawable.sk2w);
                            break;

                        default:
                            skimagev.setBackgroundResource(R.drawable.sk3w);
                            break;

                    }
                }


            });



        // Recomputed from the same stored value as earlier, so fmVolk is unchanged by this line.
        fmVolk = mVolk/100f;

            skimagek = findViewById(R.id.skimagek);
            switch ( mVolk )  {
                case 0:
                    ImageView v = findViewById(R.id.skimagek);
                    v.setBackgroundResource(R.drawable.skmw);
                    break;

                case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                    skimagek.setBackgroundResource(R.drawable.sk1w);
                    break;

                case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                    skimagek.setBackgroundResource(R.drawable.sk2w);
                    break;

                default:
                    v = findViewById(R.id.skimagek);
                    v.setBackgroundResource(R.drawable.sk3w);
                    break;


            }
            // The effects bar spans 0 to 100; the icon follows the same thresholds as the other
            // two bars.
            mediaVolumeBark = findViewById(R.id.seekBark);
            mediaVolumeBark.setProgress(mVolk);
            mediaVolumeBark.setMax(100);
            // fmVolk changes while dragging; the card-page sample plays at the final level once
            // the finger lifts.
            mediaVolumeBark.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar bar) {}
                public void onStopTrackingTouch(SeekBar bar) {

                    // Plays once with no loop at rate 0.9 and priority 0, with both channels at
                    // fmVolk.
                    soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);

                }
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser){
                    // シークバー操作時に呼ばれる

                    SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
                    //Editorの取得
                    SharedPreferences.Editor editor = preferences.edit();

                    // Every click sound below reads fmVolk, so the new effect level applies to the
                    // next tap without a restart.
                    fmVolk = progress/100f;


                    editor.putInt("smVolk", progress);
                    //設定を反映
                    editor.apply();


                    //UIの表示を切り替え
                    switch ( progress )  {
                        case 0:

                            skimagek.setBackgroundResource(R.drawable.skmw);

                            break;

                        case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:case 21:case 22:case 23:case 24:case 25:
                            skimagek.setBackgroundResource(R.drawable.sk1w);
                            break;

                        case 26:case 27:case 28:case 29:case 30:case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
                            skimagek.setBackgroundResource(R.drawable.sk2w);
                            break;

                        default:
                            skimagek.setBackgroundResource(R.drawable.sk3w);
                            break;

                    }
                }


            });

       // Shows the stored background; a value other than 0 or 1 leaves whatever image the layout
       // sets.
       imageHaikei = findViewById(R.id.imageHaikei);
        // Only 0 and 1 have cases, matching the two background buttons.
        switch(haikei){
            case 0:
                imageHaikei.setImageResource(R.drawable.stpic);
                break;
            case 1:
                imageHaikei.setImageResource(R.drawable.stpicd);
                break;
        }


       // Four font buttons that behave alike: each plays the click, saves its index, updates
       // fontSwitch and highlights itself with color_bgmbtn2 while the others get color_bgmbtn.
       msBtn = findViewById(R.id.msBtn);
        msBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every click sound plays once at rate 0.6 and only while the sound switch is on.
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                // Saves the new choice through the static helper; the static field is updated on
                // the next line, so other screens read 0 in memory before any reload.
                saveMs(0);
                fontSwitch =0;
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
            };
        });

        // The listeners refer to buttons found later in onCreate; this works because they run only
        // on a tap, after all the lookups are done.
        msBtn1 = findViewById(R.id.msBtn1);
        msBtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                saveMs(1);
                fontSwitch =1;
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);


            };
        });

        msBtn2 = findViewById(R.id.msBtn2);
        msBtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                saveMs(2);
                fontSwitch =2;
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);



            };
        });

        msBtn3 = findViewById(R.id.msBtn3);
         msBtn3.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 if (sOnOff == true) {
                     soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                 }

                 saveMs(3);
                 fontSwitch = 3;
                 msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                 msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                 msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                 msBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);


             }

             ;
         });

        // The two background buttons save the choice, update haikei and swap the picture at once.
        hbtn1 = findViewById(R.id.hbtn1);
        hbtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                // Stores 0 under "shaikeiSwitch", which onCreate reads back the next time the
                // screen opens.
                saveHi(0);
                haikei = 0;
                imageHaikei.setImageResource(R.drawable.stpic);



            };
        });

        hbtn2 = findViewById(R.id.hbtn2);
        hbtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                saveHi(1);
                haikei = 1;
                imageHaikei.setImageResource(R.drawable.stpicd);



            };
        });


        // Four music buttons: the first stops the music, the other three ask BgmPlayerS to play
        // track 1, 2 or 3, and each saves its index and highlights itself.
        ongakuBtn = findViewById(R.id.ongakuBtn);
        ongakuBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                // Choice 0 stops playback instead of starting a track, and stores 0. Without a
                // player there is nothing to stop.
                if(BgmPlayerS.mediaPlayer!=null) {
                    BgmPlayerS.mediaPlayer.stop();
                }

                // The stored 0 makes this button the highlighted one the next time the screen
                // opens.
                saveBgm(0);
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);

            };
        });

        // Applies the current music level to any existing player before the track change, then
        // starts track 1 and saves it.
        ongakuBtn1 = findViewById(R.id.ongakuBtn1);
        ongakuBtn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                // Skipped when no player exists yet.
                if(BgmPlayerS.mediaPlayer!=null) {
                    BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
                }

                // Which file plays for each number is decided inside BgmPlayerS.
                BgmPlayerS.start2(1);
                saveBgm(1);
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);


            };
        });

        ongakuBtn2 = findViewById(R.id.ongakuBtn2);
        ongakuBtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }
                if(BgmPlayerS.mediaPlayer!=null) {
                    BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
                }

                BgmPlayerS.start2(2);
                saveBgm(2);
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);


            };
        });

        ongakuBtn3 = findViewById(R.id.ongakuBtn3);
         ongakuBtn3.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 if (sOnOff == true) {
                     soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                 }

                 if(BgmPlayerS.mediaPlayer!=null) {
                     BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
                 }

                 BgmPlayerS.start2(3);
                 saveBgm(3);
                 ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);


             }
             ;
         });



        // The click-sound switch; its look follows the checked state, using color_bgmbtn3 and the
        // color_on text color when on.
        toggle = findViewById(R.id.soundbtn01);

        // The state is restored before the listener is attached, so opening the screen neither
        // plays a click nor rewrites "ssOnOff".
        if (sOnOff == true) {
            toggle.setChecked(true);
            toggle.setBackgroundResource(R.drawable.color_bgmbtn3);

						toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_on)));
        } else {
            toggle.setChecked(false);
            toggle.setBackgroundResource(R.drawable.color_bgmbtn);
						toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_off)));
        }

        // Saves the new state under "ssOnOff" at every change.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences prefs = getSharedPreferences("TDATA", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs.edit();

                // Checked before sOnOff changes, so switching sounds off still plays one last
                // click and switching them on is silent.
                if (sOnOff == true) {
                    soundPool.play(clickSoundId, fmVolk, fmVolk, 0, 0, 0.6f);
                }

                // Both flags take the new state: sOnOff for the click checks and soundOnOff for
                // the stored value.
                if (isChecked) {

                    soundOnOff = true;
                    sOnOff = true;
                    toggle.setBackgroundResource(R.drawable.color_bgmbtn3);

										toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_on)));

                } else {

                    soundOnOff = false;
                    sOnOff = false;
                    toggle.setBackgroundResource(R.drawable.color_bgmbtn);
										toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_off)));
                }

                // Uses the getSharedPreferences of the activity on the same "TDATA" file that the
                // static helpers reach through the application context.
                editor1.putBoolean("ssOnOff", soundOnOff);

                // 確定する
                editor1.apply();
            }
        });

        // Highlights the music button matching the stored choice; any value outside 0 to 3 leaves
        // every button in the layout's default look.
        switch(bgmSwitch1){
            case 0:
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
            case 1:
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
            case 2:
                ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
                ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
             case 3:
                 ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                 ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);
                 break;

        }

        // Highlights the stored font choice the same way; an unknown value highlights no button.
        switch(fontSwitch){
            case 0:
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
            case 1:
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
            case 2:
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
                break;
            case 3:
                msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
                msBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);
                break;
        }


    } //end of onCreate

    /**
     * Stores the music choice under "sbgmSwitch1", the key onCreate reads into bgmSwitch1; being
     * static, other classes can call it without this screen open.
     */
    public static void saveBgm(int BgmSwitch) {

        SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
        //Editorの取得
        SharedPreferences.Editor editor = preferences.edit();
        //sbgmSwitch1を設定
        editor.putInt("sbgmSwitch1", BgmSwitch);
        //設定を反映
        editor.apply();
    }
    /**
     * Stores a value under "svChange", the key onCreate reads into vChange and copies to tvChange
     * to decide whether the voice bar speaks on release.
     */
    public static void sVoice(int Voice) {

        SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
        //Editorの取得
        SharedPreferences.Editor editor = preferences.edit();
        //svChangeを設定
        editor.putInt("svChange", Voice);
        //設定を反映
        editor.apply();
    }
    /**
     * Stores the font choice under "sfontSwitch", the key onCreate reads back into fontSwitch with
     * a default of 1.
     */
    public static void saveMs(int Ms) {

        SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
        //Editorの取得
        SharedPreferences.Editor editor = preferences.edit();
        //sfontSwitchを設定
        editor.putInt("sfontSwitch", Ms);
        //設定を反映
        editor.apply();
    }
    /**
     * Stores the background choice under "shaikeiSwitch", which onCreate reads into haikei.
     */
    public static void saveHi(int hai) {

        SharedPreferences preferences = context.getSharedPreferences("TDATA",Context.MODE_PRIVATE);
        //Editorの取得
        SharedPreferences.Editor editor = preferences.edit();
        //shaikeiSwitchを設定
        editor.putInt("shaikeiSwitch", hai);
        //設定を反映
        editor.apply();
    }


    /**
     * Handles the back key only on ACTION_DOWN, so the matching key-up does not open a second
     * screen. It opens the screen chosen by tarotNum, handing back as many card and flag pairs as
     * that screen takes, closes this one with a fade, and still passes the event on to the
     * superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // バックキーの処理
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)  && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            // Cases 1, 2 and 3 return one, two and three card and flag pairs; 15, 16 and 18 open
            // their screens with no extras; any other value, including the default 20, opens
            // nothing.
            switch(tarotNum) {
                case 1:
                    Intent Intent1 = new Intent(getApplication(), oOActivityn.class);
                    Intent1.putExtra("CARD1",intCard1);
                    Intent1.putExtra("UMCARD1",reverseFlag1);
                    startActivity(Intent1);
                    break;
                case 2:
                    Intent Intent2 = new Intent(getApplication(), sCActivityn.class);
                    Intent2.putExtra("CARD1", intCard1);
                    Intent2.putExtra("UMCARD1", reverseFlag1);
                    Intent2.putExtra("CARD2", intCard2);
                    Intent2.putExtra("UMCARD2", reverseFlag2);
                    startActivity(Intent2);
                    break;
               case 3:
                   Intent Intent3 = new Intent(getApplication(), tSActivityn.class);
                   Intent3.putExtra("CARD1", intCard1);
                   Intent3.putExtra("UMCARD1", reverseFlag1);
                   Intent3.putExtra("CARD2", intCard2);
                   Intent3.putExtra("UMCARD2", reverseFlag2);
                   Intent3.putExtra("CARD3", intCard3);
                   Intent3.putExtra("UMCARD3", reverseFlag3);
                   startActivity(Intent3);
                    break;
                // These targets get no extras, so they rebuild their own state.
                case 15:
                    startActivity(new Intent(getApplication(), bUActivityn.class));
                    break;
                case 16:
                    startActivity(new Intent(getApplication(), CardActivity.class));
                    break;
                case 17:
                    // Returns the identifier and position this screen received, so the earlier
                    // screen can restore its place.
                    Intent Intent17 = new Intent(getApplication(), SubActivityn.class);
                    Intent17.putExtra("cIds",cardIdentifier);
                    Intent17.putExtra("qmPosition", qmPosition);
                    startActivity(Intent17);
                    break;
                case 18:
                    Intent Intent18 = new Intent(getApplication(), MainActivity.class);
                    startActivity(Intent18);
                    break;

            }

            // The settings screen always closes on back, whether or not a target was opened.
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }

        // The event still goes to the superclass after the screen has been told to finish.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Releases what onCreate set up: the receiver, the speech engine and the sound pool.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further home broadcasts from reaching a destroyed activity.
        if(m_HomeButtonReceive != null){
            unregisterReceiver(m_HomeButtonReceive);
        }
        // This screen's own speech engine and sound pool end with it; BgmPlayerS's engines stay.
        textToSpeech.shutdown();
        // Once released, the sample IDs are no longer valid, so nothing may play after this point.
        soundPool.release();
    }


    /**
     * Inner class, so it can call finish on the activity that registered it.
     */
    public class HomeButtonReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Stops the music service as well as this screen, so music does not keep playing once
            // the user leaves with the home button.
            Intent intent1 = new Intent(getApplication(), BgmPlayerS.class);
            stopService(intent1);
            finish();

        }

    }

    /**
     * Turns off the transition animation whenever the screen pauses.
     */
    @Override
    public void onPause() {

        super.onPause();//停止時処理

        // Passing 0 for both the enter and exit animation means none plays.
        overridePendingTransition(0, 0);    //アニメーション無効

    }

    @Override
    public void onResume() {
        super.onResume();//再開時処理
    }

    /**
     * Plays a fixed test phrase so the user can hear the current rate, pitch and voice volume;
     * called from both speech bars on release.
     */
    private void speechText() {
        // When text-to-speech engine is speaking
        if (textToSpeech.isSpeaking()) {
            // A second release while the phrase is playing only silences it and does not start it
            // again.
            textToSpeech.stop();
            return;
        }

        // Use a bundle to set volume
        Bundle params = new Bundle();
        // The engine takes volume as a fraction from 0 to 1, which is what fmVolv holds.
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, fmVolv);
        // QUEUE_FLUSH drops anything still queued, and "messageID" is the utterance ID that the
        // progress listener logs.
        textToSpeech.speak("読み上げ音声のテストです。",
                TextToSpeech.QUEUE_FLUSH, params, "messageID");

        // Sets the progress listener after each speak call; it only writes log lines.
        setTtsListener();
    }

    /**
     * Null-safe, so the switch tables can call it whether or not the engine has been created.
     */
    public void setSpeechPitch(float pitch) {
        if (textToSpeech != null) {
            textToSpeech.setPitch(pitch);
        }
    }
    /**
     * Rate 1.0 is normal speed; the tables here pass values from 0.1 to 2.0.
     */
    public void setSpeechRate( float rate) {
        if (textToSpeech != null) {
            textToSpeech.setSpeechRate(rate);
        }
    }
    /**
     * Logs start, done and error for each utterance under TAG, tagged with the utterance ID.
     */
    private void setTtsListener() {
        int listenerResult =
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onDone(String utteranceId) {
                        Log.d(TAG, "progress on Done " + utteranceId);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d(TAG, "progress on Error " + utteranceId);
                    }

                    @Override
                    public void onStart(String utteranceId) {
                        Log.d(TAG, "progress on Start " + utteranceId);
                    }
                });

        // A failure is only logged; speech still plays without progress logs.
        if (listenerResult != TextToSpeech.SUCCESS) {
            Log.e(TAG, "failed to add utterance progress listener");
        }
    }

    /**
     * Only logs the outcome; rate and pitch were already set in onCreate, and a failed engine
     * leaves speechText without sound.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Log.d(TAG, "initialized");
        } else {
            Log.e(TAG, "failed to initialize");
        }
    }
}
