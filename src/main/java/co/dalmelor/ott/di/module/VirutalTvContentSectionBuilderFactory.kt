/*
 * Builds a VirutalTvContentSectionBuilder from channel, programme, VOD and recordings interactions
 * bundled in one four-part factory argument. It mirrors the normal TV content factory, except that
 * the fourth type is a recordings interaction instead of a banner tap action.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.VirutalTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction

import org.kodein.di.bindings.BindingDI

internal object VirutalTvContentSectionBuilderFactory : (BindingDI<*>, M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnRecordingsInteraction>) -> VirutalTvContentSectionBuilder {

    /**
     * The four values read from arg go to the constructor in order, and the binding context is
     * unused.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnRecordingsInteraction>,
    ) = VirutalTvContentSectionBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
        arg.m4,
    )
}
