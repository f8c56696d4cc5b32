// Stand-in for the maker's interstitial ad: none shows.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobInterstitialAdsWrapper {
    public static void init(Activity activity, String adUnit, int offlineAd, String offlineApp, boolean show) {}
}
