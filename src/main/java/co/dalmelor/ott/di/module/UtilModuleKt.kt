/*
 * Declares the Kodein module named UTILS, which registers helper, saver, formatter and
 * player-control objects for the app's dependency graph. Most bindings are singletons, created
 * lazily on first request and then shared; the rest are providers that build a new instance on
 * every lookup. Several entries resolve Preferences, Timer, PlayerInteractor or TimeRangeBuilder
 * from the container, so those must be bound elsewhere in the same graph.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder
import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilderImpl
import co.dalmelor.ott.interactor.player.PlayerInteractor
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilderImpl
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilderImpl
import co.dalmelor.ott.service.api.error.OttApiErrorBuilder
import co.dalmelor.ott.service.parentalControl.ParentalControlSaverImpl
import co.dalmelor.ott.service.parentalControl.adult.AdultContentSaverImpl
import co.dalmelor.ott.service.player.config.PlayerConfigSaverImpl
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.preferences.Preferences
import co.dalmelor.ott.util.remote.url.HttpsUrlFormatter
import co.dalmelor.ott.util.timer.Timer
import co.dalmelor.ott.vectra.usecase.player.PlayerControlsVisibilityModifierImpl
import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimer
import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimerImpl
import co.dalmelor.ott.vectra.usecase.player.videoSession.RemoteVideoSessionHandler
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModelImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

val utilModule = DI.Module("UTILS") {
    // As a provider, this builds a new handler on every request and resolves its dependencies each
    // time, so callers never share one handler.
    bind() from provider {
        RemoteVideoSessionHandler(instance<PlayerInteractor>(), instance<Timer>())
    }
    // Bound under the interface type, so consumers must ask for ChannelSectionBuilder rather than
    // the Impl class.
    bind<ChannelSectionBuilder>() with provider { ChannelSectionBuilderImpl() }
    // bind() from infers the bound type from the constructed class, so these savers are looked up
    // by their Impl types.
    bind() from singleton { ParentalControlSaverImpl(instance<Preferences>()) }
    bind() from singleton { AdultContentSaverImpl(instance<Preferences>()) }
    bind() from singleton { PlayerConfigSaverImpl(instance<Preferences>()) }
    bind() from singleton { TimeRangeBuilder() }
    // TimeProvider and AtendeDateFormatter are referenced, not constructed, so the singleton just
    // hands out that one existing object.
    bind() from singleton { TimeProvider }
    bind() from singleton { AtendeDateFormatter }
    bind<ProgrammeSegmentKeyBuilder>() with singleton { ProgrammeSegmentKeyBuilderImpl() }
    // Uses the shared TimeRangeBuilder singleton registered above instead of creating its own.
    bind<ProgrammeSegmentTimeRangeBuilder>() with singleton {
        ProgrammeSegmentTimeRangeBuilderImpl(instance<TimeRangeBuilder>())
    }
    bind() from singleton { OttApiErrorBuilder() }
    bind() from singleton { HttpsUrlFormatter }
    // controls stay visible for 5.0 before hiding
    bind<PlayerControlsTimer>() with singleton { PlayerControlsTimerImpl(instance<Timer>(), 5.0) }
    // Receives the same singleton PlayerControlsTimer bound just above.
    bind() from singleton { PlayerControlsVisibilityModifierImpl(instance<PlayerControlsTimer>()) }
    // A provider, so every lookup yields a fresh SectionsModelImpl with no state carried over.
    bind() from provider { SectionsModelImpl() }
}
