// Stand-in for FragNav's root-fragment listener (R8 name f2.b_2; FragNav is not served): gives the
// navigator the root fragment of each tab.
package f2;

import androidx.fragment.app.Fragment;

public interface b_2 {
    Fragment rootFragment(int index);
}
