/*
 * Lists the songs of one album, picked by the PositionAlbum extra, and drives a playback service
 * from list taps and the Next, Previous, Play/Pause, Repeat and Shuffle buttons. A list tap picks
 * the album's raw-resource array, starts and binds PlayerStreamingService with that array and the
 * tapped row, and copies the title and artist into the panel labels and the static songname3 and
 * singername3. Next and Previous move the static NumberOfChoosingSound with wrap-around, refresh
 * the labels from DeclarationMusicPlayer and ask the bound service to step, but only after
 * onServiceConnected has set the bound flag. A tap counter, count2, shared by list taps, Next and
 * Previous, decides when an interstitial ad is created and shown. Local broadcasts flip the play
 * and repeat icons, and onStop stops and unbinds the service and drops both receivers.
 */
package com.pelnotra.cybex.cybexmusicplayer.SongStreamingContent;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jgabrielfreitas.core.BlurImageView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;
import com.pelnotra.cybex.cybexmusicplayer.DeclarationMusic.DeclarationMusicPlayer;
import com.pelnotra.cybex.cybexmusicplayer.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Most playback state lives in static fields, so it outlives a single MusicList: a new instance
 * starts with the NumberOfChoosingSound, AlbumNumber, labels and buttons left by the last one
 * until onCreate and ExampleRunnable reassign them. Instance fields, including count2, the bound
 * flag and the service handle, start over with each new activity object.
 */
public class MusicList extends AppCompatActivity {
    //Properties
    private ListView songList;
    /**
     * Two label pairs show one title and artist: songname with singername, and songname2 with
     * singername2. Every path in this class that changes the song writes both pairs and songname3
     * and singername3 in the same step, so inside this class they move together.
     */
    public static TextView songname,songname2;
    public static TextView singername,singername2;
    /**
     * Plain-string copies of the current title and artist, public and static, so they can be read
     * without going through a view.
     */
    public static String songname3,singername3;
    private RelativeLayout lyricsLayout;
    /**
     * One array of raw resource ids per album, picked by AlbumNumber in the list click handler:
     * album 0 uses UrlsOfSounds, album 1 UrlsOfSounds2, and so on up to album 6 with
     * UrlsOfSounds7. The chosen array goes to the service whole, together with a position.
     */
    private int[] UrlsOfSounds,UrlsOfSounds2,UrlsOfSounds3,UrlsOfSounds4,UrlsOfSounds5,UrlsOfSounds6,UrlsOfSounds7;
    /**
     * NumberOfChoosingSound is the current row, used both as the index into the album's SongsN
     * name array and as the position sent with the sound array. It starts at 2 and is static, so
     * it keeps its value across activity instances. AlbumNumber is read from the launch intent in
     * onCreate and steers every per-album branch; only the values 0 to 6 match one.
     */
    public static int NumberOfChoosingSound=2,AlbumNumber;
    /**
     * Row count handed to the list adapter. It keeps the default 0 when AlbumNumber is outside 0
     * to 6, because no branch in onCreate assigns it then.
     */
    private int SizeOfSongs;
    public static ImageButton PlayPauseButton,PlayPauseButton2;
    private ImageButton arrowdown,arrowdown2;
    private static Context BaseContextOfMusicActivity;
    private MusicListItems musicList;
    private Animation FadIning;
    private BlurImageView blurImageView;
    private CircularImageView circularImageView,circularImageView2;
    /**
     * Boxed Booleans set to false here; the if tests below unbox them, so they must not be left
     * null. CheckingRepeatButton and CheckingShuffleButton track which icon the repeat and shuffle
     * buttons show. CheckingForInternetConnectionIsOffInTheFirstTime is a one-shot flag that
     * PlayPause_FunctionClick clears after disabling the button.
     */
    private Boolean CheckingRepeatButton=false,CheckingForInternetConnectionIsOffInTheFirstTime=false,CheckingShuffleButton=false;
    /**
     * Handle to the bound service, set in onServiceConnected. Next, Previous and Play/Pause use it
     * only while CheckingBoundServiceOfPlayerService is true; Repeat and Shuffle call it directly,
     * so they need a connection to have been made by an earlier list tap.
     */
    private PlayerStreamingService BoundServiceOfPlayerService;
    /**
     * True from onServiceConnected until onServiceDisconnected or the unbind in onStop.
     */
    private boolean CheckingBoundServiceOfPlayerService=false;
    private ImageButton RepeatButton,ShuffleButton;
    private SlidingUpPanelLayout mLayout;
    private LinearLayout toolbar;

    /**
     * count2 counts taps toward the next interstitial. It is shared by list clicks, Next and
     * Previous, and goes back to 0 when an ad closes or is not ready at or past the threshold.
     */
    int count2=0;

    /**
     * The current interstitial. A new one replaces it whenever a list tap, Next or Previous runs
     * with count2 at 0. Since count2 starts at 0, the first tap of any of these creates one, and
     * count2 can only climb to a show threshold through later taps, so isLoaded and setAdListener
     * always find an object.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tracks the arrowdown icon: true after the down image is set, false after the up image. It
     * starts true, and the list click handler, onBackPressed, arrow_down_collapse and
     * arrow_down_collapse2 are its only writers.
     */
    private boolean arrowandup=true;

