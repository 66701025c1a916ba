/*
 * Concrete Kodein type reference that names the channels presenter type.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.channel.ChannelsPresenter

import org.kodein.type.TypeReference

internal class ChannelsPresenterTypeReference : TypeReference<ChannelsPresenter>()
