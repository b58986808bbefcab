package com.garratra.tarot5sample;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.speech.RecognizerIntent;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.util.ArrayList;

/**
 * Reading screen for a three-card spread. Each kbtn toggles text-to-speech for one entry of
 * kaisetu, and the back button hands the drawn cards to a settings screen.
 */
public class tSActivityn extends AppCompatActivity {
    /**
     * Static volume used for both the left and right channels of every SoundPool click played
     * here.
     */
    static float fmVolk;
    String spStr;
    private SoundPool soundPool;
    private int mbtn;
    private int cardbig;
    boolean sOnOff;


    int vChange;
    /**
     * Filled when the class loads, from the application object rather than this activity. The
     * speech-done runnables use it to load the start icons.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();


    EditText result_cb;


    String[] kaisetu;

    Button kbtn1;
    Button kbtn2;
    Button kbtn3;
    Button kbtn4;
    Button kbtn5;
    Button kbtn6;
    Button kbtn7;

    /**
     * Picks between two resource sets: 0 uses the plain drawables and styles, 1 uses the ones
     * ending in d. Every switch on it handles only these two values.
     */
    int haikei = 0;

    /**
     * Static, so the three card values last past this instance and are what onClickOS sends on.
     */
    static int iCard01;
    static int iCard02;
    static int iCard03;

    int rSu01;
    int rSu02;
    int rSu03;

    View picView;
    Dialog PicDialog;

    int bPhoto;
    File f;


    /**
     * Back button. It stops every speech engine first so no reading keeps going after the screen
     * closes. Then it opens the settings screen that matches haikei and closes this one.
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
        // Rate 0.6 plays the click slower than recorded. SoundPool accepts rates from 0.5 to 2.0.
        if(sOnOff) {
            this.soundPool.play(this.mbtn, fmVolk, fmVolk, 0, 0, 0.6f);
        }
        // Only 0 and 1 start a new screen. For any other haikei, finish still runs and no settings
        // screen opens.
        switch(haikei){
            case 0:
                Intent intent = new Intent(getApplication(),SettingActivity.class);
                // starotNum 3 tells the next screen this was a three-card spread. Each CARDn is
                // sent with its matching UMCARDn value, so the three pairs must stay in step.
                intent.putExtra("starotNum",3);
                intent.putExtra("CARD1",iCard01);
                intent.putExtra("UMCARD1",rSu01);
                intent.putExtra("CARD2",iCard02);
                intent.putExtra("UMCARD2",rSu02);
                intent.putExtra("CARD3",iCard03);
                intent.putExtra("UMCARD3",rSu03);
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(getApplication(),SettingActivityd.class);
                intent1.putExtra("starotNum",3);
                intent1.putExtra("CARD1",iCard01);
                intent1.putExtra("UMCARD1",rSu01);
                intent1.putExtra("CARD2",iCard02);
                intent1.putExtra("UMCARD2",rSu02);
                intent1.putExtra("CARD3",iCard03);
                intent1.putExtra("UMCARD3",rSu03);
                startActivity(intent1);
                break;
        }



        // overridePendingTransition comes after finish so the fade replaces the default close
        // animation.
        finish();
        // トランジションアニメーションを設定
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }


    /**
     * Shows the custom_toast layout for the short duration, centred on screen.
     */
    public void toastMake(String mss,Context con){
        Toast toast = new Toast(con);
        View layout = getLayoutInflater().inflate(R.layout.custom_toast,
                (ViewGroup)findViewById(R.id.relative_layout));

        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // A y offset of -100 lifts the toast 100 pixels above the true centre.
        toast.setGravity(Gravity.CENTER, 0, -100);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the speech-recognition request. Cancelled or empty results leave the
        // text box unchanged.
        if ((requestCode == 0) && (resultCode == RESULT_OK)
                && (data.hasExtra(RecognizerIntent.EXTRA_RESULTS))) {
            // 結果文字列リストを取得
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // 認識結果が一つ以上ある場合
            if (results.size() > 0) {
                // 認識結果の一番目が一致する可能性が高い
                spStr = results.get(0);


                // Appends the best recognition result to any text already typed instead of
                // replacing it. Each new phrase is added right after the previous one with no
                // separator.
                String a = result_cb.getText().toString();
                result_cb.setText(a + spStr);
                // Moves the cursor to the end so the next typed or spoken text follows the
                // appended phrase.
                result_cb.setSelection(result_cb.getText().length());

            }// end of if(results.size

        }// end of if(requestCode

    }// end of onActivityResult


