/*
 * Kodein TypeReference capturing StbRecordersRepository through its superclass's type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import org.kodein.type.TypeReference

internal class StbRecordersRepositoryBindTypeReference :
    TypeReference<StbRecordersRepository>()
