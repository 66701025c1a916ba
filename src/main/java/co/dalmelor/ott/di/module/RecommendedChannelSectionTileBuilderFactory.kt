/*
 * Builds a RecommendedChannelSectionTileBuilder from a titled channel section and its tap action.
 * Both are passed together as a two-part factory argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedChannelSectionTileBuilder

import org.kodein.di.bindings.BindingDI

internal object RecommendedChannelSectionTileBuilderFactory : (BindingDI<*>, M2<TitledSection<Channel>, OnChannelTapAction>) -> RecommendedChannelSectionTileBuilder {

    /**
     * Both values read from arg go straight to the constructor in the order read. No other
     * dependency is resolved from the container.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<TitledSection<Channel>, OnChannelTapAction>,
    ) = RecommendedChannelSectionTileBuilder(
        arg.m1,
        arg.m2,
    )
}
