/*
 * Channel-refresh operations, defined entirely by the inherited ChannelsRefreshDataProvider
 * contract.
 */
package co.dalmelor.ott.service.epg

import co.dalmelor.ott.interactor.shared.ChannelsRefreshDataProvider

interface ChannelsRefreshService : ChannelsRefreshDataProvider
