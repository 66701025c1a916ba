// Stand-in for the backend (the real one can't be had): seed data from seed.json, the in-memory state
// kept per account, the programme guide generated relative to now, and the JSON shapes the app reads.
package standin.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

internal const val HOUR = 3_600_000L
internal const val DAY = 24 * HOUR

/** A value that leaves its key out of the object (the app's models reject unknown or null keys). */
internal object Skip

internal fun j(v: Any?): JsonElement = when (v) {
    null, Unit -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value !== Skip }.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> error("no JSON form for ${v::class}")
}

internal fun obj(vararg p: Pair<String, Any?>): JsonObject = j(mapOf(*p)) as JsonObject

internal fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
internal fun JsonObject.s(k: String, d: String = "") = str(k) ?: d
internal fun JsonObject.i(k: String, d: Int = 0) = (this[k] as? JsonPrimitive)?.intOrNull ?: d
internal fun JsonObject.b(k: String, d: Boolean = false) = (this[k] as? JsonPrimitive)?.booleanOrNull ?: d
internal fun JsonObject.list(k: String): List<JsonElement> = this[k] as? JsonArray ?: emptyList()
internal fun JsonObject.objs(k: String) = list(k).map { it.jsonObject }
internal fun JsonObject.strs(k: String) = list(k).map { it.jsonPrimitive.content }

internal fun now() = System.currentTimeMillis()
internal fun fmt(pattern: String, ms: Long): String = SimpleDateFormat(pattern, Locale.ROOT).format(Date(ms))
/** Full dates, in this machine's time zone like the app's. */
internal fun full(ms: Long) = fmt("yyyy-MM-dd HH:mm:ss", ms)
internal fun parseDate(s: String?, vararg patterns: String): Long? = s?.let { v ->
    patterns.firstNotNullOfOrNull { p -> runCatching { SimpleDateFormat(p, Locale.ROOT).apply { isLenient = false }.parse(v).time }.getOrNull() }
}
internal fun startOfDay(ms: Long, plusDays: Int = 0): Long = Calendar.getInstance().run {
    timeInMillis = ms
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    add(Calendar.DAY_OF_MONTH, plusDays)
    timeInMillis
}

internal class PriceEntry(val id: Int, val type: String, val method: String, val price: Int, val period: Int?)
internal class Slot(val title: String, val minutes: Int, val pc: Int, val cast: List<JsonObject> = emptyList())

internal class Chan(val src: JsonObject) {
    val uuid = src.s("uuid")
    val title = src.s("title")
    val genres = src.strs("genres")
    val catchupHours = src.i("catchup_hours")
    val npvr = src.b("npvr")
    val startOver = src.b("start_over")
    val localOnly = src.b("local_only")
    val slots = src.objs("schedule").map { Slot(it.s("title"), it.i("min", 30).coerceAtLeast(5), it.i("pc", src.i("pc_rating")), it.objs("cast")) }
}

internal class Prog(val uuid: String, val ch: Chan, val slot: Slot, val since: Long, val till: Long)

/** A VOD title, series, season, episode, packet or banner (its link in `url`). Seasons and episodes inherit from their series. */
internal class Item(val src: JsonObject, val kind: String, val parent: Item? = null) {
    val uuid = src.s("uuid")
    val number = src.i("number")
    val title = src.str("title") ?: if (kind == "season") "Season $number" else "Episode $number"
    val kids: Boolean = src.b("kids") || parent?.kids == true
    val genres: List<String> = src.strs("genres").ifEmpty { parent?.genres ?: emptyList() }
    val year: Int = src.i("year", parent?.year ?: 0)
    val pc: Int = src.i("pc_rating", parent?.pc ?: 0)
    val description: String = src.s("description", parent?.description ?: "")
    val duration = src.i("duration")
    val prices = src.objs("prices").map { PriceEntry(it.i("id"), it.s("type"), it.s("method"), it.i("price"), it.str("period")?.toInt()) }
    val children = mutableListOf<Item>()
    val root: Item get() = parent?.root ?: this
}

internal class DeviceInfo(val uid: String, val agent: String, val producer: String, val system: String, val platform: String)
internal class Device(val info: DeviceInfo, val created: Long, var lastLogin: Long, var name: String?) {
    val id get() = info.uid
}
internal class Reminder(val id: Long, val prog: String, val offset: Int)
/** A cloud (nPVR) recording when [stb] is null, else a recording on that set-top box. */
internal class Rec(val id: Int, val prog: String, val stb: String?, val created: Long)

