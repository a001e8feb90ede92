/*
 * Shows a full-screen splash built with EasySplashScreen while an interstitial ad loads, then
 * moves on to the album screen. After 4000 ms a delayed task on the main thread shows the ad if it
 * has loaded, or else starts AlbumActivity and finishes this activity. When a shown ad is closed,
 * its listener does the same start-and-finish. The footer text gets the same Comfortaa font used
 * on the album cards.
 */
package com.pelnotra.cybex.cybexmusicplayer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnotra.cybex.cybexmusicplayer.AlbumContent.AlbumActivity;

import gr.net.maroulis.library.EasySplashScreen;

public class SplashScreenActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Interstitial ad for splash screen, shown when the splash time runs out
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
        // Loading starts before the splash is built, so the ad has the full 4000 ms to arrive.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //using third party to handle splashscreen
        EasySplashScreen config = new EasySplashScreen(SplashScreenActivity.this).withFullScreen()
                .withTargetActivity(AlbumActivity.class).withSplashTimeOut(4000)
                .withBackgroundColor(Color.parseColor("#FFFFFF"))
                .withFooterText("\u00a9 2020-2021 Example Studio All Rights Reserved")
                .withLogo(R.drawable.splash_screen_logo);

        ///choose specific font to display on screen
        Typeface myType = Typeface.createFromAsset(getAssets(), "Comfortaa-Bold.ttf");
        config.getFooterTextView().setTypeface(myType);
        config.getFooterTextView().setTextColor(Color.parseColor("#212121"));//set color for textview in splash screen

        // Replaces the activity_main layout set at the start with the view built from the splash
        // config.
        setContentView(config.create());

        //open the album screen once the ad is closed
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // finish() removes the splash from the back stack, so Back from the album screen
                // does not return to it.
                startActivity(new Intent(getApplicationContext(),AlbumActivity.class));
                finish();
            }
        });
            //after the splash time, show the ad if loaded, otherwise open the album screen
            Handler h = new Handler();
            // The delay matches withSplashTimeOut(4000) above, so the ad check runs as the splash
            // time ends.
            h.postDelayed(new Runnable() {
                public void run() {
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }else {
                        startActivity(new Intent(getApplicationContext(),AlbumActivity.class));
                        finish();
                    }
                }
            }, 4000);
        }
}
