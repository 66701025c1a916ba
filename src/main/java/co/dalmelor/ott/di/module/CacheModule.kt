/*
 * Registers the app's in-memory caches as Kodein singletons; the four MemLRUCache bindings all
 * receive the one shared CacheClearAllSignalRelay through instance(), while MoreOptionsCache is
 * built without it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.base.cache.CacheClearAllSignalRelay
import co.dalmelor.ott.repository.base.cache.MemLRUCache
import co.dalmelor.ott.repository.base.cache.WeakReferenceCacheClearAllSignalRelay
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.moreOptions.cache.MoreOptionsCache
import co.dalmelor.ott.service.moreOptions.cache.MoreOptionsCacheImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val cacheModule =
    DI.Module("CACHES") {

        // Because this is a singleton, every instance() call below resolves to the same relay
        // object within one container.
        bind<CacheClearAllSignalRelay>() with
            singleton {
                WeakReferenceCacheClearAllSignalRelay()
            }

        // Consumers must request these caches with the same tag string, since Kodein matches a
        // binding on both type and tag.
        bind<Cache<String, Channel>>("CHANNELS_CACHE") with
            singleton {
                MemLRUCache(DIConstants.MAX_CHANNELS_CACHE_SIZE, cachesClearRelay = instance())
            }

        bind<Cache<String, Boolean>>("FAVOURITES_CACHE") with
            singleton {
                MemLRUCache(DIConstants.MAX_FAVOURITES_CACHE_SIZE, cachesClearRelay = instance())
            }

        bind<Cache<String, Genre>>("GENRES_CACHE") with
            singleton {
                // The genres and recordings caches pass a literal 500, where the other two caches
                // read a DIConstants value.
                MemLRUCache(500, cachesClearRelay = instance())
            }

        bind<Cache<String, List<Recording>>>("RECORDINGS_CACHE") with
            singleton {
                MemLRUCache(500, cachesClearRelay = instance())
            }

        // This binding has no tag, so it is retrieved by its type alone.
        bind<MoreOptionsCache>() with singleton { MoreOptionsCacheImpl() }
    }
