/*
 * Registers seven service bindings, each a singleton whose creator is a binding lambda from this
 * package, under the type consumers ask for. Singletons are built on first request, so the order
 * of these bind calls does not set construction order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefreshHolder
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.agreement.VolatileAgreementService
import co.dalmelor.ott.service.api.client.player.PlayerClientService
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.playlist.PlaylistService
import co.dalmelor.ott.service.section.SectionsService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/**
 * Each implementation is reachable only through the type bound here, so asking the container for
 * an Impl class itself finds no binding.
 */
private val servicesInit: DI.Builder.() -> Unit = {
    bind<PlayerClientService>() with singleton(creator = playerClientServiceBinding)
    bind<PlayerService>() with singleton(creator = playerServiceBinding)
    bind<PlaylistService>() with singleton(creator = playlistServiceBinding)
    bind<VolatileAgreementService>() with singleton(creator = remoteVolatileAgreementServiceBinding)
    bind<SectionsService>() with singleton(creator = remoteSectionsServiceBinding)
    bind<ContentRefreshHolder>() with singleton(creator = contentRefreshHolderBinding)
    bind<ContentRefresher>() with singleton(creator = contentRefresherBinding)
}

/**
 * Named "SERVICES"; its bindings take effect only once this module is imported into a DI
 * container.
 */
val serviceModule = DI.Module(
    "SERVICES",
    init = servicesInit,
)
