/*
 * Contract for turning an Android KeyEvent into a KeyPress.
 */
package co.dalmelor.ott.android.vectra.common.util.key

import android.view.KeyEvent

import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.KeyPress

interface KeyEventMapper {
    fun from(event: KeyEvent): KeyPress
}
