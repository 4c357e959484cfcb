/*
 * Color helpers: one reads a theme color attribute from a Context, the other scales a color's
 * existing alpha by a fraction while keeping its RGB bits.
 */
package eo.view.signalstrength.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

// Resolves a color attribute against the context's theme
@ColorInt
internal fun Context.getColorAttr(@AttrRes attr: Int): Int =
    obtainStyledAttributes(intArrayOf(attr)).let {
        // Falls back to 0 when the theme does not define the attribute.
        @ColorInt val color = it.getColor(0, 0)
        it.recycle()
        color
    }

@ColorInt
internal fun @receiver:ColorInt Int.colorWithAlpha(alpha: Float): Int {
    require(alpha >= 0f || alpha <= 1f) { "alpha must be between 0 and 1." }
    // Scales the current alpha rather than replacing it: an opaque color (255) with alpha 0.5
    // gives 127.5, which rounds to 128 and is shifted to 0x80000000.
    val alphaAsInt = (alpha * Color.alpha(this)).roundToInt() shl 24
    return (this and 0x00FFFFFF) or alphaAsInt
}
