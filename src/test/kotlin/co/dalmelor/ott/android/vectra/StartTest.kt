package co.dalmelor.ott.android.vectra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import co.dalmelor.ott.LibraryStart
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.AccountSystem
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.instance
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The start: the stand-in backend on a free port, the app pointed at it, VectraApplication created
 * from the manifest and MainActivity launched; each screen reached goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() {
            System.setProperty(ProjectApiScheme.BASE_URL_PROPERTY, LibraryStart.backend.baseUrl)
        }
    }

    @Before
    fun deviceHasAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    @Test
    open fun withoutSessionTheLoaderOpensLogin() {
        startAndReach(R.id.multiOperatorLogin, "login")
    }

    fun withSavedSessionTheLoaderOpensHome() = try {
        runBlocking { DiProvider.di.direct.instance<AccountService>().logIn("demo", "demo1234", AccountSystem.Vectra, null, null).getOrThrow() }
        startAndReach(R.id.home, "home")
    } finally {
        runBlocking { DiProvider.di.direct.instance<AccountService>().logOut() }
    }

    protected fun startAndReach(destination: Int, screen: String) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        savePng(activity.window.decorView, "1-loader.png")
        waitFor { navController.currentDestination?.id == destination }
        savePng(activity.window.decorView, "2-$screen.png")
        assertEquals(destination, navController.currentDestination?.id)
    }

    private fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun savePng(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height)
        bitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
        val image = BufferedImage(view.width, view.height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, view.width, view.height, pixels, 0, view.width)
        val out = File(System.getProperty("screens.dir", "target/screens"), name)
        out.parentFile.mkdirs()
        ImageIO.write(image, "png", out)
    }
}

/** The app starts once per process: each start is a test class of its own. */
class StartWithSessionTest : StartTest() {
    @Test
    override fun withoutSessionTheLoaderOpensLogin() = withSavedSessionTheLoaderOpensHome()
}
