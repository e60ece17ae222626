/*
 * Process-wide registry mapping ad unit ids to LoadIterator instances, with every read and write
 * guarded by one lock.
 */
package com.synovan.cache

object LoadCache {

    private val mLock = Any()

    private val mHashMap = HashMap<String, LoadIterator>()

    /**
     * A null id just finds no entry, since put accepts only non-null keys.
     */
    fun get(adUnitId: String?): LoadIterator? {

        synchronized(mLock){
            return mHashMap[adUnitId]
        }
    }

    fun put(adUnitId: String, loadIterator: LoadIterator) {

        synchronized(mLock){
            mHashMap[adUnitId] = loadIterator
        }
    }
}
