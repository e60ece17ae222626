/*
 * Declares an activity that takes all its behaviour from DialogActivity.
 */
package com.unity3d.player

import com.tool.`in`.DialogActivity

class UntiyResultActivity : DialogActivity() {
}
