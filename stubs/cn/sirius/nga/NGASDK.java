// Stand-in for the NGA ad SDK: asks no ad server; a request with both ids set gets a local ad.
package cn.sirius.nga;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoProperties;

public class NGASDK {
    public void loadAd(final NGAInsertProperties properties) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NGAInsertListener listener = properties.listener;
                listener.onRequestAd();
                if (TextUtils.isEmpty(properties.appId) || TextUtils.isEmpty(properties.posId)) {
                    listener.onErrorAd(40001, "app id or position id is empty");
                } else {
                    listener.onReadyAd(properties instanceof NGAVideoProperties
                            ? new NGAVideoController(properties) : new NGAInsertController(properties));
                }
            }
        });
    }
}
