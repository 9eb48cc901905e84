// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): what the interstitial and the
// rewarded ad share. A load answers later on the main looper; show opens a plain full-screen dialog.
package b1;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

public abstract class FullScreenAd {
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private k_2 callback;
    private boolean shown;

    protected static void load(String adUnitId, AdLoadCallback loadCallback, FullScreenAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AD_UNIT_ID.matcher(adUnitId).matches()) {
                loadCallback.b(ad);
            } else {
                loadCallback.a(new l_2(1, "Invalid ad unit id: " + adUnitId));
            }
        });
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad once; onClose runs before the callback hears of the dismissal. */
    protected void show(Activity activity, Runnable onClose) {
        if (shown) {
            callback.c(new a_2(3, "The ad has already been shown."));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Test ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(33, 99, 200));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> callback.a());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(placeholder, new LinearLayout.LayoutParams(-1, 0, 1f));
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            onClose.run();
            callback.b();
        });
        dialog.show();
        callback.e();
        callback.d();
    }
}
