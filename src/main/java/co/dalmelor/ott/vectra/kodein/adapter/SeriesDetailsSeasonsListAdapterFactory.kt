/*
 * Builds the season list adapter for series details and passes it the action that runs when a
 * season is tapped.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell.OnSeasonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesDetailsSeasonsListAdapter
import org.kodein.di.bindings.BindingDI

internal object SeriesDetailsSeasonsListAdapterFactory {
    /**
     * Each call produces a new adapter instance.
     */
    operator fun invoke(di: BindingDI<*>, onSeasonTapAction: OnSeasonTapAction): SeriesDetailsSeasonsListAdapter =
        SeriesDetailsSeasonsListAdapter(
            onSeasonTapAction
        )
}
