/*
 * Key action kinds a KeyPress can carry; only press-down exists.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.press

enum class CommonKeyAction {
    ACTION_DOWN
}
