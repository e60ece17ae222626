/*
 * Mutable holder for SideType-keyed scene configs, a listener, a switch and a native id.
 */
package com.tool

class SideConfig {

    var mSideConfigs: Map<SideType,SceneConfig>? = null

    var mSideListener: SideListener? = null

    var sideSwitch:Boolean = false

    /**
     * 原生id
     */
    var nativeSceneId = ""
}
