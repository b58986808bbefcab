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

// 結果表示クラス
public class sCActivityn extends AppCompatActivity {
    private SoundPool soundPool;
    Button kbtn1,kbtn2,kbtn3,kbtn4,kbtn5,kbtn6,kbtn7;  //Buttonオブジェクト
    /**
     * Sound IDs for soundPool.play(): mbtn for the back button, cardbig for opening the large
     * card.
     */
    private int mbtn,cardbig;
    /**
     * These are static, so the two card values outlive this activity and are shared by every
     * instance. onClickOS forwards them as CARD1 and CARD2.
     */
    static int iCard01, iCard02;
    /**
     * Card explanation taps only act while this is 0. Any other value makes tkbtn1 to tkbtn7 do
     * nothing.
     */
    int vChange;

    boolean sOnOff;   //Pref SE on/off
    /**
     * This is static and is passed as both the left and right volume in every play() call.
     * SoundPool expects 0.0 to 1.0.
     */
    static float fmVolk;
    int rSu01,rSu02;
    /**
     * Background selector: 0 picks the plain drawables and dialog style, 1 picks the d-suffixed
     * ones. The switches handle no other value.
     */
    int haikei = 0;
    /**
     * Drawable resource ID shown in the large-card dialog.
     */
    int bPhoto;
    File f;
    /**
     * Kept in a field so cpicbtn can cancel the dialog that picbtn created last. cpicbtn therefore
     * depends on picbtn having run first.
     */
    Dialog PicDialog;
    View picView;
    EditText result_cb;
    String spStr;
    /**
     * Only odd indices are read: button n speaks kaisetu[2n - 1]. For example, kbtn4 speaks
     * kaisetu[7] and kbtn7 speaks kaisetu[13], so the array needs at least 14 entries.
     */
    String[] kaisetu;
    /**
     * The static initializer runs once when the class loads, so MyApplication.getInstance() must
     * already return an instance by then. The progress callbacks use this context for getDrawable.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();

    /*==============================================================
    戻るボタン押下時の処理
    ===============================================================*/
    public void onClickOS(View v){
        // 読み上げ中のものをすべて停止
        if(BgmPlayerS.tts1.isSpeaking()){
            // Every engine, including tts30, is stopped before leaving, so no narration carries
            // over to the next screen.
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

        // The arguments are priority 0, loop 0 (play once) and rate 0.6 (slower than recorded).
        // The rate must stay within 0.5 to 2.0.
        if (sOnOff)
            //SEを鳴らす
            soundPool.play(mbtn, fmVolk, fmVolk, 0, 0,.6f);

        //背景で分岐
        switch (haikei){
            // Both branches send the same extras, and only the target activity differs. With any
            // haikei other than 0 or 1, no activity is started and the screen just finishes.
            case 0:
                //次の画面に遷移
                Intent aIntent = new Intent(getApplication(), SettingActivity.class);
                // starotNum 2 and the two CARD/UMCARD pairs carry this screen's card state to the
                // next screen.
                aIntent.putExtra("starotNum",2);
                aIntent.putExtra("CARD1",iCard01);
                aIntent.putExtra("UMCARD1",rSu01);
                aIntent.putExtra("CARD2",iCard02);
                aIntent.putExtra("UMCARD2",rSu02);
                startActivity(aIntent);
                break;
            case 1:
                Intent bIntent = new Intent(getApplication(), SettingActivityd.class);
                bIntent.putExtra("starotNum",2);
                bIntent.putExtra("CARD1",iCard01);
                bIntent.putExtra("UMCARD1",rSu01);
                bIntent.putExtra("CARD2",iCard02);
                bIntent.putExtra("UMCARD2",rSu02);
                startActivity(bIntent);
                break;
        }
        // overridePendingTransition has to follow finish() directly for the fade to apply to this
        // exit.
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
                (ViewGroup) findViewById(R.id.relative_layout));
        // 表示させるトーストのインスタンスを生成
        Toast mToast = new Toast(context);
        //取得したXMLをviewとして登録
        mToast.setView(layout);//トーストの表示時間を設定
        mToast.setDuration(Toast.LENGTH_SHORT);//どの場所に表示するかを設定。画面中央から上に100pxの場所。
        mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, -100);//トーストを実際に表示
        mToast.show();
    }
    /*----------------------------------------------------------
    　　　　　　　　　　　　　　　音声認識の結果を入力欄に追加
    ----------------------------------------------------------*/
    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
        super.onActivityResult(requestcode, resultcode, intent);
        // Only request code 0 is handled. The && chain checks the request code and the result
        // before touching intent, so a cancelled result, which may carry no intent, is never read.
        if (requestcode == 0
                && resultcode == RESULT_OK
                && intent.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            ArrayList<String> list = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // An empty result list leaves the input unchanged.
            if (list.size() > 0) {
                // Index 0 is the recognizer's most likely match. spStr keeps it after this method
                // returns.
                spStr = list.get(0);

                String str = result_cb.getText().toString();
                // The text is appended rather than replaced, so repeated dictation accumulates.
                // The caret is then moved to the end of the text.
                result_cb.setText(str + spStr);
                result_cb.setSelection(result_cb.getText().length());
            }
        }
    }
    /*===========================================================
     画像選択された部分
     =========================================================== */
    public void picbtn(View v){
        // Rate 0.9 plays the card sound slightly slower than recorded.
        if(sOnOff)//SE
            //SEを鳴らす
            soundPool.play(cardbig, fmVolk, fmVolk, 0, 0, .9f);

        //大カード表示ダイアログのアニメーション設定
        Animation anm_bigcard = AnimationUtils.loadAnimation(this,R.anim.bigcard_open);
        //自作Dialogを作成
        LayoutInflater inflater = LayoutInflater.from(this);
        // A new view and dialog are built on every tap, and the previous PicDialog reference is
        // overwritten, so cpicbtn only reaches the newest one.
        picView = inflater.inflate(R.layout.picdialog, (ViewGroup)findViewById(R.id.dialog_root));
        ImageView imageView = (ImageView) picView.findViewById(R.id.bphoto);
        //画像を設定
        imageView.setImageResource(bPhoto);
        //アニメーションを追加
        imageView.startAnimation(anm_bigcard);
        //背景に応じたスタイルでダイアログを生成。setViewで自作viewを追加。
        switch (haikei){
            // Any haikei other than 0 or 1 leaves PicDialog as it was before this call.
            case 0:
                PicDialog = new AlertDialog.Builder(this,R.style.PicDialogStyle).setView(picView).create();
                break;
            case 1:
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
        // Each tap toggles. If tts1 is speaking, it is stopped and the start icon is restored.
        // Otherwise kaisetu[1] is spoken and the stop icon is shown until onDone swaps it back.
        if (vChange == 0) {

            //再生中の場合
            if(BgmPlayerS.tts1.isSpeaking()){
                //停止
                BgmPlayerS.tts1.stop();
                // stop() ends the utterance without reporting onDone, so the start icon is put
                // back here directly rather than by the listener.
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
                            // A new listener is registered on every play tap and replaces the one
                            // this engine had before, so only the latest one is active.
                            @Override
                            public void onStart(String utteranceId) {
                                Log.d("TAG", "progress on Start " + utteranceId);
                            }
                            @Override
                            public void onDone(String utteranceId) {
                                Log.d("TAG", "progress on Done " + utteranceId);
                                // haikei is read when onDone fires, not when the listener is
                                // registered, so the restored icon matches the background at that
                                // moment.
                                switch(haikei){
                                    case 0:
                                        // TextToSpeech calls onDone on a background thread, and
                                        // views may only be changed on the UI thread, so the icon
                                        // swap goes through runOnUiThread.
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
                                // Errors are only logged, and the button keeps whatever icon it
                                // shows.
                                Log.d("TAG", "progress on Error " + utteranceId);
                            }
                        }
                );
            }

            // These calls run after both branches, whether this tap started or stopped speech.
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
        // Same toggle as tkbtn1, on tts2 and kbtn2, speaking kaisetu[3] (2 × 2 - 1).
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
        // Same toggle on tts3 and kbtn3, speaking kaisetu[5] (2 × 3 - 1).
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
        // Same toggle on tts4 and kbtn4, speaking kaisetu[7] (2 × 4 - 1).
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
        // Same toggle on tts5 and kbtn5, speaking kaisetu[9] (2 × 5 - 1).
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
        // Same toggle on tts6 and kbtn6, speaking kaisetu[11]. Unlike tkbtn1 to tkbtn5, it calls
        // all five helpers, k1Sound to k5Sound, afterwards.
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
        // Same toggle on tts7 and kbtn7, speaking kaisetu[13], the highest index read. It is
        // followed by k1Sound to k5Sound.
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

}
