/*
 * Builds a TvChannelsInteractorImpl inside a Kodein binding from four dependencies in the
 * container: the channels interactor, the EPG service, the restricted-content service and the
 * refresh registration interactor. It is used as a binding's creation block.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channel.ChannelsInteractor
import co.dalmelor.ott.interactor.channel.TvChannelsInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TvChannelsInteractorFactory : (NoArgBindingDI<*>) -> TvChannelsInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): TvChannelsInteractorImpl {
        // Each instance call resolves by type when the factory runs, and the results are passed to
        // the constructor by position.
        return TvChannelsInteractorImpl(
            singleton.instance<ChannelsInteractor>(),
            singleton.instance<EpgService>(),
            singleton.instance<RestrictAccessContentService>(),
            singleton.instance<RegisterRefreshInteractor>()
        )
    }

}
