/*
 * Combines the in-app, player, lifecycle, screen and tile logging contracts into one interface, so
 * callers can depend on a single type for all analytics reporting.
 */
package co.dalmelor.ott.util.analytics.event.helper

import co.dalmelor.ott.util.analytics.event.helper.events.InAppEvents
import co.dalmelor.ott.util.analytics.event.helper.events.LifecycleEvents
import co.dalmelor.ott.util.analytics.event.helper.events.PlayerEvents
import co.dalmelor.ott.util.analytics.event.helper.events.ScreenEvents
import co.dalmelor.ott.util.analytics.event.helper.logger.TileLoggerHelper

interface EventLoggerHelper : InAppEvents,
        PlayerEvents,
        LifecycleEvents,
        ScreenEvents,
        TileLoggerHelper
