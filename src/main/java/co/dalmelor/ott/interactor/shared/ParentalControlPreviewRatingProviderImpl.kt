/*
 * Answers the preview-disabled question by delegating straight to the restricted-content service.
 * The programme and the nullable adult flag pass through unchanged, and the class holds no state
 * besides that service.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme

class ParentalControlPreviewRatingProviderImpl(
    private val restrictAccessContentService: RestrictAccessContentService
) : ParentalControlPreviewRatingProvider {

    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?): Boolean =
        restrictAccessContentService.isProgrammeBlockedPreview(programme, isChannelAdult)

}
