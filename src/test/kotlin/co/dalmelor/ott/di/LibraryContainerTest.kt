/*
 * Builds the library's dependency container on a Robolectric application and tries to resolve each
 * of its simple bindings, collecting every failure so one run reports all the bindings that threw,
 * not only the first.
 */
package co.dalmelor.ott.di

import android.app.Application
import co.dalmelor.ott.LibraryStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.type.TypeToken
import org.kodein.type.generic
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryContainerTest {

    /** Every binding of the library container that takes no argument and no context can be built. */
    @Test
    fun everyBindingBuilds() {
        val di = LibraryStart.di(RuntimeEnvironment.getApplication())
        // Keeps only keys with Unit as argument type and Any as context, the ones the next call
        // can resolve from type and tag alone.
        val keys = di.container.tree.bindings.keys.filter { it.argType == generic<Unit>() && it.contextType == TypeToken.Any }
        val failures = keys.mapNotNull { key ->
            runCatching { di.direct.Instance(key.type, key.tag) }.exceptionOrNull()
                ?.let { "${key.bindDescription}: ${it.javaClass.simpleName}: ${it.message?.lineSequence()?.first()}" }
        }
        assertTrue("${failures.size} of ${keys.size} bindings can't be built:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