    /**
     * Opens a dialog with the bPhoto image at large size, playing the cardbig sound at rate 0.9
     * and the bigcard_open animation.
     */
    public void picbtn(View v){
        if (sOnOff){
            this.soundPool.play(this.cardbig, fmVolk,fmVolk,0,0,0.9f);
        }
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.bigcard_open);
        picView = LayoutInflater.from(this).inflate(R.layout.picdialog,(ViewGroup)findViewById(R.id.dialog_root));
        ImageView imageView = picView.findViewById(R.id.bphoto);
        imageView.setImageResource(bPhoto);
        imageView.startAnimation(anim);
        // haikei must be 0 or 1 here, because PicDialog is only assigned in these two cases before
        // show().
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
        PicDialog.show();
    }

    /**
     * Close button inside the picture dialog. It relies on picbtn having set PicDialog first.
     */
    public void cpicbtn(View v){
        PicDialog.cancel();
    }

    /**
     * Toggles reading of kaisetu[1] on the first speech engine. When vChange is not 0, the tap
     * does nothing at all.
     */
    public void tkbtn1(View v){
        if (vChange == 0){
            // A second tap while speaking stops the reading and puts the start icon back at once,
            // without waiting for onDone.
            if(BgmPlayerS.tts1.isSpeaking()) {
                BgmPlayerS.tts1.stop();
                switch (haikei){
                    case 0: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.start));
                        break;
                    case 1: kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.startd));
                        break;
                }

            }else{
                // Button n reads kaisetu[2n - 1]. For example, button 1 reads index 1 and button 4
                // reads index 7, so tkbtn7 needs kaisetu to hold at least 14 entries.
                BgmPlayerS.speechText1(kaisetu[1]);
                switch (haikei){
                    case 0:  kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:  kbtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;

                }
                // This replaces any earlier listener on tts1, so only the most recent start gets
                // the icon reset.
                BgmPlayerS.tts1.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("TAG", "progress on Start " + s);
                    }
                    @Override
                    public void onDone(String s) {
                        Log.d("TAG", "progress on Done " + s);

                        // haikei is read when speech ends, not when it starts, so the icon follows
                        // the current resource set.
                        switch (haikei){
                            case 0:
                                // onDone arrives off the UI thread, so the view change is posted
                                // to it.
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
                        // Errors are only logged, so after a failed reading the button keeps the
                        // stop icon until it is tapped again.
                        Log.d("TAG", "progress on Error " + s);

                    }

                });

            }
            // Each button calls the kNSound methods of the other buttons but not its own. This
            // runs on both the start and the stop path.
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();


        }



    }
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
                // Button 2 reads kaisetu[3] on tts2. The other steps match tkbtn1.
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
            k1Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }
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
                // Button 3 reads kaisetu[5] on tts3.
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
                // Button 4 reads kaisetu[7] on tts4.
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
                // Button 5 reads kaisetu[9] on tts5.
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
                // Button 6 reads kaisetu[11] on tts6.
                BgmPlayerS.speechText6(kaisetu[11]);

                switch (haikei){
                    case 0:    kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stop));
                        break;
                    case 1:kbtn6.setBackgroundDrawable(getResources().getDrawable(R.drawable.stopd));
                        break;
                }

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
            // Buttons 6 and 7 call all five of k1Sound to k5Sound.
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }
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
                // Button 7 reads kaisetu[13], the highest index read on this screen.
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
            k1Sound();
            k2Sound();
            k3Sound();
            k4Sound();
            k5Sound();

        }



    }


}
