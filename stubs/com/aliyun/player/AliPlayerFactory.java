// Stand-in for the Aliyun player SDK's AliPlayerFactory (SDK not served).
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context.getApplicationContext());
    }
}
