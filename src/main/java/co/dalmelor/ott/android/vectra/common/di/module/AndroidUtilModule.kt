/*
 * Declares the Kodein module named by ModuleName.ANDROID_UTIL, which binds four utility
 * interfaces: both image loaders are shared singletons, while the click listener and key mapper
 * are built fresh on each request.
 */
package co.dalmelor.ott.android.vectra.common.di.module

import co.dalmelor.ott.android.vectra.common.util.GlideImageLoader
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.coil.CoilRemoteImageLoaderImpl
import co.dalmelor.ott.android.vectra.common.util.key.KeyEventMapper
import co.dalmelor.ott.android.vectra.common.util.key.KeyEventMapperImpl
import co.dalmelor.ott.android.vectra.common.util.onClick.MultiOnClickListener
import co.dalmelor.ott.android.vectra.common.util.onClick.MultiOnClickListenerImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

val androidUtilModule = DI.Module(ModuleName.ANDROID_UTIL.name) {
    // With singleton, the first retrieval creates the instance and the container hands that same
    // instance to every later request.
    bind<RemoteImageLoader>() with singleton { GlideImageLoader() }
    bind<CoilRemoteImageLoader>() with singleton { CoilRemoteImageLoaderImpl() }
    // With provider, each retrieval builds a new instance, so callers never share its state.
    bind<MultiOnClickListener>() with provider { MultiOnClickListenerImpl() }
    bind<KeyEventMapper>() with provider { KeyEventMapperImpl() }
}
