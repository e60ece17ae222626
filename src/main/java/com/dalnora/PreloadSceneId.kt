/*
 * Enumerates preload scene identifiers, each carrying a fixed label string exposed as sceneId.
 */
package com.dalnora

enum class PreloadSceneId(val sceneId:String) {

    PRELOAD_REWARDED("预加载_激励"),

    PRELOAD_NATIVE("预加载_原生"),

    PRELOAD_INS("预加载_插屏"),

    PRELOAD_SPLASH("预加载_开屏"),

    PRELOAD_FULL_VIDEO_INSIDE("预加载_新插屏_in"),

    PRELOAD_FULL_VIDEO_OUTER("预加载_新插屏_side");
}
