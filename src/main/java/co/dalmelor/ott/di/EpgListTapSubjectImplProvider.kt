/*
 * Kodein binding function that builds a new EpgListTapSubjectImpl on each call.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI

/**
 * EPG list subject observers
 */
internal object EpgListTapSubjectImplProvider : (NoArgBindingDI<Any>) -> EpgListTapSubjectImpl {
    /**
     * The binding context is ignored because the subject takes no constructor arguments.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): EpgListTapSubjectImpl {
        return EpgListTapSubjectImpl()
    }
}
