/*
 * Maps a card id from 0 to 77 to five static values: a title string, two drawable resource ids
 * from the generated R class, and the names of a .txt and a .csv file. Callers invoke the static
 * cId method with an id, then read the package-visible static fields cTitle, cPhoto, bPhoto, name1
 * and dfile. The fields keep those values until the next in-range call, so each read must come
 * after the call for the card wanted. Because the fields are static, every reader in the process
 * shares one current card. The lookup needs no instance, even though the class is also an
 * AppCompatActivity whose onCreate only defers to its superclass.
 */
package com.garratra.tarot5sample;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All state lives in static fields, so values set through cId belong to the class and not to any
 * activity instance. They last as long as the process does and are lost when it is killed.
 */
public class cIdList extends AppCompatActivity {
    /**
     * File name of the form "mdNNs.txt", where NN is the id given to cId padded to two digits. It
     * is null until the first in-range call.
     */
    static String name1 ;
    /**
     * File name of the form "dNN.csv" with the same two-digit id, so id 5 gives "d05.csv". It is
     * null until the first in-range call.
     */
    static String dfile ;
    static int cId;
    /**
     * Text for the current id. Ids 0 to 21 carry their own number plus an English and a Japanese
     * name, as in "7.THE CHARIOT 戦車". Ids 22 and up hold only a Japanese name with no number
     * prefix.
     */
    static String cTitle;
    /**
     * Resource id from R.drawable for the current id. It is 0 before the first in-range call, and
     * Android never uses 0 as a valid resource id.
     */
    static int cPhoto;
    /**
     * Paired drawable whose resource name is always the cPhoto name with "b" appended, for example
     * img_03 with img_03b, or img_05s2 with img_05s2b.
     */
    static int bPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only passes the saved state to AppCompatActivity. Nothing here reads the static fields
        // or calls cId, so opening the activity does not select a card.
        super.onCreate(savedInstanceState);
    }
    /**
     * Each matching case overwrites all five fields together and then breaks, so after an in-range
     * call cTitle, cPhoto, bPhoto, name1 and dfile always describe the same id. The method returns
     * nothing, and callers read the fields afterwards. An out-of-range id keeps the values of the
     * last in-range id, or null and 0 if no in-range call came first.
     */
    public static void cId(int cardId) {
        // There is no default branch, so an id outside 0 to 77 changes nothing and raises no
        // error. Callers must keep ids in range themselves.
        switch(cardId) {
            // For ids 0 to 21, the drawable, md and d names all carry the id itself padded to two
            // digits, from img_00, md00s.txt and d00.csv up to img_21, md21s.txt and d21.csv.
            case 0:
                cTitle = "0.THE FOOL 愚者";
                cPhoto = R.drawable.img_00;
                bPhoto = R.drawable.img_00b;
                // Every md name places "s" just before ".txt", so only the two digits change from
                // one id to the next.
                name1 = "md00s.txt";
                dfile = "d00.csv";
                break;
            case 1:
                cTitle = "1.THE MAGICIAN 魔術師";
                cPhoto = R.drawable.img_01;
                bPhoto = R.drawable.img_01b;
                name1 = "md01s.txt";
                dfile = "d01.csv";
                break;
            case 2:
                cTitle = "2.THE HIGH PRIESTESS 女教皇";
                cPhoto = R.drawable.img_02;
                bPhoto = R.drawable.img_02b;
                name1 = "md02s.txt";
                dfile = "d02.csv";
                break;
            case 3:
                cTitle = "3.THE EMPRESS 女帝";
                cPhoto = R.drawable.img_03;
                bPhoto = R.drawable.img_03b;
                name1 = "md03s.txt";
                dfile = "d03.csv";
                break;
            case 4:
                cTitle = "4.THE EMPEROR 皇帝";
                cPhoto = R.drawable.img_04;
                bPhoto = R.drawable.img_04b;
                name1 = "md04s.txt";
                dfile = "d04.csv";
                break;
            case 5:
                cTitle = "5.THE HIEROPHANT 法王";
                cPhoto = R.drawable.img_05;
                bPhoto = R.drawable.img_05b;
                name1 = "md05s.txt";
                dfile = "d05.csv";
                break;
            case 6:
                cTitle = "6.THE LOVERS 恋人たち";
                cPhoto = R.drawable.img_06;
                bPhoto = R.drawable.img_06b;
                name1 = "md06s.txt";
                dfile = "d06.csv";
                break;
            case 7:
                cTitle = "7.THE CHARIOT 戦車";
                cPhoto = R.drawable.img_07;
                bPhoto = R.drawable.img_07b;
                name1 = "md07s.txt";
                dfile = "d07.csv";
                break;
            case 8:
                cTitle = "8.STRENGTH 力";
                cPhoto =  R.drawable.img_08;
                bPhoto =  R.drawable.img_08b;
                name1 = "md08s.txt";
                dfile = "d08.csv";
                break;
            case 9:
                cTitle = "9.THE HERMIT 隠者";
                cPhoto =  R.drawable.img_09;
                bPhoto =  R.drawable.img_09b;
                name1 = "md09s.txt";
                dfile = "d09.csv";
                break;
            case 10:
                cTitle = "10.WHEEL of FORTUNE 運命の輪";
                cPhoto =  R.drawable.img_10;
                bPhoto =  R.drawable.img_10b;
                name1 = "md10s.txt";
                dfile = "d10.csv";
                break;
            case 11:
                cTitle = "11.JUSTICE 正義";
                cPhoto =  R.drawable.img_11;
                bPhoto =  R.drawable.img_11b;
                name1 = "md11s.txt";
                dfile = "d11.csv";
                break;
            case 12:
                cTitle = "12.THE HANGED MAN 吊るされた男";
                cPhoto =  R.drawable.img_12;
                bPhoto =  R.drawable.img_12b;
                name1 = "md12s.txt";
                dfile = "d12.csv";
                break;
            case 13:
                cTitle = "13.DEATH 死神";
                cPhoto =  R.drawable.img_13;
                bPhoto =  R.drawable.img_13b;
                name1 = "md13s.txt";
                dfile = "d13.csv";
                break;
            case 14:
                cTitle = "14.TEMPERANCE 節制";
                cPhoto =  R.drawable.img_14;
                bPhoto =  R.drawable.img_14b;
                name1 = "md14s.txt";
                dfile = "d14.csv";
                break;
            case 15:
                cTitle = "15.THE DEVIL 悪魔";
                cPhoto =  R.drawable.img_15;
                bPhoto =  R.drawable.img_15b;
                name1 = "md15s.txt";
                dfile = "d15.csv";
                break;
            case 16:
                cTitle = "16.THE TOWER 塔";
                cPhoto =  R.drawable.img_16;
                bPhoto =  R.drawable.img_16b;
                name1 = "md16s.txt";
                dfile = "d16.csv";
                break;
            case 17:
                cTitle = "17.THE STAR 星";
                cPhoto =  R.drawable.img_17;
                bPhoto =  R.drawable.img_17b;
                name1 = "md17s.txt";
                dfile = "d17.csv";
                break;
            case 18:
                cTitle = "18.THE MOON 月";
                cPhoto =  R.drawable.img_18;
                bPhoto =  R.drawable.img_18b;
                name1 = "md18s.txt";
                dfile = "d18.csv";
                break;
            case 19:
                cTitle = "19.THE SUN 太陽";
                cPhoto =  R.drawable.img_19;
                bPhoto =  R.drawable.img_19b;
                name1 = "md19s.txt";
                dfile = "d19.csv";
                break;
            case 20:
                cTitle = "20.JUDGEMENT 審判";
                cPhoto =  R.drawable.img_20;
                bPhoto =  R.drawable.img_20b;
                name1 = "md20s.txt";
                dfile = "d20.csv";
                break;
            case 21:
                cTitle = "21.THE WORLD 世界";
                cPhoto =  R.drawable.img_21;
                bPhoto =  R.drawable.img_21b;
                name1 = "md21s.txt";
                dfile = "d21.csv";
                break;
            // From 22 on, the ids run in four blocks of 14: 22 to 35 ワンド, 36 to 49 カップ, 50 to 63
            // ソード and 64 to 77 ペンタクル. The drawable becomes img_NNsK, where K = (id − 22) / 14 + 1
            // and NN = (id − 22) % 14 + 1. For id 22 that gives K = 1 and NN = 1, hence img_01s1.
            // The md and d names still use the id itself, here md22s.txt and d22.csv, not NN.
            case 22:
                cTitle = "ワンドのエース";
                cPhoto =  R.drawable.img_01s1;
                bPhoto =  R.drawable.img_01s1b;
                name1 = "md22s.txt";
                dfile = "d22.csv";
                break;
            case 23:
                cTitle = "ワンドの2";
                cPhoto =  R.drawable.img_02s1;
                bPhoto =  R.drawable.img_02s1b;
                name1 = "md23s.txt";
                dfile = "d23.csv";
                break;
            case 24:
                cTitle = "ワンドの3";
                cPhoto =  R.drawable.img_03s1;
                bPhoto =  R.drawable.img_03s1b;
                name1 = "md24s.txt";
                dfile = "d24.csv";
                break;
            case 25:
                cTitle = "ワンドの4";
                cPhoto =  R.drawable.img_04s1;
                bPhoto =  R.drawable.img_04s1b;
                name1 = "md25s.txt";
                dfile = "d25.csv";
                break;
            case 26:
                cTitle = "ワンドの5";
                cPhoto =  R.drawable.img_05s1;
                bPhoto =  R.drawable.img_05s1b;
                name1 = "md26s.txt";
                dfile = "d26.csv";
                break;
            case 27:
                cTitle = "ワンドの6";
                cPhoto =  R.drawable.img_06s1;
                bPhoto =  R.drawable.img_06s1b;
                name1 = "md27s.txt";
                dfile = "d27.csv";
                break;
            case 28:
                cTitle = "ワンドの7";
                cPhoto =  R.drawable.img_07s1;
                bPhoto =  R.drawable.img_07s1b;
                name1 = "md28s.txt";
                dfile = "d28.csv";
                break;
            case 29:
                cTitle = "ワンドの8";
                cPhoto =  R.drawable.img_08s1;
                bPhoto =  R.drawable.img_08s1b;
                name1 = "md29s.txt";
                dfile = "d29.csv";
                break;
            case 30:
                cTitle = "ワンドの9";
                cPhoto =  R.drawable.img_09s1;
                bPhoto =  R.drawable.img_09s1b;
                name1 = "md30s.txt";
                dfile = "d30.csv";
                break;
            case 31:
                // Within each block, titles 2 to 10 end in plain ASCII digits, so ワンドの10 ends in
                // "10". Its drawable number comes from the block position, 31 − 22 = 9, giving NN
                // = 10.
                cTitle = "ワンドの10";
                cPhoto =  R.drawable.img_10s1;
                bPhoto =  R.drawable.img_10s1b;
                name1 = "md31s.txt";
                dfile = "d31.csv";
                break;
            // Within each block, positions 1 to 10 are エース and 2 to 10, and positions 11 to 14 are
            // ペイジ, ナイト, クィーン and キング. Here 32 − 22 = 10, so NN = 11 and K = 1, giving img_11s1.
            case 32:
                cTitle = "ワンドのペイジ";
                cPhoto =  R.drawable.img_11s1;
                bPhoto =  R.drawable.img_11s1b;
                name1 = "md32s.txt";
                dfile = "d32.csv";
                break;
            case 33:
                cTitle = "ワンドのナイト";
                cPhoto =  R.drawable.img_12s1;
                bPhoto =  R.drawable.img_12s1b;
                name1 = "md33s.txt";
                dfile = "d33.csv";
                break;
            case 34:
                cTitle = "ワンドのクィーン";
                cPhoto =  R.drawable.img_13s1;
                bPhoto =  R.drawable.img_13s1b;
                name1 = "md34s.txt";
                dfile = "d34.csv";
                break;
            case 35:
                cTitle = "ワンドのキング";
                cPhoto =  R.drawable.img_14s1;
                bPhoto =  R.drawable.img_14s1b;
                name1 = "md35s.txt";
                dfile = "d35.csv";
                break;
            // The second block starts here: 36 − 22 = 14, so K = 14 / 14 + 1 = 2 and NN = 14 % 14
            // + 1 = 1, giving img_01s2. The drawable number restarts at 01, while the file names
            // continue from md36s.txt.
            case 36:
                cTitle = "カップのエース";
                cPhoto =  R.drawable.img_01s2;
                bPhoto =  R.drawable.img_01s2b;
                name1 = "md36s.txt";
                dfile = "d36.csv";
                break;
            case 37:
                cTitle = "カップの2";
                cPhoto =  R.drawable.img_02s2;
                bPhoto =  R.drawable.img_02s2b;
                name1 = "md37s.txt";
                dfile = "d37.csv";
                break;
            case 38:
                cTitle = "カップの3";
                cPhoto =  R.drawable.img_03s2;
                bPhoto =  R.drawable.img_03s2b;
                name1 = "md38s.txt";
                dfile = "d38.csv";
                break;
            case 39:
                cTitle = "カップの4";
                cPhoto =  R.drawable.img_04s2;
                bPhoto =  R.drawable.img_04s2b;
                name1 = "md39s.txt";
                dfile = "d39.csv";
                break;
            case 40:
                // A mid-block check of the formula: 40 − 22 = 18, K = 18 / 14 + 1 = 2 and NN = 18
                // % 14 + 1 = 5, giving img_05s2 and img_05s2b.
                cTitle = "カップの5";
                cPhoto =  R.drawable.img_05s2;
                bPhoto =  R.drawable.img_05s2b;
                name1 = "md40s.txt";
                dfile = "d40.csv";
                break;
            case 41:
                cTitle = "カップの6";
                cPhoto =  R.drawable.img_06s2;
                bPhoto =  R.drawable.img_06s2b;
                name1 = "md41s.txt";
                dfile = "d41.csv";
                break;
            case 42:
                cTitle = "カップの7";
                cPhoto =  R.drawable.img_07s2;
                bPhoto =  R.drawable.img_07s2b;
                name1 = "md42s.txt";
                dfile = "d42.csv";
                break;
            case 43:
                cTitle = "カップの8";
                cPhoto =  R.drawable.img_08s2;
                bPhoto =  R.drawable.img_08s2b;
                name1 = "md43s.txt";
                dfile = "d43.csv";
                break;
            case 44:
                cTitle = "カップの9";
                cPhoto =  R.drawable.img_09s2;
                bPhoto =  R.drawable.img_09s2b;
                name1 = "md44s.txt";
                dfile = "d44.csv";
                break;
            case 45:
                cTitle = "カップの10";
                cPhoto =  R.drawable.img_10s2;
                bPhoto =  R.drawable.img_10s2b;
                name1 = "md45s.txt";
                dfile = "d45.csv";
                break;
            case 46:
                cTitle = "カップのペイジ";
                cPhoto =  R.drawable.img_11s2;
                bPhoto =  R.drawable.img_11s2b;
                name1 = "md46s.txt";
                dfile = "d46.csv";
                break;
            case 47:
                cTitle = "カップのナイト";
                cPhoto =  R.drawable.img_12s2;
                bPhoto =  R.drawable.img_12s2b;
                name1 = "md47s.txt";
                dfile = "d47.csv";
                break;
            case 48:
                cTitle = "カップのクィーン";
                cPhoto =  R.drawable.img_13s2;
                bPhoto =  R.drawable.img_13s2b;
                name1 = "md48s.txt";
                dfile = "d48.csv";
                break;
            case 49:
                cTitle = "カップのキング";
                cPhoto =  R.drawable.img_14s2;
                bPhoto =  R.drawable.img_14s2b;
                name1 = "md49s.txt";
                dfile = "d49.csv";
                break;
            // The third block starts at 50 − 22 = 28, so K = 28 / 14 + 1 = 3 and NN = 1, giving
            // img_01s3 and img_01s3b.
            case 50:
                cTitle = "ソードのエース";
                cPhoto =  R.drawable.img_01s3;
                bPhoto =  R.drawable.img_01s3b;
                name1 = "md50s.txt";
                dfile = "d50.csv";
                break;
            case 51:
                cTitle = "ソードの2";
                cPhoto =  R.drawable.img_02s3;
                bPhoto =  R.drawable.img_02s3b;
                name1 = "md51s.txt";
                dfile = "d51.csv";
                break;
            case 52:
                cTitle = "ソードの3";
                cPhoto =  R.drawable.img_03s3;
                bPhoto =  R.drawable.img_03s3b;
                name1 = "md52s.txt";
                dfile = "d52.csv";
                break;
            case 53:
                cTitle = "ソードの4";
                cPhoto =  R.drawable.img_04s3;
                bPhoto =  R.drawable.img_04s3b;
                name1 = "md53s.txt";
                dfile = "d53.csv";
                break;
            case 54:
                cTitle = "ソードの5";
                cPhoto =  R.drawable.img_05s3;
                bPhoto =  R.drawable.img_05s3b;
                name1 = "md54s.txt";
                dfile = "d54.csv";
                break;
            case 55:
                cTitle = "ソードの6";
                cPhoto =  R.drawable.img_06s3;
                bPhoto =  R.drawable.img_06s3b;
                name1 = "md55s.txt";
                dfile = "d55.csv";
                break;
            case 56:
                cTitle = "ソードの7";
                cPhoto =  R.drawable.img_07s3;
                bPhoto =  R.drawable.img_07s3b;
                name1 = "md56s.txt";
                dfile = "d56.csv";
                break;
            case 57:
                cTitle = "ソードの8";
                cPhoto =  R.drawable.img_08s3;
                bPhoto =  R.drawable.img_08s3b;
                name1 = "md57s.txt";
                dfile = "d57.csv";
                break;
            case 58:
                cTitle = "ソードの9";
                cPhoto =  R.drawable.img_09s3;
                bPhoto =  R.drawable.img_09s3b;
                name1 = "md58s.txt";
                dfile = "d58.csv";
                break;
            case 59:
                cTitle = "ソードの10";
                cPhoto =  R.drawable.img_10s3;
                bPhoto =  R.drawable.img_10s3b;
                name1 = "md59s.txt";
                dfile = "d59.csv";
                break;
            case 60:
                cTitle = "ソードのペイジ";
                cPhoto =  R.drawable.img_11s3;
                bPhoto =  R.drawable.img_11s3b;
                name1 = "md60s.txt";
                dfile = "d60.csv";
                break;
            case 61:
                cTitle = "ソードのナイト";
                cPhoto =  R.drawable.img_12s3;
                bPhoto =  R.drawable.img_12s3b;
                name1 = "md61s.txt";
                dfile = "d61.csv";
                break;
            case 62:
                cTitle = "ソードのクィーン";
                cPhoto =  R.drawable.img_13s3;
                bPhoto =  R.drawable.img_13s3b;
                name1 = "md62s.txt";
                dfile = "d62.csv";
                break;
            case 63:
                cTitle = "ソードのキング";
                cPhoto =  R.drawable.img_14s3;
                bPhoto =  R.drawable.img_14s3b;
                name1 = "md63s.txt";
                dfile = "d63.csv";
                break;
            // The last block starts at 64 − 22 = 42, so K = 42 / 14 + 1 = 4 and NN = 1, giving
            // img_01s4. Each R.drawable name used in this switch must exist as a resource at build
            // time, because R fields are generated from the resources. Deleting an image stops
            // this class from compiling rather than failing at run time.
            case 64:
                cTitle = "ペンタクルのエース";
                cPhoto =  R.drawable.img_01s4;
                bPhoto =  R.drawable.img_01s4b;
                name1 = "md64s.txt";
                dfile = "d64.csv";
                break;
            case 65:
                cTitle = "ペンタクルの2";
                cPhoto =  R.drawable.img_02s4;
                bPhoto =  R.drawable.img_02s4b;
                name1 = "md65s.txt";
                dfile = "d65.csv";
                break;
            case 66:
                cTitle = "ペンタクルの3";
                cPhoto =  R.drawable.img_03s4;
                bPhoto =  R.drawable.img_03s4b;
                name1 = "md66s.txt";
                dfile = "d66.csv";
                break;
            case 67:
                cTitle = "ペンタクルの4";
                cPhoto =  R.drawable.img_04s4;
                bPhoto =  R.drawable.img_04s4b;
                name1 = "md67s.txt";
                dfile = "d67.csv";
                break;
            case 68:
                cTitle = "ペンタクルの5";
                cPhoto =  R.drawable.img_05s4;
                bPhoto =  R.drawable.img_05s4b;
                name1 = "md68s.txt";
                dfile = "d68.csv";
                break;
            case 69:
                cTitle = "ペンタクルの6";
                cPhoto =  R.drawable.img_06s4;
                bPhoto =  R.drawable.img_06s4b;
                name1 = "md69s.txt";
                dfile = "d69.csv";
                break;
            case 70:
                cTitle = "ペンタクルの7";
                cPhoto =  R.drawable.img_07s4;
                bPhoto =  R.drawable.img_07s4b;
                name1 = "md70s.txt";
                dfile = "d70.csv";
                break;
            case 71:
                cTitle = "ペンタクルの8";
                cPhoto =  R.drawable.img_08s4;
                bPhoto =  R.drawable.img_08s4b;
                name1 = "md71s.txt";
                dfile = "d71.csv";
                break;
            case 72:
                cTitle = "ペンタクルの9";
                cPhoto =  R.drawable.img_09s4;
                bPhoto =  R.drawable.img_09s4b;
                name1 = "md72s.txt";
                dfile = "d72.csv";
                break;
            case 73:
                cTitle = "ペンタクルの10";
                cPhoto =  R.drawable.img_10s4;
                bPhoto =  R.drawable.img_10s4b;
                name1 = "md73s.txt";
                dfile = "d73.csv";
                break;
            case 74:
                cTitle = "ペンタクルのペイジ";
                cPhoto =  R.drawable.img_11s4;
                bPhoto =  R.drawable.img_11s4b;
                name1 = "md74s.txt";
                dfile = "d74.csv";
                break;
            case 75:
                cTitle = "ペンタクルのナイト";
                cPhoto =  R.drawable.img_12s4;
                bPhoto =  R.drawable.img_12s4b;
                name1 = "md75s.txt";
                dfile = "d75.csv";
                break;
            case 76:
                cTitle = "ペンタクルのクィーン";
                cPhoto =  R.drawable.img_13s4;
                bPhoto =  R.drawable.img_13s4b;
                name1 = "md76s.txt";
                dfile = "d76.csv";
                break;
            // Id 77 is the highest handled, giving 78 cards in all: 22 + 4 × 14. Adding a card
            // needs a new case here plus matching drawables and md and d files.
            case 77:
                // A final check of the formula: 77 − 22 = 55, K = 55 / 14 + 1 = 4 and NN = 55 % 14
                // + 1 = 14, matching img_14s4. The file names md77s.txt and d77.csv are the
                // highest this class refers to.
                cTitle = "ペンタクルのキング";
                cPhoto =  R.drawable.img_14s4;
                bPhoto =  R.drawable.img_14s4b;
                name1 = "md77s.txt";
                dfile = "d77.csv";
                // This break changes nothing as long as 77 is the last case. If a case is added
                // below it, though, removing the break would let id 77 fall through and overwrite
                // its five values with the next card's.
                break;
        }
    }

}
