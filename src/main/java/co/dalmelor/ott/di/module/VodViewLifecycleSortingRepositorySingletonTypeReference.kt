/*
 * Kodein TypeReference capturing VodViewLifecycleSortingRepository, read at runtime from the
 * superclass's type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.sorting.VodViewLifecycleSortingRepository
import org.kodein.type.TypeReference

internal class VodViewLifecycleSortingRepositorySingletonTypeReference :
    TypeReference<VodViewLifecycleSortingRepository>()
