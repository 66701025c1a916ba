/*
 * Declares a synchronous check of whether a programme's preview is disabled, where the
 * adult-channel flag is nullable.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.programme.model.Programme

interface ParentalControlPreviewRatingProvider {

    fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean

}
