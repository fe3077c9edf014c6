/*
 * Pins ComparisonHelper's contract. compareNullsafe sorts null first and treats two nulls as
 * equal, mixing value types throws ClassCastException, and naturalOrder sorts any comparable type.
 */
package app.compare

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparisonHelperTest {
    @Test
    fun compareNullsafePutsNullFirst() {
        assertEquals(listOf(null, 1, 2), listOf(2, null, 1).sortedWith { a, b -> ComparisonHelper.compareNullsafe(a, b) })
        assertEquals(0, ComparisonHelper.compareNullsafe<Int>(null, null))
    }

    @Test(expected = ClassCastException::class)
    fun compareNullsafeRejectsAnotherType() {
        // Comparable<*> lets a String and an Int compile together, so the failure happens at
        // runtime.
        ComparisonHelper.compareNullsafe<Comparable<*>>("a", 1)
    }

    @Test
    fun naturalOrderSortsAnyType() {
        assertEquals(listOf("a", "b", "c"), listOf("c", "a", "b").sortedWith(ComparisonHelper.naturalOrder()))
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(ComparisonHelper.naturalOrder()))
    }
}
