// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen ad that never loads,
// so callers always take their no-ad branch. Nothing contacts a network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
