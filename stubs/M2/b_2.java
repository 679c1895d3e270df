// Stand-in for kotlin-reflect's CallableDescriptor (R8 name M2.b_2): its return type decides which member is more specific.
package M2;

public interface b_2 {
    C3.A_2 getReturnType();
}
