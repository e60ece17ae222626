/*
 * Holds a mixed ad configuration, which isValid accepts only with both identifiers and at least
 * one of three settings.
 */
package com.dalnora.manager.config

class MixConfig {

    var subSceneId:String? =null
    var configKey:String? =null

    /**
     * 激励视频配置
     * */
    var rewarded:String?=null

    /**
     * 插屏配置
     * */
    var video:String?=null

    var ins:String?=null

    /**
     * Non-null but empty rewarded, video or ins strings still count as present; only subSceneId
     * and configKey must be non-empty.
     */
    fun isValid():Boolean{

        if (subSceneId != null && subSceneId!!.isNotEmpty() && configKey != null && configKey!!.isNotEmpty()) {
            if (rewarded != null || video != null || ins != null) {
                return true
            }
        }

        return false
    }
}
