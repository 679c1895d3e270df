// Stand-in for In-App Update's request runnables: asking the Play Store for the update
// info, posted to the connection. Only built when a connection exists, which it never does here.
package com.google.android.play.core.appupdate.internal;

import com.google.android.play.core.install.InstallException;

public class UpdateInfoRequest implements Runnable {
    private final K0.i_2 source;

    public UpdateInfoRequest(AppUpdateService service, K0.i_2 source, String packageName, K0.i_2 result) {
        this.source = source;
    }

    public UpdateInfoRequest(PlayStoreConnection connection, K0.i_2 source, K0.i_2 result, UpdateInfoRequest request, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.b(new InstallException(-9));
    }
}
