/*
 * Pairs a lower and an upper value of one type T.
 */
package types.substitution

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)
