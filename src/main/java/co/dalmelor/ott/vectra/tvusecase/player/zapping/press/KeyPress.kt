/*
 * Pairs a key with its action; both nullable, action defaults null.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.press

data class KeyPress(
    val event: CommonKeyEvent?,
    val action:CommonKeyAction?=null
)
