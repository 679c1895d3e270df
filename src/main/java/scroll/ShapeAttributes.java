/*
 * Exposes one ordered static array of eight int values named attributeIds.
 */
package scroll;

public abstract class ShapeAttributes {
    public static final int[] attributeIds = {
        2130903418,
        2130903419,
        2130903420,
        2130903421,
        2130903422,
        2130903423,
        2130903424,
        2130903425
    };
}
