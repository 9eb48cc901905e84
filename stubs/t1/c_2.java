// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): RewardedAd.
package t1;

import android.app.Activity;
import android.content.Context;

import b1.FullScreenAd;
import b1.f_2;
import b1.o_2;

public class c_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f_2 adRequest, d_2 loadCallback) {
        load(adUnitId, loadCallback, new c_2());
    }

    /** The reward is granted when the shown ad is closed. */
    public void d(Activity activity, o_2 rewardListener) {
        show(activity, () -> rewardListener.a(new b_2("Reward", 1)));
    }
}
