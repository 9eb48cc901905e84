/*
 * Bridges one interstitial ad slot between the Android ad SDK and the game's JavaScript layer. The
 * game calls loadAd, and calls show once available() is true. Load and full-screen callbacks
 * update the held ad object and the canLoadAd flag. Each outcome reaches JS by posting an
 * AdsShared.getInstance() call tagged "interstitial" to the Cocos2dx GL thread. canLoadAd blocks a
 * second load while one is running or an ad is held; it is reopened on load failure, dismissal or
 * display failure, and the last two also start the next load at once.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import androidx.annotation.NonNull;

import b1.f_2;
import b1.k_2;
import b1.l_2;

import org.cocos2dx.javascript.common.AdManager.AdManager;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class InterstitialAdActivity {
    /**
     * Used both to run work on the UI thread and as the context for loading and showing.
     */
    private AppActivity activity;
    private static final String TAG = "InterstitialAdActivity";

    public InterstitialAdActivity(AppActivity activity) {
        System.out.println("[Ads Native]: interstitial call [create]");
        this.activity = activity;
    }

    /**
     * Holds the ad from a successful load until it is dismissed or fails to show; null means
     * nothing to show, which is exactly what available() reports.
     */
    private m1.a_2 mInterstitialAd;
    /**
     * True only when a new load may start. It is cleared when a load starts and stays clear while
     * an ad is held, so three loadAd calls made before the first request answers issue just one
     * request.
     */
    private boolean canLoadAd = true;

    /**
     * The caller has already nulled the ad reference, so this reopens the flag and starts a fresh
     * load before JS hears onAdDisplayFailed.
     */
    private void AdDisplayFail(){
        canLoadAd = true;
        loadAd();   // load next ad
        // Every JS notification goes through runOnGLThread so evalString runs the script on the
        // engine's GL thread, whichever thread raised the callback.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayFailed(\"interstitial\")");
            }
        });
    }
    private void adClick() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdClicked(\"interstitial\")");
            }
        });
    }
    private void adDisplayed() {
        System.out.println("[Ads Native]: interstitial  onAdDisplayed");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdDisplayed(\"interstitial\")");
            }
        });
    }
    private void adHidden() {
        // The flag must be reset before loadAd, otherwise loadAd would see canLoadAd false and
        // skip the reload.
        canLoadAd = true;
        loadAd();   // load next ad
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdHidden(\"interstitial\")");
            }
        });
    }
    /**
     * Reopens the flag but, unlike adHidden, does not retry; the next attempt waits for JS to call
     * loadAd again.
     */
    public void adLoadFailed() {
        canLoadAd = true;
        System.out.println("[Ads Native]: interstitial  onAdLoadFailed");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
            }
        });
    }
    /**
     * Keeps the flag closed so no further load starts while this ad waits to be shown.
     */
    public void adLoaded() {
        canLoadAd = false;
        System.out.println("[Ads Native]: interstitial  onAdLoaded");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoaded(\"interstitial\")");
            }
        });
    }
    public boolean available() {
        return (mInterstitialAd != null);
    }
    /**
     * Outcomes: SDK not initialised sends onAdLoadFailed and leaves canLoadAd as it was; SDK ready
     * and flag true clears the flag and requests an ad on the UI thread; SDK ready and flag false
     * does nothing and sends no JS event.
     */
    public void loadAd() {
        String interstitialId = AdManager.MODE_DEBUG ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_INTERSTITIAL_AD_UNIT_ID";
        if (interstitialId.length() == 0) {
            canLoadAd = false;
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
                }
            });
            return;
        }
        if (this.canLoadAd && AdManager.isSDKADInited == true) {
            // The flag is cleared on the calling thread before the request is queued, so a second
            // call that arrives before the UI runnable runs is already turned away.
            canLoadAd = false;
            System.out.println("[Ads Native]: interstitial call [loadAd]");
            activity.runOnUiThread(() -> {
                String adUnitId = AdManager.MODE_DEBUG ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_INTERSTITIAL_AD_UNIT_ID";
                f_2 adRequest = new f_2.a_2().c();
                m1.a_2.b(activity,adUnitId, adRequest, new m1.b_2() {
                    @Override
                    public void a(@NonNull l_2 loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        // Clears any old reference so available() stays false, then reopens the
                        // flag through adLoadFailed.
                        mInterstitialAd = null;
                        adLoadFailed();
                    }

                    @Override
                    public void b(Object ad) {
                        // Forwards the untyped result to c with a cast; c is a helper on this
                        // anonymous callback, not an override.
                        c((m1.a_2) ad);
                    }

                    public void c(@NonNull m1.a_2 interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // The reference is stored before adLoaded posts onAdLoaded, so when JS
                        // reacts, available() already returns true and show() can proceed.
                        adLoaded();
                        // The anonymous k_2 routes a to adClick, b to dismissal, c to display
                        // failure and e to adDisplayed; d only logs.
                        mInterstitialAd.c(new k_2(){
                            @Override
                            public void a() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                                adClick();
                            }
                            @Override
                            public void b() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Nulling before adHidden keeps available() false until the reload
                                // started inside adHidden stores a new ad.
                                mInterstitialAd = null;
                                adHidden();
                            }
                            @Override
                            public void c(b1.a_2 adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                mInterstitialAd = null;

                                // evalScript onAdDisplayFailed
                                AdDisplayFail();
                            }
                            @Override
                            public void d() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }
                            @Override
                            public void e() {
                                // Called when an ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                                adDisplayed();
                            }
                        });
                        Log.i(TAG, "onAdLoaded");
                    }
                });
            });
        }
        // This check is separate from the branch above: whenever the SDK is not ready, JS gets
        // onAdLoadFailed even if canLoadAd is false.
        if (!AdManager.isSDKADInited) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("AdsShared.getInstance().onAdLoadFailed(\"interstitial\")");
                }
            });
        }
    }
    /**
     * With nothing loaded this does nothing and sends no JS event, so JS has to check availability
     * itself.
     */
    public void show() {
        System.out.println("[Ads Native]: interstitial call [show]");
        if (available()) {
            activity.runOnUiThread(() -> mInterstitialAd.e(activity));
        }
    }
}
