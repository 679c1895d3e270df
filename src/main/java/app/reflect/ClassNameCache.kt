package app.reflect

import java.util.concurrent.ConcurrentHashMap
import mapping.DateFormatter
import types.ReflectedType

/**
 * Process-wide memo of each type's Java class name, shared by all threads.
 */
object ClassNameCache {
    @JvmField
    val nameCache: ConcurrentHashMap<ReflectedType, String> = ConcurrentHashMap()

    /**
     * getOrPut may compute twice under races; both results are the same name.
     */
    @JvmStatic
    fun classNameOf(type: ReflectedType): String =
        nameCache.getOrPut(type) { DateFormatter.toJavaClass(type).name }
}
