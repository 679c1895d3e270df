// Stand-in for kotlin-reflect's AbstractTypeAliasDescriptor (R8 name A3.A_2): X0() is the expanded type.
package A3;

public abstract class A_2 implements M2.U_2 {
    public abstract C3.A_2 X0();
}
