/*
 * Subclasses TypeReference so its superType reports TimeRangeBuilder for Kodein type tokens.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.date.range.TimeRangeBuilder

import org.kodein.type.TypeReference

internal class ChannelSectionTimeRangeBuilderRef : TypeReference<TimeRangeBuilder>()
