/*
 * Bridges one rewarded ad slot between the Android ad SDK and the game's JavaScript layer, on the
 * same pattern as the interstitial slot with the tag "reward". loadAd requests an ad when
 * canLoadAd is open and the SDK is initialised. The load callback stores the ad and attaches
 * full-screen callbacks. show() presents the held ad with a listener whose method a reports the
 * reward. Every event reaches JS as an AdsShared.getInstance() call posted to the Cocos2dx GL
 * thread. canLoadAd stays closed from the start of a load until a load failure, a dismissal or a
 * show failure reopens it.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import androidx.annotation.NonNull;

import b1.f_2;
import b1.k_2;
import b1.l_2;
import b1.o_2;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import t1.c_2;
import t1.d_2;

@SuppressWarnings("MissingPermission")
public class RewardedAdActivity {
    private AppActivity activity;
    private static final String TAG = "[Ads Native]";
    public RewardedAdActivity(AppActivity activity) {
        System.out.println("[Ads Native]: Reward call [create]");
        this.activity = activity;
    }

    /**
     * Non-null only between a successful load and dismissal or show failure; available() and
     * show() both depend on it.
     */
    private c_2 rewardedAd;
    /**
     * Starts true so the first loadAd can request; it is cleared while a request is running or an
     * ad is held, which keeps overlapping loads from starting.
     */
    private boolean canLoadAd = true;

    private void adClicked() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdClicked(\"reward\")");
            }
        });
    }
    private void adDisplayed() {
        System.out.println("[Ads Native]: Reward call [onAdOpened]");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayed(\"reward\")");
            }
        });
    }
    /**
     * Dismissal ends the held ad, so the flag is reopened first and loadAd immediately prepares
     * the next rewarded ad.
     */
    private void adHidden() {
        System.out.println("[Ads Native]: Reward call [onAdClosed]");
        canLoadAd = true;
        loadAd();   // load next ad
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdHidden(\"reward\")");
            }
        });
    }
    /**
     * Reopens the flag without retrying; JS must call loadAd again to get another attempt.
     */
    private void adLoadFailed() {
        canLoadAd = true;
        System.out.println("[Ads Native]: reward onAdLoadFailed");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"reward\")");
            }
        });
    }
    /**
     * Keeps the flag closed so a second load cannot replace an ad that has not been shown yet.
     */
    private void adLoaded() {
        canLoadAd = false;
        System.out.println("[Ads Native]: reward onAdLoaded");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoaded(\"reward\")");
            }
        });
    }
    /**
     * Sent only from the show listener, separately from onAdHidden, so JS learns of the reward and
     * of the dismissal as two different events.
     */
    private void adRewarded() {
        System.out.println("[Ads Native]: Reward call [onAdRewarded]");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onUserRewarded(\"reward\")");
            }
        });
    }
    /**
     * The reference is already null here, so reopening the flag lets the loadAd call below start a
     * replacement.
     */
    private void adShowFailed() {
        canLoadAd = true;
        loadAd();   // load next ad
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayFailed(\"reward\")");
            }
        });
    }
    public boolean available() {
        return (rewardedAd != null);
    }
    /**
     * With the SDK ready and canLoadAd true, the flag is cleared and a request is queued on the UI
     * thread. With the flag false, the call is a no-op. With the SDK not ready, JS always gets
     * onAdLoadFailed.
     */
    public void loadAd() {
        String rewardId = AdManager.MODE_DEBUG ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_REWARDED_AD_UNIT_ID";
        if(rewardId.length() == 0) {
            canLoadAd = false;
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"reward\")");
                }
            });
            return;
        }
        if(this.canLoadAd == true && AdManager.isSDKADInited == true) {
            System.out.println("[Ads Native]: reward call [loadAd]");
            canLoadAd = false;
            activity.runOnUiThread (() -> {
                String rewardAdId = AdManager.MODE_DEBUG ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_REWARDED_AD_UNIT_ID";
                f_2 adRequest = new f_2.a_2().c();
                // The load is given the application context, while show() later passes the
                // activity itself.
                c_2.b(activity.getApplicationContext(), rewardAdId, adRequest, new d_2() {
                    @Override
                    public void a(@NonNull l_2 loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                        adLoadFailed();
                    }

                    @Override
                    public void b(Object ad) {
                        // Casts the untyped result and hands it to c, a helper on this anonymous
                        // callback rather than an override.
                        c((c_2) ad);
                    }

                    public void c(@NonNull c_2 rad) {
                        // Stored before adLoaded posts to JS, so available() is already true when
                        // JS handles onAdLoaded.
                        rewardedAd = rad;
                        adLoaded();
                        rewardedAd.c(new k_2(){
                            @Override
                            public void a() {
                                //  Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                                adClicked();
                            }
                            @Override
                            public void b() {
                                //  Called when ad is dismissed.
                                //  Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Nulling before adHidden makes available() false until the reload
                                // started by adHidden stores a new ad.
                                rewardedAd = null;
                                adHidden();
                            }
                            @Override
                            public void c(b1.a_2 adError) {
                                //  Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                //  Don't forget to set the ad reference to null so you
                                //  don't show the ad a second time.
                                rewardedAd = null;
                                adShowFailed();
                            }
                            @Override
                            public void d() {
                                //  Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }
                            @Override
                            public void e() {
                                //  Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                                adDisplayed();
                            }
                        });
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
            });

        }
        // Runs even when the branch above was skipped because canLoadAd was false, so an
        // uninitialised SDK is always reported as a failed load.
        if (!AdManager.isSDKADInited) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"reward\")");
                }
            });
        }
    }

    /**
     * Does nothing when no ad is held; the reward reaches JS only through the listener's a method,
     * which calls adRewarded.
     */
    public void show() {
        if (available() == true) {
            activity.runOnUiThread (() -> {
                System.out.println("[Ads Native] show rewardAd ");
                rewardedAd.d(activity, new o_2() {
                    @Override
                    public void a(@NonNull t1.b_2 rewardItem) {
                        // Handle the reward.
                        Log.d(TAG, "The user earned the reward.");
                        // The amount and type are read from the reward item, but adRewarded sends
                        // JS only the "reward" tag.
                        int rewardAmount = rewardItem.b();
                        String rewardType = rewardItem.a();
                        adRewarded();
                    }
                });
            });
        }
    }
}
