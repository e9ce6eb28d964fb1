// Stand-in for the Umeng Meizu push channel's MeizuPushReceiver (not served): there is no Meizu push
// service here, so a broadcast reaching the receiver is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