    /**
     * Public and static so other classes can reach the position bar and time labels; onCreate
     * assigns them each time, so they point at the newest MusicList's views.
     */
    public static SeekBar seekBar;
    public static TextView elapsedTimeLabel;
    public static TextView remainingTimeLabel;
    FrameLayout adContainerView;
    AdView adView;



    /**
     * Order matters here: startThread(1) finds songList, the sliding panel and the labels first,
     * because runOnUiThread runs its action at once when called from the UI thread, as onCreate
     * is. The album covers and SizeOfSongs come next, then the adapter, which needs both
     * SizeOfSongs and songList, and last the click listener. Moving the adapter block above the
     * AlbumNumber branches would build it with a size of 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can only be found after the layout is inflated here.
        setContentView(R.layout.activity_music_list);

        //find the views on the UI thread
        startThread(1);

        // Both round covers and the blurred background get the same album drawable below, so they
        // are found before the AlbumNumber branches.
        blurImageView=findViewById(R.id.dogBlurImageView);
        circularImageView=findViewById(R.id.profile_image);
        circularImageView2=findViewById(R.id.songs_cover_one);

        // Both play/pause buttons are static fields, so the static flipPlayPauseButton can reach
        // them.
        PlayPauseButton=findViewById(R.id.btn_PlayPause);
        PlayPauseButton2=findViewById(R.id.play_button2);


        BaseContextOfMusicActivity=getApplicationContext();

        seekBar=findViewById(R.id.positionBar);
        elapsedTimeLabel=findViewById(R.id.elapsedTimeLabel);
        remainingTimeLabel=findViewById(R.id.remainingTimeLabel);

        // The repeat and shuffle buttons are found here rather than in ExampleRunnable; their
        // icons change only in their own click handlers and in flipRepeatButton.
        RepeatButton=findViewById(R.id.btn_Repeat);
        ShuffleButton=findViewById(R.id.btn_Shuffle);


        // Row k of the album list maps to entry k here, since the click handler passes the tapped
        // row both as the SongsN index and as the position sent to the service with this array.
        // This one, for album 0, holds 22 ids, positions 0 to 21.
        UrlsOfSounds = new int[]{ R.raw.i1, R.raw.i2,R.raw.i3,R.raw.i4,R.raw.i5,
                R.raw.i6,R.raw.i7 ,R.raw.i8,R.raw.i9,R.raw.i10,R.raw.i12,R.raw.i13,R.raw.i14,R.raw.i15,
                R.raw.i16,R.raw.i17,R.raw.i18,R.raw.i19,R.raw.i22,R.raw.i23,R.raw.i20,R.raw.i20};

        // Album 1's array: 12 ids, positions 0 to 11.
        UrlsOfSounds2 = new int[]{R.raw.i24,R.raw.i25,R.raw.i26,R.raw.i27,
                R.raw.i28,R.raw.i29,R.raw.i30 ,R.raw.i31,R.raw.i32,R.raw.i33,R.raw.i34,R.raw.i34};

        // Album 2's array: 16 ids, positions 0 to 15.
        UrlsOfSounds3 = new int[]{R.raw.i35,R.raw.i36,R.raw.i37,R.raw.i38,R.raw.i39,
                R.raw.i40,R.raw.i41 ,R.raw.i42,R.raw.i43,R.raw.i44,R.raw.i45,R.raw.i46,R.raw.i47,R.raw.i48,R.raw.i49,R.raw.i49};

        // Album 3's array: 9 ids, positions 0 to 8, the smallest of the seven.
        UrlsOfSounds4 = new int[]{R.raw.i68,R.raw.i69,R.raw.i70,R.raw.i71,
                R.raw.i72,R.raw.i74,R.raw.i75 ,R.raw.i76,R.raw.i76};

        // Album 4's array: 15 ids, positions 0 to 14.
        UrlsOfSounds5 = new int[]{R.raw.i77,R.raw.i78,R.raw.i79,R.raw.i80,R.raw.i81
                                 ,R.raw.i82,R.raw.i83 ,R.raw.i84,
                                  R.raw.i85,R.raw.i86,R.raw.i87,R.raw.i88,R.raw.i89,R.raw.i90,R.raw.i90};

        // Album 5's array: 23 ids, positions 0 to 22. Some of its ids also appear in UrlsOfSounds2
        // and UrlsOfSounds4, so the same sound sits in more than one album.
        UrlsOfSounds6 = new int[]{R.raw.i91,R.raw.i92,R.raw.i93,R.raw.i69,
                R.raw.i71,R.raw.i96,R.raw.i97,R.raw.i24,R.raw.i25,R.raw.i26,R.raw.i101,R.raw.i102,R.raw.i103,
                R.raw.i104,R.raw.i105,R.raw.i106,R.raw.i107,R.raw.i108,R.raw.i109,R.raw.i110,R.raw.i32,
                R.raw.i75,R.raw.i75};

        // Album 6's array: 19 ids, positions 0 to 18.
        UrlsOfSounds7 = new int[]{R.raw.i50, R.raw.i51,R.raw.i52,R.raw.i53,R.raw.i54,
                R.raw.i55, R.raw.i56,R.raw.i57,R.raw.i58,R.raw.i59,R.raw.i60,R.raw.i61,R.raw.i62,R.raw.i63,
                R.raw.i64,R.raw.i65,R.raw.i66,R.raw.i67,R.raw.i67};




        // The album comes from the PositionAlbum extra of the starting intent; Bundle.getInt gives
        // 0 when the key is absent, which selects album 0.
        Intent PositionIntent=getIntent();

        Bundle Extras=PositionIntent.getExtras();
        AlbumNumber=Extras.getInt("PositionAlbum");

        // Each album value sets its row count from the matching DeclarationMusicPlayer field:
        // album 0 takes SizeItem1, album 1 SizeItem2, up to album 6 with SizeItem7. The size test
        // and the cover test for one album are separate ifs, but both check the same value, so
        // they fire together.
        if (AlbumNumber==0){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem1;
        }

        // The two round covers and the blurred background share one drawable, blurred with level 4
        // for every album. Albums 1, 3 and 5 all use drawable three; an album outside 0 to 6 keeps
        // whatever the layout sets.
        if (AlbumNumber==0){
            circularImageView.setImageResource(R.drawable.one);
            circularImageView2.setImageResource(R.drawable.one);
            blurImageView.setImageResource(R.drawable.one);
            blurImageView.setBlur(4);
        }

        if (AlbumNumber==1){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem2;
        }

        if (AlbumNumber==1){
            circularImageView.setImageResource(R.drawable.three);
            circularImageView2.setImageResource(R.drawable.three);
            blurImageView.setImageResource(R.drawable.three);
            blurImageView.setBlur(4);
        }


        if (AlbumNumber==2){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem3;
        }

        if (AlbumNumber==2){
            circularImageView.setImageResource(R.drawable.two);
            circularImageView2.setImageResource(R.drawable.two);
            blurImageView.setImageResource(R.drawable.two);
            blurImageView.setBlur(4);
        }


        if (AlbumNumber==3){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem4;
        }

        if (AlbumNumber==3){
            circularImageView.setImageResource(R.drawable.three);
            circularImageView2.setImageResource(R.drawable.three);
            blurImageView.setImageResource(R.drawable.three);
            blurImageView.setBlur(4);
        }

        if (AlbumNumber==4){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem5;
        }

        if (AlbumNumber==4){
            circularImageView.setImageResource(R.drawable.five);
            circularImageView2.setImageResource(R.drawable.five);
            blurImageView.setImageResource(R.drawable.five);
            blurImageView.setBlur(4);
        }

        if (AlbumNumber==5){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem6;
        }

        if (AlbumNumber==5){
            circularImageView.setImageResource(R.drawable.three);
            circularImageView2.setImageResource(R.drawable.three);
            blurImageView.setImageResource(R.drawable.three);
            blurImageView.setBlur(4);
        }

        if (AlbumNumber==6){
            SizeOfSongs=DeclarationMusicPlayer.SizeItem7;
        }

        if (AlbumNumber==6){
            circularImageView.setImageResource(R.drawable.four);
            circularImageView2.setImageResource(R.drawable.four);
            blurImageView.setImageResource(R.drawable.four);
            blurImageView.setBlur(4);
        }


        // SizeOfSongs and AlbumNumber are set above before this runs, so the adapter is
        // built for the chosen album.
        Thread thread=new Thread(new Runnable() {
            // run() executes on the UI thread through runOnUiThread, not on a separate thread:
            // this Thread is never started, and only its Runnable body is used.
            @Override
            public void run() {
                //Playlist
                musicList=new MusicListItems(MusicList.this,R.layout.music_player_item,
                        SizeOfSongs,AlbumNumber,1);

                imagehandler.postDelayed(runnable,2);


                songList.setAdapter(musicList);


            }
        });
        // The adapter is set on the UI thread, into the songList that ExampleRunnable found.
        runOnUiThread(thread);


        // songList is assigned on the main thread before thread2 starts, so the listener thread
        // always sees it.
        songList=findViewById(R.id.list_item);

        // Unlike the adapter block, thread2 is really started, so the listener is attached from a
        // background thread, possibly just after onCreate returns. Taps are still delivered on the
        // UI thread, where everything inside onItemClick runs.
        Thread thread2=new Thread(new Runnable() {
            @Override
            public void run() {
                songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // Every tap expands the player panel and hides the action bar before the
                        // album branches run, so this happens even for an AlbumNumber outside 0 to
                        // 6, where no branch streams anything.
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        getSupportActionBar().hide();

                        // Each album branch has the same shape: maybe start a new ad, count toward
                        // or show it, write the labels, store the row and start streaming. The
                        // branches are separate ifs but test one fixed AlbumNumber, so at most one
                        // runs per tap.
                        if (AlbumNumber==0){

                            // With count2 at 0 a fresh interstitial is built and begins loading.
                            // The threshold check below runs in the same tap, but with count2
                            // still 0 it fails, so a newly created ad is never shown on the tap
                            // that created it; count2 becomes 1.
                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });

                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            // Album 0 shows the ad when count2 reaches 2, so from 0 the third click
                            // shows it. The other albums wait for 5, which is the sixth click.
                            if (count2>=2){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                // count2 is not raised on the showing tap, so while the ad shows
                                // it stays at or above 2 until onAdClosed resets it; if the ad was
                                // not loaded, count2 was already reset above and the next tap
                                // builds a new ad.
                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();

                                        count2=0;
                                    }


                                });

                            }else
                                count2++;

                            // The tapped row i indexes Songs1 directly, so the list rows must come
                            // in the same order as Songs1 and UrlsOfSounds.
                            songname.setText(DeclarationMusicPlayer.Songs1[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname2.setText(DeclarationMusicPlayer.Songs1[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname3=DeclarationMusicPlayer.Songs1[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist1;
                            // Storing i here is the starting point that Next and Previous later
                            // step from.
                            NumberOfChoosingSound=i;
                            // The whole UrlsOfSounds array and the row go to the service;
                            // StartStreaming also binds, which later turns on the bound flag.
                            StartStreaming(UrlsOfSounds,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }


                        // Album 1 follows the album 0 pattern with a threshold of 5 and reads
                        // Songs2, NameOfArtist2 and UrlsOfSounds2, one suffix higher than its
                        // album number. count2 is shared with Next and Previous: with count2 at 4
                        // after four Next taps, a tap here finds 4 below 5 and raises it to 5, and
                        // the next tap here shows a loaded ad.
                        if (AlbumNumber==1){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs2[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname2.setText(DeclarationMusicPlayer.Songs2[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname3=DeclarationMusicPlayer.Songs2[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist2;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds2,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }

                        // Album 2 reads Songs3, NameOfArtist3 and UrlsOfSounds3; list row i is
                        // both the name index and the position sent to the service.
                        if (AlbumNumber==2){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs3[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname2.setText(DeclarationMusicPlayer.Songs3[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname3=DeclarationMusicPlayer.Songs3[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist3;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds3,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }


                        // Album 3 reads Songs4, NameOfArtist4 and UrlsOfSounds4, whose 9 ids cover
                        // positions 0 to 8.
                        if (AlbumNumber==3){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs4[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname2.setText(DeclarationMusicPlayer.Songs4[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname3=DeclarationMusicPlayer.Songs4[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist4;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds4,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }



                        // Album 4 reads Songs5, NameOfArtist5 and UrlsOfSounds5, whose 15 ids
                        // cover positions 0 to 14.
                        if (AlbumNumber==4){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs5[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname2.setText(DeclarationMusicPlayer.Songs5[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname3=DeclarationMusicPlayer.Songs5[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist5;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds5,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }


                        // Album 5 reads Songs6, NameOfArtist6 and UrlsOfSounds6, the largest
                        // array, whose 23 ids cover positions 0 to 22.
                        if (AlbumNumber==5){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs6[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname2.setText(DeclarationMusicPlayer.Songs6[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname3=DeclarationMusicPlayer.Songs6[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist6;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds6,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }



                        // Album 6 reads Songs7, NameOfArtist7 and UrlsOfSounds7 (19 ids, positions
                        // 0 to 18), with the same threshold of 5 as albums 1 to 5.
                        if (AlbumNumber==6){

                            if (count2==0){
                                MobileAds.initialize(MusicList.this.getApplicationContext(), new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                                    }
                                });
                                interstitialAd=new InterstitialAd(MusicList.this.getApplicationContext());
                                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                            if (count2>=5){
                                if (interstitialAd.isLoaded())
                                    interstitialAd.show();
                                else
                                    count2=0;

                                interstitialAd.setAdListener(new AdListener(){
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        count2=0;
                                    }
                                });
                            }else
                                count2++;

                            songname.setText(DeclarationMusicPlayer.Songs7[i]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname2.setText(DeclarationMusicPlayer.Songs7[i]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname3=DeclarationMusicPlayer.Songs7[i];
                            singername3=DeclarationMusicPlayer.NameOfArtist7;
                            NumberOfChoosingSound=i;
                            StartStreaming(UrlsOfSounds7,NumberOfChoosingSound);
                            PlayPauseButton.setEnabled(false);
                        }


                        // When the arrow shows up (arrowandup false), the tap puts it back to the
                        // down state: toolbar hidden, arrowdown2 shown and faded in, down icon.
                        // This matches the else branch of arrow_down_collapse minus setPanelState,
                        // because the panel was already expanded at the top of this handler.
                        if (!arrowandup) {
                            toolbar.setVisibility(View.GONE);
                            arrowdown2.setVisibility(View.VISIBLE);
                            arrowandup = true;

                            arrowdown2.startAnimation(FadIning);
                            arrowdown.setImageResource(R.drawable.down);
                            arrowdown.startAnimation(FadIning);
                        }
                    }
                });
            }
        });

        thread2.start();




    }



    //Methods
    private void StartStreaming(int[] URL,int numberOfSound){

        // AudioManager.isMusicActive reports music from any source on the device, not only this
        // app. When it is true, the static MediaPlayerOfSound in AlbumActivity is stopped before
        // the new stream starts, so that field has to be set whenever music is playing and a row
        // is tapped.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if(mAudioManager.isMusicActive()){
            AlbumActivity.MediaPlayerOfSound.stop();
        }

        // A null array skips both the start and the bind, so the bound flag and the service stay
        // as they were.
        if (URL!=null){

            // One intent serves both calls: it carries the sound array under UrlOfSound, the
            // position under NumberOfChoosingCurrentSound, and the STARTFOREGROUND_ACTION action.
            Intent OnClickIntent=new Intent(MusicList.this,PlayerStreamingService.class);
            OnClickIntent.putExtra("UrlOfSound",URL);
            OnClickIntent.putExtra("NumberOfChoosingCurrentSound",numberOfSound);
            OnClickIntent.setAction(Constants.ACTION.STARTFOREGROUND_ACTION);
            // startService keeps the service running apart from the binding, which is why onStop
            // has to stop it as well as unbind it.
            startService(OnClickIntent);

            // Binding is asynchronous: the bound flag stays false until onServiceConnected runs,
            // so Next, Previous and Play/Pause taps that come before it reach no service. Each
            // list tap starts and binds again with the same ServiceConnection.
            bindService(OnClickIntent,ServiceConnectionOfPlayerService,Context.BIND_AUTO_CREATE);
        }

    }

    //Button Play Pause
    public void PlayPause_FunctionClick(View view){

        // The toggle reaches the service only once onServiceConnected has run; before that the tap
        // does only the one-shot step below.
        if (CheckingBoundServiceOfPlayerService==true)
            BoundServiceOfPlayerService.ToggleOfSoundPlayer();

        // One-shot: if the flag is set, this tap disables the button and clears the flag, so later
        // taps skip this step.
        if (CheckingForInternetConnectionIsOffInTheFirstTime==true){
            PlayPauseButton.setEnabled(false);
            CheckingForInternetConnectionIsOffInTheFirstTime=false;

        }

    }


    //Method of flipping PlayPause Button
    private static void flipPlayPauseButton(boolean isPlaying){
        // Both buttons get the same icon, pause while playing and play otherwise, so the list
        // panel and the player view agree. It runs from MessageReceiverForPlayButton.
        if (isPlaying){
            PlayPauseButton.setImageResource(R.drawable.pause);
            PlayPauseButton2.setImageResource(R.drawable.pause);
        }
        else{
            PlayPauseButton.setImageResource(R.drawable.play);
            PlayPauseButton2.setImageResource(R.drawable.play);
        }
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates it; field
     * initializers run when the activity object is created, which Android does on the main thread,
     * so posts here run on the UI thread.
     */
    final Handler imagehandler=new Handler();

