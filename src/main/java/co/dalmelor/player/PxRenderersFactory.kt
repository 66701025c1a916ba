/*
 * Renderers factory that turns on extension renderers, placed after the built-in ones, and lets a
 * failing decoder fall back to another.
 */
package co.dalmelor.player

import android.content.Context

import com.google.android.exoplayer2.DefaultRenderersFactory

internal class PxRenderersFactory(context: Context): DefaultRenderersFactory(context) {

    init {
        setExtensionRendererMode(EXTENSION_RENDERER_MODE_ON)
        setEnableDecoderFallback(true)
    }
}
