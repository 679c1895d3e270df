/*
 * Marker interface that adds no members beyond what TypeContext already requires.
 */
package app.types;

public interface TypeBound extends TypeContext { }
