/*
 * Kodein binding function that builds a new ProgrammeListUpdaterImpl on each call; the context
 * parameter named singleton is never used.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdaterImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object ProgrammeListUpdaterImplProvider : (NoArgBindingDI<Any>) -> ProgrammeListUpdaterImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): ProgrammeListUpdaterImpl {
        return ProgrammeListUpdaterImpl()
    }

}
