/*
 * Loads and shows an interstitial ad through the NGA SDK, and reports its events to JavaScript
 * through NgadUtils.emitJs. Its state is static and shared: loadAd starts a request on the UI
 * thread, the listener stores the ready controller, and play shows it. Each close requests the
 * next ad at once.
 */
package org.cocos2dx.javascript.ngad;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import org.cocos2dx.javascript.AppActivity;

public class Insert {
    /**
     * The ready ad, or null when none is loaded; loadAd returns early while this is set.
     */
    private static NGAInsertController mController;
    private static NGAInsertProperties mProperties;
    private static boolean isReady = false;
    private static boolean isLoading = false;
    private static boolean autoflag = false;

    static NGAInsertListener mAdListener = new NGAInsertListener() {
        @Override
        public void onRequestAd() {
        }

        @Override
        public void onShowAd() {
            NgadUtils.emitJs(NgadUtils.MSG.ON_SHOW, NgadUtils.PLAY_TYPE.INSERT, "");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T ad) {
            mController = (NGAInsertController) ad;
            isLoading = false;
        }

        @Override
        public void onCloseAd() {
            // Must be cleared before loadAd, since loadAd returns early while a controller is
            // held.
            mController = null;
            loadAd();
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLOSE, NgadUtils.PLAY_TYPE.INSERT, "");
            // Video completion and close are also sent because Video.play falls back to this ad,
            // so the game continues either way.
            NgadUtils.emitJs(NgadUtils.MSG.ON_COMPLETE, NgadUtils.PLAY_TYPE.VIDEO, "");
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLOSE, NgadUtils.PLAY_TYPE.VIDEO, "");
        }

        @Override
        public void onClickAd() {
            NgadUtils.emitJs(NgadUtils.MSG.ON_CLICK, NgadUtils.PLAY_TYPE.INSERT, "");
        }

        @Override
        public void onErrorAd(int errorCode, String errorMsg) {
            mController = null;
            isLoading = false;
            autoflag = false;
            // The error goes to both types as code#message; code 3 with "x" gives "3#x".
            NgadUtils.emitJs(NgadUtils.MSG.ON_ERROR, NgadUtils.PLAY_TYPE.INSERT,
                    errorCode + "#" + errorMsg);
            NgadUtils.emitJs(NgadUtils.MSG.ON_ERROR, NgadUtils.PLAY_TYPE.VIDEO,
                    errorCode + "#" + errorMsg);
        }
    };
    //初始化广告 主线程初始化
    public static void loadAd() {
        if(mController!=null){
            return;
        }
        if(isLoading){
            return;
        }
        // Set before posting, so calls during the request are ignored until onReadyAd or onErrorAd
        // clears it.
        isLoading = true;
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProperties = new NGAInsertProperties(AppActivity.app,AdConfig.appId ,AdConfig.insertPosId ,null);
                mProperties.setListener(mAdListener);
                NGASDKFactory.getNGASDK().loadAd(mProperties);
            }
        });

    }
    public static void showAd(){
        if(mController!=null){
            mController.showAd();
        }
    }
    public static void closeAd(){
        if(mController!=null){
            mController.cancelAd();
            mController.closeAd();
        }
    }
    /**
     * With no ad ready, this only starts a load and shows nothing on this call.
     */
    public static void play(){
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
        }
    }
}
