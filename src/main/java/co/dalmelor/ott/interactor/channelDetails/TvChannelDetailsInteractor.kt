package co.dalmelor.ott.interactor.channelDetails

/**
 * The TV player's channel actions; it adds nothing to the shared set.
 */
interface TvChannelDetailsInteractor : BaseChannelDetailsInteractor
