/*
 * Builds a ProgrammeTile that serves as a load-more entry in a programme list, not a real
 * programme. The default method lets any implementer create one without extra code.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.model.ProgrammeType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface LoadMoreProgrammeItemCreatorHelper {

    /**
     * Only title, type, channelUuid and the two dates come from the caller. A fresh Date() is made
     * for each of since and till left out.
     */
    fun createLoadMoreItem(
        channelUuid: String?,
        type: ProgrammeType,
        title: String,
        since: Date = Date(),
        till: Date = Date()
    ): ProgrammeTile {
        // Every other field is a fixed constant, so the tile shows as acquired, catch-up ready,
        // with zero progress and no channel branding.
        return ProgrammeTile(
            uuid = "",
            title = title,
            subtitle = "",
            since = since,
            till = till,
            progress = 0.0,
            channelUuid = channelUuid,
            channelLogoUrl = null,
            channelTitle = null,
            isChannelFavourited = false,
            isChannelAvailable = true,
            isAcquired = true,
            images = null,
            screenshots = ImageBox(),
            catchupAvailable = true,
            catchupTimeLimit = null,
            slides = ImageBox(),
            type = type,
        )
    }
}
