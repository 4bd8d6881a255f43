// Stand-in for the NGA ad SDK's loaded interstitial.
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
    public NGAInsertController(NGAInsertProperties properties) {
        super(properties);
    }

    // Nothing is left to cancel once the ad is loaded.
    public void cancelAd() {
    }

    public void closeAd() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
