/*
 * Holds one map, accepted only as a LinkedHashMap, so its iteration order is defined.
 */
package qualifiers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QualifierMap {
    public final Map entries;

    public QualifierMap(LinkedHashMap entries) {
        this.entries = entries;
    }
}
