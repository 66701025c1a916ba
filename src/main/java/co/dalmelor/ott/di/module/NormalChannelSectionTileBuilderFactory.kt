/*
 * Creates a new NormalChannelSectionTileBuilder per invoke from the two values carried in arg,
 * performing no container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalChannelSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object NormalChannelSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Channel>, OnChannelTapAction>) -> NormalChannelSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Channel>, OnChannelTapAction>
    ): NormalChannelSectionTileBuilder {
        // Because di is ignored, this call cannot fail on a missing binding; only arg feeds the
        // constructor.
        return NormalChannelSectionTileBuilder(arg.m1, arg.m2)
    }
}
