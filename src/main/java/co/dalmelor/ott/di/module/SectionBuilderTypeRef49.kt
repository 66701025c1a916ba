/*
 * Captures the plain OnProgrammeLargeTapAction type as a Kodein TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef49 : TypeReference<OnProgrammeLargeTapAction>()
