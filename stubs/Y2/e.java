// Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver (R8 name Y2.e): the resolver of a class or package's own type parameters.
package Y2;

public final class e implements f {
    public final V.r_2 a;
    public final M2.g_2 b;
    public final c3.e c;
    public final int d;

    public e(V.r_2 context, M2.g_2 containingDeclaration, c3.e typeParameterOwner, int typeParametersIndexOffset) {
        this.a = context;
        this.b = containingDeclaration;
        this.c = typeParameterOwner;
        this.d = typeParametersIndexOffset;
    }
}
