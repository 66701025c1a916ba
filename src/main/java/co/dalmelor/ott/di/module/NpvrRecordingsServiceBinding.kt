/*
 * Kodein binding creator that builds an NpvrRecordingsServiceImpl around one dependency on each
 * invoke; the lookup's type is inferred from the constructor parameter.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.npvr.NpvrRecordingsServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object NpvrRecordingsServiceBinding
    : (NoArgBindingDI<*>) -> NpvrRecordingsServiceImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): NpvrRecordingsServiceImpl =
        noArgBind.run {
            NpvrRecordingsServiceImpl(
                directDI.instance(),
            )
        }
}
