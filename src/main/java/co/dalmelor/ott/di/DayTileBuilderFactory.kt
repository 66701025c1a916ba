/*
 * Gives the DI graph a DayTileBuilder; it reads nothing from the container and takes no arguments.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DayTileBuilder
import org.kodein.di.bindings.NoArgBindingDI

internal object DayTileBuilderFactory: (NoArgBindingDI<*>) -> DayTileBuilder {
    override fun invoke(noArgDI: NoArgBindingDI<*>): DayTileBuilder = noArgDI.run {
        DayTileBuilder()
    }

}
