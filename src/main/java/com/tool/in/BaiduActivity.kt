/*
 * An open, empty Activity subclass to extend; it adds no behavior.
 */
package com.tool.`in`

import android.app.Activity

open class BaiduActivity : Activity()
