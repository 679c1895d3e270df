package app.annotations;

/**
 * A marker annotation
 */
public @interface Marker {}
