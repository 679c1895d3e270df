// Stand-in for kotlin-reflect's ChainedMemberScope (R8 name v3.a_2): the scopes c searched in turn.
package v3;

public final class a_2 implements MemberScope {
    public final String b;
    public final MemberScope[] c;

    public a_2(String debugName, MemberScope[] scopes) {
        this.b = debugName;
        this.c = scopes;
    }
}
