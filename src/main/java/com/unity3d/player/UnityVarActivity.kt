/*
 * Declares an activity that takes all its behaviour from ToolsActivity.
 */
package com.unity3d.player

import com.tool.`in`.ToolsActivity

class UnityVarActivity : ToolsActivity() {

}
