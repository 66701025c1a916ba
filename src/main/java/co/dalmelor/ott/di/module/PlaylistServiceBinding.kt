/*
 * Creates the playlist service from one injected dependency plus LibConfig.platform, which is read
 * directly at creation rather than resolved from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.playlist.PlaylistServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val playlistServiceBinding: NoArgBindingDI<Any>.() -> PlaylistServiceImpl = {
    PlaylistServiceImpl(
        instance(),
        LibConfig.platform,
    )
}
