// Stand-in for kotlinx-serialization's KType.kclass (R8 name d4.Y_2; internal there).
package d4;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.internal.Platform_commonKt;

public final class Y_2 {
    public static KClass<Object> g(KType type) {
        return Platform_commonKt.kclass(type);
    }
}
