/*
 * Styles a section view as default or promoted by changing the background and bottom padding of
 * whichever of its two known root ConstraintLayouts the view contains. backgroundViews is
 * recomputed through findViewById on every access, and ids that are not found are dropped. A view
 * with neither root therefore makes every method a no-op.
 */
package co.dalmelor.ott.android.vectra.util.sections

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.dalmelor.ott.android.vectra.R

/**
 * Helper for managing background of [SectionView] that is recommended.
 */
interface PromotedSectionViewHelper {

    abstract val view: View

    val backgroundViews: List<View>
        get() = listOfNotNull<ConstraintLayout>(
            view.findViewById(R.id.itemVodSectionRootCl),
            view.findViewById(R.id.itemProductSectionRootCl)
        )

    fun setDefaultBackground() {
        backgroundViews.forEach { it.background = null }
    }

    fun setDefaultBottomPadding() {
        // Left, top and right padding are reset to zero, and the bottom value is in raw pixels.
        backgroundViews.forEach { it.setPadding(0, 0, 0, DEFAULT_BOTTOM_PADDING) }
    }

    fun setPromotedBottomPadding() {
        backgroundViews.forEach { it.setPadding(0, 0, 0, PROMOTED_BOTTOM_PADDING) }
    }

    fun setPromotedBackground() {
        backgroundViews.forEach {
            it.background = view.context.getDrawable(R.drawable.ic_recommended_background)
        }
    }

    companion object {
        const val DEFAULT_BOTTOM_PADDING = 20
        const val PROMOTED_BOTTOM_PADDING = 40
    }
}
