// Stand-in for kotlin-reflect's PackageFragmentDescriptor (R8 name M2.F_2).
package M2;

public interface F_2 extends g_2 {
}
