/*
 * Three variance kinds, each carrying a label that toString returns instead of the constant name.
 */
package app.types;

public enum Variance {
  IN("in"),
  OUT("out"),
  INV("");
  
  public final String value;
  
  Variance(final String value) {
    this.value = value;
  }
  
  @Override public final String toString() {
    return value;
  }
}
