// Stand-in for kotlin-reflect's JavaTypeAttributes: the flexibility of a Java type's erasure, and whether it is raw.
package types.attributes

import qualifiers.Flexibility
import types.model.TypeAttribute

class FlexibleTypeAttribute(val flexibility: Flexibility, val isRaw: Boolean) : TypeAttribute() {
    fun copy(flexibility: Flexibility = this.flexibility) = FlexibleTypeAttribute(flexibility, isRaw)
}
