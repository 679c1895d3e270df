/*
 * Three fixed labels recording where a type constraint came from.
 */
package app.types;

public enum ConstraintOrigin {
  FOR_SUBTYPING,
  FOR_INCORPORATION,
  FROM_EXPRESSION
}
