/*
 * Registers swipe-flow connectors and date-range adapter wrappers with Kodein dependency
 * injection. The two connectors are singletons, so every injection point shares one instance. The
 * two wrappers are tagged factories: each call builds a new wrapper from the caller's M2 argument,
 * passing its m1 and m2 into the constructor in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelSwipeFlowConnector
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelSwipeFlowConnectorImpl
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe.DayRangeActionAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe.DayRangeActionAdapterWrapperImpl
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe.HourRangeActionCarouselAdapterWrapper
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe.HourRangeActionCarouselAdapterWrapperImpl
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeSwipeFlowConnector
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeSwipeFlowConnectorImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.singleton

val swipeConnectorModule = DI.Module("SWIPE_CONNECTORS") {

    // A Kodein singleton is created on first retrieval and reused afterwards, so any state it
    // holds is shared by all consumers.
    bind<TvProgrammeSwipeFlowConnector>() with singleton {
        TvProgrammeSwipeFlowConnectorImpl()
    }

    bind<EpgForChannelSwipeFlowConnector>() with singleton {
        EpgForChannelSwipeFlowConnectorImpl()
    }

    // Retrieval needs both this tag and an argument of exactly this generic M2 type, or Kodein
    // finds no binding.
    bind<DayRangeActionAdapterWrapper>(tag = "DAY_ADAPTER_WRAPPER") with factory { data: M2<DateRangeListAdapter<DayTile>, OnSwipeAction<DayTile>> ->
        DayRangeActionAdapterWrapperImpl(data.m1, data.m2)
    }

    // Works like the day wrapper, but for hour tiles, under its own tag.
    bind<HourRangeActionCarouselAdapterWrapper>(tag = "HOUR_CAROUSEL_ADAPTER_WRAPPER") with factory { data: M2<DateRangeListAdapter<HourTile>, OnSwipeAction<HourTile>> ->
        HourRangeActionCarouselAdapterWrapperImpl(data.m1, data.m2)
    }
}
