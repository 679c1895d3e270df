// Stand-in for kotlin-reflect's LazyJavaResolverContext (R8 name V.r_2): components n, type parameter resolver m and the lazily computed default type qualifiers o.
package V;

import kotlin.Lazy;

public final class r_2 {
    public final Y2.a_2 n;
    public final Y2.f m;
    public final Lazy<?> o;

    public r_2(Y2.a_2 components, Y2.f typeParameterResolver, Lazy<?> defaultTypeQualifiers) {
        this.n = components;
        this.m = typeParameterResolver;
        this.o = defaultTypeQualifiers;
    }
}
