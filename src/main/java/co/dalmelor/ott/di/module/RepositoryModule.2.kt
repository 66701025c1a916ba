/*
 * Gathers the repository bindings into one named module for import into a DI container. Each entry
 * pairs a type with a creator lambda from this package and wraps it in a singleton. The creator
 * therefore runs once, on first retrieval, and later lookups return that same object. Only
 * BoxChannelRepositoryImpl and DevicesWithLocalNamesRepository resolve further dependencies, so
 * the importing container must bind those before either is first requested.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.LocalAvailableProductRepository
import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import co.dalmelor.ott.repository.device.devices.DevicesWithLocalNamesRepository
import co.dalmelor.ott.repository.device.nameChange.LocalDeviceNameChangeRepository
import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import co.dalmelor.ott.repository.payment.PaymentPinRepositoryImpl
import co.dalmelor.ott.repository.stb.pin.StbPinRepositoryImpl
import co.dalmelor.ott.repository.vodSorting.genre.VodGenresRepository
import co.dalmelor.ott.repository.vodSorting.genre.VodViewLifecycleGenresRepository
import co.dalmelor.ott.repository.vodSorting.sorting.VodSortingRepository
import co.dalmelor.ott.repository.vodSorting.sorting.VodViewLifecycleSortingRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val repositoryModule = DI.Module(name = "REPOSITORIES") {
    // Binding the same type twice in a container fails unless overriding is explicitly allowed.
    bind<VodSortingRepository>() with singleton(creator = VodSortingRepositoryBinding)
    bind<VodViewLifecycleSortingRepository>() with singleton(creator = VodViewLifecycleSortingRepositoryBinding)
    bind<VodGenresRepository>() with singleton(creator = VodGenresRepositoryBinding)
    bind<VodViewLifecycleGenresRepository>() with singleton(creator = VodViewLifecycleGenresRepositoryBinding)
    bind<LocalAvailableProductRepository>() with singleton(creator = LocalAvailableProductRepositoryBinding)
    // Bound by its concrete Impl type, so callers must ask for BoxChannelRepositoryImpl itself.
    bind<BoxChannelRepositoryImpl>() with singleton(creator = BoxChannelRepositoryBinding)
    bind<DevicesWithLocalNamesRepository>() with singleton(creator = DevicesWithLocalNamesRepositoryBinding)
    bind<LocalDeviceNameChangeRepository>() with singleton(creator = LocalDeviceNameChangeRepositoryBinding)
    bind<StbPinRepositoryImpl>() with singleton(creator = StbPinRepositoryBinding)
    bind<PaymentPinRepositoryImpl>() with singleton(creator = PaymentPinRepositoryBinding)
    bind<ViewLifecycleRepository>() with singleton(creator = ViewLifecycleRepositoryBinding)
}