internal class Account(src: JsonObject) {
    val login = src.s("login")
    var password = src.str("password")
    val system = src.s("system", "vectra")
    val profileName = src.s("profile_name", login)
    val deviceLimit = src.i("device_limit", 5)
    val askDeviceName = src.b("ask_device_name")
    val profiles = src.strs("profiles").map { it.lowercase() }
    val externalTokens = src.strs("external_tokens").toMutableSet()
    val boxes = src.objs("boxes").associate { it.s("serial_number") to it.s("access_key") }
    val pins = src["pins"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty().toMutableMap()
    var rating: String? = src.str("parental_rating")
    var hide = 0
    val localActive = src.b("local_active", true)
    val paymentMethods = src.strs("payment_methods")
    val owned = src.strs("owns").toMutableSet()
    val accepted = src.list("accepted_agreements").map { it.jsonPrimitive.long }.toMutableSet()
    val devices = src.objs("devices").map {
        val ago = now() - it.i("days_ago", 30) * DAY
        Device(DeviceInfo(it.s("device_id"), it.s("agent"), it.s("producer"), it.s("system"), it.s("platform", "ANDROID")), ago, ago, it.str("device_name"))
    }.toMutableList()
    val npvrSeconds = src.i("npvr_seconds", 36000)
    val stbs = src.objs("stbs")
    val favourites = LinkedHashMap<String, String>()
    val watching = LinkedHashMap<String, Int>()
    val reminders = mutableListOf<Reminder>()
    val recs = mutableListOf<Rec>()
    val attempts = mutableListOf<JsonObject>()
    var pushToken: String? = null
}

internal enum class Kind { FULL, DEVICE_LIMIT, PROFILES }
internal class Session(val token: String, val login: String, val dev: DeviceInfo, val kind: Kind, val rating: String, val expires: Long) {
    var revoked = false
}
internal class VideoSession(val id: String, val login: String, val product: String, var till: Long)
internal class LoginCode(val code: String, val dev: DeviceInfo, val expires: Long) {
    var login: String? = null
    var name: String? = null
}

internal class State(seed: JsonObject) {
    val ttl = (System.getProperty("standin.tokenTtlSeconds")?.toLong() ?: seed.i("token_ttl_seconds", 86400).toLong()) * 1000
    val systems = seed.objs("systems")
    val agreements = seed.objs("agreements")
    val newAccount = seed["new_account"]?.jsonObject ?: JsonObject(emptyMap())
    val genres = seed.objs("genres")
    val vodGenres = seed.objs("vod_genres")
    val channels = seed.objs("channels").map(::Chan)
    /** A page given as another page's name shows that page's sections (the TV pages show the phone's; the box's start page lists them itself, with its apps row after them). */
    val sections = seed["sections"]?.jsonObject.orEmpty().let { p -> p.mapValues { (_, v) -> (p[(v as? JsonPrimitive)?.content] ?: v) as JsonArray } }
    val menu = seed.objs("menu")
    val appUpdate = seed["app_update"]?.jsonObject
    val items = LinkedHashMap<String, Item>()
    val accounts = LinkedHashMap<String, Account>()
    val sessions = HashMap<String, Session>()
    val videoSessions = HashMap<String, VideoSession>()
    val codes = HashMap<String, LoginCode>()
    /** Every request served, as "METHOD /path?query", first to last, for tests that check what was asked. */
    val calls: MutableList<String> = CopyOnWriteArrayList()
    /** The same without the queries, "METHOD /path". */
    val requests: List<String> get() = synchronized(calls) { calls.map { it.substringBefore('?') } }
    val started = now()
    var seq = 1L
    /** Payments complete only when a test sets this (the app never can). */
    var paid = false

    init {
        seed.objs("accounts").forEach { add(newAccount(it)) }
        seed.objs("vods").forEach { put(Item(it, "vod")) }
        seed.objs("series").forEach { s ->
            val series = put(Item(s, "series"))
            s.objs("seasons").forEach { se ->
                val season = put(Item(se, "season", series)).also { series.children += it }
                se.objs("episodes").forEach { season.children += put(Item(it, "episode", season)) }
            }
        }
        seed.objs("packets").forEach { put(Item(it, "packet")) }
        seed.objs("banners").forEach { put(Item(it, "banner")) }
    }

    private fun put(i: Item) = i.also { items[it.uuid] = it }
    fun newAccount(src: JsonObject) = Account(JsonObject(newAccount + src))
    fun add(a: Account) { accounts[a.login.lowercase()] = a }

