/*
 * Groups a titled list of channels as a plain immutable value holder.
 */
package co.dalmelor.ott.service.channel.model

data class ChannelSection(val title: String, val channels: List<Channel>)
