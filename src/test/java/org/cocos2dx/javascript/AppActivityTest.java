/*
 * Starts AppActivity under Robolectric before each test and checks that isRunning follows resume
 * and pause. It also checks that the SDK flag is set once the looper drains, and that a reminder
 * scheduled through WorkManager is posted only while the activity is paused. The stub WorkManager
 * runs the worker on the main looper, so advancing the looper clock past the delay runs it.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // Streaming the log to stdout lets a run of start() show each call that reached JS.
        ShadowLog.stream = System.out;
        // The flag is static and could still be true from an earlier test, so it is cleared before
        // setup() is asserted to set it.
        AdManager.isSDKADInited = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The start: README's start command runs this; the log shows what reached JS. */
    @Test
    public void start() {
        assertTrue(AppActivity.isRunning);
        // MobileAds.initialize only posts its completion, so the flag stays false until the looper
        // runs.
        shadowOf(getMainLooper()).idle();
        assertTrue(AdManager.isSDKADInited);
        controller.pause();
        assertFalse(AppActivity.isRunning);
    }

    @Test
    public void reminderIsPostedWhenTheGameIsInTheBackground() {
        AppActivity.scheduleNotification("Come back", "Your puzzle waits", 60);
        controller.pause();
        // Advancing 61 seconds passes the 60 second delay given to postDelayed, so the worker runs
        // exactly once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Come back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your puzzle waits", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Block Puzzle", notification.getChannelId());
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // WorkManager logs the worker's result; "success" means the worker posted the
        // notification.
        assertEquals("NotificationWorker: success", ShadowLog.getLogsForTag("WorkManager").get(0).msg);
    }

    @Test
    public void reminderIsNotPostedWhileTheGameIsInTheForeground() {
        AppActivity.scheduleNotification("Come back", "Your puzzle waits", 60);
        // The activity is still resumed, so isRunning is true and the worker returns failure
        // without posting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertTrue(notifications().isEmpty());
        assertEquals("NotificationWorker: failure", ShadowLog.getLogsForTag("WorkManager").get(0).msg);
    }

    private List<Notification> notifications() {
        return shadowOf(controller.get().getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
