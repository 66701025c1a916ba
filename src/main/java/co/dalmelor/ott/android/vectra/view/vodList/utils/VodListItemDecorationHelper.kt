package co.dalmelor.ott.android.vectra.view.vodList.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

interface VodListItemDecorationHelper {

    /**
     * Spacing between the tiles of the VOD grid: [verticalSpacingDp] below each tile and
     * [horizontalSpacingDp] split between its two sides, both in dp.
     */
    fun addVodItemDecoratorHelper(verticalSpacingDp: Int, horizontalSpacingDp: Int): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val density = view.resources.displayMetrics.density
                val halfHorizontal = (horizontalSpacingDp * density / 2).roundToInt()
                outRect.set(halfHorizontal, 0, halfHorizontal, (verticalSpacingDp * density).roundToInt())
            }
        }
}
