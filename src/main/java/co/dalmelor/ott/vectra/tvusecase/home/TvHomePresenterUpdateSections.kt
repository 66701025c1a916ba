/*
 * Extends TvHomePresenter with a suspending pass that walks the section list three times, once per
 * adapter type, and awaits each refresh call in turn before the banner refresh.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

// Refreshes the programmes of every section adapter by type, then the banner section.
@Suppress("UNCHECKED_CAST")
internal suspend fun TvHomePresenter.updateSections(
    adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>
) {
    // Safe casts skip tiles whose adapter is null or of another type, so other rows are never
    // touched; both later passes call updateLargeProgramme with their own adapter type.
    adapter.items
        .mapNotNull { it.adapter as? TvProgrammeListAdapter }
        .forEach { programmeAdapter ->
            updateProgramme(programmeAdapter)
        }

    adapter.items
        .mapNotNull { it.adapter as? TvLargeListAdapter }
        .forEach { programmeAdapter ->
            updateLargeProgramme(programmeAdapter)
        }

    adapter.items
        .mapNotNull { it.adapter as? TvProgrammeLargeListAdapter }
        .forEach { programmeAdapter ->
            updateLargeProgramme(programmeAdapter)
        }

    // Runs only after all three passes have returned.
    refreshBannerSection()
}
