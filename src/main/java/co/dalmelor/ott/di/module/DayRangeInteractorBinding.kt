/*
 * Creates a DayRangeInteractor from two tagged container instances and can serve as the creator of
 * a no-argument Kodein binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object DayRangeInteractorBinding : (NoArgBindingDI<out Any>) -> DayRangeInteractor {

    /**
     * The argument order must follow the constructor, because each lookup infers its type from the
     * matching parameter.
     */
    override fun invoke(binding: NoArgBindingDI<out Any>): DayRangeInteractor =
        DayRangeInteractor(
            binding.directDI.instance(tag = "DATE_CHANGE_OBSERVER"),
            binding.directDI.instance(tag = "DAY_HOUR_OBSERVER_TAG")
        )
}
