/*
 * An Exception subclass built from a message alone, with no cause.
 */
package co.dalmelor.player.model

class PlaylistException (message: String) : Exception(message)
