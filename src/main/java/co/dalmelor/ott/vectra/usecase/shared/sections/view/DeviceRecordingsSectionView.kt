package co.dalmelor.ott.vectra.usecase.shared.sections.view

import co.dalmelor.ott.vectra.usecase.shared.sections.RecordingSectionTile

/**
 * The recordings of one set-top box, in sections by kind.
 */
interface DeviceRecordingsSectionView : SectionView<RecordingSectionTile, RecordingsSectionView>
