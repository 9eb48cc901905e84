// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): its initialiser.
package b1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Reports the initialisation complete later, on the main looper. */
    public static void initialize(Context context, Runnable onComplete) {
        new Handler(Looper.getMainLooper()).post(onComplete);
    }
}
