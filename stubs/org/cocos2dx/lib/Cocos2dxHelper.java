// Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt here).
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    /** There is no GL thread here: the task is posted to the main looper. */
    public static void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
