package co.dalmelor.ott.android.vectra

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout inflates under the app's theme, and each view id that a source file looks up is found in
 * the views inflated from the layouts that file names (`R.layout.x`, `kotlinx.android.synthetic.main.x`;
 * includes, merges, custom rows' own layouts and the drawer's header count). Every `R.id` the file names is
 * a view, but for the ids that menus and the navigation graph declare (items, destinations, actions).
 * Besides its own layouts a file also sees:
 *  - activity_main's views (the toolbar, drawer and progress that every screen reaches through its activity);
 *  - the item_* layouts named in its feature folder (vectra/view/<feature>/, else its own folder): the rows
 *    its recyclers hold.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private val inflater = LayoutInflater.from(context).apply {
        // the navigation host stands as a plain frame: only its id matters here
        factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == "fragment") FrameLayout(context, attrs) else null
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
        }
    }

    /** The ids of the views each layout inflates to, laid out so that headers and pages stand in the tree. */
    private fun inflatedIds(layout: String): Set<String> {
        val root = FrameLayout(context)
        inflater.inflate(context.resources.getIdentifier(layout, "layout", context.packageName), root, true)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // views given generated ids (no resource) are left out
        return views(root).filter { it.id ushr 24 in 1..0x7f }.map { context.resources.getResourceEntryName(it.id) }.toSet()
    }

    private class Source(val path: String, val layouts: Set<String>, val ids: Set<String>)

    @Test
    fun everyLayoutInflatesWithTheViewsItsFilesLookUp() {
        val layoutIds = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
            .associateWith { runCatching { inflatedIds(it) }.getOrElse { e -> throw AssertionError("layout $it does not inflate", e) } }
        val notViews = listOf("menu", "navigation").flatMap { File("src/main/res/$it").listFiles()!!.toList() }
            .flatMap { file -> Regex("""@\+?id/(\w+)""").findAll(file.readText()).map { it.groupValues[1] } }.toSet()
        val excluded = File("excluded-sources.txt").readLines().filter { it.isNotBlank() }
        val java = File("src/main/java")
        val sources = listOf("co/dalmelor/ott/android", "kotlinx/android/synthetic").flatMap { java.resolve(it).walk() }
            .filter { it.isFile && (it.extension == "kt" || it.extension == "java") }
            .map { it.relativeTo(java).invariantSeparatorsPath to it.readText() }
            .filter { (path, _) -> excluded.none { path.startsWith(it) } }
            .map { (path, text) ->
                Source(path,
                    (Regex("""R\.layout\.(\w+)""").findAll(text) + Regex("""kotlinx\.android\.synthetic\.main\.(\w+)""").findAll(text))
                        .map { it.groupValues[1] }.toSet(),
                    Regex("""R\.id\.(\w+)""").findAll(text).map { it.groupValues[1] }.filter { it !in notViews }.toSet())
            }.filter { it.layouts.isNotEmpty() }
        fun feature(path: String) = if ("/vectra/view/" in path) path.substringAfter("/vectra/view/").substringBefore('/') else path.substringBeforeLast('/')
        val itemLayouts = sources.groupBy { feature(it.path) }.mapValues { (_, files) -> files.flatMap { it.layouts }.filter { it.startsWith("item_") } }
        val missing = sources.flatMap { source ->
            val seen = (source.layouts + "activity_main" + itemLayouts.getValue(feature(source.path)))
                .flatMap { layoutIds[it] ?: throw AssertionError("${source.path} names layout $it, which is not in res/layout") }.toSet()
            (source.ids - seen).map { "${source.path}: $it not in ${source.layouts.sorted()}" }
        }
        assertTrue("${sources.size} files checked; missing views:\n" + missing.joinToString("\n"), missing.isEmpty())
    }
}
