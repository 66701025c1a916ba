/*
 * Gives Kodein a runtime type token for ProgrammeFilterImpl by subclassing TypeReference.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterImpl
import org.kodein.type.TypeReference

internal class ProgrammeFilterImplProvider : TypeReference<ProgrammeFilterImpl>()
