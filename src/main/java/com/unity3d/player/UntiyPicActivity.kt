/*
 * Declares an activity that takes all its behaviour from BaiduActivity.
 */
package com.unity3d.player

import com.tool.`in`.BaiduActivity

class UntiyPicActivity : BaiduActivity() {
}
