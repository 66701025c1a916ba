/*
 * Creates the remote sections service from six dependencies, all resolved by parameter type, so
 * each of those types needs an untagged binding in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.section.RemoteSectionsService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val remoteSectionsServiceBinding: NoArgBindingDI<Any>.() -> RemoteSectionsService = {
    RemoteSectionsService(
        instance(),
        instance(),
        instance(),
        instance(),
        instance(),
        instance(),
    )
}
