// Stand-in for Material's navigation item-selected listener (R8 name e1.k).
package e1;

import android.view.MenuItem;

public interface k {
    boolean a(MenuItem item);
}
