/*
 * Marks the view type that the Android presenter is bound to.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

interface AndroidChannelDetailsView : ChannelDetailsView
