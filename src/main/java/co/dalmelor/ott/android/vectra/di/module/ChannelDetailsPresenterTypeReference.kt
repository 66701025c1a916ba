/*
 * Gives Kodein a concrete type token for the channel details presenter.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsPresenter

import org.kodein.type.TypeReference

internal class ChannelDetailsPresenterTypeReference : TypeReference<ChannelDetailsPresenter>()
