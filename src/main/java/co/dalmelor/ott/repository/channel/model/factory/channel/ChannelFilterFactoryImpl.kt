/*
 * Ties the shared filter factory to channels, so every builder returns filters over Channel. The
 * result also serves wherever a ChannelFilterFactory is expected.
 */
package co.dalmelor.ott.repository.channel.model.factory.channel

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.FilterFactoryImpl
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.channel.model.Channel

/**
 * The four dependencies are plain constructor parameters, not properties; they are forwarded by
 * name to FilterFactoryImpl, which keeps them.
 */
class ChannelFilterFactoryImpl(
    availableProductService: AvailableProductService,
    hideUnavailableFlagRepository: HideUnavailableFlagRepository,
    accountService: AccountService,
    favouritesRepository: FavouritesRepository
) : FilterFactoryImpl<Channel>(
    availableProductService = availableProductService,
    hideUnavailableFlagRepository = hideUnavailableFlagRepository,
    accountService = accountService,
    favouritesRepository = favouritesRepository
), ChannelFilterFactory
