// Stand-in for the ad service's listener (not the real ads SDK): the app's screens override
// onAdLoaded, which this stand-in never calls because it never has an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
