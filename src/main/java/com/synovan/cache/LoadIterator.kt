/*
 * Tracks one ad unit's load listeners behind a list cursor together with request state;
 * isIntercept reports a request begun under 30 seconds ago, and next and previous move the cursor
 * under the same lock as add.
 */
package com.synovan.cache

class LoadIterator {
    private val mLock = Any()

    private val iterator = ArrayList<AdLoadListener>().listIterator()

    private val waitOut = 30 * 1000L // 30s

    var loadTimeMillis = 0L

    var isRequesting = false

    var adUnitId: String = ""

    var sceneId: String = ""

    fun add(listener: AdLoadListener) {

        synchronized(mLock) {
            iterator.add(listener)
        }
    }


    /**
     * Example: isRequesting true with loadTimeMillis set 10 s ago gives true; at 30 s or later, or
     * with loadTimeMillis still 0, it gives false.
     */
    fun isIntercept(): Boolean {

        return isRequesting && loadTimeMillis > 0L
                && System.currentTimeMillis() - loadTimeMillis < waitOut
    }


    fun next(): AdLoadListener? {

        synchronized(mLock) {
            return if (iterator.hasNext()) {
                iterator.next()
            } else {
                null
            }
        }
    }

    /**
     * Steps the cursor back one place, does nothing at the list start, and discards the element
     * passed over.
     */
    fun previous() {

        synchronized(mLock) {
            if (iterator.hasPrevious()) {
                iterator.previous()
            }
        }
    }

}
