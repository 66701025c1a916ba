package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.HourTileBuilder
import org.kodein.di.bindings.NoArgBindingDI

internal object HourTileBuilderFactory: (NoArgBindingDI<*>) -> HourTileBuilder {
    override fun invoke(noArgDI: NoArgBindingDI<*>): HourTileBuilder = noArgDI.run {
        // Unlike DayTileBuilder, this builder takes a fixed argument, the time segment length.
        HourTileBuilder(DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES)
    }

}
