/*
 * Kodein TypeReference capturing VodViewLifecycleGenresRepository through this subclass's generic
 * superclass at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.genre.VodViewLifecycleGenresRepository
import org.kodein.type.TypeReference

internal class VodViewLifecycleGenresRepositorySingletonTypeReference :
    TypeReference<VodViewLifecycleGenresRepository>()
