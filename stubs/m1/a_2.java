// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): InterstitialAd.
package m1;

import android.app.Activity;
import android.content.Context;

import b1.FullScreenAd;
import b1.f_2;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f_2 adRequest, b_2 loadCallback) {
        load(adUnitId, loadCallback, new a_2());
    }

    public void e(Activity activity) {
        show(activity, () -> { });
    }
}
