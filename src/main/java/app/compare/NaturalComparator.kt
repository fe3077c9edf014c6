/*
 * Delegates to a.compareTo(b), so results follow the first value's own ordering.
 */
package app.compare

/** Orders two values by their own compareTo; one instance serves every type. */
internal object NaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