    Runnable runnable;

    //Method of flipping Repeat Button
    private void flipRepeatButton(boolean isRepeating){

        // Whatever value arrives, the icon goes to the plain repeat image and the flag takes the
        // broadcast value. The next Repeat tap toggles from that stored flag: with true stored,
        // the tap sets the plain icon and false.
        RepeatButton.setImageResource(R.drawable.repeat);
        CheckingRepeatButton=isRepeating;

    }

    //Button Repeat
    public void Repeat_FunctionClick(View view){

        // This needs BoundServiceOfPlayerService to be set, which happens once the bind from the
        // first list tap has connected.
        BoundServiceOfPlayerService.RepeatSound();

        // The icon and flag flip locally on every tap: repeat2 when the flag turns true, the plain
        // repeat image when it turns false.
        if (CheckingRepeatButton){
            RepeatButton.setImageResource(R.drawable.repeat);
            CheckingRepeatButton=false;
        }
        else{
            RepeatButton.setImageResource(R.drawable.repeat2);
            CheckingRepeatButton=true;
        }

        // The receiver is registered on the first Repeat tap and again on each later one, and
        // onStop unregisters it; before any tap, ChangingOfRepeatButton broadcasts are not
        // received here.
        LocalBroadcastManager.getInstance(MusicList.this).registerReceiver(MessageReceiverForRepeating,
                new IntentFilter("ChangingOfRepeatButton"));
    }

