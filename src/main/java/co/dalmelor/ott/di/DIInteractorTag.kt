/*
 * Enum of four tags that tell interactor bindings apart.
 */
package co.dalmelor.ott.di

enum class DIInteractorTag {
    TV_PLAYER_INTERACTOR,
    EPG_LIST_INTERACTOR,
    MOBILE_CHANNEL_DETAILS_INTERACTOR,
    TV_CHANNEL_DETAILS_INTERACTOR
}
