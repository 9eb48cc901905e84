// Stand-in for androidx.core (notification compat, under its compiled names): NotificationCompat,
// handing on to the platform's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class o_2 {
    /** The builder. */
    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context, String channelId) {
            // Notification.Builder takes a channel id only from API 26, so this stub needs that
            // level, unlike NotificationCompat, which works below it.
            builder = new Notification.Builder(context, channelId);
        }

        public d_2 n(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public d_2 r(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        public d_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d_2 m(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public d_2 q(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        public d_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
