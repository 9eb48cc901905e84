// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): InterstitialAdLoadCallback.
package m1;

public abstract class b_2 extends b1.AdLoadCallback {
}
