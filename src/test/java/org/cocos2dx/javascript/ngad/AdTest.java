/*
 * Robolectric tests run Insert and Video against the stub SDK and check which events reach the
 * script. start resets state and launches AppActivity, whose onCreate preloads both ads. heard
 * runs the posted callbacks, then collects and clears the bridge's log. tap clicks the ad in the
 * newest dialog. Each test calls start first and calls heard between steps to drop earlier events.
 */
package org.cocos2dx.javascript.ngad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    // Clears Insert's and Video's static state, then starts the launcher's activity.
    static void start(String appId, String insertPosId, String videoPosId) throws Exception {
        // These fields are static and outlive a single test, so setting them back gives each test
        // the same starting state.
        for (Class<?> c : new Class<?>[] {Insert.class, Video.class}) {
            Field f = c.getDeclaredField("mController");
            f.setAccessible(true);
            f.set(null, null);
            f = c.getDeclaredField("isLoading");
            f.setAccessible(true);
            f.set(null, false);
        }
        AdConfig.appId = appId;
        AdConfig.insertPosId = insertPosId;
        AdConfig.videoPosId = videoPosId;
        // The asserts check that the manifest's launcher is AppActivity and that its onCreate
        // stored itself in AppActivity.app.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.landarix.zscbyzjl.hykb");
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Robolectric.buildActivity(AppActivity.class, intent).setup().get(), AppActivity.app);
    }

    // The events the script has heard since the last call.
    static List<String> heard() {
        // Runs the tasks posted to the main looper, which are the stub SDK's Handler posts and
        // runOnGLThread, since the stub runs that on the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // For example, __NgadCall.emit("ON_READY","VIDEO","") becomes "ON_READY VIDEO " and is
            // trimmed to "ON_READY VIDEO", while an error keeps its data as the third word.
            out.add(item.msg.replaceAll("^__NgadCall\\.emit\\(\"(\\w+)\",\"(\\w+)\",\"(.*)\"\\)$", "$1 $2 $3").trim());
        }
        ShadowLog.clear();
        return out;
    }

    /**
     * The dialog's content holds the ad's TextView as its first child, and clicking it raises
     * onClickAd.
     */
    static void tap() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void start() throws Exception {
        start("1", "2", "3");
        assertEquals(List.of("ON_READY VIDEO"), heard());
    }

    @Test
    public void interstitial() throws Exception {
        start("1", "2", "3");
        heard();
        // Two rounds show that the ad can be played again after a close; the second round closes
        // with the back key instead of closeAd.
        for (int i = 0; i < 2; i++) {
            Insert.play();
            tap();
            if (i == 0) {
                Insert.closeAd();
            } else {
                ShadowDialog.getLatestDialog().onBackPressed();
            }
            assertEquals(List.of("ON_SHOW INSERT", "ON_CLICK INSERT", "ON_CLOSE INSERT", "ON_COMPLETE VIDEO",
                    "ON_CLOSE VIDEO"), heard());
        }
    }

    @Test
    public void video() throws Exception {
        start("1", "2", "3");
        heard();
        // The ON_READY VIDEO at the end of each round shows that a new video was loaded, so the
        // second play works.
        for (int i = 0; i < 2; i++) {
            Video.play();
            tap();
            ShadowDialog.getLatestDialog().onBackPressed();
            assertEquals(List.of("ON_SHOW VIDEO", "ON_COMPLETE VIDEO", "ON_CLICK VIDEO", "ON_CLOSE VIDEO",
                    "ON_READY VIDEO"), heard());
        }
    }

    @Test
    public void failedLoadReportsErrorThenInterstitialStandsInForVideo() throws Exception {
        // With an empty app id, each load fails and its data reads as code#message.
        start("", "2", "3");
        String error = "40001#app id or position id is empty";
        assertEquals(List.of("ON_ERROR VIDEO " + error, "ON_ERROR INSERT " + error, "ON_ERROR VIDEO " + error),
                heard());
        // Once the interstitial has loaded, Video.play is expected to show it in place of the
        // video and then report a video as ready.
        AdConfig.appId = "1";
        Insert.loadAd();
        heard();
        Video.play();
        assertEquals(List.of("ON_SHOW INSERT", "ON_READY VIDEO"), heard());
    }

    @Test
    public void unusableAdsCompleteAtOnceAndLoadNothing() throws Exception {
        // An empty video position id makes AdConfig.isCanUse false, so nothing loads and play
        // reports completion and close at once without a dialog.
        start("1", "2", "");
        assertEquals(List.of(), heard());
        Video.play();
        assertEquals(List.of("ON_COMPLETE VIDEO", "ON_CLOSE VIDEO"), heard());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
