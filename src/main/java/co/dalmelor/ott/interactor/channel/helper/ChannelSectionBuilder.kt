package co.dalmelor.ott.interactor.channel.helper

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelSection
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface ChannelSectionBuilder {
    fun buildChannelSection(title: String, channels: List<Channel>): ChannelSection

    /**
     * One section per genre found on the channels, titled with the genre's name.
     */
    fun buildChannelSections(
        channels: List<Channel>,
        stringKeyProvider: StringFromStringKeyProvider
    ): List<ChannelSection>
}
