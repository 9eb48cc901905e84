// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): RewardedAdLoadCallback.
package t1;

public abstract class d_2 extends b1.AdLoadCallback {
}
