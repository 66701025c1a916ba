/*
 * Sets up process-wide services when the app process starts: ANR logging, the saved UI language,
 * the OTT library, dependency-injection modules, notification channels, a foreground observer,
 * Lingver, Firebase App Check and the cast controller. The order in onCreate matters: the
 * preferences context is set before the library starts, and the injected fields are first read
 * only after the DI modules are passed to AndroidVectraCommonInitializer. The foreground observer
 * forwards each process start event to AppLifecycleRepository, which other parts of the app share
 * through DI.
 */
package co.dalmelor.ott.android.vectra

import android.app.Application
import android.content.res.Resources
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import co.dalmelor.ott.AppFeatureVersion
import co.dalmelor.ott.OttLibraryInitializer
import co.dalmelor.ott.Platform
import co.dalmelor.ott.android.vectra.cast.CastControllerImpl
import co.dalmelor.ott.android.vectra.common.AndroidVectraCommonInitializer
import co.dalmelor.ott.android.vectra.common.util.extension.getSavedLanguageCodeOrLocale
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.util.extension.fromAndroid
import co.dalmelor.ott.android.vectra.common.util.lifecycle.AppLifecycleRepository
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.android.vectra.di.getTargetFlavorModules
import co.dalmelor.ott.android.vectra.di.module.androidAppUtilModule
import co.dalmelor.ott.android.vectra.di.module.getNavigationModule
import co.dalmelor.ott.android.vectra.di.module.presenterModule
import co.dalmelor.ott.android.vectra.notification.NotificationFactory
import co.dalmelor.ott.android.vectra.util.BuildType
import co.dalmelor.ott.init.LoggerScheme
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.util.logging.Stack
import co.dalmelor.ott.util.preferences.applicationContext as preferencesApplicationContext
import co.dalmelor.ott.vectra.string.StringKey

import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.yariksoffice.lingver.Lingver

import io.github.aakira.napier.Napier

import kotlinx.coroutines.Dispatchers

import org.kodein.di.instance

class VectraApplication : Application(), DIProvided {

    private val notificationFactory by instance<NotificationFactory>()
    private val appLifecycleRepository by instance<AppLifecycleRepository>()

    private val castController by instance<CastControllerImpl>()

    override fun onCreate() {
        super.onCreate()
        // The watchdog runs in the background for the whole process and passes each detected
        // application-not-responding error to Stack.logException.
        ANRWatchDog().setANRListener { Stack.logException(it) }.start()
        // The language is read once, so the OTT library and Lingver start with the same value.
        val savedLanguage = getSavedLanguageCodeOrLocale()
        // The library's preferences are built from this context, so it is set before the library.
        preferencesApplicationContext = this
        // Both comparisons use identical string literals, so this is true and the library starts
        // outside debug configuration.
        val isProductionBuild = "tvonline" == "tvonline" && "release" == "release"
        OttLibraryInitializer.initialize(
            mainDispatcher = Dispatchers.Main,
            projectApiScheme = ProjectApiScheme.TVSMART,
            apiSchemeType = BuildType.fromProjectBuildType("release").apiScheme,
            logLevel = LoggerScheme.NONE,
            // A production build is not a debug configuration.
            isInDebugConfig = !isProductionBuild,
            appFeatureVersion = AppFeatureVersion.WITH_VOD,
            platform = Platform.ANDROID,
            appVersion = "3.4.26",
            language = savedLanguage,
        )
        // Navigation, presenter and util modules come first, then the flavor-specific modules are
        // appended, and the whole array is spread into the initializer.
        val modules = arrayOf(
            getNavigationModule(this),
            presenterModule,
            androidAppUtilModule,
        ) + getTargetFlavorModules(this)
        AndroidVectraCommonInitializer.initialize(false, *modules)
        initNotificationChannels()
        subscribeToBackInForegroundEvent()
        Lingver.init(this, savedLanguage)
        Firebase.initialize(this)
        // App Check is installed only after Firebase.initialize, because it depends on the default
        // Firebase app existing; Play Integrity is the attestation provider.
        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        castController.initialize(this)
    }

    /**
     * Tries to resolve every StringKey, logs each one that has no resource, and then throws a
     * single NotFoundException naming all of them, so one run reports every gap instead of
     * stopping at the first.
     */
    private fun checkStringResourcePresence() {
        val missingKeys = StringKey.values().mapNotNull { stringKey ->
            try {
                mapToString(stringKey)
                return@mapNotNull null
            } catch (e: Resources.NotFoundException) {
                Napier.e("No value for string key $stringKey")
                return@mapNotNull stringKey
            }
        }
        if (missingKeys.isNotEmpty()) {
            throw Resources.NotFoundException("Some string resources are missing: ${missingKeys.joinToString()}")
        }
    }

    private fun subscribeToBackInForegroundEvent() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts after the whole app
        // was in the background, and also at first launch, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                appLifecycleRepository.offerBackInForegroundEvent()
            }
        })
    }

    private fun initNotificationChannels() {
        // Notification channels exist only from Android O (API 26), so channel creation is tied to
        // that version code.
        fromAndroid(Build.VERSION_CODES.O) {
            notificationFactory.createNotificationChannel(this)
        }
    }
}
