/*
 * Kodein TypeReference for CloseActionRepository, whose type is read at runtime from the
 * superclass's type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import org.kodein.type.TypeReference

internal class CloseActionRepositoryBindTypeReference :
    TypeReference<CloseActionRepository>()
