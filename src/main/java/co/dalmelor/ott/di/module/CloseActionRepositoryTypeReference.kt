/*
 * Gives Kodein a TypeReference that carries the CloseActionRepository type for DI bindings and
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import org.kodein.type.TypeReference

internal class CloseActionRepositoryTypeReference : TypeReference<CloseActionRepository>()
