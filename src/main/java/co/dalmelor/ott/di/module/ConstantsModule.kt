/*
 * Binds the integer 2 to the SEGMENT_RANGE_DIAMETER tag in a Kodein module named CONSTANTS.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstantTag
import org.kodein.di.DI
import org.kodein.di.with

val constantsModule = DI.Module(name = "CONSTANTS") {
    constant(DIConstantTag.SEGMENT_RANGE_DIAMETER) with 2
}
