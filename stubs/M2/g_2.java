// Stand-in for kotlin-reflect's ClassOrPackageFragmentDescriptor (R8 name M2.g_2): a class or package that holds annotations.
package M2;

public interface g_2 {
    N2.Annotations getAnnotations();
}
