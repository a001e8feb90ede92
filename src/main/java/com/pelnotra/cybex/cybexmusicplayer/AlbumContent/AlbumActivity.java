package com.pelnotra.cybex.cybexmusicplayer.AlbumContent;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnotra.cybex.cybexmusicplayer.R;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Album grid screen with an adaptive banner ad at the bottom container.
 */
public class AlbumActivity extends AppCompatActivity {
    private  List<AlbumItem> ListAlbums;
    public static MediaPlayer MediaPlayerOfSound;
    UpdateManager mUpdateManager;
    AdView adView;
    FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        mUpdateManager =  UpdateManager.Builder(this).
                mode(0);
        mUpdateManager.start();

        //Banner Adview
        //initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The AdView goes into the container before it has a size. loadBanner sets the size before
        // calling loadAd, and that order must be kept.
        adContainerView.addView(adView);
        loadBanner();
        // Each call runs its step on the UI thread, so the action bar is set up before the grid.
        UIThreading(1);
        UIThreading(2);

    }


    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels are divided by density to get the width in dp. For example, 1080 px at density
        // 2.625 gives 411.43, which the int cast truncates to 411.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Runs one setup step on the UI thread. 1 sets up the action bar and 2 fills the album grid.
     * Any other value does nothing.
     */
    public void UIThreading(int Operation){
        ExampleRunnable runnable = new ExampleRunnable(Operation);
        runOnUiThread(runnable);
    }

    class ExampleRunnable implements Runnable {
        int Operation;
        public ExampleRunnable(int input) {
            Operation = input;
        }
        @Override
        public void run() {
            // Sets a title padded with spaces and shows the album drawable as the action bar logo.
            if (Operation == 1) {
                //display the app icon and title in the action bar
                getSupportActionBar().setTitle("   Albums");
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setLogo(R.drawable.album);
                getSupportActionBar().setDisplayUseLogoEnabled(true);
            }
            if(Operation == 2){
                //add Album to the arraylist content
                ListAlbums = new ArrayList<>();
                // The adapter sends each card's list index as "PositionAlbum". The order of these
                // adds is therefore the index MusicList receives, and reordering changes which
                // album a card opens.
                ListAlbums.add(new AlbumItem("BTS - Map of the Soul: 7", R.drawable.one));
                ListAlbums.add(new AlbumItem("BTS - Love Yourself: Tear", R.drawable.three));
                ListAlbums.add(new AlbumItem("BTS - Wings", R.drawable.two));
                ListAlbums.add(new AlbumItem("BTS - Love Yourself: Her", R.drawable.three));
                ListAlbums.add(new AlbumItem("BTS - Dark & Wild", R.drawable.five));
                ListAlbums.add(new AlbumItem("BTS - Love Yourself: Answer", R.drawable.three));
                ListAlbums.add(new AlbumItem("BlackPink - ALL SONGS", R.drawable.four));
                 //Recycle view
                RecyclerView MyRC = findViewById(R.id.recyclerview_id);
                //set Adapter
                RecycleViewAdapter myAdapter = new RecycleViewAdapter(AlbumActivity.this,ListAlbums);
                // Two columns per row.
                MyRC.setLayoutManager(new GridLayoutManager(AlbumActivity.this, 2));
                MyRC.setAdapter(myAdapter);
            }
        }
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
