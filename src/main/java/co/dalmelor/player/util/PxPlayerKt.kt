/*
 * Top-level factory that builds a PxPlayerImpl, passing every argument through unchanged; the
 * JvmName annotation lets Java callers reach it as PxPlayerKt.createPxPlayer.
 */
@file:JvmName("PxPlayerKt")

package co.dalmelor.player.util

import android.content.Context
import android.view.SurfaceHolder
import co.dalmelor.player.PxPlayer
import co.dalmelor.player.PxPlayerImpl

fun createPxPlayer(
    context: Context,
    surfaceHolder: SurfaceHolder?,
    isTunnelingEnabled: Boolean,
    handleAudioFocus: Boolean,
    isMakerAmazon: Boolean
): PxPlayer {
    return PxPlayerImpl(context, surfaceHolder, isTunnelingEnabled, handleAudioFocus, isMakerAmazon)
}
