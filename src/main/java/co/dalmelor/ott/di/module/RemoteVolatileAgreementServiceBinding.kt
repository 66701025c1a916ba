/*
 * Creates the remote volatile agreement service from a single dependency, resolved by its
 * constructor parameter type on first request.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agreement.RemoteVolatileAgreementService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val remoteVolatileAgreementServiceBinding: NoArgBindingDI<Any>.() -> RemoteVolatileAgreementService = {
    RemoteVolatileAgreementService(
        instance(),
    )
}
