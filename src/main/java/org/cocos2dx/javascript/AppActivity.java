package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import androidx.work.WorkManager;
import androidx.work.e_2;

import org.cocos2dx.javascript.common.AdManager.AdManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The game's activity. The Cocos2d-x engine draws the game in it; this layer serves it ads and the
 * reminder notification.
 */
public class AppActivity extends Activity {
    /** True while the activity is in the foreground; NotificationWorker posts only when false. */
    public static boolean isRunning = false;
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        AdManager.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    /** Called from JS: posts a reminder after delaySeconds unless the game is in the foreground. */
    public static void scheduleNotification(String title, String content, int delaySeconds) {
        e_2 inputData = new e_2(Map.of("title", title, "content", content));
        WorkManager.enqueue(app, NotificationWorker.class, inputData, delaySeconds, TimeUnit.SECONDS);
    }
}
