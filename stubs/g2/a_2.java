// Stand-in for FragNav's tab-switch listener (R8 name g2.a_2; FragNav is not served): told which tab
// to select when back goes to an earlier tab.
package g2;

public interface a_2 {
    void selectTab(int index);
}
