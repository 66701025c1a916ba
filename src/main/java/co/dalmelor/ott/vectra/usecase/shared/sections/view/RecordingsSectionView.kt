package co.dalmelor.ott.vectra.usecase.shared.sections.view

import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

/**
 * A titled row of recordings of one kind.
 */
interface RecordingsSectionView : SectionView<RecordingTile, RecordingCellView>
