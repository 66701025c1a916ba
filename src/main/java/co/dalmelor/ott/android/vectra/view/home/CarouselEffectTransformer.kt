/*
 * Gives a ViewPager2 a carousel look: pages shrink and slide toward the centre as they move away
 * from it, and nearer pages get a higher elevation.
 */
package co.dalmelor.ott.android.vectra.view.home

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import co.dalmelor.ott.android.vectra.common.util.extension.dpToPx

import kotlin.math.abs

class CarouselEffectTransformer(context: Context) : ViewPager2.PageTransformer {

    private val maxTranslateOffsetX: Float = context.dpToPx(200)

    override fun transformPage(view: View, position: Float) {
        val viewPager = view.parent.parent as ViewPager2

        // Scale and shift each page by its distance from the pager's centre
        val pageOffset = (view.left - viewPager.scrollX + (view.measuredWidth / 2f) - (viewPager.measuredWidth / 2f)) * 0.38f / viewPager.measuredWidth
        // Example: a page centred one full pager width right of the pager centre gives pageOffset
        // 0.38. Its scale is then 0.62, and it shifts left by 0.38 × 200dp.
        val scale = 1 - abs(pageOffset)
        if (scale > 0) {
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = -maxTranslateOffsetX * pageOffset
        }
        ViewCompat.setElevation(view, scale)
    }

}
