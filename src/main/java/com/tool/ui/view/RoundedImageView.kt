/*
 * Clips an ImageView's drawing to a rounded rectangle whose four corner radii default to about
 * 5dp. The clip path is built lazily in onDraw from the size recorded in onLayout and the current
 * radii. Both onLayout and setRadirs clear the path so the next draw rebuilds it, and setRadirs
 * also calls invalidate to force that draw.
 */
package com.tool.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
open class RoundedImageView : ImageView {

    private var path: Path? = null

    private var viewWidth = 0
    private var viewHeight = 0
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomRight = 0f
    private var radiusBottomLeft = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The default rounds 5dp to whole pixels, e.g. density 3 gives (15 + 0.5).toInt() = 15; in the
     * layout editor it is a fixed 15 px.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val radius: Int = if (isInEditMode) {
            15
        } else {
            (5f * context.resources.displayMetrics.density + 0.5f).toInt()
        }
        // The assignment chain gives all four corners that same radius.
        radiusTopRight = radius.toFloat()
        radiusBottomLeft = radiusTopRight
        radiusBottomRight = radiusBottomLeft
        radiusTopLeft = radiusBottomRight
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // The path is built at the first draw after creation, a layout or setRadirs, from the size and radii then.
        if (path == null){
            path = Path().also {
                // Each corner takes two entries, x radius then y radius, in the top-left,
                // top-right, bottom-right, bottom-left order that addRoundRect expects.
                it.addRoundRect(RectF(
                    0f
                              ,   0f
                              ,   viewWidth.toFloat()
                              ,   viewHeight.toFloat())
                    ,   floatArrayOf(
                        radiusTopLeft
                    ,   radiusTopLeft
                    ,   radiusTopRight
                    ,   radiusTopRight
                    ,   radiusBottomRight
                    ,   radiusBottomRight
                    ,   radiusBottomLeft
                    ,   radiusBottomLeft)
                    ,   Path.Direction.CW)
            }
        }

        // Clipping before super.onDraw confines the image itself to the rounded shape; if a draw
        // came before any layout, the 0 by 0 rectangle would clip everything away.
        canvas.clipPath(path!!)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Size recorded after layout, and the path dropped, so the clip rectangle matches the view bounds.
        viewWidth = this.width
        viewHeight = this.height
        path = null
    }

    /**
     * Radius is in pixels and replaces all four corners at once.
     */
    fun setRadirs(radius: Float) {
        radiusTopLeft = radius
        radiusTopRight = radius
        radiusBottomLeft = radius
        radiusBottomRight = radius
        path = null

        invalidate()
    }
}
