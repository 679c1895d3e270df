// Stand-in for Play's SplitInstallManager; nothing implements it here.
package com.google.android.play.core.splitinstall;

public interface SplitInstallManager {
}
