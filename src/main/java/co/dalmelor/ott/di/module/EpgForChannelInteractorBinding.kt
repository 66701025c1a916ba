/*
 * Builds an EpgForChannelInteractorImpl for a Kodein binding that takes no argument. Seven
 * constructor parameters are resolved by type from the container, and the last is a fixed day
 * count.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.epgForChannel.EpgForChannelInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Fixed value passed as the interactor's last constructor argument instead of being looked up in
 * the container.
 */
private const val epgForChannelLoadDaysBefore = 30

internal object EpgForChannelInteractorBinding : (NoArgBindingDI<*>) -> EpgForChannelInteractorImpl {

    /**
     * Each untyped instance() call takes its type from the constructor parameter in that position,
     * so adding or reordering constructor parameters changes which bindings are looked up.
     */
    override fun invoke(unboundedDIAware: NoArgBindingDI<*>): EpgForChannelInteractorImpl =
            EpgForChannelInteractorImpl(
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance(),
                    epgForChannelLoadDaysBefore
            )
}
