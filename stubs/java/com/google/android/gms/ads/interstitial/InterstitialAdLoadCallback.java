/*
 * Stand-in for the Google Mobile Ads SDK class of this name: the API the app calls is served by no
 * registry here, and there is no ad network to reach. Only the members the app uses.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
