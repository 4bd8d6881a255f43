// Stand-in for the NGA ad SDK's ad callbacks.
package cn.sirius.nga.properties;

public interface NGAInsertListener {
    void onRequestAd();

    void onShowAd();

    <T extends NGAdController> void onReadyAd(T ad);

    void onCloseAd();

    void onClickAd();

    void onErrorAd(int errorCode, String errorMsg);
}
