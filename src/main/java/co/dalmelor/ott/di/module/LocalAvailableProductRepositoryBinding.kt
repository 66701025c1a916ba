/*
 * Supplies the available-product repository, built without any constructor arguments, so creating
 * it needs no other binding in the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.LocalAvailableProductRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val LocalAvailableProductRepositoryBinding: (NoArgBindingDI<out Any>.() -> LocalAvailableProductRepository) = {
    LocalAvailableProductRepository()
}
