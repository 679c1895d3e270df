/*
 * Gathers unrelated helpers in one object: toggling day-record flags through TrackerDao, mapping
 * Kotlin types to JVM type values and approximating captured types, parsing ISO durations into a
 * packed Long, tinting Material text-field icons, dialog helpers, serializer lookup, and small
 * string, range and coroutine-context utilities. The only mutable state is the pair of cached
 * fields read and written by the synchronized isInstantApp. The duration helpers form one chain:
 * parseIsoDuration splits the text, parseLongSafely and toDuration convert each part, and
 * encodeShortDuration or encodeOverflowDuration packs the value with a unit flag in the lowest
 * bit. writeTypeDescriptor and approximateCapturedTypes call themselves again on rewritten types.
 */
package app.common

import android.content.ComponentCallbacks
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import prayer.times.PrayerRecord
import app.database.TrackerDao
import java.util.Arrays
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Tasks
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import types.substitution.ApproximationBounds
import util.progression.IntProgression
import util.progression.IntRange

object CommonUtils {
    /**
     * Holds the application context that instantAppCache was computed for; isInstantApp reuses the
     * cached answer only when this is the very same object as the caller's application context.
     */
    @JvmField
    var cachedAppContext: Context? = null

    /**
     * Cached instant-app result, null until first computed; isInstantApp sets it to null before
     * recomputing, so a lookup that throws midway leaves no old answer paired with the old
     * context.
     */
    @JvmField
    var instantAppCache: Boolean? = null

