/*
 * Maps an Android KeyEvent to a KeyPress by looking up its key code and its action in two fixed
 * tables.
 */
package co.dalmelor.ott.android.vectra.common.util.key

import android.view.KeyEvent

import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyAction
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyEvent
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.KeyPress

internal class KeyEventMapperImpl : KeyEventMapper {

    /**
     * Only the directional pad, back and channel keys are mapped, so any other key code finds no
     * entry.
     */
    private val eventCodeToCommonEvent = mapOf(
        KeyEvent.KEYCODE_DPAD_DOWN to CommonKeyEvent.PAD_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to CommonKeyEvent.PAD_LEFT,
        KeyEvent.KEYCODE_DPAD_RIGHT to CommonKeyEvent.PAD_RIGHT,
        KeyEvent.KEYCODE_DPAD_CENTER to CommonKeyEvent.PAD_CENTER,
        KeyEvent.KEYCODE_DPAD_UP to CommonKeyEvent.PAD_UP,
        KeyEvent.KEYCODE_BACK to CommonKeyEvent.BACK,
        KeyEvent.KEYCODE_CHANNEL_UP to CommonKeyEvent.CHANNEL_UP,
        KeyEvent.KEYCODE_CHANNEL_DOWN to CommonKeyEvent.CHANNEL_DOWN
    )

    /**
     * Only ACTION_DOWN is mapped, so ACTION_UP or any other action finds no entry.
     */
    private val eventActionToCommonAction = mapOf(
        KeyEvent.ACTION_DOWN to CommonKeyAction.ACTION_DOWN
    )

    override fun from(event: KeyEvent): KeyPress {
        // Unmapped values reach KeyPress as null instead of failing. For example, releasing
        // DPAD_LEFT gives event PAD_LEFT with a null action.
        return KeyPress(
            event = eventCodeToCommonEvent[event.keyCode],
            action = eventActionToCommonAction[event.action]
        )
    }
}
