// Stand-in for the Play Store service connection of In-App Update: its handler.
package com.google.android.play.core.appupdate.internal;

import android.os.Handler;

public class PlayStoreConnection {
    private final Handler handler;

    public PlayStoreConnection(Handler handler) {
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }
}
