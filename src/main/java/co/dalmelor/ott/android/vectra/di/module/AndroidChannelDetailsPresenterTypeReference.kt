/*
 * Names the channel details presenter as a concrete Kodein type token for binding.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.channelDetails.AndroidChannelDetailsPresenter

import org.kodein.type.TypeReference

internal class AndroidChannelDetailsPresenterTypeReference : TypeReference<AndroidChannelDetailsPresenter>()
