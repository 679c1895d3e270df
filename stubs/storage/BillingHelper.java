// Stand-in for the billing service (not rebuilt): it answers unpaid, so nothing is ever unlocked.
package storage;

import android.app.Activity;

public class BillingHelper {
    public BillingHelper(Activity activity) {
    }

    /** Asks the billing service for the purchases: there are none. */
    public void refresh() {
    }
}
