// Stand-in for Kotlin reflection's name resolver helpers: class ids and names read from a NameResolver's string table.
package resolution

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class NameResolverUtils {
    companion object {
        // A qualified class name reads "package/path/Outer.Inner": the package before the last '/'.
        @JvmStatic
        fun getClassId(nameResolver: NameResolver, index: Int): ClassId {
            val qualifiedName = nameResolver.getQualifiedClassName(index)
            val packageName = qualifiedName.substringBeforeLast('/', "").replace('/', '.')
            val relativeName = qualifiedName.substringAfterLast('/')
            return ClassId(FqName(packageName), FqName(relativeName), nameResolver.isLocalClassName(index))
        }

        @JvmStatic
        fun getName(nameResolver: NameResolver, index: Int): Name =
            Name.guessByFirstCharacter(nameResolver.getString(index))
    }
}
