package com.garratra.tarot5sample;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.DisplayMetrics;
import android.view.View;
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
 * Activity whose state lives in fields. The static ones are shared by every instance and survive
 * the activity being recreated, until the process ends.
 */
public class sCActivityn extends AppCompatActivity {
    /**
     * A new instance starts with the card and volume values left by the previous one, not with
     * defaults.
     */
    static String sCard01;
    static String sCard02;
    static int mVol;
    static int mVolk;
    static int mVolv;
    static float fmVol;
    static float fmVolk;
    static float fmVolv;
    static int bgmSwitch1;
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
    static int iCard01;
    static int iCard02;

    /**
     * These static views keep pointing at the views of whichever instance last assigned them.
     */
    static ImageView skimage;
    static ImageView skimagek;
    static ImageView skimagev;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView sgimageView;
    private ImageView imageHaikei;
    View picView;
    View seekView;
    View seekView1;
    FrameLayout frameLayout01;
    ScrollView scrollView;
    RelativeLayout oo;
    LinearLayout oo2;
    DisplayMetrics displayMetrics;

    //コンテキスト
    static Context context = MyApplication.getInstance().getApplicationContext();

    //BGM
    static AudioManager audioManager;
    /**
     * Public so other classes can reach the volume bars. They are null until assigned.
     */
    public static SeekBar mediaVolumeBar;
    public static SeekBar mediaVolumeBark;
    public static SeekBar mediaVolumeBarv;
    CompoundButton toggle;
    CompoundButton toggle1;

    //効果音
    private int ctranbtn;
    private int soundOpen;
    private SoundPool soundPool;
    boolean bValue;


    private int cardbig;
    Button gbtn;
    Button obtn;
    Button sgbtn;
    Button editBtn1;
    Button editBtn2;
    Button delBtn1;
    Button delBtn2;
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
    int cId;
    String dfile;
    File f;
    int vSpeed;
    int vPitch;
    int aValue;
    int Width;
    int Height;
    int haikei = 0;
    TextView test;

    ListView listView;
    BaseAdapter adapter;

    String cTitle;
    String cValue;
    int cPhoto;
    int bPhoto;

    boolean gon;
    boolean oCard01;
    boolean sOnOff;
    boolean sgon;
    int scGuide;

    int rSu02;
    int rSu01;
    int intCard1;
    int intCard2;
    int srSu01;
    int srSu02;

    private Button msBtn;
    private Button msBtn1;
    private Button msBtn2;
    private Button msBtn3;
    TextView gmemo;
    TextView smemo;

    EditText bodyText;

    int mMode;

    String line2;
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
    int nscheck;
    int tvChange;
    int vChange;

    Dialog dialog2;
    Dialog PicDialog;
    TextView scheck;

    private Button myvBtn;
    private Button wvBtn;
    private Button mvBtn;

    private Button ongakuBtn;
    private Button ongakuBtn3;


    private HomeButtonReceive m_HomeButtonReceive;

    // ホームボタン押下時にBGMサービスを止めて画面を閉じる
    public class HomeButtonReceive extends BroadcastReceiver {

        /**
         * This is an inner, non-static receiver because it needs the enclosing activity to call
         * stopService and finish.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // The explicit intent names the service class, so it stops the BGM service whichever
            // component started it. Stopping a service that is not running has no effect.
            Intent intent1 = new Intent(getApplication(), BgmPlayerS.class);
            stopService(intent1);
            // The service is stopped before the screen closes, so the music does not outlive the
            // activity.
            finish();
        }
    };

    /**
     * Each java.util.Timer runs its tasks on its own background thread, so those tasks must not
     * touch views directly.
     */
    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;
    Timer timer5;

    String mText1;
    String mText2;

    String[] aCards01;

    String str1;
    String str2;

    String name1;
    String name2;

    String cKai01;
    String cKai02;

    private int cardpage;


    String[] kaisetu;

    TextView kai01;
    TextView kai02;

    TextView TitleText;

    String toastMessage;

    public String[] oimi1;
    public String[] oimi2;
    public int[] ophotos;
    public String[] oscenes;
    public String[] utexts;
    String spStr;

    CompoundButton toggle2;
    CompoundButton toggle3;
    CompoundButton toggle4;
    CompoundButton toggle5;
    String tWord;
    String symbol;

}
