// Stand-in for the NGA ad SDK's video callbacks: those of an ad, and the video played to its end.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAInsertListener {
    void onCompletedAd();
}
