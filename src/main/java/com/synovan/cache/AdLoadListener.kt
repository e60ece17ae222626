/*
 * Marker interface for ad load callbacks; it declares no methods.
 */
package com.synovan.cache

interface AdLoadListener
