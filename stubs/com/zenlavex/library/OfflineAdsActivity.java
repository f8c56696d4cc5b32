// Stand-in for the maker's offline ads: none show.
package com.zenlavex.library;

import android.app.Activity;

public class OfflineAdsActivity {
    public static void initTimer(Activity activity, int seconds) {}
}
