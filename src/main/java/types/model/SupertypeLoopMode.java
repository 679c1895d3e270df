/*
 * Two modes, SUPERTYPE and COMMON, carrying no data beyond their names.
 */
package types.model;

public enum SupertypeLoopMode { SUPERTYPE, COMMON; }
