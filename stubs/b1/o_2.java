// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): OnUserEarnedRewardListener.
package b1;

public interface o_2 {
    void a(t1.b_2 rewardItem);
}
