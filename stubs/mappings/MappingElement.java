// Stand-in for the Kotlin-reflection mapping element that qualifiers.TypeMapping holds.
package mappings;

public interface MappingElement {
}
