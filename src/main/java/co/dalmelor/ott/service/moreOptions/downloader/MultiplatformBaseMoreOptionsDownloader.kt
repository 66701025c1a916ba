/*
 * This root of the downloader hierarchy acts as its own CoroutineScope over the supplied context,
 * so subclass async calls run there. It draws MoreOptionsProviderService from the global Kodein
 * container.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsProviderService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import kotlin.coroutines.CoroutineContext

abstract class MultiplatformBaseMoreOptionsDownloader(
    override val coroutineContext: CoroutineContext
) : MoreOptionsDownloader, DIAware, CoroutineScope {

    override val di: DI = DiProvider.di

    /**
     * Kodein's instance delegate resolves the service on first access from DiProvider's container.
     */
    protected val service by instance<MoreOptionsProviderService>()

    /**
     * A null programme gives null from the safe call, which never equals an enum value, so each of
     * the three checks returns false.
     */
    protected fun isOngoing(programme: Programme?) = programme?.locationInTime == ProgrammeLocationInTime.ONGOING
    protected fun isFuture(programme: Programme?) = programme?.locationInTime == ProgrammeLocationInTime.FUTURE
    protected fun isPast(programme: Programme?) = programme?.locationInTime == ProgrammeLocationInTime.PAST
}
