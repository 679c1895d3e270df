// Stand-in for kotlin-reflect's JavaResolverComponents (R8 name Y2.a_2), passed along unchanged by the resolver context.
package Y2;

public final class a_2 {
}
