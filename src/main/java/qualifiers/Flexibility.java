/*
 * Three flexibility states: a flexible lower bound, a flexible upper bound, or inflexible.
 */
package qualifiers;

public enum Flexibility {

    FLEXIBLE_LOWER,

    FLEXIBLE_UPPER,

    INFLEXIBLE,

}
