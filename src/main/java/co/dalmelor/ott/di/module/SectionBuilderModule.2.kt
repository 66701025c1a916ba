/*
 * Wraps the bindings that sectionBuilderBindings registers into one Kodein module named
 * SECTION_BUILDER.
 */
package co.dalmelor.ott.di.module

import org.kodein.di.DI

val sectionBuilderModule = DI.Module("SECTION_BUILDER") {
    sectionBuilderBindings()
}
