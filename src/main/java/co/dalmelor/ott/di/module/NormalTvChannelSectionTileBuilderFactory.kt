/*
 * Produces a NormalTvChannelSectionTileBuilder for a titled channel section together with its tap,
 * long-press and focus-change handlers. All four arrive as one factory argument, so a caller
 * supplies section data and callbacks in a single value rather than as separate bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvChannelSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

import org.kodein.di.bindings.BindingDI

internal object NormalTvChannelSectionTileBuilderFactory : (BindingDI<*>, M4<TitledSection<Channel>, OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>) -> NormalTvChannelSectionTileBuilder {

    /**
     * The four values read from arg are passed positionally, so the constructor's parameter order
     * decides which handler lands where.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M4<TitledSection<Channel>, OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>,
    ) = NormalTvChannelSectionTileBuilder(
        arg.m1,
        arg.m2,
        arg.m3,
        arg.m4,
    )
}
