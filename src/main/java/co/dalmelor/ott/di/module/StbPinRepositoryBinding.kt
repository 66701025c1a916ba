/*
 * Provides the STB PIN repository, constructed directly with no container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.pin.StbPinRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal val StbPinRepositoryBinding: (NoArgBindingDI<out Any>.() -> StbPinRepositoryImpl) = {
    StbPinRepositoryImpl()
}
