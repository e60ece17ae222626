/*
 * Limits a ViewPager's swipe interception to moves near its bottom edge, judged by comparing the
 * touch's screen Y with the pager height.
 */
package com.tool.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SlideViewPager(context: Context,attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        ev?.let { motionEvent ->

            val eventRawY = motionEvent.rawY.toInt()

            // moves farther than 100dp above the bottom edge are not intercepted
            if (motionEvent.action == MotionEvent.ACTION_MOVE){
                // rawY is screen-relative, not view-relative; with density 2 the limit is (200 +
                // 0.5).toInt() = 200 px.
                if (height - eventRawY > (100f * context.resources.displayMetrics.density + 0.5f).toInt())
                    return false
            }
        }

        // Other actions, and moves near the bottom, get ViewPager's normal interception.
        return super.onInterceptTouchEvent(ev)
    }

}
