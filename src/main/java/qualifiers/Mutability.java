/*
 * Two access states for a value: read-only or mutable.
 */
package qualifiers;

public enum Mutability {

    READ_ONLY,

    MUTABLE,

}
