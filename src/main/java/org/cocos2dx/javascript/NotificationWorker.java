/*
 * Background work that posts a reminder notification from its input data, but only when the game
 * activity is not running at the moment the work executes. doWork reads the "title" and "content"
 * strings and passes them to createNotification. That method first makes sure the "Block Puzzle"
 * channel exists, then builds the notification with a tap intent that opens AppActivity.
 */
package org.cocos2dx.javascript;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.o_2;
import androidx.core.app.p0_2;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.e_2;

public class NotificationWorker extends Worker {
    /**
     * Request code for the tap PendingIntent; with FLAG_UPDATE_CURRENT, each notification reuses
     * this one pending intent and refreshes its extras instead of adding another.
     */
    private static final int PENDING_INTENT_ID = 1991;
    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
    @NonNull
    @Override
    public ListenableWorker.a_2 doWork() {
        // With the game in the foreground nothing is posted, and a_2.a() is returned instead of
        // a_2.c().
        if (AppActivity.isRunning == false) {
            Log.d("isRunning false ===========================", "");
            e_2 inputData = getInputData();
            String title = inputData.i("title");
            String content = inputData.i("content");
            Notification notification = createNotification(title, content);
            p0_2 notificationManager = p0_2.b(getApplicationContext());
            notificationManager.d(0, notification);
            return ListenableWorker.a_2.c();
        } else {
            Log.d("isRunning true ===========================", "");
        }
        return ListenableWorker.a_2.a();
    }
    private void createNotificationChannel() {
        // Channels exist only from API 26 (O), so below that nothing is created. The platform lets
        // a channel with an existing id be created again without changing it, so this can run
        // before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Block Puzzle";
            String description = "Remind players to complete level";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This id must match the channel id passed to the builder in createNotification, or
            // the notification has no channel on API 26 and later.
            NotificationChannel channel = new NotificationChannel("Block Puzzle", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    private PendingIntent createContentIntent(Context context) {
        Intent intent = new Intent(context, AppActivity.class);
        return PendingIntent.getActivity(
                context,
                PENDING_INTENT_ID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
    public Notification createNotification(String title, String content) {
        createNotificationChannel();
        // The builder uses the same "Block Puzzle" channel id and takes, in order, the small icon
        // resource, public visibility, the title, the content, high priority, a five-element array
        // of 1000s and the content intent.
        o_2.d_2 builder = new o_2.d_2(getApplicationContext(), "Block Puzzle")
                .n(R.drawable.ic_notification)
                .r(Notification.VISIBILITY_PUBLIC)
                .i(title)
                .h(content)
                .m(Notification.PRIORITY_HIGH)
                .q(new long[]{1000, 1000, 1000, 1000, 1000})
                .g(createContentIntent(getApplicationContext()));
        return builder.b();
    }
}
