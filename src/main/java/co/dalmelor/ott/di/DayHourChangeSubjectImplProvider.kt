/*
 * Kodein binding function that builds a new DayHourChangeSubjectImpl on each call without
 * resolving anything from the binding context.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object DayHourChangeSubjectImplProvider : (NoArgBindingDI<Any>) -> DayHourChangeSubjectImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): DayHourChangeSubjectImpl {
        return DayHourChangeSubjectImpl()
    }

}
