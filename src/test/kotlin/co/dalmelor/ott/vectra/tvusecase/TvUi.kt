package co.dalmelor.ott.vectra.tvusecase

import android.app.Application
import android.os.Looper
import android.provider.Settings
import co.dalmelor.ott.LibraryStart
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.navigation.NavigatorHolder
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What a TV UI hands a presenter: [view] implements the view interface and its navigator the
 * navigator interface. Every call on either is recorded in [calls]; [on] answers a call as the UI
 * would, a getter answers what its setter (or [given]) set, a member with a body in the interface
 * runs it, and the rest answer an empty value. The UI is online and runs on box SN0001.
 */
class TvUi<V : Any>(type: Class<V>, navigatorType: Class<*>? = null) {
    class Call(val name: String, val args: List<Any?>) { override fun toString() = "$name$args" }

    val calls = CopyOnWriteArrayList<Call>()
    val props = ConcurrentHashMap<String, Any>(mapOf("NetworkAvailable" to true))
    val on = ConcurrentHashMap<String, (List<Any?>) -> Any?>(mapOf("getSerialNumber" to { a -> (a[0] as (String?) -> Unit)("SN0001") }, "provideLabel" to { _ -> null }))
    val view: V = proxy(type)
    val navigator: Any? = (navigatorType ?: runCatching { navigatorOf(type) }.getOrNull())?.let { proxy(it) }

    fun given(vararg values: Pair<String, Any>) = apply { values.forEach { props[it.first.replaceFirstChar(Char::uppercase)] = it.second } }
    fun has(name: String) = calls.any { it.name == name }
    fun count(name: String) = calls.count { it.name == name }
    fun arg(name: String, i: Int = 0): Any? = calls.last { it.name == name }.args[i]
    @Suppress("UNCHECKED_CAST")
    fun action(name: String) = arg(name) as () -> Unit

    /** The texts the view was handed: string arguments, and the strings of tiles in handed adapters. */
    fun shown(): Set<String> = mutableSetOf<String>().also { s -> calls.forEach { c -> c.args.forEach { walk(it, 10, s) } } }

    /** Runs the main looper until [name] has been called, or fails saying what was called. */
    fun await(name: String, timeoutMs: Long = 10_000): TvUi<V> = apply {
        val done = until(timeoutMs) { has(name) }
        assertTrue("no $name; calls: ${calls.map { it.name }}", done)
    }

    /** Runs the main looper until the view shows each of [texts] (in some text), or fails. */
    fun awaitShown(vararg texts: String): TvUi<V> = apply {
        val done = until { shown().let { s -> texts.all { t -> s.any { t in it } } } }
        assertTrue("not shown: ${texts.toList()}; calls: ${calls.map { it.name }}; shown: ${shown().take(40)}", done)
    }

    private fun walk(o: Any?, depth: Int, out: MutableSet<String>) {
        when {
            o == null || depth == 0 -> {}
            o is CharSequence -> out += o.toString()
            o is ListAdapter<*, *> -> walk(o.items, depth - 1, out)
            o is Iterable<*> -> o.forEach { walk(it, depth - 1, out) }
            "Tile" in o.javaClass.simpleName -> generateSequence<Class<*>>(o.javaClass) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }.filter { !Modifier.isStatic(it.modifiers) }
                .forEach { f -> runCatching { f.isAccessible = true; walk(f.get(o), depth - 1, out) } }
        }
    }

    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), ::answer))

    private fun answer(self: Any, m: Method, a: Array<Any?>?): Any? {
        val args = a?.toList().orEmpty()
        if (m.declaringClass == Any::class.java) return when (m.name) {
            "equals" -> self === args[0]; "hashCode" -> System.identityHashCode(self); else -> "TvUi"
        }
        calls += Call(m.name, args)
        val prop = m.name.removePrefix("get").removePrefix("is").removePrefix("set")
        return when {
            on.containsKey(m.name) -> on.getValue(m.name)(args)
            m.name == "getNavigator" -> navigator
            m.name == "getString" && args.singleOrNull() is StringKey -> (args[0] as StringKey).name
            m.name.startsWith("set") && args.size == 1 -> { args[0]?.let { props[prop] = it } ?: props.remove(prop); null }
            args.isEmpty() && prop != m.name && props.containsKey(prop) -> props[prop]
            else -> runCatching { Class.forName(m.declaringClass.name + "\$DefaultImpls", true, m.declaringClass.classLoader) }
                .getOrNull()?.methods?.find { it.name == m.name && it.parameterCount == args.size + 1 }
                ?.let { it.invoke(null, self, *args.toTypedArray()) } ?: empty(m.returnType)
        }
    }

    private fun empty(t: Class<*>): Any? = when (t) {
        java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0; String::class.java -> ""; List::class.java, Collection::class.java -> emptyList<Any>()
        else -> null
    }

    private fun navigatorOf(t: Type, vars: Map<Type, Type> = emptyMap()): Class<*>? {
        val raw = (if (t is ParameterizedType) t.rawType else t) as? Class<*> ?: return null
        val bound = if (t is ParameterizedType) raw.typeParameters.zip(t.actualTypeArguments.map { vars[it] ?: it }).toMap<Type, Type>() else emptyMap()
        if (raw == NavigatorHolder::class.java) return bound.values.first().let { (it as? ParameterizedType)?.rawType ?: it } as? Class<*>
        return raw.genericInterfaces.firstNotNullOfOrNull { navigatorOf(it, bound) }
    }
}

/** Binds item [i] of [adapter] to a recorded cell, as a TV list does, and taps it: runs the tap action the adapter set. */
@Suppress("UNCHECKED_CAST")
fun <C : Any> tap(adapter: ListAdapter<*, C>, cell: Class<C>, i: Int = 0, action: String = "setOnTapAction") = TvUi(cell).also {
    adapter.bindView(it.view, i)
    val a = it.calls.first { c -> c.name == action }.args
    if (a.size > 1) (a[0] as (Any?) -> Unit)(a[1]) else (a[0] as () -> Unit)()
}

inline fun <reified V : Any> tvUi(navigatorType: Class<*>? = null) = TvUi(V::class.java, navigatorType)

/** Runs the main looper (where presenters and timers post their work), its clock moving with real time, until [condition] holds. */
fun until(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
    return true
}

/**
 * Runs [block] as runBlocking would, but off the main thread while the main looper goes on: the app's coroutines
 * resume there, and one of them may hold a lock or a shared request that [block] waits for.
 */
fun <T> blocking(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async(block = block)
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { result.await() }
}

/** The library started once per process against the stand-in backend, as TV UIs use it (one test a class). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class TvTest {
    val di get() = LibraryStart.di(RuntimeEnvironment.getApplication())
    val backend get() = LibraryStart.backend
    val api get() = di.direct.instance<ApiClientService>()
    /** The programmes of News 24 from now on, from the guide. */
    fun news() = blocking { di.direct.instance<EpgService>().getProgrammes("ch-news", TimeProvider.getServerDate()).getOrThrow() }
        .filter { it.till > TimeProvider.getServerDate() }

    @Before
    fun startLibrary() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        di
    }

    fun logIn(login: String = "demo", password: String = "demo1234") = blocking {
        di.direct.instance<AccountService>().logIn(login, password, AccountSystem.Vectra, null, null).getOrThrow()
    }

    /** Creates the presenter as a TV UI does, attaches and resumes [ui]'s view, and waits for [name]. */
    fun <V : BaseCommonView<out Navigator>, P : BasePresenter<V>> P.show(ui: TvUi<V>, name: String): P = apply {
        attachView(ui.view)
        resumeView()
        ui.await(name)
    }
}
