/*
 * Contract for the view that can scroll to a tile and keeps the selected tile index.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.DateSourceView

interface DateRangeView<NavigatorType : Navigator> : DateSourceView<NavigatorType> {
    fun scrollTo(position: Int)
    var selectedItemIndex: Int?
}
