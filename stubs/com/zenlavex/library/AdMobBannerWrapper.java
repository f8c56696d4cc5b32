// Stand-in for the maker's banner ad: none shows.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobBannerWrapper {
    public static void init(Activity activity, int screenType, String adUnit, int offlineBanner, String offlineApp, int gravity, boolean show, boolean smart) {}
}
