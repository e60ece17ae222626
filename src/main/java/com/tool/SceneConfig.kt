/*
 * Immutable per-scene settings: switch, interval, daily maximum, view kind and scene id.
 */
package com.tool

class SceneConfig(
    val switch:Boolean
,   val interval:Long
,   val dailyMax:Int
,   val sceneView: SceneView = SceneView.FUNCTION
,   val sceneId:String
) {
}
