/*
 * Supplies a Kodein no-argument binding whose invoke constructs a new
 * AppCheckInMemoryCacheRepositoryImpl, resolving nothing from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

private object AppCheckInMemoryCacheRepositoryImplBinding : (NoArgBindingDI<Any>) -> AppCheckInMemoryCacheRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): AppCheckInMemoryCacheRepositoryImpl =
        AppCheckInMemoryCacheRepositoryImpl()
}
