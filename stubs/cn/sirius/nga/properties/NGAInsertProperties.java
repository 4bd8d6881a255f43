// Stand-in for the NGA ad SDK's ad request.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties {
    public final Activity activity;
    public final String appId;
    public final String posId;
    public NGAInsertListener listener;

    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setListener(NGAInsertListener listener) {
        this.listener = listener;
    }
}
