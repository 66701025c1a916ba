/*
 * Works out how many fixed-width items fit across the screen, to use as a RecyclerView span count;
 * implementers inherit it as a default method.
 */
package co.dalmelor.ott.android.vectra.view.vodList.utils

import android.content.Context
import co.dalmelor.ott.android.vectra.common.util.extension.getDimensFromResId
import co.dalmelor.ott.android.vectra.util.extension.getScreenDensity
import co.dalmelor.ott.android.vectra.util.extension.getScreenWidth
import kotlin.math.floor

interface CalculateRvSpanHelper {

    fun calculateRvSpan(context: Context, itemSizeId: Int, rvMarginSumId: Int): Int {
        // For example, 1080 px at density 3 is 360 dp; minus 32 dp of margin leaves 328, and 328 /
        // 100 dp items is 3.28, floored to 3.
        return floor(calculateAvailableScreenWidthDp(context, rvMarginSumId) / getRvItemWidthDp(context, itemSizeId)).toInt()
    }

    private fun calculateAvailableScreenWidthDp(context: Context, rvMarginSumId: Int): Float {
        return getScreenWidth() / getScreenDensity() - getRvMarginVerticalDp(context,rvMarginSumId)
    }

    private fun getRvItemWidthDp(context: Context, itemSizeId: Int): Int = context.getDimensFromResId(itemSizeId)

    private fun getRvMarginVerticalDp(context: Context, rvMarginSumId: Int): Int = context.getDimensFromResId(rvMarginSumId)
}
