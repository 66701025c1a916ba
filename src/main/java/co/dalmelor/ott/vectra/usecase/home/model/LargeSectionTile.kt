/*
 * Wraps a list adapter of large programme tiles as a section tile with no id or title and optional
 * background URLs. Each factory fills the adapter first and then wraps it. One takes a titled
 * section of channel and programme pairs and flags each tile from a blocked-preview check. The
 * other takes a LargeSection for the TV adapter, and the caller supplies the background URLs.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.service.api.model.LargeSection
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

data class LargeSectionTile<ViewType : LargeCellView>(
	override val adapter: ListAdapter<ProgrammeLargeTile, ViewType>,
	override val sectionBackgroundUrl: String?,
	override val allVodsBackgroundUrl: String?
) : SectionTile<ProgrammeLargeTile, ViewType>(
	id = null,
	title = null,
	adapter = adapter,
	sectionBackgroundUrl = sectionBackgroundUrl,
	allVodsBackgroundUrl = allVodsBackgroundUrl
) {

	companion object {
		internal fun from(
			section: TitledSection<ChannelAndProgrammePair>,
			adapter: ListAdapter<ProgrammeLargeTile, LargeCellView>,
			restrictAccessContentService: RestrictAccessContentService
		): LargeSectionTile<LargeCellView> {
			// The caller's adapter is filled here and then handed to the returned tile, so both
			// refer to the same adapter. An empty section leaves it with no items.
			adapter.setItemsAndNotifyAboutChange(section.elements.map {
				// The channel's adult flag goes into the blocked-preview check along with the
				// programme.
				ProgrammeLargeTile.from(it, restrictAccessContentService.isProgrammeBlockedPreview(
					it.programme, it.channel.isAdult
				))
			})
			return LargeSectionTile(
				adapter = adapter,
				sectionBackgroundUrl = section.sectionBackgroundUrl,
				allVodsBackgroundUrl = section.allVodsBackgroundUrl
			)
		}

		internal fun from(
			section: LargeSection,
			adapter: TvLargeListAdapter,
			sectionBackgroundUrl: String?,
			allVodsBackgroundUrl: String?
		): LargeSectionTile<TvLargeCellView> {
			// Unlike the other factory, this one makes no blocked-preview check and maps every
			// element of allElements.
			adapter.setItemsAndNotifyAboutChange(section.allElements.map { ProgrammeLargeTile.from(it) })
			return LargeSectionTile(
				adapter = adapter,
				sectionBackgroundUrl = sectionBackgroundUrl,
				allVodsBackgroundUrl = allVodsBackgroundUrl
			)
		}
	}
}
