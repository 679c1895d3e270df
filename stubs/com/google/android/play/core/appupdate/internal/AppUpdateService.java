// Stand-in for In-App Update's service: its connection to the Play Store, which is
// null here since no Play Store runs.
package com.google.android.play.core.appupdate.internal;

public class AppUpdateService {
    public PlayStoreConnection connection;
}
