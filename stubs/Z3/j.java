// Stand-in for kotlinx-serialization's serializer caches (R8 name Z3.j; internal there): a and b for classes, c and d for parametrized classes, b and d nullable.
package Z3;

import java.util.List;

import kotlin.Result;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;

public final class j {
    public static final j a = new j(false);
    public static final j b = new j(true);
    public static final j c = new j(false);
    public static final j d = new j(true);

    private final boolean nullable;

    private j(boolean nullable) {
        this.nullable = nullable;
    }

    @SuppressWarnings("unchecked")
    public KSerializer<?> e(KClass<?> kClass) {
        return SerializersCacheKt.findCachedSerializer((KClass<Object>) kClass, nullable);
    }

    /** The serializer, or an m2.h holding the failure. */
    @SuppressWarnings("unchecked")
    public Object k(KClass<?> kClass, List<? extends KType> typeArguments) {
        Object result = SerializersCacheKt.findParametrizedCachedSerializer((KClass<Object>) kClass, typeArguments, nullable);
        if (result instanceof Result.Failure) {
            return new m2.h(((Result.Failure) result).exception);
        }
        return result;
    }
}
