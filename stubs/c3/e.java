// Stand-in for kotlin-reflect's JavaTypeParameterListOwner (R8 name c3.e).
package c3;

public interface e {
}
