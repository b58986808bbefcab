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

public class tSActivityn extends AppCompatActivity {
	/**
	 * Resolved once, when the class is first loaded, so it holds the application context shared by
	 * every instance rather than this activity.
	 */
	static Context context = MyApplication.getInstance().getApplicationContext();
	View picView, seekView, seekView1;
	DisplayMetrics displayMetrics;
	TextView test, gmemo, TitleText, smemo, scheck;
	EditText bodyText;
	EditText result_cb;
	RelativeLayout oo;
	LinearLayout oo2;
	FrameLayout frameLayout01;
	ScrollView scrollView;
	private ImageView imageView1,imageView2,imageView3;
	Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7,kbtn8,kbtn9,kbtn10,kbtn11,kbtn12,obtn,sgbtn,gbtn,editBtn1,editBtn2,delBtn1,delBtn2;
	Button kbtn13, kbtn30;
	private Button hbtn1, hbtn2;
	BaseAdapter adapter;
	CompoundButton toggle,toggle1,toggle2,toggle3,toggle4,toggle5;	//チェックボックス
	private int cardpage;
	private int cardbig;
	private int ctranbtn;
	private int mbtn;
	String spStr,name1,name2,str1,str2,line2,mText1,mText2,symbol,toastMessage,tWord,dfile;
	private int soundOpen;
	int cId,bPhoto,cPhoto,tsGuide,intCard1,intCard2,intCard3,
					vChange,vSpeed,vPitch,mMode,nscheck,aValue,tvChange;
	static int fontSwitch;
	int rSu01,rSu02,rSu03;
	int srSu01,srSu02,srSu03;
	String cKai01,cKai02,cKai03;

	int	Width;
	int	Height;
	//音量設定
	private SoundPool soundPool;
	/**
	 * Static audio state is shared by all instances and keeps its values when the activity is
	 * recreated within the same process.
	 */
	static AudioManager audioManager;
	static float fmVol,fmVolv,fmVolk;
	static int mVol,mVolv,mVolk;
	static int iCard01,iCard02,iCard03;
	boolean oCard01,oCard02,oCard03;
	static String sCard01,sCard02,sCard03;
	String cValue,cTitle;
	static String mV01;
	static String mV02;
	static String mV03;
	static String mV04,mV05,mV06,mV07,mV08,mV09;
	int oCtime = 100;
	int oCardN = 0;
	File f;
	boolean gon, sgon;
	boolean sOnOff;
	static int bgmSwitch1;
	AlertDialog.Builder alertDialog1,alertDialog2;

	//描画パーツ
	static ImageView skimage,skimagev,skimagek;
	public static SeekBar mediaVolumeBar,mediaVolumeBark,mediaVolumeBarv;
	/**
	 * The receiver is an inner, non-static class, so its onReceive can call stopService and finish
	 * on the enclosing activity instance.
	 */
	private HomeButtonReceive m_HomeButtonReceive;	//HOME

	//音量バランスボタン
	private Button ongakuBtn,ongakuBtn1,ongakuBtn2,ongakuBtn3,wvBtn,myvBtn,mvBtn,msBtn,msBtn1,msBtn2,msBtn3;


	private ImageView imageHaikei,sgimageView;
	int haikei = 0;
	ListView listView;	//ListView
	String[] aCards01,kaisetu,oimi1,oimi2,oscenes, utexts;
	int[] ophotos;

	Dialog dialog1,dialog2,PicDialog,settingdialog,dialog;

	boolean cardSR1,cardSR2,cardSR3;
	TextView kai01,kai02,kai03;
	boolean cSetting,soundOnOff, bValue;
	Timer timer1, timer2, timer3, timer4,timer5;

	// HOMEボタン受信時にBGMサービスを止めて終了する
	public class HomeButtonReceive extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The intent only needs to name the service class to stop it.
			Intent intent1 = new Intent(getApplication(), BgmPlayerS.class);
			// The service is stopped before finish, because finishing the activity alone does not
			// stop a started service.
			stopService(intent1);
			finish();
		}
	}
}
