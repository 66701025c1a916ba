/*
 * Refreshes the launcher's programme sections by safe-casting each section tile's adapter to a
 * known programme adapter type and calling the matching update, then refreshes the banner section.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

private suspend fun BaseLauncherPresenter<*>.updateSections(
    listAdapter: ListAdapter<SectionTile<*, *>, *>,
) {
    // Tiles whose adapter is not a TvProgrammeListAdapter are skipped by the safe cast.
    listAdapter.items.mapNotNull { it.adapter as? TvProgrammeListAdapter }.forEach {
        updateProgramme(it)
    }
    listAdapter.items.mapNotNull { it.adapter as? TvLargeListAdapter }.forEach {
        updateLargeProgramme(it)
    }
    // This uses the same updateLargeProgramme call as the pass above, so an adapter that matches
    // both types is updated twice.
    listAdapter.items.mapNotNull { it.adapter as? TvProgrammeLargeListAdapter }.forEach {
        updateLargeProgramme(it)
    }
    // The banner refresh runs last and still runs when the list holds no tiles.
    refreshBannerSection()
}
