/*
 * Supplies a Kodein no-argument binding whose invoke constructs a
 * ParentalControlSwitchRepositoryImpl, resolving nothing from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

private object ParentalControlSwitchRepositoryImplBinding : (NoArgBindingDI<Any>) -> ParentalControlSwitchRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): ParentalControlSwitchRepositoryImpl =
        ParentalControlSwitchRepositoryImpl()
}
