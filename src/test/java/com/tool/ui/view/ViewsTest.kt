/*
 * Draws and drags real views under Robolectric. RoundedImageView is checked by recording each path
 * it clips the canvas to and comparing it with the expected rounded rectangle, across a radius
 * change and a relayout. SlideViewPager is checked by feeding horizontal drags at two heights and
 * seeing whether it intercepts them.
 */
package com.tool.ui.view

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A canvas that keeps a copy of each path it is asked to clip to. */
    private class ClipRecorder : Canvas() {
        val clips = ArrayList<Path>()
        override fun clipPath(path: Path): Boolean {
            // Stored as a copy so each entry keeps its shape at clip time even if the same Path
            // object changes later.
            clips += Path(path)
            return super.clipPath(path)
        }
    }

    /** Asserts that actual is the width x height rectangle with every corner rounded by radius. */
    private fun assertRoundRect(radius: Float, actual: Path, width: Float = 200f, height: Float = 100f) {
        val expected = Path().apply { addRoundRect(RectF(0f, 0f, width, height), radius, radius, Path.Direction.CW) }
        val difference = Path()
        // XOR leaves only the area covered by one path and not the other, so an empty result means
        // the shapes match.
        difference.op(expected, actual, Path.Op.XOR)
        assertTrue(difference.isEmpty)
    }

    @Test
    fun roundedImageViewClipsToRoundedRectOfItsSize() {
        val view = RoundedImageView(context)
        view.layout(0, 0, 200, 100)
        val canvas = ClipRecorder()
        view.draw(canvas)

        // The default radius is 5 dp rounded to whole pixels; for example, density 1.5 gives 7.5 +
        // 0.5 = 8.
        val fiveDp = (5 * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        assertEquals(1, canvas.clips.size)
        assertRoundRect(fiveDp, canvas.clips[0])

        view.setRadirs(30f)
        view.draw(canvas)
        assertRoundRect(30f, canvas.clips[1])

        // The radius set earlier survives the relayout, while the clip grows to the new 300x150
        // bounds.
        view.layout(0, 0, 300, 150)
        view.draw(canvas)
        assertRoundRect(30f, canvas.clips[2], 300f, 150f)
    }

    @Test
    fun slideViewPagerPagesOnlyNearItsBottom() {
        val pager = SlideViewPager(context, null)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Attaching the pager to a started activity gives it a window, and the exact 480x800
        // measure and layout fix the bottom edge.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(pager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)

        fun dragIntercepted(y: Float): Boolean {
            val time = SystemClock.uptimeMillis()
            pager.onInterceptTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 400f, y, 0))
            val intercepted = pager.onInterceptTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 200f, y, 0))
            pager.onInterceptTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 200f, y, 0))
            return intercepted
        }

        // A 200 px leftward drag 50 dp above the bottom is intercepted, but the same drag 200 dp
        // above it is not.
        val hundredDp = 100 * context.resources.displayMetrics.density
        assertTrue(dragIntercepted(800f - hundredDp / 2))
        assertFalse(dragIntercepted(800f - hundredDp * 2))
    }
}
