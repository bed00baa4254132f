// Stand-in for part of the Facebook Audience Network SDK (not served by any registry reached here).
// It serves no ads and reaches no server.
package com.facebook.ads;

/** The events of an interstitial ad. */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
