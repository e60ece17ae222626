/*
 * Enum of scene kinds in the tool package; FUNCTION is its only value.
 */
package com.tool

enum class SceneView {
    FUNCTION
}
