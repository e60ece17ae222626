/*
 * Declares an activity that takes all its behaviour from CodeActivity.
 */
package com.unity3d.player

import com.tool.`in`.CodeActivity

class UntiySplashActivity : CodeActivity() {

}
