// Stand-in for Play In-App Update's AppUpdateManager. The Play Store is a host
// program that is not rebuilt here.
package com.google.android.play.core.appupdate;

public interface AppUpdateManager {
}