    /**
     * Writes one flag of the record for todayDate. When getByDate returns at least one record, the
     * stored value becomes the opposite of the first record's flagG, and flagValue is not
     * consulted; when none exists, a new PrayerRecord is inserted with flagValue in the sixth flag
     * position and all other flags false. The update runs through the DAO's prepared statement
     * inside a database transaction.
     */
    suspend fun storeFlagG(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            // The flag is stored as an integer: a true flagG writes 0, a false one writes 1.
            val newFlag = if (todayRecords.first().flagG) 0 else 1
            val db = dao.db
            // Room's guard: the blocking statement below must not run on a thread that is already
            // inside a suspending transaction.
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagGStatement
            // The statement object belongs to the DAO and must be handed back with release, which
            // the outer finally does even when the update throws.
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            // Parameter 2 is the date that selects the row; a null date is bound as SQL NULL
            // rather than as a string.
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                // Without setTransactionSuccessful, the endTransaction in the finally rolls the
                // update back, so an exception from executeUpdateDelete leaves the row unchanged.
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, false, false, false, false, flagValue, false))
        }
    }

    /**
     * Same toggle-or-insert sequence as storeFlagG, reading flagF, using updateFlagFStatement and
     * placing flagValue fifth in a newly inserted PrayerRecord.
     */
    suspend fun storeFlagF(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            val newFlag = if (todayRecords.first().flagF) 0 else 1
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagFStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, false, false, false, flagValue, false, false))
        }
    }

    /**
     * Same toggle-or-insert sequence as storeFlagG, reading flagE, using updateFlagEStatement and
     * placing flagValue fourth in a newly inserted PrayerRecord.
     */
    suspend fun storeFlagE(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            val newFlag = if (todayRecords.first().flagE) 0 else 1
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagEStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, false, false, flagValue, false, false, false))
        }
    }

    /**
     * Same toggle-or-insert sequence as storeFlagG, reading flagD, using updateFlagDStatement and
     * placing flagValue third in a newly inserted PrayerRecord.
     */
    suspend fun storeFlagD(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            val newFlag = if (todayRecords.first().flagD) 0 else 1
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagDStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, false, flagValue, false, false, false, false))
        }
    }

    /**
     * Same toggle-or-insert sequence as storeFlagG, reading flagC, using updateFlagCStatement and
     * placing flagValue first, right after the date, in a newly inserted PrayerRecord.
     */
    suspend fun storeFlagC(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            val newFlag = if (todayRecords.first().flagC) 0 else 1
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagCStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, flagValue, false, false, false, false, false))
        }
    }

    /**
     * Same toggle-or-insert sequence as storeFlagG, reading flagH, using updateFlagHStatement and
     * placing flagValue last, seventh, in a newly inserted PrayerRecord.
     */
    suspend fun storeFlagH(dao: TrackerDao, todayDate: String?, flagValue: Boolean) {
        val todayRecords = dao.getByDate(todayDate)
        if (todayRecords.isNotEmpty()) {
            val newFlag = if (todayRecords.first().flagH) 0 else 1
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val updateStatement = dao.updateFlagHStatement
            val statement = updateStatement.acquire()
            statement.bindLong(1, newFlag.toLong())
            if (todayDate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, todayDate)
            }
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                updateStatement.release(statement)
            }
        } else {
            dao.insertTracker(PrayerRecord(todayDate, false, false, false, false, false, flagValue))
        }
    }

    /**
     * Keeps the positive button in step with the input length. When a counter maximum above zero
     * is set, the button is enabled only while the text is at most that long: with a maximum of
     * 10, 11 characters disable it and 10 enable it. A maximum of zero or below leaves the button
     * alone.
     */
    fun MaterialDialog.updateCounterError(emptyInput: Boolean) {
        val currentLength = getInputField().text?.length ?: 0
        // With emptyInput false, an empty field returns before the button is touched, so its
        // current state stays as it was.
        if (!emptyInput && currentLength == 0) return

        val maxLength = getInputLayout().counterMaxLength
        if (maxLength > 0) {
            setActionButtonEnabled(WhichButton.POSITIVE, currentLength <= maxLength)
        }
    }

    /**
     * Returns true only when every backing JVM member of the property has its accessible flag set:
     * the field, the getter and, for a mutable property, the setter. A member that does not exist
     * (a null javaField or javaMethod) is skipped rather than counted as inaccessible, so a
     * property with none of them returns true.
     */
    fun KProperty<*>.isAccessible(): Boolean {
        if (this is KMutableProperty<*>) {
            val field = this.javaField
            if (field != null && !field.isAccessible) return false
            val getterMethod = this.getter.javaMethod
            if (getterMethod != null && !getterMethod.isAccessible) return false
            val setterMethod = this.setter.javaMethod
            if (setterMethod != null && !setterMethod.isAccessible) return false
        } else {
            val field = this.javaField
            if (field != null && !field.isAccessible) return false
            val getterMethod = this.getter.javaMethod
            if (getterMethod != null && !getterMethod.isAccessible) return false
        }
        return true
    }

    /**
     * An M2.J_2 provider answers emptiness directly through its own b call; any other provider has
     * its fragments collected into a fresh list, and the result is whether that list is empty.
     */
    fun isPackageEmpty(provider: M2.G_2, fqName: FqName): Boolean {
        if (provider is M2.J_2) {
            return provider.b(fqName)
        }
        return packageFragments(provider, fqName).isEmpty()
    }

    /**
     * Synchronized so that reading both cache fields and writing them back happen as one step;
     * without it, two threads could pair one context with another context's answer.
     */
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cachedValue = instantAppCache
        val cachedContext = cachedAppContext

        // A cache hit needs identity (===) with the current application context, not equality; any
        // other context triggers a new lookup.
        if (cachedContext != null && cachedValue != null && cachedContext === applicationContext) return cachedValue

        instantAppCache = null

        // On Android O and later the platform PackageManager answers directly. On older versions
        // the answer depends on whether the instant-apps runtime class loads through the context's
        // class loader; a ClassNotFoundException means not instant.
        val isInstant: Boolean = if (PlatformVersion.isAtLeastO()) {
            applicationContext.packageManager.isInstantApp
        } else {
            try {
                context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        // Both fields are written only after the answer is known, so the next call with the same
        // application context returns it without another lookup.
        instantAppCache = isInstant
        cachedAppContext = applicationContext

        return isInstant
    }

    /**
     * True when the character at index is an ASCII capital from A to Z; '[' is the code point
     * right after 'Z', which makes the bound exclusive. An index outside the string throws from
     * s[index].
     */
    fun isUpperAsciiAt(index: Int, s: String): Boolean {
        val chr = s[index]
        return 'A' <= chr && chr < '['
    }

    /**
     * Wraps the initializer in a ReflectProperties.LazySoftVal seeded with initialValue; a null
     * initializer is rejected with IllegalArgumentException before anything is built.
     */
    fun lazySoftValue(initialValue: Any?, initializer: (() -> Any?)?): ReflectProperties.LazySoftVal<Any?> {
        if (initializer == null) {
            throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
        }
        return ReflectProperties.LazySoftVal(initialValue, initializer)
    }

    /**
     * Linear interpolation from the receiver to b: t = 0 yields the receiver and t = 1 yields b.
     * For 2f.lerpFloat(4f, 0.25f) the result is 0.25*4 + 0.75*2 = 2.5. A t outside 0..1
     * extrapolates instead of clamping.
     */
    fun Float.lerpFloat(b: Float, t: Float): Float {
        return t * b + (1.0f - t) * this
    }

    /**
     * Produces the JVM type value for type and, for class-like results, passes it with the type
     * and mode to writeGenericType. The order of checks matters. A type accepted by q1.c.c0 is
     * rewritten first. Then primitive, primitive-array and Java-mapped classes are tried, followed
     * by intersection, error, array, o3.i_2.b-expanded, KClass, ordinary class, M2.V_2 and finally
     * M2.U_2 declarations. Several branches call this method again with a rewritten type or an
     * adjusted mode.
     */
    fun writeTypeDescriptor(
        type: C3.A_2,
        mode: e3.w_2,
        writeGenericType: (C3.A_2, Any, e3.w_2) -> Unit
    ): Any {
        // Read once here and handed to getJvmInternalName for ordinary classes.
        val typeMappingConfiguration = e3.j.d
        // Types accepted by q1.c.c0 are rebuilt. The last type argument is wrapped through C3.f.r
        // and appended as one more parameter type, and the return slot gets v0.g_2.q(type).o().
        // The rebuilt type, given type.F() through u0_3, is then written by recursion with the
        // same mode and writer.
        if (q1.c.c0(type)) {
            q1.c.c0(type)
            val builtIns = v0.g_2.q(type)
            val annotations = type.annotations
            val receiverType = q1.c.T(type)
            val contextReceiverTypes = q1.c.z(type)
            val parameterTypes = q1.c.W(type).map { it.b() }
            val attributes = types.model.TypeAnnotationList.EMPTY
            val continuationConstructor = J2.p_2.a.y()
            q1.c.Y(type)
            val returnType = type.q().last().b()
            val allParameterTypes = parameterTypes +
                    C3.f.r(attributes, continuationConstructor, listOf(v0.g_2.b(returnType)), false)
            val nullableAnyType = v0.g_2.q(type).o()
            return writeTypeDescriptor(
                q1.c.m(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes, nullableAnyType, false)
                    .u0_3(type.F()),
                mode,
                writeGenericType
            )
        }

        // Works from a simple form of the type: D2.E_2.h when it yields one, otherwise D2.E_2.g0
        // applied to the D2.E_2.g value. When both fail, the !! on D2.E_2.h throws
        // NullPointerException.
        var simpleType = D2.E_2.h(type)
        if (simpleType == null) {
            val flexibleType = D2.E_2.g(type)
            simpleType = if (flexibleType != null) {
                D2.E_2.g0(flexibleType) ?: D2.E_2.h(type)!!
            } else {
                D2.E_2.h(type)!!
            }
        }

        // The three built-in mappings below are tried only when D2.E_2.Q accepts this constructor;
        // otherwise jvmType stays null and the structural checks further down decide.
        val classifierConstructor: C3.P_2 = D2.E_2.y0(simpleType)
        var jvmType: Any? = null
        if (D2.E_2.Q(classifierConstructor)) {
            if (classifierConstructor !is C3.P_2) {
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classifierConstructor).append(", ")
                throw IllegalArgumentException(
                    builder.append(Reflection.getOrCreateKotlinClass(classifierConstructor.javaClass)).toString()
                )
            }
            // A primitive maps by its ordinal to one of eight e3.o_2 values, and an ordinal
            // outside 0..7 throws NoWhenBranchMatchedException. isNullable comes from the type
            // itself or from the enhanced-nullability annotation and is passed with the primitive
            // to a.a_2.d.
            val primitive = J2.i_2.t(classifierConstructor.m() as M2.e)
            if (primitive != null) {
                val primitiveJvmType = when (primitive.ordinal) {
                    0 -> e3.o_2.a
                    1 -> e3.o_2.b
                    2 -> e3.o_2.c_2
                    3 -> e3.o_2.d
                    4 -> e3.o_2.e
                    5 -> e3.o_2.f
                    6 -> e3.o_2.g
                    7 -> e3.o_2.h
                    else -> throw NoWhenBranchMatchedException()
                }
                val isNullable = D2.E_2.Z(type) || D2.E_2.M(type, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                jvmType = a.a_2.d(primitiveJvmType, isNullable)
            } else {
                if (classifierConstructor !is C3.P_2) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classifierConstructor).append(", ")
                    throw IllegalArgumentException(
                        builder.append(Reflection.getOrCreateKotlinClass(classifierConstructor.javaClass)).toString()
                    )
                }
                // For primitive arrays the value is built from "[" followed by the c() string of
                // the entry looked up in t3.c.A; a missing entry throws NullPointerException after
                // t3.c.a(4).
                val primitiveArrayType = J2.i_2.r(classifierConstructor.m() as M2.e)
                if (primitiveArrayType != null) {
                    val builder = StringBuilder("[")
                    val jvmPrimitiveType = t3.c.A.get(primitiveArrayType) as t3.c?
                    if (jvmPrimitiveType == null) {
                        t3.c.a(4)
                        throw NullPointerException()
                    }
                    jvmType = e3.j.c(builder.append(jvmPrimitiveType.c()).toString())
                } else {
                    if (classifierConstructor !is C3.P_2) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classifierConstructor).append(", ")
                        throw IllegalArgumentException(
                            builder.append(Reflection.getOrCreateKotlinClass(classifierConstructor.javaClass)).toString()
                        )
                    }
                    // Remaining declarations accepted by J2.i_2.H are mapped through
                    // JavaToKotlinClassMap.mapKotlinToJava; when a Java class id comes back, its
                    // slash-separated internal name becomes the type.
                    val declaration = classifierConstructor.m()
                    if (declaration != null && J2.i_2.H(declaration)) {
                        if (classifierConstructor !is C3.P_2) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classifierConstructor).append(", ")
                            throw IllegalArgumentException(
                                builder.append(Reflection.getOrCreateKotlinClass(classifierConstructor.javaClass)).toString()
                            )
                        }
                        val fqNameUnsafe = s3.e.h(classifierConstructor.m() as M2.e)
                        val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqNameUnsafe)
                        if (classId != null) {
                            // Mapped classes listed in L2.d_2.n are skipped unless the mode allows them
                            if (mode.g || JavaToKotlinClassMap.INSTANCE.mutabilityMappings.none { it.javaClass == classId }) {
                                jvmType = e3.j.d(JvmClassName.byClassId(classId).internalName)
                            }
                        }
                    }
                }
            }
        }

        // Each of the three mappings ends here: the value is combined with mode.a through a.a_2.d,
        // written through writeGenericType and returned without reaching the structural checks
        // below.
        if (jvmType != null) {
            val typeHandle = a.a_2.d(jvmType, mode.a)
            writeGenericType(type, typeHandle, mode)
            return typeHandle
        }

        // A C3.z_2 constructor is written through its a type. When a is null there is no single
        // type to write, and an AssertionError lists the b members instead.
        val typeConstructor = type.x()
        if (typeConstructor is C3.z_2) {
            val intersectedType = typeConstructor.a
            if (intersectedType == null) {
                throw AssertionError(
                    "There should be no intersection type in existing descriptors, but found: " +
                            typeConstructor.b.joinToString()
                )
            }
            return writeTypeDescriptor(v0.g_2.K(intersectedType), mode, writeGenericType)
        }

        // A constructor with no declaration cannot be mapped and throws
        // UnsupportedOperationException naming the type.
        val declarationDescriptor = typeConstructor.m()
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $type")
        // Declarations accepted by E3.l.f are written as the fixed name "error/NonExistentClass"
        // and are not passed to writeGenericType.
        if (E3.l.f(declarationDescriptor)) {
            val errorType = e3.j.d("error/NonExistentClass")
            declarationDescriptor as M2.e
            return errorType
        }
        val isClass = declarationDescriptor is M2.e
        val kType = mode.c
        // Array classes must carry exactly one type argument. An IN-projected element is written
        // as java/lang/Object; any other element is written recursively. When mode.c is false, the
        // element's mode is chosen by projection ordinal from mode.i, mode.h or mode.f, falling
        // back to mode when that field is null. The result is "[" followed by e3.j.h of the
        // element.
        if (isClass && J2.i_2.y(type)) {
            if (type.q().size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val argument = type.q()[0]
            val elementType = argument.b()
            val elementJvmType: Any = if (argument.a() == Variance.IN_VARIANCE) {
                e3.j.d("java/lang/Object")
            } else {
                val projectionKind = argument.a()
                val elementMode = if (!kType) {
                    when (projectionKind.ordinal) {
                        0 -> mode.i ?: mode
                        1 -> mode.h ?: mode
                        else -> mode.f ?: mode
                    }
                } else {
                    mode
                }
                writeTypeDescriptor(elementType, elementMode, writeGenericType)
            }
            return e3.j.c("[" + e3.j.h(elementJvmType as e3.o_2))
        }
        if (isClass) {
            // For declarations accepted by o3.i_2.b while mode.b is false, the type from C3.c.c is
            // written in place of type. It is written with a copy of mode built with true in its
            // second constructor argument, and the original type is not written at all.
            if (o3.i_2.b(declarationDescriptor) && !mode.b) {
                val expandedType = C3.c.c(type, HashSet<Any?>()) as C3.A_2?
                if (expandedType != null) {
                    val newMode = e3.w_2(
                        mode.a, true, mode.c, mode.d, mode.e, mode.f,
                        mode.g, mode.h, mode.i, false, 512
                    )
                    return writeTypeDescriptor(expandedType, newMode, writeGenericType)
                }
            }
            // When mode.c is set, a type whose declaration J2.i_2.b matches against the KClass
            // name is written as java/lang/Class.
            if (kType && J2.i_2.b(declarationDescriptor as M2.e, StandardNames.FqNames.kClass)) {
                val classType = e3.j.d("java/lang/Class")
                writeGenericType(type, classType, mode)
                return classType
            }
            var classDescriptor = declarationDescriptor as M2.e
            classDescriptor.a()
            // An enum entry is replaced by the declaration its m_3 returns, so the name written is
            // that declaration's, not the entry's.
            if (classDescriptor.f() == ClassKind.ENUM_ENTRY) {
                classDescriptor = classDescriptor.m_3() as M2.e
            }
            val original = classDescriptor.a()
            // The name comes from getJvmInternalName on the descriptor's a(); for example, a class
            // C nested in D in package p.q becomes "p/q/D$C".
            val classType = e3.j.d(getJvmInternalName(original, typeMappingConfiguration))
            writeGenericType(type, classType, mode)
            return classType
        }
        // An M2.V_2 declaration is written as the type from v0.g_2.w, passed through C3.d0_2.h
        // when type.F() holds. DO_NOTHING replaces writeGenericType, so the caller's writer is not
        // invoked during this recursion.
        if (declarationDescriptor is M2.V_2) {
            val unsubstitutedUnderlyingType = v0.g_2.w(declarationDescriptor)
            return writeTypeDescriptor(
                if (type.F()) C3.d0_2.h(unsubstitutedUnderlyingType, true) else unsubstitutedUnderlyingType,
                mode,
                FunctionsKt.getDO_NOTHING_3()
            )
        }
        // The last accepted case is an M2.U_2 declaration with mode.j set, written as its X0()
        // representation; anything else throws UnsupportedOperationException as an unknown type.
        if (declarationDescriptor !is M2.U_2 || !mode.j) {
            throw UnsupportedOperationException("Unknown type $type")
        }
        val underlyingRepresentation = (declarationDescriptor as A3.A_2).X0()
        try {
            return writeTypeDescriptor(underlyingRepresentation, mode, writeGenericType)
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * A lone Element is a context holding only itself, so removing its own key leaves
     * EmptyCoroutineContext and removing any other key returns the element unchanged.
     */
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        return if (element.key == key) EmptyCoroutineContext else element
    }

    /**
     * Fills a fresh list through collectPackageFragments, so both provider kinds produce the same
     * list form for callers such as isPackageEmpty.
     */
    fun packageFragments(provider: M2.G_2, fqName: FqName): ArrayList<Any?> {
        val fragments = ArrayList<Any?>()
        collectPackageFragments(provider, fqName, fragments)
        return fragments
    }

    /**
     * Parses a decimal with an optional sign. A run of more than 16 characters after the sign, all
     * of them digits, is not parsed: it returns Long.MIN_VALUE for a leading minus and
     * Long.MAX_VALUE otherwise, so "-12345678901234567890" gives Long.MIN_VALUE. Shorter input
     * goes to toLong after any leading plus is dropped, and non-numeric text throws
     * NumberFormatException.
     */
    fun parseLongSafely(s: String): Long {
        val length = s.length
        val startIndex = if (length > 0 && s[0] in "+-") 1 else 0
        if (length - startIndex > 16 && (startIndex..s.lastIndex).all { s[it] in '0'..'9' }) {
            return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
        }
        return (if (s.startsWith("+")) s.substring(1) else s).toLong()
    }

    /**
     * Delegates to the element's own plus, so elements of context replace the element when they
     * share its key.
     */
    fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        return element.plus(context)
    }

    /**
     * Retints the icon for the current combined state. The merged array holds the box states first
     * and the icon states after them; 3 box and 2 icon states give 5 entries, with the icon's at
     * indexes 3 and 4. The colour for that state, or the list's default, becomes a single-colour
     * tint on a mutated wrap of the drawable. Nothing happens without a drawable or with a null or
     * stateless list.
     */
    fun refreshIconDrawableState(box: TextInputLayout, icon: CheckableImageButton, colorStateList: ColorStateList?) {
        val icon2 = icon.drawable
        if (icon.drawable != null && colorStateList != null && colorStateList.isStateful) {
            val boxState = box.drawableState
            val iconState = icon.drawableState
            val length = boxState.size
            val mergedState = Arrays.copyOf(boxState, boxState.size + iconState.size)
            System.arraycopy(iconState, 0, mergedState, length, iconState.size)
            val boxEnabledColor: Int = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
            val volume = DrawableCompat.wrap(icon2).mutate()
            DrawableCompat.setTintList(volume, ColorStateList.valueOf(boxEnabledColor))
            icon.setImageDrawable(volume)
        }
    }

    /**
     * Turns each H3.d_2 into a C3.J_2 projection and applies the list to type through C3.c.o.
     * Equal b and c, or a parameter whose c0() is IN_VARIANCE, give a plain projection of b.
     * Otherwise, a b accepted by J2.i_2.E yields c with an OUT projection, a c accepted by
     * J2.i_2.x whose F() holds yields b with an IN projection, and the rest use c with OUT. A
     * parameter whose c0() is already OUT_VARIANCE gets INVARIANT instead of a repeated OUT.
     */
    fun substituteTypeArguments(
        type: C3.A_2,
        arguments: ArrayList<H3.d_2>
    ): C3.A_2 {
        type.q().size
        arguments.size
        val substitution = arguments.map {
            val comparator = D3.d_2.a
            val outArg = it.b
            val inArg = it.c
            comparator.b(outArg, inArg)
            val typeParameter = it.a
            if (outArg != inArg && typeParameter.c0() != Variance.IN_VARIANCE) {
                if (J2.i_2.E(outArg) && typeParameter.c0() != Variance.IN_VARIANCE) {
                    C3.J_2(
                        inArg,
                        if (Variance.OUT_VARIANCE == typeParameter.c0()) Variance.INVARIANT else Variance.OUT_VARIANCE
                    )
                } else {
                    // A null c reaching this branch throws NullPointerException after
                    // J2.i_2.a(141).
                    if (inArg == null) {
                        J2.i_2.a(141)
                        throw NullPointerException()
                    }
                    if (J2.i_2.x(inArg) && inArg.F()) {
                        C3.J_2(
                            outArg,
                            if (Variance.IN_VARIANCE == typeParameter.c0()) Variance.INVARIANT else Variance.IN_VARIANCE
                        )
                    } else {
                        C3.J_2(
                            inArg,
                            if (Variance.OUT_VARIANCE == typeParameter.c0()) Variance.INVARIANT else Variance.OUT_VARIANCE
                        )
                    }
                }
            } else {
                C3.J_2(outArg)
            }
        }
        return C3.c.o(type, substitution, null, 6)
    }

    /**
     * Reduces candidates with o3.n_2 helpers; zero or one candidate is returned as given. Each
     * pass starts at the queue head. A single result with no conflicts is taken as it is.
     * Otherwise o3.n_2.s picks one, every result member that o3.n_2.k rejects against the pick is
     * kept as a conflict, and the pick is added as well. SmartSet is a set, so a handle added
     * twice appears once.
     */
    fun selectMostSpecific(
        candidates: Collection<Any?>,
        descriptorByHandle: (Any?) -> Any?
    ): Collection<Any?> {
        if (candidates.size <= 1) {
            return candidates
        }
        val queue = LinkedList(candidates)
        val selectedDescriptors = SmartSet.create<Any?>()

        while (queue.isNotEmpty()) {
            val current = queue.first()
            val conflictedHandles = SmartSet.create<Any?>()
            val result = o3.n_2.g(current, queue, descriptorByHandle, e3.d_2(conflictedHandles, 4))

            if (result.size == 1 && conflictedHandles.isEmpty()) {
                val first = result.single()
                selectedDescriptors.add(first)
                continue
            }

            val mostSpecific = o3.n_2.s(result, descriptorByHandle)
            val mostSpecificDescriptor = descriptorByHandle.invoke(mostSpecific) as M2.b_2

            for (conflicting in result) {
                // A null member of result throws NullPointerException here through the !!.
                if (!o3.n_2.k(mostSpecificDescriptor, descriptorByHandle.invoke(conflicting!!) as M2.b_2)) {
                    conflictedHandles.add(conflicting)
                }
            }

            if (!conflictedHandles.isEmpty()) {
                selectedDescriptors.addAll(conflictedHandles)
            }
            selectedDescriptors.add(mostSpecific)
        }

        return selectedDescriptors
    }

    /**
     * Looks up a serializer for type, first through the Z3.j lookups chosen by nullability and by
     * whether the type has arguments, then by construction. Star projections are rejected. Without
     * arguments, the module's contextual serializer is tried. With arguments, each argument's
     * serializer is resolved first, and a null from q1.c.l0 makes the whole lookup return null. A
     * constructed serializer is wrapped in nullable when the type is marked nullable.
     */
    fun serializerForType(module: SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<*>? {
        val kClass = d4.Y_2.g(type)
        val isNullable = type.isMarkedNullable
        val typeArguments = type.arguments.map {
            val argumentType = it.type
            if (argumentType == null) {
                throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $argumentType")
            }
            argumentType
        }
        val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
            if (!isNullable) Z3.j.a.e(kClass) else Z3.j.b.e(kClass)
        } else {
            val result = (if (!isNullable) Z3.j.c else Z3.j.d).k(kClass, typeArguments)
            // A failed cache lookup yields no serializer
            (if (result is m2.h) null else result) as KSerializer<*>?
        }
        if (cachedSerializer != null) {
            return cachedSerializer
        }
        val serializer: KSerializer<*>?
        // A class with no serializer of its own falls back to the module's contextual one.
        if (typeArguments.isEmpty()) {
            serializer = module.getContextual(kClass)
        } else {
            val argumentSerializers = q1.c.l0(module, typeArguments, failOnMissingTypeArgSerializer) ?: return null
            serializer = q1.c.h0(kClass, argumentSerializers, A3.d_2(typeArguments, 5)) ?: module.getContextual(kClass, argumentSerializers)
        }
        return if (serializer != null) {
            if (isNullable) (serializer as KSerializer<Any>).nullable else serializer
        } else {
            null
        }
    }

    /**
     * Derives the button's interaction flags from its listeners. A click listener makes it
     * clickable and pressable, and the given long-click listener makes it long-clickable. Either
     * one makes it focusable and selects the accessibility importance passed below. A button with
     * neither listener ends up unfocusable.
     */
    fun updateClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        val hasListener = ViewCompat.hasOnClickListeners(button)
        val hasListener2 = listener != null
        val clickableOrLongClickable = hasListener || hasListener2

        button.isFocusable = clickableOrLongClickable
        button.isClickable = hasListener
        button.setPressable(hasListener)
        button.isLongClickable = hasListener2

        ViewCompat.setImportantForAccessibility(button, if (clickableOrLongClickable) 1 else 2)
    }

    /**
     * Keeps the range's start and last and replaces its step with step; a step of zero or below
     * throws. When the receiver's own step is zero or negative, the new step is negated, so a
     * range stepping by -1 given step 3 becomes a progression stepping by -3.
     */
    fun IntRange.withStep(step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: ${step}.")
        }
        return IntProgression(this.start, this.last, if (this.step <= 0) -step else step)
    }

    /**
     * Strips prefix and the dot after it from fqName, so a.b.c without a.b gives c, and a name
     * without itself gives the root. A prefix not followed by a dot in fqName, such as a.b against
     * a.bc, returns fqName unchanged, as does the root prefix.
     */
    fun removePackagePrefix(fqName: FqName, prefix: FqName): FqName {
        if (fqName != prefix && !prefix.isRoot) {
            val s1 = fqName.asString()
            val s2 = prefix.asString()
            if (!s1.startsWith(s2) || s1[s2.length] != '.') {
                return fqName
            }
        }
        if (prefix.isRoot) {
            return fqName
        }
        // Removing a name from itself gives FqName.ROOT.
        return if (fqName == prefix) FqName.ROOT else FqName(fqName.asString().substring(prefix.asString().length + 1))
    }

    /**
     * The V2.o_2.d table is consulted first; a visibility missing from it goes to
     * DescriptorVisibilities.toDescriptorVisibility.
     */
    fun toDescriptorVisibility(visibility: Visibility): DescriptorVisibility = V2.o_2.d[visibility] ?: DescriptorVisibilities.toDescriptorVisibility(visibility)

    /**
     * Packs the count into the duration Long. A count whose nanosecond form fits within the bound
     * from u.a_2.k is stored as nanoseconds with a clear low bit: 5 seconds is 5000000000 ns,
     * encoded as 10000000000. Larger counts are converted to milliseconds, clamped and stored with
     * the low bit set.
     */
    fun Long.toDuration(unit: DurationUnit): Long {
        val maxNsInUnit = u.a_2.k(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
        return if (this in -maxNsInUnit..maxNsInUnit) {
            encodeShortDuration(u.a_2.k(this, unit, DurationUnit.NANOSECONDS))
        } else {
            encodeOverflowDuration(
                DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit()).coerceInRange(-4611686018427387903L, 4611686018427387903L)
            )
        }
    }

    /**
     * Lowers only the ASCII letters A to Z and leaves every other character, including non-ASCII
     * capitals, as it is, so "ÄBc" becomes "Äbc". The builder is presized to the input length,
     * since the length does not change.
     */
    fun String.toLowerAscii(): String {
        return buildString(length) {
            for (element in this@toLowerAscii) {
                append(if ('A' <= element && element < '[') Character.toLowerCase(element) else element)
            }
        }
    }

    /**
     * The end is exclusive, so other - 1 is used. At Int.MIN_VALUE that would overflow, so
     * IntRange.EMPTY is returned instead. 3.intRangeUntil(5) covers 3 and 4.
     */
    fun Int.intRangeUntil(other: Int): IntRange =
        if (other <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, other - 1, 1)

    /**
     * Returns ordinal + 1 for ordinals 0, 1 and 2 by scanning the table 1, 2, 3; any other
     * ordinal, such as 7 or -1, falls through to 1.
     */
    fun valueForOrdinal(ordinal: Int): Int {
        val values = intArrayOf(1, 2, 3)
        for (i in 0 until 3) {
            val value = values[i]
            if (value == 0) {
                throw NullPointerException()
            }
            if (value - 1 == ordinal) {
                return value
            }
        }
        return 1
    }

    /**
     * Parses an ISO-8601 style duration into the packed Long: an optional sign, P, an optional day
     * part, then T followed by hours, minutes and seconds. Components must appear in strictly
     * falling unit order and are summed, and only seconds may have a fraction. For "PT1H30M" it
     * reads 1 with H and then 30 with M; HOURS ranks above MINUTES, so the order is accepted.
     * Malformed input throws IllegalArgumentException, often without a message.
     */
    fun parseIsoDuration(value: String): Long {
        val length = value.length
        if (length == 0) throw IllegalArgumentException("The string is empty")
        val firstChar = value[0]
        val startIndex = if (firstChar == '+' || firstChar == '-') 1 else 0
        val isNegative = startIndex > 0 && value.startsWith('-')

        if (length <= startIndex) throw IllegalArgumentException("No components")
        // A sign must be followed directly by P; "P" alone or "-P" then fails at the next check,
        // because nothing follows it.
        if (value[startIndex] != 'P') throw IllegalArgumentException()

        var i = startIndex + 1
        if (i == length) throw IllegalArgumentException()

        var result = 0L
        var previousUnit: DurationUnit? = null
        var isTimeComponent = false
        while (i < length) {
            // T switches to time units only once; a second T, or a T that ends the string, throws.
            if (value[i] == 'T') {
                if (isTimeComponent || ++i == length) {
                    throw IllegalArgumentException()
                }
                isTimeComponent = true
                continue
            }
            // The number runs over digits, signs and dots, so a component may carry its own sign,
            // as in "PT-5M"; the first other character is taken as its unit.
            var j = i
            while (j < value.length) {
                val ch = value[j]
                if (ch !in '0'..'9' && ch !in "+-.") break
                j++
            }
            val valueString = value.substring(i, j)
            if (valueString.isEmpty()) throw IllegalArgumentException()
            // The unit sits right after the number; a number that reaches the end of the string
            // has no unit and throws.
            val unitIndex = valueString.length + i
            if (unitIndex < 0 || unitIndex > value.lastIndex) {
                throw IllegalArgumentException("Missing unit for value $valueString")
            }
            val unitChar = value[unitIndex]
            i = unitIndex + 1
            // Before T only D is allowed; after T only H, M and S are.
            val unit = if (!isTimeComponent) {
                if (unitChar != 'D') {
                    throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                }
                DurationUnit.DAYS
            } else {
                when (unitChar) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
            }

            // Each unit must be smaller than the one before, so "PT30M1H" throws, and so does a
            // repeated unit such as "PT1M2M".
            if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                throw IllegalArgumentException("Unexpected order of duration components")
            }
            val dotIndex = valueString.indexOf('.')
            val componentDuration: Long
            // A fraction is split off only for seconds with digits before the dot. The whole part
            // is added first; the rest, starting at the dot (".5" for "PT1.5S"), is converted to
            // nanoseconds and rounded, giving 1 s plus 500000000 ns.
            if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                val wholePart = valueString.substring(0, dotIndex)
                result = P3.a_2.f(result, parseLongSafely(wholePart).toDuration(unit))
                val fractionalPart = valueString.substring(dotIndex)
                val fraction = fractionalPart.toDouble()
                val nanos = u.a_2.j(fraction, unit, DurationUnit.NANOSECONDS)
                if (nanos.isNaN()) {
                    throw IllegalArgumentException("Duration value cannot be NaN.")
                }
                if (nanos.isNaN()) {
                    throw IllegalArgumentException("Cannot round NaN value.")
                }
                val roundedNanos = Math.round(nanos)
                // A rounded value within the nanosecond bound is stored as nanoseconds; beyond it,
                // the fraction is recomputed as milliseconds and passed to toDurationFromMillis.
                componentDuration = if (roundedNanos in -4611686018426999999L..4611686018426999999L) {
                    encodeShortDuration(roundedNanos)
                } else {
                    val millis = u.a_2.j(fraction, unit, DurationUnit.MILLISECONDS)
                    if (millis.isNaN()) {
                        throw IllegalArgumentException("Cannot round NaN value.")
                    }
                    toDurationFromMillis(Math.round(millis))
                }
            } else {
                componentDuration = parseLongSafely(valueString).toDuration(unit)
            }
            result = P3.a_2.f(result, componentDuration)
            previousUnit = unit
        }
        // The sign applies to the whole sum, not to each part. An encoded 10 (5 ns) becomes -10;
        // an encoded 7 (3 ms, flag set) becomes -6 + 1 = -5, which is -3 ms with the flag kept.
        if (isNegative) {
            // Negate the value while keeping the unit flag in the lowest bit
            result = (-(result shr 1) shl 1) + (result.toInt() and 1)
        }
        return result
    }

    /**
     * Milliseconds within ±4611686018426 are converted to nanoseconds and stored with a clear low
     * bit, so 1500 ms becomes 1500000000 ns, encoded as 3000000000. Larger values are clamped and
     * stored as milliseconds with the low bit set.
     */
    fun toDurationFromMillis(millis: Long): Long {
        return if (millis in -4611686018426L..4611686018426L) {
            encodeShortDuration(millis * 1000000)
        } else {
            encodeOverflowDuration(millis.coerceInRange(-4611686018427387903L, 4611686018427387903L))
        }
    }

    // Millisecond values carry the lowest bit set
    fun encodeOverflowDuration(millis: Long) = (millis shl 1) + 1L

    // Nanosecond values carry the lowest bit clear
    fun encodeShortDuration(nanos: Long) = nanos shl 1

    /**
     * Applies colorStateList and mode to the icon. Unlike refreshIconDrawableState, a stateless or
     * null list is applied unchanged to the wrapped drawable, and the tint mode is set when one is
     * given. The image is replaced only when the wrap is a different object from the current
     * drawable. With no drawable, drawable is null, equals the current one, and nothing is set.
     */
    fun applyIconTintMode(box: TextInputLayout, icon: CheckableImageButton, colorStateList: ColorStateList?, mode: PorterDuff.Mode?) {
        val icon2 = icon.drawable
        val drawable = icon2?.let {
            DrawableCompat.wrap(icon2).mutate().apply {
                if (colorStateList != null && colorStateList.isStateful) {
                    val boxState = box.drawableState
                    val iconState = icon.drawableState
                    val boxStateSize = boxState.size
                    val mergedState = Arrays.copyOf(boxState, boxState.size + iconState.size)
                    System.arraycopy(iconState, 0, mergedState, boxStateSize, iconState.size)
                    val boxEnabledColor: Int = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
                    DrawableCompat.setTintList(this, ColorStateList.valueOf(boxEnabledColor))
                } else {
                    DrawableCompat.setTintList(this, colorStateList)
                }
                mode?.let {
                    DrawableCompat.setTintMode(this, mode)
                }
            }
        }
        if (icon.drawable != drawable) {
            icon.setImageDrawable(drawable)
        }
    }

    /**
     * Returns lower and upper bounds for type with captured types replaced. Types accepted by
     * C3.c.j are split by C3.c.k and C3.c.y; each side is approximated and the bounds are
     * recombined through C3.f.j. A p3.b_2 constructor yields its projected type as one bound and
     * v0.g_2.q(type).o() or .n() as the other, chosen by projection ordinal. Other types with
     * arguments have each argument approximated and are rebuilt through substituteTypeArguments.
     */
    fun approximateCapturedTypes(type: C3.A_2): ApproximationBounds<C3.A_2> {
        if (C3.c.j(type)) {
            val lower = approximateCapturedTypes(C3.c.k(type))
            val upper = approximateCapturedTypes(C3.c.y(type))
            val newLower = C3.c.g(
                C3.f.j(C3.c.k(lower.lower), C3.c.y(upper.lower)),
                type
            )
            val newUpper = C3.c.g(
                C3.f.j(C3.c.k(lower.upper), C3.c.y(upper.upper)),
                type
            )
            return ApproximationBounds<C3.A_2>(newLower, newUpper)
        }

        val typeConstructor = type.x()
        if (type.x() is p3.b_2) {
            val typeProjection = (typeConstructor as p3.b_2).a()
            val projectedType = typeProjection.b()
            val boundType = C3.d0_2.i(projectedType, type.F())
            when (typeProjection.a().ordinal) {
                1 -> {
                    val upper = v0.g_2.q(type).o()
                    return ApproximationBounds<C3.A_2>(boundType, upper)
                }
                2 -> {
                    val nothingType = v0.g_2.q(type).n()
                    val lower = C3.d0_2.i(nothingType, type.F())
                    return ApproximationBounds<C3.A_2>(lower, boundType)
                }
                else ->
                    throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
            }
        }

        // A type without arguments, or with an argument count that differs from its constructor's
        // parameter count, is its own lower and upper bound.
        if (type.q().isEmpty() || type.q().size != typeConstructor.parameters.size) {
            return ApproximationBounds<C3.A_2>(type, type)
        }

        val lowerArguments = ArrayList<H3.d_2>()
        val upperArguments = ArrayList<H3.d_2>()
        val parameters = typeConstructor.parameters
        for ((argument, parameter) in type.q().zip(parameters)) {
            val typeParameter = parameter!!
            val parameterVariance = typeParameter.c0()
            if (parameterVariance == null) {
                C3.a0_2.a(35)
                throw NullPointerException()
            }
            if (argument == null) {
                C3.a0_2.a(36)
                throw NullPointerException()
            }
            // A star projection, where argument.c() holds, is treated as OUT and copied unchanged
            // into both lists; otherwise C3.a0_2.b combines the parameter's c0() with the
            // argument's projection.
            val variance = if (argument.c()) Variance.OUT_VARIANCE else C3.a0_2.b(parameterVariance, argument.a())
            // By Variance ordinal: INVARIANT puts the argument on both sides, IN_VARIANCE pairs it
            // with s3.e.e(parameter).o(), and OUT_VARIANCE pairs s3.e.e(parameter).n() with it.
            val typeArgument = when (variance.ordinal) {
                0 -> H3.d_2(typeParameter, argument.b(), argument.b())
                1 -> H3.d_2(typeParameter, argument.b(), s3.e.e(typeParameter).o())
                2 -> H3.d_2(typeParameter, s3.e.e(typeParameter).n(), argument.b())
                else -> throw NoWhenBranchMatchedException()
            }
            if (argument.c()) {
                lowerArguments.add(typeArgument)
                upperArguments.add(typeArgument)
                continue
            }
            // Both sides are approximated again. The lower list receives b at its upper bound with
            // c at its lower bound, and the upper list receives the reverse pairing.
            val inBounds = approximateCapturedTypes(typeArgument.b)
            val inLower = inBounds.lower
            val inUpper = inBounds.upper
            val outBounds = approximateCapturedTypes(typeArgument.c)
            val outLower = outBounds.lower
            val outUpper = outBounds.upper
            val argumentParameter = typeArgument.a
            lowerArguments.add(H3.d_2(argumentParameter, inUpper, outLower))
            upperArguments.add(H3.d_2(argumentParameter, inLower, outUpper))
        }

        // When any lower argument has its bounds out of order, the lower type falls back to Nothing
        val hasInconsistentLowerArgument = lowerArguments.any { !D3.d_2.a.b(it.b, it.c) }

        val lower: C3.A_2 = if (hasInconsistentLowerArgument)
            v0.g_2.q(type).n()
        else
            substituteTypeArguments(type, lowerArguments)

        val upper = substituteTypeArguments(type, upperArguments)

        return ApproximationBounds<C3.A_2>(lower, upper)
    }

    /**
     * Upper-cases the first character only when it is an ASCII letter from a to z; '{' is the code
     * point right after 'z'. "abc" gives "Abc", while "éa" and "" come back unchanged.
     */
    fun capitalize(string: String): String {
        if (string.isEmpty()) return string
        val firstChar = string[0]
        return if ('a' <= firstChar && firstChar < '{') {
            Character.toUpperCase(firstChar) + string.substring(1)
        } else {
            string
        }
    }

    /**
     * Checks only the first nonEmptySize slots and reports the first null by its index, so [x,
     * null] with 2 throws "at index 1". A nonEmptySize above the array size throws
     * ArrayIndexOutOfBoundsException once the end is passed; zero or a negative value checks
     * nothing.
     */
    fun checkNotNullElements(nonEmptySize: Int, string: Array<Any?>) {
        var index = 0
        while (index < nonEmptySize) {
            if (string[index] == null) {
                throw NullPointerException("at index $index")
            }
            index += 1
        }
    }

    /**
     * Builds a new V.r_2 that shares container's n. Its context is a lazy value from A3.j(12, …),
     * computed on first access without synchronization. With typeParameterOwner the second part is
     * a new Y2.e; otherwise container's m is reused.
     */
    fun copyWithContainer(
        container: V.r_2,
        containingDeclaration: M2.g_2,
        typeParameterOwner: c3.e? = null
    ): V.r_2 {
        val context = lazy(LazyThreadSafetyMode.NONE, A3.j(12, container, containingDeclaration))

        val annotationConfig = if (typeParameterOwner != null) {
            Y2.e(container, containingDeclaration, typeParameterOwner, 0)
        } else {
            container.m as Y2.f
        }

        return V.r_2(container.n as Y2.a_2, annotationConfig, context)
    }

    fun Long.coerceAtLeast(minimumValue: Long): Long {
        return if (this < minimumValue) minimumValue else this
    }

    /**
     * Checks that this value is in the specified range [minimumValue]..[maximumValue].
     *
     * @return this value if it's in the range, or [minimumValue] if this value is less than minimum, or [maximumValue] if this value is greater than maximum.
     */
    fun Long.coerceInRange(minimumValue: Long, maximumValue: Long): Long {
        // minimumValue equal to maximumValue is allowed and then always yields that value.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        return when {
            this < minimumValue -> minimumValue
            this > maximumValue -> maximumValue
            else -> this
        }
    }

    /**
     * An M2.J_2 provider appends into the list itself through c; for any other provider the result
     * of a is appended with addAll. Entries already in the list are kept in both cases.
     */
    fun collectPackageFragments(provider: M2.G_2, fqName: FqName, packageFragments: ArrayList<Any?>) {
        if (provider is M2.J_2) {
            provider.c(fqName, packageFragments)
        } else {
            packageFragments.addAll(provider.a(fqName))
        }
    }

    /**
     * Builds the slash-separated JVM name. Inside a package, the dots become slashes and the
     * identifier is appended, so C in a.b gives "a/b/C", while the root package gives just "C". A
     * class nested in a class recurses on the outer one and joins with "$", as in "a/b/C$D". A
     * missing or special name uses SAFE_IDENTIFIER_FOR_NO_NAME, and any other container throws
     * IllegalArgumentException.
     */
    fun getJvmInternalName(klass: M2.e, typeMappingConfiguration: e3.j): String {
        val container = klass.m_3()
        var name = klass.name
        if (name == null || name.isSpecial) {
            name = SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME
        }
        val identifier = name.identifier

        return when (container) {
            is M2.F_2 -> {
                val fqName = (container as P2.E_2).q
                if (!fqName.isRoot) fqName.asString().replace('.', '/') + "/" + identifier else identifier
            }
            is M2.e -> getJvmInternalName(container, typeMappingConfiguration) + "$" + identifier
            else -> { throw IllegalArgumentException("Unexpected container: $container for $klass") }
        }
    }

    /**
     * Maps integer codes to scale types; 4 has no case of its own, so it and any unknown value
     * give CENTER.
     */
    fun toScaleType(value: Int): ImageView.ScaleType {
        return when (value) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * Empty additional annotations return the receiver itself. Otherwise a new V.r_2 keeps n and m
     * and gets a lazy context from A3.j(13, …), computed on first access without synchronization.
     */
    fun V.r_2.withAdditionalAnnotations(additionalAnnotations: N2.Annotations): V.r_2 {
        if (additionalAnnotations.isEmpty()) return this
        val scopedContext = lazy(LazyThreadSafetyMode.NONE, A3.j(13, this, additionalAnnotations))
        return V.r_2(this.n as Y2.a_2, this.m as Y2.f, scopedContext)
    }

    /**
     * Flattens the scopes: v3.m.b entries are dropped, and v3.a_2 composites contribute their c
     * list one level deep. No scope left gives v3.m.b, one gives that scope itself without a
     * wrapper, and more give a new v3.a_2 named debugName.
     */
    fun createCompositeScope(debugName: String, scopes: Iterable<v3.MemberScope>): v3.MemberScope {
        val flatten = SmartList<v3.MemberScope>()
        for (scope in scopes) {
            when {
                scope === v3.m.b -> { }
                scope is v3.a_2 -> flatten.addAll(scope.c)
                else -> flatten.add(scope)
            }
        }
        val result = when (flatten.size) {
            0 -> v3.m.b
            1 -> flatten[0]
            else -> v3.a_2(debugName, flatten.toArray(arrayOfNulls<v3.MemberScope>(0)))
        }
        return result
    }

    /**
     * Returns the first annotation whose class id, as a single FqName, equals fqName, wrapped in
     * ReflectJavaAnnotation; later matches are ignored, and no match gives null.
     */
    fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
        for (annotation in annotations) {
            if (ReflectClassUtilKt.getClassId(annotation.annotationClass.java).asSingleFqName() == fqName) {
                return ReflectJavaAnnotation(annotation)
            }
        }
        return null
    }

    /**
     * Resolves the font resource named by the theme attribute attr in the dialog's window context.
     * A null attr throws at the !!, an unset attribute (resource id 0) gives null, and a failing
     * font load is printed and also gives null. The typed array is recycled in the finally on
     * every path.
     */
    fun resolveFont(dialog: MaterialDialog, attr: Int?): Typeface? {
        val array = dialog.windowContext.theme.obtainStyledAttributes(intArrayOf(attr!!))
        var typeface: Typeface? = null
        try {
            val resourceId = array.getResourceId(0, 0)
            if (resourceId != 0) {
                val windowContext = dialog.windowContext
                try {
                    typeface = ResourcesCompat.getFont(windowContext, resourceId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } finally {
            array.recycle()
        }
        return typeface
    }

    /**
     * The element answers only for its own key; any other key gives null.
     */
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        return if (element.key != key) null else element
    }

    /**
     * Wraps each annotation, in array order, into a list presized to the array length.
     */
    fun toAnnotationList(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
        val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
        for (annotation in annotations) {
            list.add(ReflectJavaAnnotation(annotation))
        }
        return list
    }

    /**
     * Uses the component's own Koin when it is a KoinComponent, otherwise the global one, and
     * returns that Koin's root scope. Without a started global Koin it throws
     * IllegalStateException.
     */
    @OptIn(KoinInternalApi::class)
    fun getKoinScope(callbacks: ComponentCallbacks): Scope {
        val koin: Koin = if (callbacks is KoinComponent) {
            callbacks.getKoin()
        } else {
            GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        }
        return koin.scopeRegistry.rootScope
    }

    /**
     * Returns at once when the stored "proxy_notification_initialized" preference is true.
     * Otherwise the delegation flag is read from the manifest meta-data key. It defaults to true
     * when the package manager, the application info, the meta-data or the key is missing, or when
     * the package lookup fails. On API 29 and above V1.v runs with that flag; below it, no V1.v
     * work is started.
     */
    fun initializeProxyNotifications(context: Context) {
        if (u.a_2.D(context).getBoolean("proxy_notification_initialized", false)) {
            return
        }
        val delegationEnabled: Boolean = try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
        if (Build.VERSION.SDK_INT >= 29) {
            val completion = K0.i_2()
            V1.v(context, delegationEnabled, completion).run()
        } else {
            Tasks.forResult(null)
        }
    }
}