    fun issue(a: Account, dev: DeviceInfo, kind: Kind, rating: String = a.rating.orEmpty()): Session {
        val token = (if (rating.isEmpty()) "t-" else "t$rating-") + UUID.randomUUID().toString().replace("-", "")
        return Session(token, a.login.lowercase(), dev, kind, rating, now() + ttl).also { sessions[token] = it }
    }

    /** The operator a name stands for: its own name or one of the source names the app has for it (seed "sources"). */
    fun operator(name: String) = systems.find { it.s("name").equals(name, true) || it.strs("sources").any { s -> s.equals(name, true) } }?.s("name") ?: name

    fun chan(uuid: String?) = channels.find { it.uuid == uuid }

    // The guide: each channel's schedule template repeats from midnight, turned one slot further each
    // day; a week either side of today. Programme ids are UUIDs (the app checks their form) holding
    // the channel's index in the seed and the start in epoch minutes.
    private fun day(ch: Chan, dayStart: Long): List<Prog> {
        val n = ch.slots.size
        if (n == 0) return emptyList()
        val end = startOfDay(dayStart, 1)
        val out = mutableListOf<Prog>()
        var i = ((dayStart / DAY) % n).toInt()
        var t = dayStart
        while (t < end) {
            val slot = ch.slots[i++ % n]
            val till = minOf(t + slot.minutes * 60_000L, end)
            out += Prog("%08x-0000-4000-8000-%012x".format(channels.indexOf(ch), t / 60_000), ch, slot, t, till)
            t = till
        }
        return out
    }

    fun programmes(ch: Chan, from: Long, to: Long): List<Prog> {
        val lo = maxOf(from, startOfDay(now(), -7))
        val hi = minOf(to, startOfDay(now(), 8))
        val out = mutableListOf<Prog>()
        var d = startOfDay(lo)
        while (d < hi) {
            out += day(ch, d).filter { it.till > lo && it.since < hi }
            d = startOfDay(d, 1)
        }
        return out
    }

    fun prog(uuid: String?): Prog? {
        val parts = uuid?.split('-')?.takeIf { it.size == 5 } ?: return null
        val ch = channels.getOrNull(parts[0].toIntOrNull(16) ?: return null) ?: return null
        val t = (parts[4].toLongOrNull(16) ?: return null) * 60_000
        return programmes(ch, t, t + 1).find { it.uuid == uuid }
    }

    fun current(ch: Chan) = programmes(ch, now(), now() + 1).firstOrNull()
    fun catchupOk(p: Prog) = p.ch.catchupHours > 0 && p.till <= now() && now() - p.since <= p.ch.catchupHours * HOUR
    fun emissions(p: Prog) = programmes(p.ch, now(), Long.MAX_VALUE).filter { it.slot.title == p.slot.title && it.since > now() && it.uuid != p.uuid }.take(10)

    fun packetsOf(uuid: String) = items.values.filter { it.kind == "packet" && uuid in it.src.strs("products") }.map { it.uuid }

    /** Free (in no packet, no price), owned itself, or in an owned packet; episodes follow their series. */
    fun entitled(a: Account, uuid: String): Boolean {
        val root = items[uuid]?.root?.uuid ?: prog(uuid)?.ch?.uuid ?: uuid
        val packets = packetsOf(root)
        val priced = items[root]?.prices?.isNotEmpty() == true
        return (packets.isEmpty() && !priced) || root in a.owned || packets.any { it in a.owned }
    }

    fun availableUuids(a: Account) = (a.owned + channels.map { it.uuid } + items.keys).filter { it in a.owned || entitled(a, it) }.distinct()

    fun missingAgreements(a: Account) = agreements.filter { it.s("type") == "login" && it.i("obligatory") == 1 && versionId(it) !in a.accepted }
    fun versionId(agreement: JsonObject) = agreement["version"]?.jsonObject?.str("id")?.toLong() ?: agreement.i("id").toLong()

    // ---- JSON shapes: only keys the app's models declare ----

    private fun img(base: String, uuid: String, vararg kinds: String) = kinds.associateWith { listOf(mapOf("url" to "$base/assets/$uuid/$it")) }
    private fun genresOf(ids: List<String>, from: List<JsonObject>) =
        ids.mapNotNull { id -> from.find { it.s("id") == id } }.map { obj("id" to it.s("id"), "name" to it.s("name"), "order" to it.i("order")) }
    private fun flag(b: Boolean) = if (b) 1 else 0
    private fun category(ch: Chan) = genres.find { it.s("id") == ch.genres.firstOrNull() }?.s("name") ?: ""

