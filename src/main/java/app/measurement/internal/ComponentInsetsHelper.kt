/*
 * Implements several unrelated interfaces in one class, with the kind number choosing what
 * getFlagValue and get return. resolveVersion asks a ResourceLookup for two ids and turns them
 * into a status. onApplyWindowInsets adds the system window insets to a view's relative padding.
 * wrapComponents copies a registrar's named components with their factory wrapped. The secondary
 * constructors fix kind to 12 or 5; nothing else is kept from their arguments.
 */
package app.measurement.internal

import android.content.Context
import android.view.View
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.callbacks.ComponentDefinition
import app.defaults.DefaultStrings
import app.holders.ValueHolder
import app.providers.ValueProvider
import app.resources.ResolveResult
import app.resources.ResourceHandle
import app.resources.ResourceLookup
import app.settings.ComponentFactory
import app.util.Range
import com.google.android.gms.internal.measurement.W3
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.material.internal.ViewUtils
import com.google.firebase.components.ComponentRegistrar
import java.util.concurrent.ConcurrentHashMap
import util.recursion.RecursionConstants
import util.recursion.RecursionStorage

class ComponentInsetsHelper(val kind: Int) : VersionResolver, ViewUtils.OnApplyWindowInsetsListener, ValueProvider, ResourceHandle {

    constructor(storageManager: RecursionStorage) : this(12) {
        // The constant is read and the map is built, but neither is kept.
        val label = RecursionConstants.label
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Fixes kind at 5, so getFlagValue reads Y3_2.b and get returns a new ValueHolder(0).
     */
    constructor(second: Range, third: Range) : this(5) {
        Preconditions.checkArgument(0f <= 0f)
    }

    /**
     * Both ids are read, the second always with flag true. Status is 0 when both are 0, and -1
     * when resourceId is at least version, ties included: 3 and 2 give -1, and 2 and 2 also give
     * -1. Otherwise the status is 1, for example 0 and 4.
     */
    override fun resolveVersion(context: Context, resourceName: String, lookup: ResourceLookup): ResolveResult {
        val result = ResolveResult()
        result.resourceId = lookup.getResourceId(context, resourceName)
        result.version = lookup.getResourceIdFor(context, resourceName, true)
        result.status = if (result.resourceId == 0 && result.version == 0) {
            0
        } else if (result.resourceId >= result.version) {
            -1
        } else {
            1
        }
        return result
    }

    override fun getFlagValue(): Any {
        return when (kind) {
            0 -> {
                // The cast result is discarded; the line only throws ClassCastException if W3.n
                // does not hold a Y3_2. Kind 0 then reads Y3_2.a, and every other kind reads
                // Y3_2.b.
                W3.n.get() as Z3_2 as Y3_2
                Y3_2.a.a() as Boolean
            }
            else -> {
                W3.n.get() as Z3_2 as Y3_2
                Y3_2.b.a() as Boolean
            }
        }
    }

    /**
     * The bottom inset is added to the bottom padding, and the top is left unchanged. Start and
     * end follow layout direction: in RTL with left 0 and right 48, start grows by 48 and end by
     * 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val navigationBarInset = insets.systemWindowInsetBottom
        padding.bottom += navigationBarInset

        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val insetLeft = insets.systemWindowInsetLeft
        val insetRight = insets.systemWindowInsetRight

        padding.start += if (isRtl) insetRight else insetLeft
        padding.end += if (isRtl) insetLeft else insetRight

        // The relative form is used so that start and end map to right and left in RTL layouts.
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom)
        // Insets are returned unconsumed, so other handlers still see them.
        return insets
    }

    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentDefinition> {
        val components = registrar.components
        // Order is kept. A component whose name is null is returned as is; a named one is rebuilt
        // with all fields copied except the factory.
        return components.mapNotNull { component ->
            val name = component.name
            if (name != null) {
                // The new factory holds both the name and the original component.
                val wrappedFactory = ComponentFactory(3, name, component)
                val componentDefinition = ComponentDefinition(
                    name,
                    component.publishes,
                    component.dependencies,
                    component.provides,
                    component.lifecycle,
                    wrappedFactory,
                    component.type
                )
                componentDefinition
            } else {
                component
            }
        }
    }

    /**
     * Kind 7 gives the fixed event string, kind 8 gives DefaultStrings.defaultValue, and any other
     * kind gets a new ValueHolder(0) on each call.
     */
    override fun get(): Any {
        return when (kind) {
            7 -> "com.google.android.datatransport.events"
            8 -> DefaultStrings.defaultValue
            else -> ValueHolder(0)
        }
    }
}
