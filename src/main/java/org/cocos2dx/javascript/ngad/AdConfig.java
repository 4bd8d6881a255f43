package org.cocos2dx.javascript.ngad;

import android.text.TextUtils;

public class AdConfig {
    // Placeholder ids: put the ad network's own ids for this app here.
    public static String appId = "1000000000";
    public static String insertPosId = "1000000001";
    public static String videoPosId = "1000000002";

    // Ads are used while a video position id is set.
    public static boolean isCanUse() {
        return !TextUtils.isEmpty(videoPosId);
    }
}
