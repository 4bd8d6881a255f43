// Stand-in for the NGA ad SDK's loaded ad: shows it as a plain Dialog holding the word "AD".
package cn.sirius.nga.properties;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class NGAdController {
    final NGAInsertProperties properties;
    Dialog dialog;

    NGAdController(NGAInsertProperties properties) {
        this.properties = properties;
    }

    // An ad shows once; closing it ends it.
    public void showAd() {
        if (dialog != null) {
            return;
        }
        final NGAInsertListener listener = properties.listener;
        TextView view = new TextView(properties.activity);
        view.setText("AD");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAd();
            }
        });
        dialog = new Dialog(properties.activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onCloseAd();
            }
        });
        dialog.show();
        listener.onShowAd();
        if (listener instanceof NGAVideoListener) {
            ((NGAVideoListener) listener).onCompletedAd();
        }
    }
}
