package l1;

import android.app.NotificationChannel;

/** Compiler-outlined helper: creates a notification channel. */
public class u2_2 {
    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
