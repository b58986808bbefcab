/*
 * Lets the user adjust and keep audio and display preferences: speech rate and pitch, three volume
 * levels (music, voice and click sound), a four-way msBtn choice, a two-way picture choice, a
 * music track choice and a sound-effect on/off toggle. onCreate reads every value from the "TDATA"
 * SharedPreferences file and applies it to the controls. It then attaches listeners that change
 * shared static state in BgmPlayerS and write the new value back to the same file. The static save
 * helpers write through a static application context, so they need no activity instance. Pressing
 * back opens the screen named by the incoming tarotNum extra, passes back the card extras this
 * screen received, and then closes this screen.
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

public class SettingActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

	private static final String TAG = "TestTTS";
	/**
	 * Resolved once, when the class is first loaded, so MyApplication's instance must already
	 * exist at that point. Every static save helper and several seek-bar listeners write
	 * preferences through this context rather than through the activity.
	 */
	static Context context = MyApplication.getInstance().getApplicationContext();

	Dialog dialog, PicDialog;
	RelativeLayout oo;
	LinearLayout dialog_root,oo2;
	ViewGroup container = null;
	int haikei = 0;
	String[] aCards01;
	String dfile,spStr;
	String mText1,mText2;
	String name1, name2, str1, str2,line2;
	/**
	 * Registered in onCreate and unregistered in onDestroy. The null check in onDestroy covers a
	 * destroy that happens before registration.
	 */
	private HomeButtonReceive m_HomeButtonReceive;
	TextView kai01, netConnect,test,TitleText,gmemo,smemo;
	Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7,gbtn,sgbtn,obtn;
	Button delBtn1,delBtn2,editBtn1,editBtn2;
	Timer timer1,timer2,timer3,timer4,timer5;
	ListView listView;
	BaseAdapter adapter;
	DisplayMetrics displayMetrics;
	/**
	 * intCard1..intCard10 and srSu01..srSu10 (declared across these lines) hold the CARD and
	 * UMCARD extras exactly as received. Nothing here changes them, and dispatchKeyEvent passes
	 * back at most the first three pairs.
	 */
	int Width, Height, aValue, intCard1, intCard2, intCard3,intCard4,intCard5,qmPosition, srSu01, srSu02, srSu03;
	EditText result_cb, bodyText;
	int bPhoto, cPhoto, rSu01, tvChange, tarotNum, intCard6, intCard7, intCard8, intCard9, intCard10;
	int srSu04, srSu05, srSu06, srSu07, srSu08, srSu09, srSu10, cId, mMode;
	/**
	 * The pool plays the two short effects loaded in onCreate. mbtn and cardpage hold the sound
	 * IDs that load returned, not raw resource IDs.
	 */
	private SoundPool soundPool;
	private int soundOpen, mbtn;
	private int mPosition,cardbig,cardpage,ctranbtn;
	static View seekView;
	View seekView1, picView;
	FrameLayout frameLayout01;
	File f;
	Dialog dialog1, settingdialog,dialog2;
	/**
	 * sOnOff is the live sound-effect switch that every click handler checks. soundOnOff only
	 * carries the toggle's new value into the preference write.
	 */
	boolean sgon, gon, oCard01,cardSR1, soundOnOff,sOnOff,bValue,cSetting;
	CompoundButton toggle,toggle1,toggle2,toggle3,toggle4,toggle5;
	AlertDialog.Builder alertDialog1, alertDialog2;
	SeekBar ringVolSeekBar1,ringVolSeekBar2;
	/**
	 * vSpeed and vPitch are seek-bar steps from 0 to 20, not rates; the switch blocks turn them
	 * into floats. vChange is the stored svChange value.
	 */
	int vChange,vSpeed,vPitch;
	static AudioManager audioManager;
	/**
	 * Stored volume steps read from smVol, smVolv and smVolk. Each becomes a 0–1 gain by dividing
	 * by 100.
	 */
	static int mVol, mVolv, mVolk;
	public SeekBar mediaVolumeBar,mediaVolumeBark,mediaVolumeBarv;

	/**
	 * Gains derived as step / 100; for example, step 30 gives 0.3f. fmVolk drives every click
	 * sound, fmVol the music player and fmVolv the speech test.
	 */
	static float fmVol,fmVolv,fmVolk;
	ImageView skimage,skimagek,skimagev;
	private ImageView imageHaikei;
	/**
	 * Selected index, 0 to 3, of the msBtn row and the ongaku button row. onCreate uses it to
	 * restore which button is highlighted.
	 */
	static int fontSwitch, bgmSwitch1;
	private Button wvBtn,msBtn,msBtn1,msBtn2,msBtn3,ongakuBtn,ongakuBtn1,ongakuBtn2,ongakuBtn3,hbtn1,hbtn2;
	private Button  myvBtn,mvBtn;
	private ImageView  imageView1, sgimageView;
	static String mV01,mV02,mV03,mV04,mV05,mV06,mV07;
	static String sCard01;
	String symbol,toastMessage,cTitle,cValue,tWord;
	private TextToSpeech tts;
	public int[] ophotos;
	public String[] utexts,oscenes;
	String[] kaisetu;
	public String[] oimi2, oimi1;
	static int iCard01;
	ScrollView  scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		// Passing this activity as the listener means onInit reports later whether the engine
		// started. The rate and pitch calls below act on this object, and setSpeechRate's null
		// check passes only because tts is assigned here first.
		tts = new TextToSpeech(this, this);

		Intent intent = getIntent();
		// tarotNum picks the screen that dispatchKeyEvent returns to. The default of 20 matches no
		// case there, so in that case back just closes this screen.
		tarotNum = intent.getIntExtra("starotNum", 20);

		// A missing CARD extra defaults to 100 and a missing UMCARD extra to 3. The values are
		// kept unchanged for the return trip.
		intCard1 = intent.getIntExtra("CARD1", 100);
		srSu01 = intent.getIntExtra("UMCARD1", 3);

		intCard2 = intent.getIntExtra("CARD2", 100);
		srSu02 = intent.getIntExtra("UMCARD2", 3);

		intCard3 = intent.getIntExtra("CARD3", 100);
		srSu03 = intent.getIntExtra("UMCARD3", 3);

		intCard4 = intent.getIntExtra("CARD4", 100);
		srSu04 = intent.getIntExtra("UMCARD4", 3);

		intCard5 = intent.getIntExtra("CARD5", 100);
		srSu05 = intent.getIntExtra("UMCARD5", 3);

		intCard6 = intent.getIntExtra("CARD6", 100);
		srSu06 = intent.getIntExtra("UMCARD6", 3);

		intCard7 = intent.getIntExtra("CARD7", 100);
		srSu07 = intent.getIntExtra("UMCARD7", 3);

		intCard8 = intent.getIntExtra("CARD8", 100);
		srSu08 = intent.getIntExtra("UMCARD8", 3);

		intCard9 = intent.getIntExtra("CARD9", 100);
		srSu09 = intent.getIntExtra("UMCARD9", 3);

		intCard10 = intent.getIntExtra("CARD10", 100);
		srSu10 = intent.getIntExtra("UMCARD10", 3);

		// cId (default 99) and qmPosition (default 0) are forwarded only when returning with
		// tarotNum 17.
		cId = intent.getIntExtra("cIds", 99);

		qmPosition = intent.getIntExtra("qmPosition", 0);

		// The receiver reacts to ACTION_CLOSE_SYSTEM_DIALOGS by stopping the music service and
		// finishing this screen.
		m_HomeButtonReceive = new HomeButtonReceive();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

		registerReceiver(m_HomeButtonReceive, filter);

		// Effects use game usage with a speech content type. At most three effect streams can play
		// at once.
		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
				.build();
		soundPool = new SoundPool.Builder()
				.setAudioAttributes(audioAttributes)
				.setMaxStreams(3)
				.build();
		// load returns an ID right away. play later uses that ID together with the click gain.
		mbtn = soundPool.load(this, R.raw.mbtn, 1);
		cardpage = soundPool.load(this, R.raw.cardpage, 1);

		//チェックボタン保存用 bgmSwitch1は 選択番号
		SharedPreferences dataStore = getSharedPreferences("TDATA", MODE_PRIVATE);
		// First-run defaults: music choice 0, effects on, msBtn index 1, picture 0, vChange 0,
		// volumes 30/40/30, and speed and pitch step 10, which maps to 1.0.
		bgmSwitch1 = dataStore.getInt("sbgmSwitch1", 0);
		sOnOff = dataStore.getBoolean("ssOnOff", true);
		fontSwitch = dataStore.getInt("sfontSwitch", 1);
		haikei = dataStore.getInt("shaikeiSwitch", 0);
		vChange = dataStore.getInt("svChange", 0);
		mVol = dataStore.getInt("smVol",30);
		mVolv = dataStore.getInt("smVolv",40);
		mVolk = dataStore.getInt("smVolk",30);
		vSpeed = dataStore.getInt("qvSpeed",10);
		vPitch = dataStore.getInt("qvPitch",10);

		// Step n maps to a rate of n/10, so step 15 gives 1.5f. Steps 0 and 1 both give 0.1f, so
		// the rate never reaches zero. A stored value outside 0–20 falls back to 1.0f. The
		// literals 00–07 are octal but equal 0–7.
		switch (vSpeed) {
			case 00:
				setSpeechRate(0.1f);
				break;
			case 01:
				setSpeechRate(0.1f);
				break;
			case 02:
				setSpeechRate(0.2f);
				break;
			case 03:
				setSpeechRate(0.3f);
				break;
			case 04:
				setSpeechRate(0.4f);
				break;
			case 05:
				setSpeechRate(0.5f);
				break;
			case 06:
				setSpeechRate(0.6f);
				break;
			case 07:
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
		// Same mapping for pitch: step 8 gives 0.8f, and values outside 0–20 give 1.0f.
		switch (vPitch) {
			case 00:
				setSpeechPitch(0.1f);
				break;
			case 01:
				setSpeechPitch(0.1f);
				break;
			case 02:
				setSpeechPitch(0.2f);
				break;
			case 03:
				setSpeechPitch(0.3f);
				break;
			case 04:
				setSpeechPitch(0.4f);
				break;
			case 05:
				setSpeechPitch(0.5f);
				break;
			case 06:
				setSpeechPitch(0.6f);
				break;
			case 07:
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

		// setProgress runs before the listener is attached, so restoring the saved step does not
		// save the preference again or speak the test phrase.
		ringVolSeekBar1 = findViewById(R.id.ringVolSeekBar1);
		ringVolSeekBar1.setMax(20);
		ringVolSeekBar1.setProgress(vSpeed);
		ringVolSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				// The rate changes on every progress step while dragging, but the step is saved
				// only when the thumb is released.
				vSpeed = value;
				switch (vSpeed) {
					case 00:
						setSpeechRate(0.1f);
						break;
					case 01:
						setSpeechRate(0.1f);
						break;
					case 02:
						setSpeechRate(0.2f);
						break;
					case 03:
						setSpeechRate(0.3f);
						break;
					case 04:
						setSpeechRate(0.4f);
						break;
					case 05:
						setSpeechRate(0.5f);
						break;
					case 06:
						setSpeechRate(0.6f);
						break;
					case 07:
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
				// Speaks the test phrase at the new rate, then stores the step under qvSpeed, the
				// key onCreate reads at the next start.
				speechText();
				SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();
				editor.putInt("qvSpeed", vSpeed);
				editor.apply();
			}
		});

		ringVolSeekBar2 = findViewById(R.id.ringVolSeekBar2);
		ringVolSeekBar2.setMax(20);
		// Restored before the listener is attached, for the same reason as the speed bar.
		ringVolSeekBar2.setProgress(vPitch);
		ringVolSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				// The pitch follows each drag step at once. As with speed, the step is saved only
				// on release.
				vPitch = value;
				switch (vPitch) {
					case 00:
						setSpeechPitch(0.1f);
						break;
					case 01:
						setSpeechPitch(0.1f);
						break;
					case 02:
						setSpeechPitch(0.2f);
						break;
					case 03:
						setSpeechPitch(0.3f);
						break;
					case 04:
						setSpeechPitch(0.4f);
						break;
					case 05:
						setSpeechPitch(0.5f);
						break;
					case 06:
						setSpeechPitch(0.6f);
						break;
					case 07:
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
				// speechText toggles: if the previous test phrase is still being spoken, this
				// release stops it and starts nothing new.
				speechText();
				SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();
				editor.putInt("qvPitch", vPitch);
				editor.apply();
			}
		});

		// tvChange copies the stored svChange value. Later it decides whether releasing the voice
		// volume bar triggers a spoken announcement.
		tvChange = vChange;
		// Both gains come from the stored percent steps; with the defaults, mVolk 30 gives 0.3f
		// and mVol 30 gives 0.3f.
		fmVolk = (float) mVolk / 100;
		fmVol = (float) mVol / 100;

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		skimage = findViewById(R.id.skimage);

		// Picks one of four icons: 0 shows skm, 1–25 sk1, 26–50 sk2, and anything higher sk3. The
		// same ranges are used for all three volume bars.
		switch (mVol) {

			case 0:
				skimage.setBackgroundResource(R.drawable.skm);
				break;

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
				skimage.setBackgroundResource(R.drawable.sk1);
				break;

			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
				skimage.setBackgroundResource(R.drawable.sk2);
				break;


			default:
				skimage.setBackgroundResource(R.drawable.sk3);
				break;
		}

		mediaVolumeBar=findViewById(R.id.seekBar);

		// Progress is restored before the max is lowered to 60 and before the listener is
		// attached, so the restore neither plays nor saves.
		mediaVolumeBar.setProgress(mVol);
		// A max of 60 limits the music gain to 0.6f at full right (60 / 100). On this bar the sk3
		// icon therefore covers only steps 51–60.
		mediaVolumeBar.setMax(60);
		mediaVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {

				// Runs on every progress step, not only on release, so smVol follows the thumb.
				// Step 45, for example, sets BgmPlayerS.mVol to 45 and both player channels to
				// 0.45f. The null check skips the player when no track exists.
				SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();

				fmVol = (float) progressValue / 100;
				BgmPlayerS.mVol = progressValue;

				if (BgmPlayerS.mediaPlayer != null) {
					BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
				}
				editor.putInt("smVol", progressValue);
				editor.apply();

				switch (progressValue) {

					case 0:
						skimage.setBackgroundResource(R.drawable.skm);
						break;

					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
						skimage.setBackgroundResource(R.drawable.sk1);
						break;

					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 40:
					case 41:
					case 42:
					case 43:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
						skimage.setBackgroundResource(R.drawable.sk2);
						break;

					default:
						skimage.setBackgroundResource(R.drawable.sk3);
						break;
				}

			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});


		// リターンボイス音量
		BgmPlayerS.wVoice = fmVolv = (float) mVolv / 100;
		// The voice gain has already been published to BgmPlayerS.wVoice above. Its icon uses the
		// same four ranges over a 0–100 bar; the default of 40 shows sk2.
		skimagev = findViewById(R.id.skimagev);
		switch (mVolv) {

			case 0:
				skimagev.setBackgroundResource(R.drawable.skm);
				break;

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
				skimagev.setBackgroundResource(R.drawable.sk1);
				break;

			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
				skimagev.setBackgroundResource(R.drawable.sk2);
				break;


			default:
				skimagev.setBackgroundResource(R.drawable.sk3);
				break;

		}

		mediaVolumeBarv=findViewById(R.id.seekBarv);

		// Restored before the max and the listener are set, so the restore triggers no save or
		// announcement.
		mediaVolumeBarv.setProgress(mVolv);
		mediaVolumeBarv.setMax(100);
		mediaVolumeBarv.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
				SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();
				// Each step publishes the new gain to BgmPlayerS.wVoice and saves it under smVolv.
				// speechText also reads fmVolv for its test phrase volume.
				fmVolv = (float) progressValue / 100;
				BgmPlayerS.wVoice = fmVolv;
				editor.putInt("smVolv", progressValue);
				editor.apply();
				switch (progressValue) {

					case 0:
						skimagev.setBackgroundResource(R.drawable.skm);
						break;

					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
						skimagev.setBackgroundResource(R.drawable.sk1);
						break;

					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 40:
					case 41:
					case 42:
					case 43:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
						skimagev.setBackgroundResource(R.drawable.sk2);
						break;

					default:
						skimagev.setBackgroundResource(R.drawable.sk3);
						break;
				}

			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

				// The announcement plays only while tvChange is 0. It is spoken through
				// BgmPlayerS, not through this screen's own speech engine.
				if (tvChange == 0) {
					BgmPlayerS.speechText1("音量調節中です");
				}
			}
		});

		// クリック音
		fmVolk = (float) mVolk / 100;
		// Click-sound volume icon, chosen by the same ranges as the other two bars.
		skimagek = findViewById(R.id.skimagek);

		switch (mVolk) {

			case 0:
				skimagek.setBackgroundResource(R.drawable.skm);
				break;

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
				skimagek.setBackgroundResource(R.drawable.sk1);
				break;

			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
				skimagek.setBackgroundResource(R.drawable.sk2);
				break;


			default:
				skimagek.setBackgroundResource(R.drawable.sk3);
				break;

		}

		mediaVolumeBark =findViewById(R.id.seekBark);

		// Restored before the listener is attached, so the restore plays no preview sound.
		mediaVolumeBark.setProgress(mVolk);
		mediaVolumeBark.setMax(100);
		mediaVolumeBark.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
				SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();
				// The next click sound anywhere on this screen uses the new gain straight away,
				// because every handler reads fmVolk when it plays.
				fmVolk = (float) progressValue / 100;
				editor.putInt("smVolk", progressValue);
				editor.apply();
				switch (progressValue) {

					case 0:
						skimagek.setBackgroundResource(R.drawable.skm);
						break;

					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
						skimagek.setBackgroundResource(R.drawable.sk1);
						break;

					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 40:
					case 41:
					case 42:
					case 43:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
						skimagek.setBackgroundResource(R.drawable.sk2);
						break;

					default:
						skimagek.setBackgroundResource(R.drawable.sk3);
						break;
				}

			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// On release, plays the cardpage sound at the new gain and at rate 0.9 as a preview.
			// This preview does not check sOnOff, so it plays even when effects are switched off.
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				//クリック音
				soundPool.play(cardpage, fmVolk, fmVolk, 0, 0, 0.9f);
			}
		});

		imageHaikei = findViewById(R.id.imageHaikei);
		// Only indexes 0 and 1 set an image; any other stored value leaves the image the layout
		// provides.
		switch (haikei) {
			case 0:
				imageHaikei.setImageResource(R.drawable.stpic);
				break;
			case 1:
				imageHaikei.setImageResource(R.drawable.stpicd);
				break;
		}


		// In the msBtn row, each button saves its index, updates fontSwitch, highlights itself
		// with color_bgmbtn2 and resets the other three to color_bgmbtn. The handlers refer to
		// msBtn1–msBtn3, which are assigned below; this works because clicks arrive only after
		// onCreate has returned.
		msBtn = findViewById(R.id.msBtn);
		msBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					// The click uses the click gain on both channels, priority 0, no loop and
					// playback rate 0.6. It is skipped when sOnOff is false.
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				// The stored value and the field always hold the same index; onCreate reads it
				// back into fontSwitch at the next start.
				saveMs(0);
				fontSwitch = 0;
				msBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
				msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});

		msBtn1 = findViewById(R.id.msBtn1);
		msBtn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				// The same pattern as msBtn, with index 1, which is also the first-run default.
				saveMs(1);
				fontSwitch = 1;
				msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
				msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});
		msBtn2 = findViewById(R.id.msBtn2);
		msBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				saveMs(2);
				fontSwitch = 2;
				msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
				msBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});
		msBtn3 = findViewById(R.id.msBtn3);
		msBtn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				saveMs(3);
				fontSwitch = 3;
				msBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				msBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);
			}
		});

		// Picture buttons: each saves its index under shaikeiSwitch and swaps the image straight
		// away, so the change shows without restarting.
		hbtn1 = findViewById(R.id.hbtn1);
		hbtn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				// Saved before the field and image change; onCreate uses the same index to choose
				// stpic or stpicd.
				saveHi(0);

				haikei =0;
				imageHaikei.setImageResource(R.drawable.stpic);
			}
		});

		hbtn2 = findViewById(R.id.hbtn2);
		hbtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				saveHi(1);

				haikei =1;
				imageHaikei.setImageResource(R.drawable.stpicd);
			}
		});


		// Music row: index 0 stops any current track, and indexes 1–3 start a track through
		// BgmPlayerS.start2. Each saves the index and moves the highlight.
		ongakuBtn = findViewById(R.id.ongakuBtn);
		ongakuBtn.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {
				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				// Selection 0 means no music. The running track is stopped and 0 is stored as the
				// choice. Without a player there is nothing to stop.
				if (BgmPlayerS.mediaPlayer != null) {
					BgmPlayerS.mediaPlayer.stop();
				}
				saveBgm(0);
				ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn2);
				ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});

		ongakuBtn1 = findViewById(R.id.ongakuBtn1);
		ongakuBtn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}
				// Applies the current music gain to the existing player before start2 runs. This
				// is skipped when no player exists yet.
				if (BgmPlayerS.mediaPlayer != null) {
					BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
				}

				// The number passed to start2 is the same index stored under sbgmSwitch1, which
				// onCreate uses to restore the highlight.
				BgmPlayerS.start2(1);
				saveBgm(1);


				ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn2);
				ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});

		ongakuBtn2 = findViewById(R.id.ongakuBtn2);
		ongakuBtn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				if (BgmPlayerS.mediaPlayer != null) {
					BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
				}


				BgmPlayerS.start2(2);
				saveBgm(2);


				ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn2);
				ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn);
			}
		});
		ongakuBtn3 = findViewById(R.id.ongakuBtn3);
		ongakuBtn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				if (BgmPlayerS.mediaPlayer != null) {
					BgmPlayerS.mediaPlayer.setVolume(fmVol, fmVol);
				}

				BgmPlayerS.start2(3);
				saveBgm(3);


				ongakuBtn.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn1.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn2.setBackgroundResource(R.drawable.color_bgmbtn);
				ongakuBtn3.setBackgroundResource(R.drawable.color_bgmbtn2);
			}
		});


		// The checked state and colours are set before the listener is attached, so restoring them
		// saves nothing and plays no click.
		toggle = findViewById(R.id.soundbtn01);

		if (sOnOff) {
			toggle.setChecked(true);
			toggle.setBackgroundResource(R.drawable.color_bgmbtn3);
			toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_on)));
		} else {
			toggle.setChecked(false);
			toggle.setBackgroundResource(R.drawable.color_bgmbtn);
			toggle.setTextColor(Color.parseColor(getResources().getString(R.string.color_off)));
		}

		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

				SharedPreferences pref1 = getSharedPreferences("TDATA", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref1.edit();

				// Checks the old value before updating it. Turning effects off therefore plays one
				// last click, and turning them on plays none.
				if (sOnOff) {
					soundPool.play(mbtn, fmVolk, fmVolk, 0, 0, .6f);
				}

				if (b) {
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
				// Uses the activity's own preferences rather than the static context; both name
				// the same TDATA file, so onCreate reads this value back as sOnOff.
				editor.putBoolean("ssOnOff", soundOnOff);
				editor.apply();
			}
		});


		// Restores the music highlight from the stored index. A value outside 0–3 leaves every
		// button with its layout background.
		switch (bgmSwitch1) {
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


		// Same restore for the msBtn row. It runs last because it needs all four msBtn fields to
		// be assigned already.
		switch (fontSwitch) {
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

	}

	/**
	 * On ACTION_CLOSE_SYSTEM_DIALOGS the BgmPlayerS service is stopped and this screen closes, so
	 * music does not continue after leaving.
	 */
	public class HomeButtonReceive extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			Intent intent2 = new Intent(getApplication(), BgmPlayerS.class);
			stopService(intent2);

			finish();

		}

	}

	/**
	 * Stores the music choice under sbgmSwitch1, the key onCreate reads into bgmSwitch1. apply
	 * updates the in-memory preferences at once and writes to disk in the background.
	 */
	public static void saveBgm(int aValue){
		SharedPreferences pref1 = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref1.edit();
		editor.putInt("sbgmSwitch1", aValue);
		editor.apply();
	}



	/**
	 * Stores svChange, which onCreate reads into vChange and tvChange. A value of 0 turns on the
	 * spoken notice after the voice volume bar is released.
	 */
	public static void sVoice(int aValue){
		SharedPreferences pref = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("svChange", aValue);
		editor.apply();
	}

	/**
	 * Stores the msBtn index under sfontSwitch. When the key is absent, onCreate falls back to 1.
	 */
	public static void saveMs(int aValue){
		SharedPreferences pref = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("sfontSwitch", aValue);
		editor.apply();
	}
	/**
	 * Stores the picture index under shaikeiSwitch. Only 0 and 1 have an image in onCreate.
	 */
	public static void saveHi(int aValue) {
		SharedPreferences pref = context.getSharedPreferences("TDATA", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("shaikeiSwitch", aValue);
		editor.apply();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Acts only on the key-down half of a back press, so one press leads to a single
		// navigation. The event is still passed to super afterwards.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {

				// Cases 1, 2 and 3 pass back the first one, two or three card pairs. Cases 15, 16
				// and 18 start their screens with no extras, and 17 forwards cId and qmPosition.
				// Any other value, including the default 20, starts nothing.
				switch (tarotNum){
					case 1:
						Intent intent2 = new Intent(getApplication(), oOActivityn.class);

						intent2.putExtra("CARD1",intCard1);
						intent2.putExtra("UMCARD1",srSu01);
						startActivity(intent2);
						break;

					case 2:
						Intent intent1 = new Intent(getApplication(), sCActivityn.class);

						intent1.putExtra("CARD1",intCard1);
						intent1.putExtra("UMCARD1",srSu01);

						intent1.putExtra("CARD2",intCard2);
						intent1.putExtra("UMCARD2",srSu02);
						startActivity(intent1);
						break;

					case 3:
						Intent intent = new Intent(getApplication(), tSActivityn.class);

						intent.putExtra("CARD1",intCard1);
						intent.putExtra("UMCARD1",srSu01);

						intent.putExtra("CARD2",intCard2);
						intent.putExtra("UMCARD2",srSu02);

						intent.putExtra("CARD3",intCard3);
						intent.putExtra("UMCARD3",srSu03);
						startActivity(intent);
						break;

					case 15:
						startActivity(new Intent(getApplication(), bUActivityn.class));
						break;

					case 16:
						startActivity(new Intent(getApplication(), CardActivity.class));
						break;

					case 17:
						Intent intent3 = new Intent(getApplication(), SubActivityn.class);
						intent3.putExtra("cIds",cId);
						intent3.putExtra("qmPosition",qmPosition);
						startActivity(intent3);
						break;

					case 18:
						startActivity(new Intent(getApplication(), MainActivity.class));
						break;
				}
				// This screen closes whichever case ran, and the fade pair replaces the default
				// transition.
				finish();
				overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
			}
		}
		return super.dispatchKeyEvent(event);
	}


	@Override
	protected void onDestroy() {
		//ブロードキャスト解除
		super.onDestroy();
		// The receiver must be unregistered here to match the registerReceiver call in onCreate.
		if (m_HomeButtonReceive != null) {
			unregisterReceiver(m_HomeButtonReceive);
		}
		// This screen's own speech engine and sound pool end with it; BgmPlayerS's engines stay.
		tts.shutdown();
		// The pool's IDs in mbtn and cardpage stop being valid after release.
		soundPool.release();
	}



	@Override
	public void onPause() {
		super.onPause();
		// Passing 0, 0 removes the transition animation whenever this screen is paused.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 読み上げテスト
	private void speechText() {
		// If the previous phrase is still playing, this call only stops it. Two quick releases
		// therefore silence the test rather than restart it.
		if (tts.isSpeaking()) {
			tts.stop();
			return;
		}
		Bundle params = new Bundle();
		// The phrase volume follows the voice bar; at the default of 40 it plays at 0.4f.
		params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, fmVolv);

		String msg;

		msg = "読み上げ音声のテストです。";

		// QUEUE_FLUSH drops anything still queued on this engine. The utterance ID "messageID"
		// shows up in the listener's log lines.
		tts.speak(msg,TextToSpeech.QUEUE_FLUSH,params, "messageID");
		// Installed after speak and replaced on every call. It only writes log lines and changes
		// no state.
		setTtsListener();

	}

	/**
	 * The null guard makes calls that come before tts is assigned do nothing; onCreate avoids that
	 * by creating tts first.
	 */
	public void setSpeechRate(float rate) {
		if (tts != null) {
			tts.setSpeechRate(rate);

		}
	}

	/**
	 * Same guard as setSpeechRate, applied to pitch.
	 */
	public void setSpeechPitch(float pitch) {
		if (tts != null) {
			tts.setPitch(pitch);
		}
	}

	private void setTtsListener() {
		int listenerResult =
				tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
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
		// setOnUtteranceProgressListener returns SUCCESS or ERROR; the result is only logged.
		if (listenerResult != TextToSpeech.SUCCESS) {
			Log.e(TAG, "failed to add utterance progress listener");
		}
	}

	@Override
	public void onInit(int status) {
		// The engine status is only logged; nothing else in this screen reads it.
		if (status == TextToSpeech.SUCCESS) {
			Log.d(TAG, "initialized");
		} else {
			Log.e(TAG, "failed to initialize");
		}
	}

}
