/*
 * Builds a RemindersInteractorImpl when Kodein invokes this object as a binding factory. The
 * notification, channel, access-restriction and refresh-registration dependencies are resolved by
 * type alone through the binding's direct DI. Each one needs an untagged binding in scope.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.reminders.RemindersInteractorImpl
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.notification.NotificationsService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RemindersInteractorBinding : (NoArgBindingDI<*>) -> RemindersInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): RemindersInteractorImpl {
        // Arguments are positional and must follow the constructor's parameter order.
        return RemindersInteractorImpl(
            singleton.directDI.instance<NotificationsService>(),
            singleton.directDI.instance<ChannelRepository>(),
            singleton.directDI.instance<RestrictAccessContentService>(),
            singleton.directDI.instance<RegisterRefreshInteractor>(),
        )
    }
}
