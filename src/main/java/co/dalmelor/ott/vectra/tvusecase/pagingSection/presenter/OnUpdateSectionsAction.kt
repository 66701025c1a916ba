/*
 * Refreshes programme data in a sections list by handing each matching section adapter to the
 * presenter's update methods and ending with a banner refresh.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

// Updates the programmes of every section adapter by type, then refreshes the banner section.
internal suspend fun ListAdapter<SectionTile<*, *>, *>.onUpdateSectionsAction(presenter: BaseTvSectionsPresenter<*, *>) {
    // Each pass keeps only tiles whose adapter casts to that type and skips the rest, so an
    // adapter matching several types is handled once per matching pass.
    items
        .mapNotNull { it.adapter as? TvProgrammeListAdapter }
        .forEach { adapter ->
            presenter.updateProgramme(adapter)
        }
    // Both this pass and the next hand their adapters to updateLargeProgramme.
    items
        .mapNotNull { it.adapter as? TvLargeListAdapter }
        .forEach { adapter ->
            presenter.updateLargeProgramme(adapter)
        }
    items
        .mapNotNull { it.adapter as? TvProgrammeLargeListAdapter }
        .forEach { adapter ->
            presenter.updateLargeProgramme(adapter)
        }
    // Runs even when items is empty or no adapter matched.
    presenter.refreshBannerSection()
}
