/*
 * Hosts the Cocos2d-x game activity and ties platform services to its lifecycle. onCreate sets up
 * the wrapper, Firebase, billing, native audio, an offline-ads timer and AdMob banner and
 * interstitial ads, then registers a receiver for billing purchase-update broadcasts. Each
 * lifecycle callback calls the superclass and then forwards to AdMobWrapper. onDestroy also ends
 * the billing connection and unregisters that receiver. A nested messaging service turns incoming
 * Firebase notifications into local notifications aimed at the app's launch activity.
 */
package com.zenlavex.marbelmagiccolormusic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.NativeAudioWrapper;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{

    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	activity = this;
    	// Keeps the display awake while this activity's window is visible, so the screen does not
    	// dim during play.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    	CreativeWrapper.initWrapper(this,getResources().getString(R.string.app_name),"1.0",getPackageName(),"Example+Maker");
    	FirebaseWrapper.init(this);
    	IAP.init(this);
		NativeAudioWrapper.init(this);

		// Picks the banner image from the screen_type string resource: "phone" gives banner50, and
		// any other value gives banner90.
		int bannerDrawableId = getResources().getString(R.string.screen_type).equals("phone")? R.drawable.banner50 : R.drawable.banner90;
		OfflineAdsActivity.initTimer(this,180);


		AdMobWrapper.initWithAppID(this,"ca-app-pub-0000000000000000~0000000000");
		AdMobBannerWrapper.init(
				this, R.string.screen_type,
				"ca-app-pub-0000000000000000/0000000001",bannerDrawableId,"com.zenlavex.marbelfarm",
				Gravity.TOP,
				true, false
		);
		AdMobInterstitialAdsWrapper.init(this,"ca-app-pub-0000000000000000/0000000002", R.drawable.android_free_download595,"com.zenlavex.marbelfarm", true);

		IntentFilter intentFilter = new IntentFilter(
				"com.android.vending.billing.PURCHASES_UPDATED");
		// This registration is undone in onDestroy, and the two must stay paired, because
		// unregistering a receiver that was never registered throws IllegalArgumentException.
		registerReceiver(this.broadcastReceiver, intentFilter);
    }
    @Override
    public void onStart() {
        super.onStart();
		AdMobWrapper.onStart(this);
    }
    @Override
    public void onResume() {
        super.onResume();
		AdMobWrapper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
		AdMobWrapper.onPause(this);
    }
    @Override
    public void onStop(){
        super.onStop();
		AdMobWrapper.onStop(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);
        IAP.mBillingClient.endConnection();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
	public void onBackPressed(){
		// When AdMobWrapper.onBackPressed returns true, the back press is consumed and the
		// activity stays open; otherwise the default back behaviour runs.
		if(AdMobWrapper.onBackPressed()) return;
		super.onBackPressed();
	}
    /**
     * As a field initializer, this receiver is built before onCreate runs, so it already exists
     * when onCreate registers it.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        	// Each purchase-update broadcast triggers a fresh inventory query, regardless of the
        	// intent's contents.
        	IAP.refreshInventory();
        }
    };
    public static class FirebaseNotificationReceiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage remoteMessage) {

            // Only messages with a notification payload are shown; data-only messages are ignored.
            // Every data pair is handed to CreativeWrapper as an extra before the notification is
            // built.
            if(remoteMessage.getNotification() != null) {
                Map<String,String> extras = remoteMessage.getData();
                if(extras != null) {
                    for(String key : extras.keySet()) {
                        CreativeWrapper.addNotificationExtra(key,extras.get(key));
                    }
                }
                String packageName = getPackageName();
                // The notification targets whatever activity class the package's launch intent
                // resolves to.
                String className = getPackageManager()
                        .getLaunchIntentForPackage(packageName).getComponent().getClassName();

                CreativeWrapper.createNotification(
                        this,
                        className,
                        "ic_launcher",
                        remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody()
                );
            }
        }
    }
}
