/*
 * Captures OnProgrammeLargeTapAction as a Kodein type token by naming it as this class's
 * superclass type argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory11: TypeReference<OnProgrammeLargeTapAction>()
