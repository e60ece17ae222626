/*
 * Marker interface with no members, implemented by side listeners.
 */
package com.tool

interface SideListener
