// Stand-in for the maker's native audio: nothing plays.
package com.zenlavex.library;

import android.app.Activity;

public class NativeAudioWrapper {
    public static void init(Activity activity) {}
}
