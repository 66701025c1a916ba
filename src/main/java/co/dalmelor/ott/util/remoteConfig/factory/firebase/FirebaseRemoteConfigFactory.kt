/*
 * Creates Firebase-backed remote config providers. All of them wrap the same FirebaseRemoteConfig
 * instance held by this factory.
 */
package co.dalmelor.ott.util.remoteConfig.factory.firebase

import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfigFactory
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Firebase implementation of the [RemoteConfigFactory].
 */
class FirebaseRemoteConfigFactory : RemoteConfigFactory {

    /**
     * The instance is obtained when the first provider is created, not when the factory is built,
     * and is reused for every later provider.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }

    override fun createRemoteConfigProvider(): RemoteConfigProvider =
        FirebaseRemoteConfigProvider(firebaseRemoteConfig)
}
