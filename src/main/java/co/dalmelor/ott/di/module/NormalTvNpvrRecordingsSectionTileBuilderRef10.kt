/*
 * Type token naming NormalTvNpvrRecordingsSectionTileBuilder for Kodein, which reads it from the
 * TypeReference superclass of this class.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvNpvrRecordingsSectionTileBuilder
import org.kodein.type.TypeReference

internal class NormalTvNpvrRecordingsSectionTileBuilderRef10 : TypeReference<NormalTvNpvrRecordingsSectionTileBuilder>()
