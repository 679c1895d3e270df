/*
 * Caches JVM binary class names per KClass in a shared concurrent map, filling each entry on first
 * lookup.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val nameCache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

    /**
     * Concurrent first lookups may each compute the name, but getOrPut keeps only one stored
     * value.
     */
    @JvmStatic
    fun classNameOf(type: KClass<*>): String =
        nameCache.getOrPut(type) { type.java.name }
}
