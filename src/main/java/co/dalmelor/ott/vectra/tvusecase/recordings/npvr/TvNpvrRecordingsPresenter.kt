/*
 * Drives the TV recordings screen: once the view attaches, it installs a sections adapter, loads
 * recordings from the interactor and splits them into a recorded section and a planned section.
 * Each section gets its own list adapter, built with tap and long-press handlers that pass the
 * tile's channel UUID and tile UUID to the view's navigator. Empty sections are left out, and
 * navigation only happens while an attached view has a navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings.npvr

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.sections.asCollectionOfSectionTiles
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvNpvrRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import org.kodein.di.instance

class TvNpvrRecordingsPresenter : BasePresenter<TvNpvrRecordingsView>() {

	/**
	 * Resolved from the global DI container, unlike the adapters below, which come from this
	 * presenter's own instance() lookup.
	 */
	private val interactor: TvNpvrRecordingsInteractor by DiProvider.di.instance()

	/**
	 * Outer list whose items are section tiles; each section carries its own inner adapter from
	 * createAdapter.
	 */
	internal val adapter: TvProductSectionsListAdapter by instance(tag = "TV_PRODUCT_SECTIONS_ADAPTER")

	private fun createOnRecordingsTapAction(): OnRecordingsTapAction {
		return object : OnRecordingsTapAction {
			override fun onTap(tile: NpvrRecordingTile) {
				// Tiles without a channel UUID are ignored. A recorded (past) programme opens the
				// player; an ongoing one opens channel details.
				tile.channelUuid?.let { channelUuid ->
					when {
						// Any location in time other than PAST or ONGOING falls through to the
						// more-options view, the same target as a long press.
						tile.locationInTime == ProgrammeLocationInTime.PAST -> view?.navigator?.moveToRecordingsPlayer(channelUuid, tile.uuid)
						tile.locationInTime == ProgrammeLocationInTime.ONGOING -> view?.navigator?.moveToChannelDetails(channelUuid, tile.uuid)
						else -> view?.navigator?.openMoreOptionsView(channelUuid, tile.uuid)
					}
				}
			}
		}
	}

	private fun createOnRecordingsLongPressAction(): OnRecordingsLongPressAction {
		return object : OnRecordingsLongPressAction {
			override fun onLongPress(tile: NpvrRecordingTile) {
				tile.channelUuid?.let {
					view?.navigator?.openMoreOptionsView(it, tile.uuid)
				}
			}
		}
	}

	override fun afterViewAttached() {
		super.afterViewAttached()
		view?.clearBackground()
		// The adapter is handed to the view before loading starts, so the later
		// setItemsAndNotifyAboutChange call updates a list the view already shows.
		view?.setProductsSectionsAdapter(adapter)
		loadRecorderProgrammes()
	}

	private fun loadRecorderProgrammes() = launchWithLoading {
		interactor.getNpvrRecordings().runBlockOrShowError {
			// PAST tiles go to Recorded and every other tile, ongoing ones included, goes to
			// Planned; with three past tiles and no others, createSection returns null for Planned
			// and listOfNotNull keeps only Recorded.
			adapter.setItemsAndNotifyAboutChange(
				listOfNotNull(
					createSection(StringKey.RECORDINGS__RECORDED, it.filter { it.locationInTime == ProgrammeLocationInTime.PAST }),
					createSection(StringKey.RECORDINGS__PLANNED, it.filter { it.locationInTime != ProgrammeLocationInTime.PAST }),
				).asCollectionOfSectionTiles()
			)

			// Gets the full unsplit list, so content presence is judged on all recordings, not on
			// how many sections were built.
			handleContentPresence(it)
		}
	}

	private fun createSection(
		title: StringKey,
		items: List<NpvrRecordingTile>,
	): TvNpvrRecordingsSectionTile? {
		return if (items.isEmpty()) {
			null
		} else {
			TvNpvrRecordingsSectionTile.from(
				getString(title),
				createAdapter(items)
			)
		}
	}

	private fun createAdapter(recordings: List<NpvrRecordingTile>): ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView> {
		// Fresh tap and long-press handlers are paired and passed as the DI argument for each
		// section's adapter.
		val presenterTuple = M2(
			createOnRecordingsTapAction(),
			createOnRecordingsLongPressAction()
		)
		val adapter: TvNpvrRecordingsListAdapter by instance(
			tag = "TV_NPVR_RECORDINGS_LIST_ADAPTER",
			arg = presenterTuple
		)
		// Items are set before returning, so the section tile wraps an already filled list.
		adapter.setItemsAndNotifyAboutChange(recordings)

		return adapter
	}
}
