/*
 * Drives the ad layer under Robolectric as the game's JS would and checks what reached JS.
 * Starting AppActivity runs AdManager.init, which creates both slots, and js() reads the bridge's
 * output from the log tag "JS". js() drains the main looper first and clears the log, so each call
 * sees only the calls made since the previous one. runJob walks one ad through load, show, click,
 * close and reload, then shows twice.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Calls AdManager's entry points as the game's JS does and reads what reached JS. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Before
    public void reset() {
        // AdManager keeps these flags in statics that outlive a test, so each test starts from an
        // uninitialised SDK in debug mode.
        AdManager.isSDKADInited = false;
        AdManager.MODE_DEBUG = true;
    }

    @Test
    public void interstitialJob() {
        runJob("interstitial", AdManager::isInterstitialAdAvailable, AdManager::showInterstitialAd);
    }

    @Test
    public void rewardedJob() {
        // The rewarded closing begins with onUserRewarded because the stub rewarded ad grants its
        // reward in onClose, which runs before the dismissal callback.
        List<String> closing = runJob("reward", AdManager::isRewardedAdAvailable, AdManager::showRewardedAd);
        assertEquals(List.of("onUserRewarded(\"reward\")", "onAdHidden(\"reward\")", "onAdLoaded(\"reward\")"), closing);
    }

    @Test
    public void loadWithoutSdkOrWithPlaceholderIdsFailsAndShowDoesNothing() {
        // Only create() runs here, so the activity is never resumed, and the SDK's init callback
        // is still queued on the looper when the loads are called.
        Robolectric.buildActivity(AppActivity.class).create();
        AdManager.loadInterstitialAd();
        AdManager.loadRewardedAd();
        // This is set before js() drains the looper, so the loads started by the SDK's init
        // callback use the placeholder release ids, which FullScreenAd's ad unit pattern rejects;
        // each kind fails twice.
        AdManager.MODE_DEBUG = false;
        assertEquals(List.of("onAdLoadFailed(\"interstitial\")", "onAdLoadFailed(\"reward\")",
                "onAdLoadFailed(\"interstitial\")", "onAdLoadFailed(\"reward\")"), js());
        assertFalse(AdManager.isInterstitialAdAvailable());
        assertFalse(AdManager.isRewardedAdAvailable());

        AdManager.showInterstitialAd();
        AdManager.showRewardedAd();
        assertEquals(List.of(), js());
        // No slot holds a loaded ad, so neither show opens a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Load, show, click and close one ad, then show the next twice; returns what closing sent. */
    private List<String> runJob(String type, BooleanSupplier available, Runnable show) {
        Robolectric.buildActivity(AppActivity.class).setup();
        String suffix = "(\"" + type + "\")";
        assertTrue(js().contains("onAdLoaded" + suffix));
        assertTrue(available.getAsBoolean());

        show.run();
        assertEquals(List.of("onAdDisplayed" + suffix), js());
        // Child 0 of the layout FullScreenAd.show builds is the "Test ad" text, whose click
        // reports a click, and child 1 is the Close button, which dismisses the dialog.
        ViewGroup ad = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ad.getChildAt(0).performClick();
        assertEquals(List.of("onAdClicked" + suffix), js());

        ad.getChildAt(1).performClick();
        // The dismissal arrives on the main looper ahead of the next load's answer.
        for (int task = 0; task < 5 && available.getAsBoolean(); task++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        assertFalse(available.getAsBoolean());
        List<String> closing = js();
        assertEquals(List.of("onAdHidden" + suffix, "onAdLoaded" + suffix), closing.subList(closing.size() - 2, closing.size()));
        assertTrue(available.getAsBoolean());

        show.run();
        show.run();
        // The first show opens the reloaded ad; the second is expected to report a display
        // failure, followed by a fresh load answer.
        assertEquals(List.of("onAdDisplayed" + suffix, "onAdDisplayFailed" + suffix, "onAdLoaded" + suffix), js());
        return closing;
    }

    /** The JS calls since the last look, after the main looper has run, without the common prefix. */
    private static List<String> js() {
        shadowOf(getMainLooper()).idle();
        List<String> calls = new ArrayList<>();
        // Only the prefix is stripped, so an entry reads like onAdLoaded("reward").
        ShadowLog.getLogsForTag("JS").forEach(item -> calls.add(item.msg.replace("AdsShared.getInstance().", "")));
        ShadowLog.clear();
        return calls;
    }
}
