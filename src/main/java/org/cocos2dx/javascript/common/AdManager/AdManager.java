package org.cocos2dx.javascript.common.AdManager;

import b1.MobileAds;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.InterstitialAdActivity;
import org.cocos2dx.javascript.RewardedAdActivity;

/**
 * Holds the interstitial and rewarded slots. The static methods below are called from JS through
 * the engine's reflection bridge.
 */
public class AdManager {
    /** Picks the test ad unit ids; the release ids in the slots are placeholders. */
    public static boolean MODE_DEBUG = true;
    /** Set once the ad SDK reports that its initialisation is complete. */
    public static boolean isSDKADInited = false;

    private static InterstitialAdActivity interstitialAd;
    private static RewardedAdActivity rewardedAd;

    public static void init(AppActivity activity) {
        interstitialAd = new InterstitialAdActivity(activity);
        rewardedAd = new RewardedAdActivity(activity);
        MobileAds.initialize(activity, () -> {
            isSDKADInited = true;
            interstitialAd.loadAd();
            rewardedAd.loadAd();
        });
    }

    public static void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    public static boolean isInterstitialAdAvailable() {
        return interstitialAd.available();
    }

    public static void showInterstitialAd() {
        interstitialAd.show();
    }

    public static void loadRewardedAd() {
        rewardedAd.loadAd();
    }

    public static boolean isRewardedAdAvailable() {
        return rewardedAd.available();
    }

    public static void showRewardedAd() {
        rewardedAd.show();
    }
}
