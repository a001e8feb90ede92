// Stand-in for the Google Mobile Ads SDK (not served here): ad events; since no ad ever
// loads, none is ever sent.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
