/*
 * Three nullability states, whose declaration order fixes their ordinals at 0, 1 and 2.
 */
package qualifiers;

public enum NullabilityQualifier {

    FORCE_FLEXIBILITY,

    NULLABLE,

    NOT_NULL;

}
