/*
 * Supplies a Kodein no-argument binding whose invoke constructs a CloseActionRepositoryImpl
 * without resolving any dependencies.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

private object CloseActionRepositoryImplBinding : (NoArgBindingDI<Any>) -> CloseActionRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): CloseActionRepositoryImpl =
        CloseActionRepositoryImpl()
}
