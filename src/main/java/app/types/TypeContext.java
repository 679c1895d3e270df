/*
 * Marker interface that only inherits TypeSystemBase, declaring no members of its own.
 */
package app.types;

public interface TypeContext extends TypeSystemBase { }
