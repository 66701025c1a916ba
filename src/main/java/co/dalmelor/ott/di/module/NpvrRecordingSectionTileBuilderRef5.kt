/*
 * Type token for SectionTileBuilder<NpvrRecordingTile, TvNpvrRecordingsCellView>, where
 * subclassing TypeReference keeps both type arguments at runtime so this parameterization stays
 * distinct from the other SectionTileBuilder tokens.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

internal class NpvrRecordingSectionTileBuilderRef5 : TypeReference<SectionTileBuilder<NpvrRecordingTile, TvNpvrRecordingsCellView>>()
