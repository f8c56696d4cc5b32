/*
 * Robolectric tests of AppActivity and its push service, run against the library stubs. The first
 * test starts the activity, swaps in a billing client that owns "full", fires the
 * purchases-updated broadcast, then backs out and tears down, checking the screen-on flag, the
 * refreshed inventory, the ended connection and that no receivers remain. The second feeds three
 * push messages to the service and checks that only those with notification keys are posted, each
 * tap carrying its own message's data.
 */
package com.zenlavex.marbelmagiccolormusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zenlavex.library.IAP;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startsRefreshesPurchasesAndCloses() {
        var app = Robolectric.buildActivity(AppActivity.class).setup();
        var activity = app.get();
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Assigned after setup, so the refresh sees "full" rather than the stub client's empty
        // list.
        IAP.mBillingClient = new IAP.BillingClient() {
            public List<String> queryPurchases() { return List.of("full"); }
        };
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        // Runs the queued broadcast delivery before the assertion.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("full"), IAP.owned);
        // The ads stub never consumes back, so finishing is expected.
        activity.onBackPressed();
        app.pause().stop().destroy();
        assertTrue(activity.isFinishing());
        // Only endConnection clears this flag, so teardown must reach the swapped client.
        assertFalse(IAP.mBillingClient.connected);
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void pushMessageBecomesNotificationCarryingItsOwnData() {
        var service = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        Bundle message = new Bundle();
        message.putString("level", "7");
        // This message has data but no notification keys, and is expected not to post.
        service.onMessageReceived(new RemoteMessage(message));
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Hi");
        message.putString("gcm.n.body", "Play");
        service.onMessageReceived(new RemoteMessage(message));
        // The bundle is reused, so this third message keeps the title and body but drops "level".
        message.remove("level");
        service.onMessageReceived(new RemoteMessage(message));
        var posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, posted.size());
        assertEquals("Hi", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra("level"));
        // CreativeWrapper resets its extras after each post, so "7" must not carry over.
        assertNull(shadowOf(posted.get(1).contentIntent).getSavedIntent().getStringExtra("level"));
    }
}
