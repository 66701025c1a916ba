package co.dalmelor.player.download

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.CacheSpan

/**
 * Evicts nothing, so downloaded content stays until it is removed. The cache calls
 * onCacheInitialized on its init thread once loading the index has ended, whether or not it
 * succeeded, and the given block runs then.
 */
internal class NoOpCacheEvictor(private val onCacheInitialized: () -> Unit) : CacheEvictor {

    override fun requiresCacheSpanTouches(): Boolean = false

    override fun onCacheInitialized() {
        onCacheInitialized.invoke()
    }

    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {
    }

    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
    }

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
    }

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
    }
}
