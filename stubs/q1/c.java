// Stand-in for an R8-merged static class (q1.c): Material's editable-text check, kotlin-reflect's function-type helpers and kotlinx-serialization's parameter serializers.
package q1;

import android.widget.EditText;

import java.util.Collections;
import java.util.List;

import C3.A_2;
import C3.U_2;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class c {
    /** An EditText is editable when it has a key listener. */
    public static boolean Z(EditText editText) {
        return editText.getKeyListener() != null;
    }

    /** Whether the type is a suspend function type. */
    public static boolean c0(A_2 type) {
        Object declaration = type.x().m();
        return declaration instanceof M2.e
                && s3.e.h((M2.e) declaration).asString().startsWith("kotlin.coroutines.SuspendFunction");
    }

    /** The receiver of an extension function type, or null. */
    public static A_2 T(A_2 type) {
        if (!type.getAnnotations().hasAnnotation(StandardNames.FqNames.extensionFunctionType)) {
            return null;
        }
        return type.q().get(0).b();
    }

    /** The context receivers of a function type; this type model carries none. */
    public static List<A_2> z(A_2 type) {
        // Always empty here; kotlin-reflect reads context receivers from the
        // ContextFunctionTypeParams annotation.
        return Collections.emptyList();
    }

    /** The value parameter arguments: all but the receiver, the context receivers and the return type. */
    public static List<U_2> W(A_2 type) {
        List<U_2> arguments = type.q();
        int first = (T(type) != null ? 1 : 0) + z(type).size();
        return arguments.subList(first, arguments.size() - 1);
    }

    /** The return type of a function type. */
    public static A_2 Y(A_2 type) {
        List<U_2> arguments = type.q();
        return arguments.get(arguments.size() - 1).b();
    }

    /** A function type; this type model builds no new types. */
    public static A_2 m(J2.BuiltIns builtIns, N2.Annotations annotations, A_2 receiverType, List<A_2> contextReceiverTypes,
                        List<A_2> parameterTypes, A_2 returnType, boolean suspendFunction) {
        // Always throws here; kotlin-reflect's createFunctionType builds the type.
        throw new UnsupportedOperationException("The type model stand-in builds no function types");
    }

    /** The serializers of the type arguments, or null when one is missing and that is allowed. */
    public static List<KSerializer<Object>> l0(SerializersModule module, List<? extends KType> typeArguments, boolean failOnMissingTypeArgSerializer) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer);
    }

    /** The serializer of a parametrized class built from its argument serializers, or null. */
    @SuppressWarnings("unchecked")
    public static KSerializer<?> h0(KClass<?> kClass, List<KSerializer<Object>> serializers, Function0<? extends KClassifier> elementClassifierIfArray) {
        return SerializersKt.parametrizedSerializerOrNull((KClass<Object>) kClass, serializers, elementClassifierIfArray);
    }
}
