// Stand-in for the maker's billing: its client owns nothing (unpaid).
package com.zenlavex.library;

import android.app.Activity;

import java.util.List;

public class IAP {
    public static BillingClient mBillingClient;
    public static List<String> owned;

    public static void init(Activity activity) { mBillingClient = new BillingClient(); }

    public static void refreshInventory() { owned = mBillingClient.queryPurchases(); }

    public static class BillingClient {
        public boolean connected = true;
        public List<String> queryPurchases() { return List.of(); }
        public void endConnection() { connected = false; }
    }
}