    fun channelJson(c: Chan, base: String) = obj(
        "uuid" to c.uuid, "title" to c.title, "genres" to genresOf(c.genres, genres), "rank" to c.src.i("rank"),
        "images" to img(base, c.uuid, "logo", "logo_inverted"),
        "context" to obj(
            "subscriberLocalLimited" to flag(c.localOnly), "npvr_active" to flag(c.npvr), "npvr_seek" to flag(c.npvr),
            "catch_up_time" to c.catchupHours * 3600L, "catch_up_seek" to flag(c.catchupHours > 0),
            "start_over_active" to flag(c.startOver), "start_over_seek" to flag(c.startOver),
            "casts" to obj("airplay" to false, "chromecast" to true)
        ),
        "available_in" to packetsOf(c.uuid), "adult" to c.src.b("adult"), "audio_only" to c.src.b("audio_only")
    )

    fun progJson(p: Prog, base: String) = obj(
        "uuid" to p.uuid, "title" to p.slot.title, "channel_uuid" to p.ch.uuid, "since" to full(p.since), "till" to full(p.till),
        "description_short" to "${p.slot.title} on ${p.ch.title}.", "category" to category(p.ch), "pc_rating" to p.slot.pc,
        "genres" to genresOf(p.ch.genres.take(1), genres), "images" to img(base, p.uuid, "cover"),
        "catchup" to (p.ch.catchupHours > 0), "catchupTimeLimit" to p.ch.catchupHours * 3600L
    )

    fun programmeDetails(p: Prog, base: String) = obj(
        "uuid" to p.uuid, "title" to p.slot.title, "channel_uuid" to p.ch.uuid, "since" to full(p.since), "till" to full(p.till),
        "description_long" to "${p.slot.title} on ${p.ch.title}.", "category" to category(p.ch), "images" to img(base, p.uuid, "cover"),
        "credits" to obj("actor" to p.slot.cast.map { obj("person" to it.s("name"), "role" to it.s("role")) }),
        "emissions" to emissions(p).map { progJson(it, base) }, "catchup" to (p.ch.catchupHours > 0),
        "catchupTimeLimit" to p.ch.catchupHours * 3600L, "catchupActive" to catchupOk(p), "timeshiftAvailable" to p.ch.startOver,
        "startOverActive" to (p.ch.startOver && p.since <= now() && now() < p.till), "npvrAvailable" to p.ch.npvr,
        "npvrActive" to p.ch.npvr, "recordingAvailable" to (p.till > now()), "rating" to p.slot.pc, "pcRating" to p.slot.pc
    )

    fun prices(i: Item): JsonObject? {
        val p = i.root.prices
        val rent = p.firstOrNull { it.type == "rent" }
        val buy = p.firstOrNull { it.type == "purchase" }
        if (rent == null && buy == null) return null
        return obj(
            "rent" to rent?.let { obj("price" to it.price, "period" to it.period, "promotions" to null) },
            "purchase" to buy?.let { obj("price" to it.price, "promotions" to null) }
        )
    }
    fun pricesOrEmpty(i: Item) = prices(i) ?: obj("rent" to null, "purchase" to null)
    fun byMethod(i: Item): Any = i.root.prices.ifEmpty { return Skip }.groupBy { it.type }
        .mapValues { (_, l) -> l.associate { it.method to obj("price" to it.price, "period" to it.period, "promotions" to null) } }

    fun created(i: Item) = full(startOfDay(started) - i.root.src.i("added_days_ago") * DAY)

    /** Any catalogue entry as a `Product` (lists, sections, search, favourites). */
    fun product(uuid: String, base: String): JsonObject? {
        chan(uuid)?.let { c ->
            return obj(
                "uuid" to c.uuid, "title" to c.title, "type" to "channel", "genres" to genresOf(c.genres, genres),
                "images" to img(base, c.uuid, "logo", "logo_inverted"), "available_in" to packetsOf(c.uuid),
                "context" to obj("subscriberLocalLimited" to flag(c.localOnly), "npvr_active" to flag(c.npvr))
            )
        }
        prog(uuid)?.let { p ->
            return obj(
                "uuid" to p.uuid, "title" to p.slot.title, "type" to "program", "since" to full(p.since), "till" to full(p.till),
                "description" to "${p.slot.title} on ${p.ch.title}.", "category" to category(p.ch), "genres" to genresOf(p.ch.genres.take(1), genres),
                "pc_rating" to p.slot.pc, "images" to img(base, p.uuid, "cover"), "catchup" to (p.ch.catchupHours > 0),
                "catch_up_time" to p.ch.catchupHours * 3600L, "parent_uuid" to p.ch.uuid,
                "context" to obj("since" to full(p.since), "till" to full(p.till))
            )
        }
        val i = items[uuid] ?: return null
        return obj(
            "uuid" to i.uuid, "title" to i.title, "type" to i.kind, "subtype" to (i.src.str("subtype") ?: Skip),
            "description" to i.description, "genres" to genresOf(i.genres, vodGenres), "short_desc" to i.description.substringBefore(". "),
            "pc_rating" to i.pc, "prices" to (prices(i) ?: Skip), "prices_by_payment_methods" to byMethod(i),
            "images" to img(base, i.uuid, "poster", "cover"), "parent_uuid" to (i.parent?.root?.uuid ?: Skip),
            "created_at" to created(i), "year" to i.year, "country" to i.src.str("country"),
            "available_in" to packetsOf(i.root.uuid), "context" to obj("duration" to i.duration, "url_mobile" to (i.src.str("url") ?: Skip))
        )
    }

