package com.tool

/**
 * Key of SideConfig.mSideConfigs; the calling app's side types implement it.
 */
interface SideType
