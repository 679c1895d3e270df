/*
 * Exposes one shared DefaultImpl instance, constructed with the argument 5.
 */
package protocol;

public final class Defaults {

    public static final DefaultImpl DEFAULT = new DefaultImpl(5);
}
