/*
 * Four shape options, in declaration order: Square, Rectangle, SeventhWidth and FreeForm.
 */
package scroll;

public enum ShapeType {

    Square,

    Rectangle,

    SeventhWidth,

    FreeForm,

    ;
}
