/*
 * An immutable pair of a QualifierMap and a list of qualifiers; the constructor takes an ArrayList
 * but exposes it as a List.
 */
package qualifiers;

import java.util.ArrayList;
import java.util.List;

public final class QualifiedType {

    public final QualifierMap type;
    public final List qualifiers;

    public QualifiedType(QualifierMap type, ArrayList qualifiers) {
        this.type = type;
        this.qualifiers = qualifiers;
    }
}
