/*
 * Gives a Kodein binding a factory for AgentServiceImpl, which resolves its one
 * SerialNumberService dependency from the container by type on each call.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agent.AgentServiceImpl
import co.dalmelor.ott.service.serialNumber.SerialNumberService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AgentServiceBinding : (NoArgBindingDI<*>) -> AgentServiceImpl {

    override fun invoke(di: NoArgBindingDI<*>): AgentServiceImpl {
        return AgentServiceImpl(
            serialNumberService = di.instance<SerialNumberService>()
        )
    }
}
