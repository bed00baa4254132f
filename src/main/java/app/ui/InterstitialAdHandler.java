/*
 * Implements the Facebook ads InterstitialAdListener by writing one log line per callback. Each
 * line uses the tag field of the Notification passed to the constructor. The handler keeps no
 * state of its own and never acts on the ad it is given.
 */
package app.ui;

import android.util.Log;

import com.fentenex.swahilibible.Notification;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.util.LogTextHelper;

public class InterstitialAdHandler implements InterstitialAdListener {
   public final Notification notification;

   @Override
   public void onError(Ad ad, AdError error) {
      // The message is the fixed prefix from LogTextHelper.newBuilderWith followed by the SDK's
      // error text.
      StringBuilder builder = LogTextHelper.newBuilderWith("Interstitial ad failed to load: ");
      Log.e(this.notification.tag, builder.append(error.getErrorMessage()).toString());
   }

   @Override
   public void onAdLoaded(Ad ad) {
      Log.d(this.notification.tag, "Interstitial ad is loaded and ready to be displayed!");
   }

   @Override
   public void onAdClicked(Ad ad) {
      Log.d(this.notification.tag, "Interstitial ad clicked!");
   }

   @Override
   public void onLoggingImpression(Ad ad) {
      Log.d(this.notification.tag, "Interstitial ad impression logged!");
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
      // Display and dismissal are logged at error level, while load, click and impression use
      // debug level.
      Log.e(this.notification.tag, "Interstitial ad displayed.");
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Log.e(this.notification.tag, "Interstitial ad dismissed.");
   }

   public InterstitialAdHandler(Notification notification) {
      this.notification = notification;
   }
}
