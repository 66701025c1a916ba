/*
 * Kodein type token that keeps the full generic type of the async listener over play command
 * parameters and their changes interactor.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListenerImpl

import org.kodein.type.TypeReference

internal class AsyncPlayCommandListenerType : TypeReference<AsyncOperationListenerImpl<PlayCommandParameters, ChangesInteractor<PlayCommandParameters>>>()
