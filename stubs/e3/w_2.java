// Stand-in for kotlin-reflect's TypeMappingMode (R8 name e3.w_2): boxing a, inline-class wrapping b, annotation parameter c, wildcard skipping d and e, argument modes f, h and i, mapped collections g, type aliases j.
package e3;

public final class w_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final w_2 f;
    public final boolean g;
    public final w_2 h;
    public final w_2 i;
    public final boolean j;

    /** Bit 9 of defaults leaves mapTypeAliases at its default, false. */
    public w_2(boolean needPrimitiveBoxing, boolean needInlineClassWrapping, boolean isForAnnotationParameter,
               boolean skipDeclarationSiteWildcards, boolean skipDeclarationSiteWildcardsIfPossible,
               w_2 genericArgumentMode, boolean kotlinCollectionsToJavaCollections,
               w_2 genericContravariantArgumentMode, w_2 genericInvariantArgumentMode,
               boolean mapTypeAliases, int defaults) {
        // Only bit 9 counts here; Kotlin's defaults constructor applies every masked parameter's
        // default.
        this.a = needPrimitiveBoxing;
        this.b = needInlineClassWrapping;
        this.c = isForAnnotationParameter;
        this.d = skipDeclarationSiteWildcards;
        this.e = skipDeclarationSiteWildcardsIfPossible;
        this.f = genericArgumentMode;
        this.g = kotlinCollectionsToJavaCollections;
        this.h = genericContravariantArgumentMode;
        this.i = genericInvariantArgumentMode;
        this.j = (defaults & 512) == 0 && mapTypeAliases;
    }
}
