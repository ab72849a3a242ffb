package com.obneno.app.lib_base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Bitmaps drawn for room animations (the enter-room text of an entrance effect).
 */
class LivingBitmapUtil {
    companion object {
        /**
         * The text in white, vertically centred and left-aligned in a width x height bitmap; too
         * long a text is cut at the right edge.
         */
        fun createTxtBitmap(width: Int, height: Int, text: String?): Bitmap {
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.WHITE
            paint.textSize = height * 0.7f
            val metrics = paint.fontMetrics
            val baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(text ?: "", 0f, baseline, paint)
            return bitmap
        }
    }
}
