/*
 * Kodein TypeReference capturing the VodSortingRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.sorting.VodSortingRepository
import org.kodein.type.TypeReference

internal class VodSortingRepositorySingletonTypeReference :
    TypeReference<VodSortingRepository>()
