/*
 * Kodein binding function that builds a new ProgrammeDetailsSubjectImpl on each call, taking
 * nothing from the binding context.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object ProgrammeDetailsSubjectImplProvider : (NoArgBindingDI<Any>) -> ProgrammeDetailsSubjectImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): ProgrammeDetailsSubjectImpl {
        return ProgrammeDetailsSubjectImpl()
    }

}