    //Button Next
    public void Next_FunctionClick(View view){

        // count2 is shared with the list clicks and with Previous. At 0 a fresh interstitial is
        // created and its load starts without waiting for MobileAds initialization to finish.
        // Every tap below 4 adds one, so from 0 the fifth tap finds 4 or more and shows the
        // ad if it has loaded. If it has not loaded, the count drops to 0 and the next tap loads a
        // new one.
        if (count2==0){
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            interstitialAd=new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (count2>=4){

            if (interstitialAd.isLoaded())
                interstitialAd.show();
            else
                count2=0;
            // Closing the ad is what returns count2 to 0. Until then count2 stays where it is,
            // because the threshold branch does not increment.
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    count2=0;
                }
            });
        }else
            count2++;

        // The ad counter above has already moved by the time this guard is checked, so count2
        // advances even when no song change happens.
        if (CheckingBoundServiceOfPlayerService==true){

            if (AlbumNumber==0){

                // The index wraps at SizeItem1 itself, not SizeItem1 - 1. So it runs from 0 to
                // SizeItem1 inclusive, and Songs1 must hold SizeItem1 + 1 names. With SizeItem1 of
                // 21, index 20 moves to 21 and index 21 moves to 0. An index above SizeItem1
                // matches no branch, so nothing happens and NextSound is not called.
                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem1){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem1){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                        songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                        songname3=DeclarationMusicPlayer.Songs1[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist1;
                        // NextSound receives no position; this activity keeps its own
                        // NumberOfChoosingSound only to pick the names shown in the labels.
                        BoundServiceOfPlayerService.NextSound();

                        // startForeground is called on the service after each step. API 26 (O) and
                        // up use PlayerStreamingService.notification, older versions
                        // NotificationForPlayerSystem, both under the FOREGROUND_SERVICE id, so
                        // the same notification slot is reused.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                        songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                        songname3=DeclarationMusicPlayer.Songs1[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist1;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 1 applies the same inclusive wrap with SizeItem2 and reads Songs2 and
            // NameOfArtist2. If SizeItem2 were 11, index 11 would go to 0 and index 3 to 4, and
            // Songs2 would need 12 names.
            if (AlbumNumber==1){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem2){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem2){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                        songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                        songname3=DeclarationMusicPlayer.Songs2[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist2;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                        songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                        songname3=DeclarationMusicPlayer.Songs2[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist2;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 2 wraps at SizeItem3 and names from Songs3; the labels and songname3 are
            // written before NextSound is called, so they already show the new row when the
            // service steps.
            if (AlbumNumber==2){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem3){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem3){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                        songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                        songname3=DeclarationMusicPlayer.Songs3[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist3;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                        songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                        songname3=DeclarationMusicPlayer.Songs3[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist3;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 3 wraps at SizeItem4 with Songs4. The wrap test uses equality, and the outer
            // test keeps the index at or below SizeItem4: an index equal to it goes to 0, a
            // smaller one rises by one and reaches at most SizeItem4, so the range 0 to SizeItem4
            // holds.
            if (AlbumNumber==3){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem4){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem4){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                        songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                        songname3=DeclarationMusicPlayer.Songs4[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist4;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                        songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                        songname3=DeclarationMusicPlayer.Songs4[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist4;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 4 wraps at SizeItem5 with Songs5. The list tap sets the starting point: after
            // tapping row 0, three Next taps show rows 1, 2 and 3.
            if (AlbumNumber==4){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem5){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem5){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                        songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                        songname3=DeclarationMusicPlayer.Songs5[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist5;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                        songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                        songname3=DeclarationMusicPlayer.Songs5[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist5;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 5 wraps at SizeItem6 with Songs6; the index also matched the position sent
            // with UrlsOfSounds6 at the last list tap, and that array holds 23 ids, positions 0 to
            // 22.
            if (AlbumNumber==5){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem6){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem6){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                        songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                        songname3=DeclarationMusicPlayer.Songs6[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist6;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                        songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                        songname3=DeclarationMusicPlayer.Songs6[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist6;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }


            // Album 6 wraps at SizeItem7 with Songs7. An AlbumNumber outside 0 to 6 passes the
            // bound check but matches no block, so Next then only moves count2.
            if (AlbumNumber==6){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem7){
                    if (NumberOfChoosingSound==DeclarationMusicPlayer.SizeItem7){
                        NumberOfChoosingSound=0;
                        songname.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                        songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                        songname3=DeclarationMusicPlayer.Songs7[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist7;
                        BoundServiceOfPlayerService.NextSound();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }

                    }
                    else
                    {NumberOfChoosingSound=NumberOfChoosingSound+1;
                        songname.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                        singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                        songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                        singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                        songname3=DeclarationMusicPlayer.Songs7[NumberOfChoosingSound];
                        singername3=DeclarationMusicPlayer.NameOfArtist7;
                        BoundServiceOfPlayerService.NextSound();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                        } else {
                            BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                        }


                    }
                }
            }




        }



    }

    //Button Previous
    public void Previous_FunctionClick(View view){

        // Previous shares count2, the threshold of 4 and the ad handling with Next, so Next and
        // Previous taps add up: two of each from 0 reach 4, and the fifth tap of either kind shows
        // a loaded ad.
        if (count2==0){
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            interstitialAd=new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (count2>=4){

            if (interstitialAd.isLoaded())
                interstitialAd.show();
            else
                count2=0;

            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    count2=0;
                }
            });
        }else
            count2++;

        // As in Next, the ad counter has already moved by the time this guard is checked.
        if (CheckingBoundServiceOfPlayerService==true){


            if (AlbumNumber==0){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem1){
                    // Previous mirrors Next: 0 wraps to SizeItem1, and any other index steps down
                    // by one. With SizeItem1 of 21, index 0 moves to 21 and index 5 moves to 4.
                    // Negative indexes and indexes above SizeItem1 skip the whole block.
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem1;
                            songname.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname3=DeclarationMusicPlayer.Songs1[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist1;
                            // PreviousSound, like NextSound, gets no position; the index here only
                            // selects the names shown.
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname2.setText(DeclarationMusicPlayer.Songs1[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist1);
                            songname3=DeclarationMusicPlayer.Songs1[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist1;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 1 wraps backwards to SizeItem2 and reads Songs2. Stepping down from any index
            // in 1 to SizeItem2 lands in 0 to SizeItem2 - 1, so the index stays in range.
            if (AlbumNumber==1){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem2){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem2;
                            songname.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname3=DeclarationMusicPlayer.Songs2[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist2;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname2.setText(DeclarationMusicPlayer.Songs2[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist2);
                            songname3=DeclarationMusicPlayer.Songs2[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist2;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 2 uses SizeItem3 and Songs3. If SizeItem3 were 15, index 0 would go to 15, and
            // further taps to 14 and 13.
            if (AlbumNumber==2){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem3){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem3;
                            songname.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname3=DeclarationMusicPlayer.Songs3[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist3;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname2.setText(DeclarationMusicPlayer.Songs3[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist3);
                            songname3=DeclarationMusicPlayer.Songs3[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist3;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 3 uses SizeItem4 and Songs4; from 0 the first Previous tap lands on SizeItem4,
            // the same index Next wraps from.
            if (AlbumNumber==3){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem4){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem4;
                            songname.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname3=DeclarationMusicPlayer.Songs4[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist4;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname2.setText(DeclarationMusicPlayer.Songs4[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist4);
                            songname3=DeclarationMusicPlayer.Songs4[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist4;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 4 uses SizeItem5 and Songs5, and the foreground call after PreviousSound picks
            // its notification by API level as Next does.
            if (AlbumNumber==4){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem5){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem5;
                            songname.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname3=DeclarationMusicPlayer.Songs5[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist5;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname2.setText(DeclarationMusicPlayer.Songs5[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist5);
                            songname3=DeclarationMusicPlayer.Songs5[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist5;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 5 uses SizeItem6 and Songs6. A Next tap followed by a Previous tap returns to
            // the starting index, wrap included: SizeItem6 goes to 0 and back to SizeItem6.
            if (AlbumNumber==5){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem6){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem6;
                            songname.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname3=DeclarationMusicPlayer.Songs6[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist6;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname2.setText(DeclarationMusicPlayer.Songs6[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist6);
                            songname3=DeclarationMusicPlayer.Songs6[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist6;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }


            // Album 6 uses SizeItem7 and Songs7, the last of the seven album blocks.
            if (AlbumNumber==6){

                if (NumberOfChoosingSound<=DeclarationMusicPlayer.SizeItem7){
                    if (NumberOfChoosingSound>=0){
                        if (NumberOfChoosingSound==0){
                            NumberOfChoosingSound=DeclarationMusicPlayer.SizeItem7;
                            songname.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname3=DeclarationMusicPlayer.Songs7[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist7;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }

                        }
                        else
                        {NumberOfChoosingSound=NumberOfChoosingSound-1;
                            songname.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                            singername.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname2.setText(DeclarationMusicPlayer.Songs7[NumberOfChoosingSound]);
                            singername2.setText(DeclarationMusicPlayer.NameOfArtist7);
                            songname3=DeclarationMusicPlayer.Songs7[NumberOfChoosingSound];
                            singername3=DeclarationMusicPlayer.NameOfArtist7;
                            BoundServiceOfPlayerService.PreviousSound();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE, PlayerStreamingService.notification);
                            } else {
                                BoundServiceOfPlayerService.startForeground(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE,PlayerStreamingService.NotificationForPlayerSystem);
                            }


                        }
                    }
                }
            }




        }

    }

    //Button Shuffle
    public void Shuffle_FunctionClick(View view){

        // ShuffleSound needs the handle set by an earlier list tap's bind. Only the icon and
        // CheckingShuffleButton change here; NumberOfChoosingSound is left as it is, so Next and
        // Previous keep stepping it by one.
        BoundServiceOfPlayerService.ShuffleSound();

        // The shuffle2 icon goes with the flag true and shuffle1 with false; unlike repeat, no
        // receiver here changes this flag.
        if (CheckingShuffleButton){
            ShuffleButton.setImageResource(R.drawable.shuffle1);
            CheckingShuffleButton=false;
        }
        else{
            ShuffleButton.setImageResource(R.drawable.shuffle2);
            CheckingShuffleButton=true;
        }
    }

    /**
     * Activity.runOnUiThread runs the action at once when called on the UI thread and posts it
     * otherwise; from onCreate it runs before startThread returns.
     */
    public void startThread(int num){
        ExampleRunnable runnable = new ExampleRunnable(num);
        runOnUiThread(runnable);
    }

    //Thread
    class ExampleRunnable implements Runnable {

        /**
         * Selects the work run() does; only the value 1 does anything.
         */
        int Method_Number;

        public ExampleRunnable(int num){
            Method_Number=num;
        }

        @Override
        public void run() {

            // This branch finds the views used by the click listener, by back handling and by the
            // arrow buttons. It runs on the UI thread, first in onCreate.
            if (Method_Number==1){
                // These action bar calls need the theme to supply one; the list click handler
                // hides the same bar when a row is tapped.
                getSupportActionBar().setTitle("   PopularMusic");
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setLogo(R.drawable.songel);
                getSupportActionBar().setDisplayUseLogoEnabled(true);

                //Find the views
                songList=findViewById(R.id.list_item);
                mLayout=findViewById(R.id.sliding_panel);
                songname=findViewById(R.id.songs_title);
                singername=findViewById(R.id.songs_artist_name);
                songname2=findViewById(R.id.song_name);
                singername2=findViewById(R.id.singer_name);

                FadIning= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);

                arrowdown=findViewById(R.id.arrowdown);
                arrowdown2=findViewById(R.id.arrowdown2);

                // The panel starts hidden with touch off, so it cannot be dragged open; a list tap
                // expands it, and the arrows and the back key collapse it.
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                mLayout.setTouchEnabled(false);
                mLayout.setDragView(8);

                // lyricsLayout and toolbar are used by onBackPressed and the arrow handlers, which
                // can only run after this has set them.
                lyricsLayout=findViewById(R.id.lyrics);

                toolbar=findViewById(R.id.toolbar_layout);

            }

        }

    }

    //Back button
    @Override
    public void onBackPressed() {

        // Back is handled in three steps: an open lyrics layout closes first, then an expanded or
        // anchored panel collapses, and only after that does the activity get the normal back
        // behaviour.
        if (lyricsLayout.getVisibility()==View.VISIBLE){
            lyricsLayout.setVisibility(View.GONE);
        }else {

            // mLayout is assigned by ExampleRunnable at the start of onCreate.
            if (mLayout != null &&
                    (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                // Collapsing leaves the arrow in the up state, the same result as
                // arrow_down_collapse2.
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                toolbar.setVisibility(View.VISIBLE);
                arrowdown2.setVisibility(View.GONE);
                arrowandup = false;

                arrowdown.setImageResource(R.drawable.up);
                arrowdown.startAnimation(FadIning);
            } else {
                // With the panel hidden or already collapsed, the default back handling runs.
                super.onBackPressed();
            }
        }
    }

    //Receiver of Repeating Button
    private BroadcastReceiver MessageReceiverForRepeating=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false.
            Boolean checkingRepeating=intent.getBooleanExtra("CheckingForRepeating",false);
            flipRepeatButton(checkingRepeating);
        }
    };

    //Receiver of Play Button
    private BroadcastReceiver MessageReceiverForPlayButton=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isPlaying extra reads as false, so the play icon shows.
            Boolean isPlaying=intent.getBooleanExtra("isPlaying",false);
            flipPlayPauseButton(isPlaying);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Registered on each resume and removed in onStop, so play-state broadcasts reach this
        // activity between those two points.
        LocalBroadcastManager.getInstance(MusicList.this).registerReceiver(MessageReceiverForPlayButton,
                new IntentFilter("ChangingOfPlayButton"));

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // A service that is both started and bound is destroyed only once it has been stopped and
        // has no bindings left, so stopping here and unbinding below are both needed for it to end
        // when the activity stops.
        if (isMyServiceStillRunning(PlayerStreamingService.class)){

            stopService(new Intent(MusicList.this,PlayerStreamingService.class));

        }


        // Both receivers are dropped here; onResume registers the play receiver again, while the
        // repeat receiver comes back only with the next Repeat tap.
        LocalBroadcastManager.getInstance(MusicList.this).unregisterReceiver(MessageReceiverForRepeating);
        LocalBroadcastManager.getInstance(MusicList.this).unregisterReceiver(MessageReceiverForPlayButton);

        // Unbinds only while the flag says the connection is up, then clears the flag so Next,
        // Previous and Play/Pause stop calling the service.
        if (CheckingBoundServiceOfPlayerService==true){

            unbindService(ServiceConnectionOfPlayerService);
            CheckingBoundServiceOfPlayerService=false;
        }



    }


    //Checking for Service is still running or not running
    private Boolean isMyServiceStillRunning(Class<?> serviceClass){

        //Activity Manager :
        //It's used to create a way to fetch information about the running activity,
        //and other metadata about your application processes.


        ActivityManager activityManager=(ActivityManager)getSystemService(ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for every entry. Since API 26 getRunningServices returns only the
        // caller's own services, which covers this app's PlayerStreamingService.
        for(ActivityManager.RunningServiceInfo runningServiceInfo:activityManager.getRunningServices(Integer.MAX_VALUE)){

            // Matches by fully qualified class name; the first match returns true, and an empty
            // list gives false.
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())){
                return true;
            }
        }

        return false;

    }

    //Service Connection
    private ServiceConnection ServiceConnectionOfPlayerService=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast requires the service's binder to be a PlayerStreamingService.MyBinder;
            // getService hands back the service object whose methods the buttons call directly.
            PlayerStreamingService.MyBinder specificBinder = (PlayerStreamingService.MyBinder) binder;
            BoundServiceOfPlayerService = specificBinder.getService();
            CheckingBoundServiceOfPlayerService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the flag is cleared; BoundServiceOfPlayerService keeps the old reference, so
            // the flag is what the guarded callers test.
            CheckingBoundServiceOfPlayerService = false;
        }
    };


    public void arrow_down_collapse(View view){

        // From the down state the tap only swaps the icon to up and leaves the panel as it is; the
        // next tap expands the panel, hides the toolbar, shows arrowdown2 and returns to down.
        if (arrowandup){
            arrowandup=false;
            arrowdown.setImageResource(R.drawable.up);
            arrowdown.startAnimation(FadIning);

        }
        else {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            toolbar.setVisibility(View.GONE);
            arrowdown2.setVisibility(View.VISIBLE);
            arrowandup = true;

            arrowdown2.startAnimation(FadIning);
            arrowdown.setImageResource(R.drawable.down);
            arrowdown.startAnimation(FadIning);
        }

    }

    /**
     * Hides the lyrics layout; the back key does the same when it is visible.
     */
    public void ClosingLyrics(View view){
        lyricsLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the lyrics layout, which the back key then closes before handling the panel.
     */
    public void OpeningLyrics(View view){

        lyricsLayout.setVisibility(View.VISIBLE);

    }

    public void arrow_down_collapse2(View view){

        // Collapses only from expanded or anchored, but the icon and arrowandup go to the up state
        // on every call, so a later arrow_down_collapse tap takes its expanding branch.
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            toolbar.setVisibility(View.VISIBLE);
            arrowdown2.setVisibility(View.GONE);

        }

        arrowandup=false;
        arrowdown.setImageResource(R.drawable.up);
        arrowdown.startAnimation(FadIning);
    }
}
