/*
 * Assembles the Kodein dependency graph as a builder lambda that does nothing until it runs
 * against a DI.MainBuilder. It first pulls in the module lists held by DiProvider and then binds
 * subjects, caches, date-range strategies, tile builders, a timer, filters and a list updater.
 * Singleton bindings give one shared object per container. Provider bindings run their block again
 * on every retrieval. Tags separate bindings whose types would otherwise clash, so consumers must
 * ask with the same tag.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubject
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubjectImpl
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubjectImpl
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubjectImpl
import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubjectImpl
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubjectImpl
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubjectImpl
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactoryImpl
import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import co.dalmelor.ott.repository.programme.cache.ProgrammeCacheImpl
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilter
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactory
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactoryImpl
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterImpl
import co.dalmelor.ott.service.epg.caches.EpgCache
import co.dalmelor.ott.service.epg.caches.EpgCacheImpl
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.service.epg.state.progress.ProgressObserver
import co.dalmelor.ott.service.epg.state.tv.SectionsObserver
import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.util.timer.Timer
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdaterImpl
import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Exposed as a value, not a function, so callers hand it to a builder and Kodein supplies the
 * receiver.
 */
internal val DiContainerConfig: DI.MainBuilder.() -> Unit = {

    with(DiProvider) {
        // Both lists are copied with toMutableList, so the import calls get fresh lists rather
        // than DiProvider's own collections.
        importAllModules(DiProvider.modules.toMutableList())
        // Runs only after every entry of DiProvider.modules has been imported.
        importAllOverridingModules(DiProvider.overridingModules.toMutableList())
    }

    bind<Subject<ProgressObserver>>(tag = "PROGRESS_OBSERVER") with singleton { ProgressSubjectFactory(this) }
    bind<Subject<SectionsObserver>>(tag = "SECTIONS_OBSERVER_TAG") with singleton { SectionsSubjectProvider(this) }
    bind<Subject<LiveEpgStateObserver>>(tag = "STATE_OBSERVER") with provider { LiveEpgStateSubjectProvider(this) }

    bind<TimeSegmentChangeSubject>(tag = "DATE_CHANGE_OBSERVER") with singleton {
        TimeSegmentChangeSubjectImplProvider(this)
    }

    bind<DayHourChangeSubject>(tag = "DAY_HOUR_OBSERVER_TAG") with provider {
        // Each retrieval builds a new object, so two callers that fetch this tag separately hold
        // distinct subjects.
        DayHourChangeSubjectImpl()
    }

    bind<ChannelGenreSelectionChangeSubject>(tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG") with provider {
        ChannelGenreSelectionChangeSubjectImpl()
    }

    bind<EpgListTapSubject>() with provider {
        // Untagged, so it is found by type alone, as are the bindings down to the end of the
        // block.
        EpgListTapSubjectImpl()
    }
    bind<ChannelDetailsSubject>() with provider {
        ChannelDetailsSubjectImpl()
    }
    bind<ProgrammeDetailsSubject>() with provider {
        ProgrammeDetailsSubjectImpl()
    }
    bind<EpgCache>() with singleton {
        // A singleton, so every consumer in this container shares one EpgCache instance.
        EpgCacheImpl()
    }
    bind<DateRangePresenterStrategy<DayTile, DayRangeInteractor>>(tag = "DAY_RANGE_STRATEGY") with provider {
        // Requests must match both the tag and the type arguments, here DayTile with
        // DayRangeInteractor.
        DayRangePresenterStrategyFactory(this)
    }
    bind<DateRangePresenterStrategy<HourTile, HourRangeInteractor>>(tag = "HOUR_RANGE_STRATEGY") with provider {
        HourRangePresenterStrategyFactory(this)
    }
    bind<DateTileBuilder<DayTile>>(tag = "DAY_TILE_BUILDER") with provider {
        DayTileBuilderFactory(this)
    }
    bind<DateTileBuilder<HourTile>>(tag = "HOUR_TILE_BUILDER") with provider {
        HourTileBuilderFactory(this)
    }
    bind<Timer>() with provider {
        // Each lookup gets a new Timer from TimerFactory.
        TimerFactory(this)
    }
    bind<ProgrammeCache>() with singleton {
        ProgrammeCacheFactory(this)
    }
    bind<ChannelFilterFactory>() with singleton {
        // The filter factory is shared as a singleton, while the programme filter factory below is
        // rebuilt on each lookup.
        ChannelFilterFactoryProvider(this)
    }
    bind<ProgrammeFilterFactory>() with provider {
        ProgrammeFilterFactoryImplProvider(this)
    }
    bind<ProgrammeFilter>() with provider {
        ProgrammeFilterImplProvider(this)
    }
    bind<ProgrammeListUpdater>() with singleton {
        // Built directly without the container, and kept as one instance for all consumers.
        ProgrammeListUpdaterImpl()
    }
}
