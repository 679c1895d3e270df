/*
 * Resolves module versions through DynamiteModule and supplies values chosen by the type number.
 * The two lookup methods call DynamiteModule directly, and resolveVersion can use this class or
 * any other ResourceLookup to compare a local id against a second query. getFlagValue and get
 * branch on type to read a flag or build a value. The companion object holds a mutable shared
 * instance and a static helper that picks the type projection for an erased upper bound. That
 * choice depends on the attribute's flexibility and on whether the type system context allows
 * erasure.
 */
package app.measurement.internal

import android.content.Context
import app.errors.InvalidIndexException
import app.holders.ValueHolder
import app.providers.ValueProvider
import app.resources.ResolveResult
import app.resources.ResourceHandle
import app.resources.ResourceLookup
import app.settings.SettingsBinding
import app.defaults.EmptyResource
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.measurement.K3
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.a4
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import types.attributes.FlexibleTypeAttribute
import qualifiers.Flexibility
import types.context.TypeSystemContext
import types.model.TypeArgument
import types.model.TypeAttribute
import types.model.TypeBase
import C3.J_2 as TypeProjectionImpl
import types.model.TypeProjections
import kotlin.reflect.jvm.internal.impl.types.Variance
import types.utils.TypeSystemUtils
import java.util.concurrent.Executors

class ResourceResolver(val type: Int) : VersionResolver, ValueProvider, ResourceLookup, ResourceHandle {

    override fun resolveVersion(context: Context, resourceName: String, lookup: ResourceLookup): ResolveResult {
        val result = ResolveResult()
        result.resourceId = lookup.getResourceId(context, resourceName)
        // The second query's flag depends on the first result: false when a local id was found,
        // true when it was 0.
        result.version = if (result.resourceId != 0) {
            lookup.getResourceIdFor(context, resourceName, false)
        } else {
            lookup.getResourceIdFor(context, resourceName, true)
        }

        result.status = if (result.resourceId == 0 && result.version == 0) {
            0
        } else {
            // With local 5 and second 3 the status is -1; with local 0 and second 7 it is 1. Equal
            // nonzero values also give -1 because the test is >=.
            val version = result.version
            val resId = result.resourceId

            if (resId >= version) -1 else 1
        }

        return result
    }

    override fun getFlagValue(): Any {
        return when (type) {
            0 -> {
                // Each chained cast is discarded and only checks the holder's class, throwing
                // ClassCastException on a mismatch.
                g3_2.n.get() as j3_2 as i3_2
                (i3_2.Z.a() as Long).toInt()
            }
            1 -> {
                // Type 1 reads d4_2.a; every type other than 0 and 1 falls to M3_2.a below.
                b4_2.n.get() as a4 as d4_2
                d4_2.a.a() as Boolean
            }
            else -> {
                K3.n.get() as N3_2 as M3_2
                M3_2.a.a() as Boolean
            }
        }
    }

    override fun getResourceId(context: Context, resourceName: String): Int {
        // getLocalVersion returns the local version of the named module; the lookup contract
        // treats it as the resource id.
        return DynamiteModule.getLocalVersion(context, resourceName)
    }

    override fun getResourceIdFor(context: Context, resourceName: String, flag: Boolean): Int {
        return DynamiteModule.zza(context, resourceName, flag)
    }

    /**
     * Ignores both arguments and returns 1.0f every time.
     */
    fun getScaleFactor(sourceScale: Float, targetScale: Float): Float {
        return 1.0f
    }

    override fun get(): Any? {
        return when (type) {
            // Each call with type 6 creates a new single-thread executor, so repeated calls do not
            // share a thread.
            6 -> ExecutorProvider(Executors.newSingleThreadExecutor(), 2)
            // Type 8 returns the shared EmptyResource.instance, and every other type gets a new
            // ValueHolder(1).
            8 -> EmptyResource.instance
            else -> ValueHolder(1)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: ResourceResolver? = null

        /**
         * A non-flexible attribute always yields the bound as an out projection. A flexible one is
         * handled by the branch on its flexibility ordinal.
         */
        @JvmStatic
        fun computeErasedUpperBound(
            typeSystemContext: TypeSystemContext,
            typeAttr: TypeAttribute,
            typeParameterUpperBoundEraser: SettingsBinding,
            erasedUpperBound: TypeBase
        ): TypeArgument {
            return if (typeAttr is FlexibleTypeAttribute) {
                // A raw attribute keeps its flexibility; any other is copied with INFLEXIBLE
                // before the branch.
                val flexibility = if (typeAttr.isRaw) typeAttr else typeAttr.copy(flexibility = Flexibility.INFLEXIBLE)

                // Ordinal 2 is the inflexible case; 0 and 1 share one projection rule.
                when (flexibility.flexibility.ordinal) {
                    0, 1 -> {
                        // When erasure is allowed, a bound whose constructor has parameters is
                        // out-projected and one without parameters becomes a star projection. When
                        // erasure is not allowed, the nullable default bound is used invariantly.
                        if (typeSystemContext.options.allowsTypeErasure) {
                            if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                                TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                            } else {
                                TypeProjections.createStarProjection(typeSystemContext, flexibility)
                            }
                        } else {
                            TypeProjectionImpl(TypeSystemUtils.getDefaultBound(typeSystemContext).makeNullable(), Variance.INVARIANT)
                        }
                    }
                    // This branch keeps the bound exactly, as an invariant projection.
                    2 -> TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
                    else -> throw InvalidIndexException(0)
                }
            } else {
                // Only the non-flexible case reaches this line.
                TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            }
        }
    }
}
