// Stand-in for the PDF viewer's page fit policy (R8 name R.a_2): how a page is scaled into the viewer.
package R;

public enum a_2 {
    /** The page is as wide as the viewer; its height follows its own proportions. */
    WIDTH
}
