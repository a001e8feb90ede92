/*
 * Holds a catalogue of seven albums as public static arrays of track titles. Each array is paired
 * with an artist name and an item count, and some also have a drawable id. Every array ends with
 * an empty string, and each SizeItem value is that array's length minus one, so it counts only the
 * real titles. All values are set once when the class initializes, and other classes read the
 * fields directly because there are no accessor methods.
 */
package com.pelnotra.cybex.cybexmusicplayer.DeclarationMusic;

import com.pelnotra.cybex.cybexmusicplayer.R;

public class DeclarationMusicPlayer {

    /**
     * Track titles in display order, so index i is the row at position i. The trailing empty
     * string is the last element and is not included in the SizeItem1 count.
     */
    public static  String[]  Songs1 = new String[]{
            "Intro: Persona",
            "Boy With Luv (Feat. Halsey)",
            "Make It Right",
            "Jamais Vu",
            "Dionysus",
            "Interlude: Shadow",
            "Black Swan" ,
            "Filter",
            "My Time",
            "Louder Than Bombs",
            "ON",
            "UGH",
            "00:00 (Zero O'Clock)",
            "Inner Child",
            "Friends",
            "Moon",
            "Respect",
            "We are Bulletproof: the Eternal",
            "Mikrokosmos",
            "HOME",
            "Outro: Ego",
            ""
    };

    public static String NameOfArtist1 ="BTS";
    /**
     * 21 titles plus the empty entry give a length of 22, so SizeItem1 is 21. Songs1 is not final
     * and can be reassigned, but this count keeps the value computed at class initialization.
     */
    public static int SizeItem1= Songs1.length-1;

    /**
     * A compiled resource id from the generated R class, not an image object. AlbumPic2, AlbumPic3
     * and AlbumPic7 hold the same id.
     */
    public static  int AlbumPic1 = R.drawable.one;

    public static  String[]  Songs2 = new String[]{
            "Intro: Singularity",
            "Fake Love",
            "The Truth UnTold (feat. Steve Aoki)",
            "134340" ,
            "Paradise",
            "Love Maze",
            "Magic Shop" ,
            "Airplane pt. 2",
            "Anpanman",
            "So What",
            "Outro: Tear",
            ""
    };

    public static String NameOfArtist2 ="BTS";
    /**
     * 11 titles plus the empty entry make a length of 12, so SizeItem2 is 11.
     */
    public static int SizeItem2= Songs2.length-1;

    public static  int AlbumPic2 = R.drawable.one;

    public static  String[]  Songs3 = new String[]{
            "Intro: Boy Meets Evil",
            "Blood Sweat & Tears (피 땀 눈물)",
            "Begin",
            "Lie",
            "Stigma",
            "First Love",
            "Reflection" ,
            "MAMA",
            "Awake",
            "Lost",
            "BTS Cypher 4",
            "Am I Wrong",
            "21st Century Girl" ,
            "2! 3!",
            "Interlude: Wings",
            ""
    };

    public static String NameOfArtist3 ="BTS";
    /**
     * 15 titles plus the empty entry make a length of 16, so SizeItem3 is 15.
     */
    public static int SizeItem3= Songs3.length-1;

    public static  int AlbumPic3 = R.drawable.one;

    public static  String[]  Songs4 = new String[]{
            "Intro: Serendipity",
            "DNA",
            "Best Of Me",
            "Dimple",
            "Pied Piper",
            "MIC DROP",
            "Go Go" ,
            "Her",
            ""
    };

    public static String NameOfArtist4 ="BTS";
    /**
     * 8 titles plus the empty entry, so SizeItem4 is 8. This album and the next two declare no
     * AlbumPic field.
     */
    public static int SizeItem4= Songs4.length-1;



    public static  String[]  Songs5 = new String[]{
            "Intro: What Am I To You",
            "Danger",
            "War Of Hormone",
            "Hip Hop Lover",
            "Let Me Know",
            "Rain" ,
            "BTS Cypher PT.3: KILLER",
            "What Are You Doing",
            "Can You Turn Off Your Phone",
            "Blanket Kick",
            "24/7 = Heaven" ,
            "Look Here",
            "2nd Grade",
            "Does That Make Sense",
            ""
    };

    public static String NameOfArtist5 ="BTS";
    /**
     * 14 titles plus the empty entry, so SizeItem5 is 14.
     */
    public static int SizeItem5= Songs5.length-1;




    public static  String[]  Songs6 = new String[]{
            "Euphoria",
            "Trivia 起: Just Dance",
            "Serendipity (Full Length Edition)",
            "DNA",
            "보조개 (Dimple)",
            "Trivia 承: Love" ,
            "Her",
            "Singularity",
            "FAKE LOVE",
            "The Truth Untold",
            "Trivia 轉: Seesaw" ,
            "Tear",
            "Epiphany",
            "I'm Fine",
            "IDOL",
            "Answer: Love Myself",
            "Magic Shop",
            "Best of Me",
            "Airplane pt.2",
            "Go Go Go",
            "Anpanman",
            "MIC Drop",
            ""
    };

    public static String NameOfArtist6 ="BTS";
    /**
     * 22 titles plus the empty entry, so SizeItem6 is 22, the largest count in this class.
     */
    public static int SizeItem6= Songs6.length-1;



    public static  String[]  Songs7 = new String[]{
            "뚜두뚜두 (DDU-DU DDU-DU)",
            " AS IF IT'S YOUR LAST (마지막처럼)",
            "Boombayah (붐바야)",
            "Don't Know What To Do",
            "Forever Young",
            " Hope Not (아니길)" ,
            "How You Like That",
            "Kick It",
            "Kill This Love",
            "REALLY",
            "SEE U LATER" ,
            "STAY",
            "불장난 (PLAYING WITH FIRE)",
            "휘파람'(WHISTLE)",
            "Kiss and Make Up Feat. Dua Lipa",
            "SOLO",
            "CLARITY",
            "Sour Candy Feat. Lady Gaga",
            ""
    };

    public static String NameOfArtist7 ="BlackPink";
    /**
     * 18 titles plus the empty entry, so SizeItem7 is 18.
     */
    public static int SizeItem7= Songs7.length-1;

    public static  int AlbumPic7 = R.drawable.one;

}
