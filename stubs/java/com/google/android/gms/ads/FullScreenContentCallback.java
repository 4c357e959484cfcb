/*
 * Stand-in for the Google Mobile Ads SDK class of this name: the API the app calls is served by no
 * registry here, and there is no ad network to reach. Only the members the app uses.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
