// Stand-in for kotlin-reflect's MemberScope.Empty (R8 name v3.m; b is the instance).
package v3;

public final class m implements MemberScope {
    public static final m b = new m();

    private m() {
    }
}
