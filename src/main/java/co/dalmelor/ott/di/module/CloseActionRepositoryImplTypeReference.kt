/*
 * Holds CloseActionRepositoryImpl as the generic argument of Kodein's TypeReference, so it can be
 * read at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepositoryImpl
import org.kodein.type.TypeReference

internal class CloseActionRepositoryImplTypeReference : TypeReference<CloseActionRepositoryImpl>()
