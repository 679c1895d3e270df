// Stand-in for FragNav's FragNavTransactionOptions (FragNav is not served).
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
    public final int flags;

    public FragNavTransactionOptions(int flags) {
        this.flags = flags;
    }
}
