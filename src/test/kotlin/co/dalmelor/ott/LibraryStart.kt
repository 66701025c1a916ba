package co.dalmelor.ott

import android.app.Application
import android.provider.Settings
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.init.LoggerScheme
import co.dalmelor.ott.init.scheme.ApiSchemeType
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.util.preferences.applicationContext
import com.google.firebase.FirebaseApp
import org.kodein.di.DI
import standin.backend.StandInBackend

/**
 * The library started as the app starts it (OttLibraryInitializer, once per process), pointed at the
 * stand-in backend on a free port of 127.0.0.1 through the `ott.baseUrl` setting.
 */
object LibraryStart {
    val backend: StandInBackend by lazy { StandInBackend.start() }

    fun di(application: Application): DI {
        if (System.getProperty(ProjectApiScheme.BASE_URL_PROPERTY) == null) {
            System.setProperty(ProjectApiScheme.BASE_URL_PROPERTY, backend.baseUrl)
            // a device has an id and the app its Firebase options (from its string resources)
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
            FirebaseApp.initializeApp(application)
            applicationContext = application
            OttLibraryInitializer.initialize(
                projectApiScheme = ProjectApiScheme.TVSMART,
                apiSchemeType = ApiSchemeType.PROD,
                logLevel = LoggerScheme.NONE,
                appFeatureVersion = AppFeatureVersion.WITH_VOD,
                platform = Platform.ANDROID,
                appVersion = "3.4.26",
            )
        }
        return DiProvider.di
    }
}
