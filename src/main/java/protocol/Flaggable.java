/*
 * Exposes a single check returning a boxed Boolean rather than a primitive.
 */
package protocol;

public interface Flaggable {
    Boolean isEnabled();
}
