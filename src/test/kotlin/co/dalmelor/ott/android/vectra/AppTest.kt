package co.dalmelor.ott.android.vectra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.dalmelor.ott.LibraryStart
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.android.vectra.view.appLoader.AppLoaderFragment
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.AccountSystem
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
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
 * Drives the app from its start: the stand-in backend on a free port, the app pointed at it through
 * the `ott.baseUrl` setting, VectraApplication created from the manifest and MainActivity launched.
 * The library starts once per process, so each job's test is a class of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() {
            System.setProperty(ProjectApiScheme.BASE_URL_PROPERTY, LibraryStart.backend.baseUrl)
        }
    }

    lateinit var activity: MainActivity
    private var screens = 0

    val backend get() = LibraryStart.backend
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    val destination: Int? get() = navController.currentDestination?.id

    /** The fragment on top of the navigation host (a dialog destination included). */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    @Before
    fun deviceHasAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /** A session saved before the start, as a past login leaves it. */
    fun savedSession(login: String, password: String, system: AccountSystem = AccountSystem.Vectra) = runBlocking {
        DiProvider.di.direct.instance<AccountService>().logIn(login, password, system, null, null).getOrThrow()
    }

    fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // the loader's screen is drawn as it appears, before its checks move the app on
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is AppLoaderFragment) { activity = controller.get(); savePng("appLoader", idleFirst = false) }
            }
        }, true)
        activity = controller.setup().get()
        savePng("start")
        return activity
    }

    /**
     * Runs a short script of steps, `;`-separated, each screen going to target/screens:
     * `login <login> <password>` (a saved session, then the app started again), `menu <item id>`, `go <destination id>`, `click <view id>`, `tap <text>`, `type <view id> <text>`,
     * `wait <text>`. Ids are resource names, as in R.id.
     */
    fun runSteps(script: String) = script.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
        val words = step.split(' ', limit = 3)
        fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        when (words[0]) {
            "login" -> { savedSession(words[1], words[2]); start() }
            "menu" -> openMenuItem(id(words[1]))
            "go" -> navigate(id(words[1]))
            "click" -> click(id(words[1]))
            "tap" -> clickText(step.substringAfter(' '))
            "type" -> type(id(words[1]), words.getOrElse(2) { "" })
            "wait" -> check(waitForText(step.substringAfter(' '))) { "no \"${step.substringAfter(' ')}\" on screen: ${texts()}" }
            else -> throw IllegalArgumentException("unknown step: $step")
        }
        waitFor(1_000) { false }
        savePng(step.replace(Regex("[^A-Za-z0-9]+"), "_"))
    }

    /** Starts the app and waits for [destination]; its screen goes to target/screens. */
    fun startAndReach(destination: Int, screen: String) {
        start()
        reach(destination, screen)
    }

    fun reach(destination: Int, screen: String) {
        waitFor { this.destination == destination }
        idle()
        savePng(screen)
        assertEquals(screen, RuntimeEnvironment.getApplication().resources.getResourceEntryName(destination),
            this.destination?.let { RuntimeEnvironment.getApplication().resources.getResourceEntryName(it) })
    }

    /** Opens a side-menu item, as a tap on it does. */
    fun openMenuItem(itemId: Int) {
        val menu = activity.findViewById<NavigationView>(R.id.activityMainNavigationView).menu
        waitFor { menu.findItem(itemId) != null }
        menu.performIdentifierAction(itemId, 0)
        idle()
    }

    fun navigate(destination: Int, args: Bundle? = null) {
        navController.navigate(destination, args)
        idle()
    }

    fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper (and the app's background work) until [condition] holds or [timeoutMs] passes. */
    fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return true
    }

    /** Every visible text in the window, dialogs included. */
    fun texts(): List<String> = roots().flatMap { views(it) }.filterIsInstance<TextView>()
        .filter { it.isShown }.map { it.text.toString() }.filter { it.isNotEmpty() }

    fun waitForText(text: String, timeoutMs: Long = 15_000): Boolean = waitFor(timeoutMs) { texts().any { text in it } }

    fun <T : View> view(id: Int): T = roots().firstNotNullOfOrNull { it.findViewById<T>(id) }
        ?: throw AssertionError("no view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} on screen")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Clicks the shown view whose text is [text]. */
    fun clickText(text: String) {
        val target = roots().flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
        var v: View? = target
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: target).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** The window's root views: the activity's and each shown dialog's. */
    fun roots(): List<View> = listOf(activity.window.decorView) +
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Draws the window's root view (and shown dialogs) to target/screens/<class>/<n>-<name>.png. */
    fun savePng(name: String, idleFirst: Boolean = true) {
        if (idleFirst) idle()
        roots().forEachIndexed { i, view ->
            if (view.width == 0 && i == 0) activity.resources.displayMetrics.let { // not laid out on screen yet
                view.measure(View.MeasureSpec.makeMeasureSpec(it.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.heightPixels, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, it.widthPixels, it.heightPixels)
            }
            if (view.width == 0 || view.height == 0) return@forEachIndexed
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixels = IntArray(view.width * view.height)
            bitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
            val image = BufferedImage(view.width, view.height, BufferedImage.TYPE_INT_ARGB)
            image.setRGB(0, 0, view.width, view.height, pixels, 0, view.width)
            val out = File(System.getProperty("screens.dir", "target/screens"), "${javaClass.simpleName}/${++screens}-$name${if (i > 0) "-dialog" else ""}.png")
            out.parentFile.mkdirs()
            ImageIO.write(image, "png", out)
        }
    }
}
