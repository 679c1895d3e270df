// Stand-in for kotlin-reflect's TypeAliasDescriptor (R8 name M2.U_2).
package M2;

public interface U_2 extends ContainingScope {
}
