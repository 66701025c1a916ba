/*
 * Kodein TypeReference capturing the concrete StbPinRepositoryImpl type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.pin.StbPinRepositoryImpl
import org.kodein.type.TypeReference

internal class StbPinRepositoryImplSingletonTypeReference :
    TypeReference<StbPinRepositoryImpl>()
