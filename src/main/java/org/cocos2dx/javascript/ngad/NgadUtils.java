/*
 * Passes ad events from Java to the game's script: emitJs writes the event and type enum names
 * plus a data string into one __NgadCall.emit call and evaluates it on the GL thread of
 * AppActivity.app, so AppActivity.onCreate must have run first.
 */
package org.cocos2dx.javascript.ngad;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NgadUtils {
    public enum MSG { ON_READY, ON_SHOW, ON_CLICK, ON_COMPLETE, ON_CLOSE, ON_ERROR }

    public enum PLAY_TYPE { VIDEO, INSERT }

    // Hands the ad event to the script's __NgadCall.emit on the GL thread.
    static void emitJs(MSG msg, PLAY_TYPE type, String data) {
        final String script = "__NgadCall.emit(\"" + msg + "\",\"" + type + "\",\"" + data + "\")";
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
