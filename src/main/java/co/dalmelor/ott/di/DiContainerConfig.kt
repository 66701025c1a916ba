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
import co.dalmelor.ott.service.epg.state.LiveEpgState
import co.dalmelor.ott.service.epg.state.LiveEpgStateSubject
import co.dalmelor.ott.service.epg.state.progress.Progress
import co.dalmelor.ott.service.epg.state.progress.ProgressSubject
import co.dalmelor.ott.service.epg.state.tv.SectionsSubject
import co.dalmelor.ott.service.epg.state.tv.SelectedTabState
import co.dalmelor.ott.util.observer.Subject
import co.dalmelor.ott.util.timer.Timer
import co.dalmelor.ott.util.timer.TimerImpl
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdaterImpl
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DayTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.HourTileBuilder
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Kodein rejects a second binding for the same type and tag unless overriding is allowed, so a
 * module that already binds one of the types below makes building fail.
 */
internal val DiContainerConfig: DI.MainBuilder.() -> Unit = {

    with(DiProvider) {
        importAllModules(DiProvider.modules.toMutableList())
        // Keep this order: overriding modules are imported after the regular ones.
        importAllOverridingModules(DiProvider.overridingModules.toMutableList())
    }

    bind<Subject<Progress>>(tag = "PROGRESS_OBSERVER") with singleton { ProgressSubject() }
    bind<Subject<SelectedTabState>>(tag = "SECTIONS_OBSERVER_TAG") with singleton { SectionsSubject() }
    bind<Subject<LiveEpgState>>(tag = "STATE_OBSERVER") with provider { LiveEpgStateSubject() }

    bind<TimeSegmentChangeSubject>(tag = "DATE_CHANGE_OBSERVER") with singleton {
        TimeSegmentChangeSubjectImpl()
    }

    bind<DayHourChangeSubject>(tag = "DAY_HOUR_OBSERVER_TAG") with provider {
        DayHourChangeSubjectImpl()
    }

    bind<ChannelGenreSelectionChangeSubject>(tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG") with provider {
        ChannelGenreSelectionChangeSubjectImpl()
    }

    bind<EpgListTapSubject>() with provider {
        EpgListTapSubjectImpl()
    }
    bind<ChannelDetailsSubject>() with provider {
        ChannelDetailsSubjectImpl()
    }
    bind<ProgrammeDetailsSubject>() with provider {
        ProgrammeDetailsSubjectImpl()
    }
    bind<EpgCache>() with singleton {
        EpgCacheImpl()
    }
    bind<DateRangePresenterStrategy>(tag = "DAY_RANGE_STRATEGY") with provider {
        // The builder is resolved when this provider runs, so the tag must match the binding below
        // exactly, while declaration order does not matter.
        DateRangePresenterStrategy(instance(tag = "DAY_TILE_BUILDER"))
    }
    bind<DateRangePresenterStrategy>(tag = "HOUR_RANGE_STRATEGY") with provider {
        DateRangePresenterStrategy(instance(tag = "HOUR_TILE_BUILDER"))
    }
    bind<DateTileBuilder>(tag = "DAY_TILE_BUILDER") with provider {
        DayTileBuilder()
    }
    bind<DateTileBuilder>(tag = "HOUR_TILE_BUILDER") with provider {
        HourTileBuilder()
    }
    bind<Timer>() with provider {
        TimerImpl()
    }
    bind<ProgrammeCache>() with singleton {
        ProgrammeCacheImpl()
    }
    bind<ChannelFilterFactory>() with singleton {
        ChannelFilterFactoryImpl()
    }
    bind<ProgrammeFilterFactory>() with provider {
        ProgrammeFilterFactoryImpl()
    }
    bind<ProgrammeFilter>() with provider {
        ProgrammeFilterImpl()
    }
    bind<ProgrammeListUpdater>() with singleton {
        ProgrammeListUpdaterImpl()
    }
}
