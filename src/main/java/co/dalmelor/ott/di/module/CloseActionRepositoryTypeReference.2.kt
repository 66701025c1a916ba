/*
 * Kodein type token for CloseActionRepository, for APIs that take a TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import org.kodein.type.TypeReference

internal class CloseActionRepositoryTypeReference :
    TypeReference<CloseActionRepository>()
