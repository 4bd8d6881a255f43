/*
 * Loads and plays a video ad through the NGA SDK and reports its events to JavaScript via
 * NgadUtils.emitJs. loadAd runs only when AdConfig.isCanUse() holds and no ad is held or loading.
 * It posts the request to the UI thread, and the listener stores the ready controller. play shows
 * that ad, or starts a load and falls back to Insert.play. After each close the next video is
 * loaded.
 */
package org.cocos2dx.javascript.ngad;

import android.util.Log;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import org.cocos2dx.javascript.AppActivity;

public class Video {
    static NGAVideoController mController;

    private static boolean isReady = false;
    private static boolean isLoading = false;
    private static boolean isErr = false;
    private static boolean autoflag = false;

    static NGAVideoListener mAdListener = new NGAVideoListener() {
        @Override
        public void onRequestAd() {
        }

        @Override
        public void onShowAd() {
            NgadUtils.emitJs(NgadUtils.MSG.ON_SHOW, NgadUtils.PLAY_TYPE.VIDEO, "");
        }

        @Override
        public void onClickAd() {
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLICK, NgadUtils.PLAY_TYPE.VIDEO, "");
        }

        @Override
        public void onCloseAd() {
            // Cleared first because loadAd returns at once while a controller is held.
            mController = null;
            //得自己手动加载
            Video.loadAd();
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLOSE, NgadUtils.PLAY_TYPE.VIDEO, "");
        }

        @Override
        public void onErrorAd(int errorCode, String errorMsg) {
            mController = null;
            // Clearing isLoading lets the next play or loadAd retry. The message is sent as
            // code#message, so 3 and "x" give "3#x".
            isLoading = false;
            autoflag = false;
            isErr = true;
            NgadUtils.emitJs(NgadUtils.MSG.ON_ERROR, NgadUtils.PLAY_TYPE.VIDEO,
                    errorCode + "#" + errorMsg);
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            NgadUtils.emitJs(NgadUtils.MSG.ON_READY, NgadUtils.PLAY_TYPE.VIDEO, "");
            mController = (NGAVideoController) ad;
            isLoading = false;
            isErr = false;
            Log.e("mark","video ready");
        }

        @Override
        public void onCompletedAd() {
            NgadUtils.emitJs(NgadUtils.MSG.ON_COMPLETE, NgadUtils.PLAY_TYPE.VIDEO, "");
        }


    };

    //初始化广告 主线程初始化
    public static void loadAd() {
        if(!AdConfig.isCanUse()) {
            return;
        }
        if(mController!=null){
            return;
        }
        if(isLoading){
            return;
        }
        // Set before posting, so repeated calls are ignored until onReadyAd or onErrorAd clears
        // it.
        isLoading = true;
        Log.e("ad","__NgadCall.video init");
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NGAVideoProperties properties = new NGAVideoProperties(AppActivity.app, AdConfig.appId,
                        AdConfig.videoPosId);
                properties.setListener(mAdListener);
                NGASDKFactory.getNGASDK().loadAd(properties);
            }
        });
    }

    public static void play(){

        // When ads are unusable, completion and close are emitted at once so the JavaScript side
        // moves on as if the video had been watched.
        if(!AdConfig.isCanUse()) {
            NgadUtils.emitJs(NgadUtils.MSG.ON_COMPLETE, NgadUtils.PLAY_TYPE.VIDEO, "");
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLOSE, NgadUtils.PLAY_TYPE.VIDEO, "");
            return;
        }

        if(mController!=null){
            AppActivity.app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                        mController.showAd();
                }
            });
        }else{
            if(!isLoading){
                loadAd();
            }
            // Fallback while no video is ready. It shows an interstitial if one is loaded, and
            // otherwise only starts loading one, so nothing plays on this call.
            Insert.play();
        }
    }
}