    fun metadata(i: Item) = obj(
        "year" to i.year, "country_of_origin" to i.root.src.str("country"), "rating" to i.pc, "summary_long" to i.description,
        "duration" to i.duration, "title" to i.title, "actors" to i.root.src.strs("actors"), "directors" to i.root.src.strs("directors"),
        "genres" to genresOf(i.genres, vodGenres), "hide_title" to 0
    )

    private fun trailers(i: Item) = listOfNotNull(i.src.str("trailer")?.let { mapOf("videoId" to it) })

    fun movieDetails(i: Item, base: String) = obj(
        "uuid" to i.uuid, "images" to img(base, i.uuid, "poster", "cover", "background_main"), "provider_id" to null,
        "type" to i.kind, "metadata" to metadata(i), "genres" to genresOf(i.genres, vodGenres),
        "prices" to prices(i), "prices_by_payment_methods" to byMethod(i), "available_in" to packetsOf(i.uuid), "trailers" to trailers(i)
    )

    fun seasonJson(s: Item) = obj(
        "uuid" to s.uuid, "number" to s.number, "title" to s.title, "year" to s.year, "rating" to s.pc, "duration" to s.children.sumOf { it.duration }
    )

    fun seriesDetails(i: Item, base: String) = obj(
        "uuid" to i.uuid, "images" to img(base, i.uuid, "poster", "cover", "background_main"), "provider_id" to null, "type" to "series",
        "metadata" to metadata(i), "genres" to genresOf(i.genres, vodGenres), "seasons" to i.children.map(::seasonJson),
        "prices" to pricesOrEmpty(i), "prices_by_payment_methods" to byMethod(i), "available_in" to packetsOf(i.uuid), "trailers" to trailers(i)
    )

    fun episodeJson(e: Item) = obj(
        "uuid" to e.uuid, "title" to e.title, "summary_short" to e.description, "year" to e.year, "number" to e.number,
        "season" to e.parent?.number, "duration" to e.duration, "prices" to pricesOrEmpty(e), "prices_by_payment_methods" to byMethod(e),
        "available_in" to packetsOf(e.root.uuid)
    )

    fun seasonDetails(s: Item) = obj(
        "uuid" to s.uuid, "number" to s.number, "metadata" to metadata(s), "episodes" to s.children.map(::episodeJson), "prices" to pricesOrEmpty(s),
        "prices_by_payment_methods" to byMethod(s)
    )

    fun packetJson(p: Item, base: String) = obj(
        "uuid" to p.uuid, "images" to img(base, p.uuid, "poster", "cover"), "title" to p.title,
        "prices_by_payment_methods" to byMethod(p), "prices" to (prices(p) ?: Skip)
    )

    fun deviceJson(d: Device) = obj(
        "device_id" to d.id, "agent" to d.info.agent, "producer" to d.info.producer, "system" to d.info.system,
        "platform" to d.info.platform, "created_at" to full(d.created), "last_login_date" to full(d.lastLogin), "device_name" to d.name
    )

    fun userDetails(a: Account, token: String) = obj(
        "token" to token, "login" to a.login, "parentalControlEnabled" to !a.rating.isNullOrEmpty(), "hide_unavailable_products" to a.hide,
        "missingAgreements" to missingAgreements(a), "subscriber_local_active" to a.localActive, "email_approved" to true,
        "payment_methods" to a.paymentMethods, "source" to a.system, "system" to a.system, "representative_name" to a.profileName,
        "parental_control_rating" to a.rating?.ifEmpty { null }
    )

    fun loginResponse(s: Session, a: Account, status: Map<String, Any?>) = obj("token" to s.token, "status" to status, "system" to a.system)
}
