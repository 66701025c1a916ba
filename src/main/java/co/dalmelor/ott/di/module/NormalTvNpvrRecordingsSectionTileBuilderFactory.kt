/*
 * Builds a NormalTvNpvrRecordingsSectionTileBuilder for a Kodein factory binding, taking
 * everything it needs from the three-slot argument the caller supplies.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvNpvrRecordingsSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.di.bindings.BindingDI

/**
 * The M3 slots map by position: m1 is the recordings section, m2 the tap action and m3 the
 * long-press action. A caller that fills them in a different order gets a type mismatch when the
 * binding is resolved, not a silent swap.
 */
internal object NormalTvNpvrRecordingsSectionTileBuilderFactory :
    (BindingDI<*>, M3<TitledSection<NpvrRecordingTile>, OnRecordingsTapAction, OnRecordingsLongPressAction>) -> NormalTvNpvrRecordingsSectionTileBuilder {

    override fun invoke(
        builder: BindingDI<*>,
        bindingContext: M3<TitledSection<NpvrRecordingTile>, OnRecordingsTapAction, OnRecordingsLongPressAction>
    ): NormalTvNpvrRecordingsSectionTileBuilder =
        NormalTvNpvrRecordingsSectionTileBuilder(
            bindingContext.m1,
            bindingContext.m2,
            bindingContext.m3,
        )
}
