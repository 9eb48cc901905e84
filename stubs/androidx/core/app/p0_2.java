// Stand-in for androidx.core (notification compat, under its compiled names): NotificationManagerCompat,
// handing on to the platform's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class p0_2 {
    private final NotificationManager manager;

    private p0_2(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static p0_2 b(Context context) {
        return new p0_2(context);
    }

    public void d(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
