/*
 * Static comparison helpers, exposed to Java as static methods through JvmStatic.
 */
package app.compare

internal open class ComparisonHelper {
    companion object {
        /** Compares two nullable values; null sorts before any non-null value. */
        @JvmStatic
        fun <T : Comparable<*>> compareNullsafe(
            value1: T?,
            value2: T?
        ): Int {
            // The identity check also covers two nulls, so (null, null) gives 0 before either null
            // test runs.
            if (value1 === value2) return 0
            if (value1 == null) return -1
            if (value2 == null) return 1
            // Both values must be mutually comparable at run time, because the cast to
            // Comparable<Any> is unchecked.
            @Suppress("UNCHECKED_CAST")
            return (value1 as Comparable<Any>).compareTo(value2)
        }

        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
            @Suppress("UNCHECKED_CAST")
            return NaturalComparator as Comparator<T>
        }
    }
}
