// Stand-in for the Cocos2d-x engine's JS bridge (the engine and its JS VM are not rebuilt here).
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /** Stands for the JS VM: each script is written to the Android log under the tag "JS". */
    public static void evalString(String script) {
        Log.i("JS", script);
    }
}
