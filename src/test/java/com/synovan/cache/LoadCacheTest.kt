/*
 * Exercises LoadCache as a map from ad-unit id to LoadIterator. It also tests LoadIterator's
 * cursor over added listeners and its request-intercept window.
 */
package com.synovan.cache

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadCacheTest {

    @Test
    fun cacheKeepsOneIteratorPerAdUnit() {
        val first = LoadIterator()
        val second = LoadIterator()
        LoadCache.put("unit-1", first)
        LoadCache.put("unit-2", second)

        assertSame(first, LoadCache.get("unit-1"))
        assertSame(second, LoadCache.get("unit-2"))
        assertNull(LoadCache.get(null))
        assertNull(LoadCache.get("unknown"))
    }

    @Test
    fun addedListenersAreWalkedBackFromTheCursor() {
        val iterator = LoadIterator()
        val a = object : AdLoadListener {}
        val b = object : AdLoadListener {}
        iterator.add(a)
        iterator.add(b)

        // After both adds the cursor sits past b, so next finds nothing until previous steps back.
        // Each further previous moves one more place, which reaches a.
        assertNull(iterator.next())
        iterator.previous()
        assertSame(b, iterator.next())
        iterator.previous()
        iterator.previous()
        assertSame(a, iterator.next())
    }

    @Test
    fun interceptsOnlyARecentRequest() {
        val iterator = LoadIterator()
        iterator.loadTimeMillis = System.currentTimeMillis()
        assertFalse(iterator.isIntercept())

        iterator.isRequesting = true
        assertTrue(iterator.isIntercept())
        // Requesting alone is not enough: a load 31 seconds old, or a zero load time, falls
        // outside the intercept window.
        iterator.loadTimeMillis = System.currentTimeMillis() - 31_000L
        assertFalse(iterator.isIntercept())
        iterator.loadTimeMillis = 0L
        assertFalse(iterator.isIntercept())
    }
}
