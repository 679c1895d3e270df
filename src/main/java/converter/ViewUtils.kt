package converter

/**
 * The database's @TypeConverters holder. Every column is an INTEGER or TEXT that maps to a Kotlin
 * type directly, so it holds no converters.
 */
class ViewUtils
