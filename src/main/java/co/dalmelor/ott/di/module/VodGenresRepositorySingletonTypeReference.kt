/*
 * Kodein TypeReference capturing the VodGenresRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.genre.VodGenresRepository
import org.kodein.type.TypeReference

internal class VodGenresRepositorySingletonTypeReference :
    TypeReference<VodGenresRepository>()
