/*
 * Draws one straight yellow segment, 2dp wide with round caps, from (startX, startY) to (stopX,
 * stopY). Every constructor runs init, so the paint exists before onDraw. drawLine stores the
 * endpoints and then does one of two things: it redraws at once, or, when isSelect is true, it
 * runs two 500 ms animators that pull the start point onto the stop point, invalidating the view
 * on each frame. clear swaps the paint to the translate colour and redraws, and the next drawLine
 * restores yellow.
 */
package com.game.forest_game.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.game.forest_game.R

class PathLineView : View {

    //起点的X和Y
    var startX = 0f
    var startY = 0f

    //终点的X和Y
    var stopX = 0f
    var stopY = 0f

    var paint: Paint? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        paint = Paint()
        paint?.isAntiAlias = true
        paint?.style = Paint.Style.STROKE
        paint?.color = ContextCompat.getColor(context, R.color.yellow_fff545)
        paint?.strokeWidth = SizeUtils.dp2px(2f).toFloat()
        paint?.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Example: drawLine(0, 0, 100, 40, true) shows the full segment, then over 500 ms startX runs
     * from 0 to 100 and startY from 0 to 40, so the line shrinks toward (100, 40) and ends as a
     * dot there.
     */
    fun drawLine(
        _startX: Int,
        _startY: Int,
        _stopX: Int,
        _stopY: Int,
        isSelect: Boolean = false
    ) {
        startX = _startX.toFloat()
        startY = _startY.toFloat()
        stopX = _stopX.toFloat()
        stopY = _stopY.toFloat()
        val x1 = startX
        val y1 = startY
        val x2 = stopX
        val y2 = stopY
        // Resetting the colour here undoes an earlier clear().
        paint?.color = ContextCompat.getColor(context, R.color.yellow_fff545)
        if (isSelect) {
            // X and Y animate separately but share a duration and start together, so the start
            // point moves along the line itself.
            val animStartX = ValueAnimator.ofFloat(x1, x2)
            animStartX.duration = 500
            animStartX.addUpdateListener { animation -> updateStartX(this@PathLineView, animation) }
            animStartX.start()

            val animStartY: ValueAnimator = ValueAnimator.ofFloat(y1, y2)
            animStartY.duration = 500
            animStartY.addUpdateListener { animation ->
                updateStartY(this@PathLineView, animation)
            }
            animStartY.start()
        } else {
            invalidate()
        }
    }

    private fun updateStartX(view: PathLineView, animation: ValueAnimator) {
        startX = animation.animatedValue as Float
        view.invalidate()
    }

    //刷新视图
    private fun updateStartY(view: PathLineView, animation: ValueAnimator) {
        startY = animation.animatedValue as Float
        view.invalidate() //执行重画
    }

    fun clear() {
        paint?.color = ContextCompat.getColor(context, R.color.translate)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(stopX, stopY)
        path.close()
        paint?.let {
            canvas?.drawPath(path, it)
        }
    }
}
