// Stand-in for kotlin-reflect's TypeParameterResolver (R8 name Y2.f).
package Y2;

public interface f {
}
