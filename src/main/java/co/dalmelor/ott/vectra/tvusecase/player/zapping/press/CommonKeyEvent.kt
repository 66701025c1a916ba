/*
 * Remote-control keys a KeyPress names: pad directions, channel, back.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.press

enum class CommonKeyEvent {
    PAD_CENTER,
    PAD_LEFT,
    PAD_RIGHT,
    PAD_DOWN,
    PAD_UP,
    CHANNEL_UP,
    CHANNEL_DOWN,
    BACK
}
