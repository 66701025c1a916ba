// Stand-in for the backend (the real one can't be had): the routing table and its
// handlers. Literal paths come before the patterns they would also match.
package standin.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

private val RATINGS = setOf("", "0", "7", "12", "16", "18")
/** A video session's length: 120 s unless -Dstandin.videoSessionSeconds=<n> (read at each call) says otherwise. */
private val SESSION_MS get() = (System.getProperty("standin.videoSessionSeconds")?.toLong() ?: 120L) * 1000
private val GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7")
/** The stream a playlist points at: two video qualities, two audio languages and two subtitle languages. */
private val MANIFEST = """#EXTM3U
#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",LANGUAGE="pl",NAME="Polski",DEFAULT=YES,AUTOSELECT=YES,URI="audio-pl.m3u8"
#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="aud",LANGUAGE="en",NAME="English",AUTOSELECT=YES,URI="audio-en.m3u8"
#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="sub",LANGUAGE="pl",NAME="Polski",URI="subs-pl.m3u8"
#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="sub",LANGUAGE="en",NAME="English",URI="subs-en.m3u8"
#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,CODECS="avc1.64001f,mp4a.40.2",AUDIO="aud",SUBTITLES="sub"
video-720.m3u8
#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS="avc1.4d401e,mp4a.40.2",AUDIO="aud",SUBTITLES="sub"
video-360.m3u8
""".toByteArray()

/**
 * A media playlist of 10 s segments (served empty: no media is decoded here): the whole title when it has a
 * duration, else a live window of half an hour.
 */
private fun mediaPlaylist(name: String, duration: Int): ByteArray {
    val ext = if (name.startsWith("subs")) "vtt" else "ts"
    val first = if (duration > 0) 0L else now() / 10_000 - 180
    val count = if (duration > 0) (duration + 9) / 10 else 180
    return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:$first\n" +
        (if (duration > 0) "#EXT-X-PLAYLIST-TYPE:VOD\n" else "") +
        (first until first + count).joinToString("") { "#EXTINF:10.0,\n$name-$it.$ext\n" } +
        (if (duration > 0) "#EXT-X-ENDLIST\n" else "")).toByteArray()
}

private fun arr(l: List<Any?>) = j(l) as JsonArray

internal fun State.routes(): List<Route> {
    val r = mutableListOf<Route>()
    fun on(m: String, p: String, a: Access, h: (Call) -> Any?) { r += Route(m, p.split('/').filter(String::isNotEmpty), a, h) }
    fun get(p: String, a: Access = Access.USER, h: (Call) -> Any?) = on("GET", p, a, h)
    fun post(p: String, a: Access = Access.USER, h: (Call) -> Any?) = on("POST", p, a, h)
    fun put(p: String, a: Access = Access.USER, h: (Call) -> Any?) = on("PUT", p, a, h)
    fun delete(p: String, a: Access = Access.USER, h: (Call) -> Any?) = on("DELETE", p, a, h)

    // ---- auth / session ----
    get("/system/list", Access.PUBLIC) { arr(systems.map { JsonObject(it - "sources") }) }
    post("/subscriber/login", Access.PUBLIC) { c ->
        val a = accounts[c.s("login").orEmpty().lowercase()]
        val system = c.s("system")
        if (a?.password == null || a.password != c.s("password") || (system != null && !operator(system).equals(a.system, true))) {
            throw ApiError(400, "AUTHENTICATION_API_WRONG_CREDENTIALS_OR_OPERATOR", "wrong login, password or operator", 177)
        }
        (c.header("X-External-Token") ?: c.q("id_token"))?.let { a.externalTokens += it }
        completeLogin(a, deviceInfo(c))
    }
    post("/subscriber/login/multipleAccount", Access.PROFILES) { c ->
        val profile = c.s("login")?.lowercase()?.takeIf { it in c.account.profiles }?.let { accounts[it] } ?: notFound("no such profile")
        c.session!!.revoked = true
        completeLogin(profile, c.session!!.dev)
    }
    post("/subscriber/login/external", Access.PUBLIC) { c ->
        val token = c.s("id_token") ?: bad("missing id_token")
        val a = accounts.values.find { token in it.externalTokens }
            ?: notFound("no account is linked to this sign-in", "SUBSCRIBER_EXTERNAL_PROVIDER_RECORD_NOT_FOUND")
        completeLogin(a, deviceInfo(c))
    }
    post("/subscriber/login/vott", Access.PUBLIC) { c ->
        val serial = c.s("serial_number")
        val a = accounts.values.find { serial != null && it.boxes[serial] == c.s("access_key") }
            ?: throw ApiError(400, "AUTHENTICATION_FAILED", "unknown box or access key", 54)
        completeLogin(a, deviceInfo(c))
    }
    post("/subscriber/getCode", Access.PUBLIC) { c ->
        codes.values.removeIf { it.expires < now() }
        var code: String
        do {
            code = (100000 + (Math.random() * 900000).toInt()).toString()
        } while (code in codes)
        codes[code] = LoginCode(code, deviceInfo(c), now() + 120_000)
        obj("code" to code, "time_to_live" to 120)
    }
    post("/subscriber/authorize/code") { c ->
        val code = liveCode(c.s("code"))
        c.s("uidOfDeviceToDelete")?.let { uid ->
            if (!c.account.devices.removeIf { it.id == uid }) notFound("no device $uid on this account")
            code.name = c.s("nameOfNewDevice")
        }
        code.login = c.account.login.lowercase()
        obj("success" to true)
    }
    post("/subscriber/login/byCode", Access.PUBLIC) { c ->
        val code = liveCode(c.s("code"))
        val login = code.login ?: notFound("the code is not authorised yet")
        codes.remove(code.code)
        completeLogin(accounts.getValue(login), code.dev, code.name)
    }
    post("/subscriber/token/refresh", Access.ANY_TOKEN) { c ->
        val s = c.session ?: throw ApiError(401, "AUTHENTICATION_REQUIRED", "unknown token")
        s.revoked = true
        obj("token" to issue(accounts.getValue(s.login), s.dev, s.kind, s.rating).token)
    }
    post("/subscriber/logout", Access.ANY_TOKEN) { c -> c.session?.revoked = true; null }
    post("/register", Access.PUBLIC) { c -> register(c) }
    post("/resetPassword/init", Access.PUBLIC) { c ->
        accounts[c.s("email").orEmpty().lowercase()] ?: notFound("no such account", "PUREOTT_SUBSCRIBER_NOT_FOUND"); null
    }

    // ---- account, agreements, devices ----
    get("/subscriber/details") { c -> userDetails(c.account, c.session!!.token) }
    get("/subscriber/inLocal") { c -> obj("value" to c.account.localActive) }
    put("/subscriber/hide/unavailable") { c -> c.account.hide = if (c.body.b("hide")) 1 else 0; null }
    post("/subscriber/notifications/register", Access.LIMITED) { c -> c.account.pushToken = c.q("token"); null }
    get("/register/agreements", Access.PUBLIC) { arr(agreements.filter { it.s("type") == "subscriber" }) }
    get("/payments/agreements") {
        arr(agreements.filter { it.s("type").startsWith("payment") }.map {
            obj("id" to it.i("id"), "name" to it.s("name"), "obligatory" to (it.i("obligatory") == 1), "type" to it.s("type"),
                "description" to it.s("description"), "version" to obj("description" to it["version"]?.jsonObject?.str("description").orEmpty()))
        })
    }
    post("/subscriber/agreements/accept") { c ->
        // the app's agreements screen sends the id of the agreement it shows: taken as its current version
        val ids = c.body.list("agreement_version_ids").map { it.jsonPrimitive.long }.map { id ->
            agreements.find { versionId(it) == id || it.i("id").toLong() == id }?.let(::versionId) ?: notFound("no agreement version $id")
        }
        if (c.body["value"]?.jsonPrimitive?.booleanOrNull == false) c.account.accepted -= ids.toSet() else c.account.accepted += ids
        null
    }
    get("/subscriber/devices", Access.LIMITED) { c -> obj("data" to c.account.devices.map(::deviceJson)) }
    get("/subscriber/devices/active", Access.LIMITED) { c -> obj("data" to c.account.devices.map(::deviceJson)) }
    put("/subscriber/device/toggle", Access.LIMITED) { c ->
        val s = c.session!!
        val a = c.account
        val uid = c.s("uidOfDeviceToDelete") ?: bad("missing uidOfDeviceToDelete")
        if (!a.devices.removeIf { it.id == uid }) notFound("no device $uid on this account")
        if (a.devices.none { it.id == s.dev.uid }) a.devices += Device(s.dev, now(), now(), c.s("nameOfNewDevice") ?: s.dev.agent)
        s.revoked = true
        userDetails(a, issue(a, s.dev, Kind.FULL).token)
    }
    post("/subscriber/device/name") { c ->
        val uid = c.s("uid") ?: c.session!!.dev.uid
        val d = c.account.devices.find { it.id == uid } ?: notFound("no device $uid on this account")
        d.name = c.s("name")?.takeIf { it.isNotBlank() } ?: bad("missing name")
        null
    }

    // ---- channels and guide ----
    get("/products/channel") { c -> obj("data" to page(channels.sortedBy { it.src.i("rank") }.map { channelJson(it, c.base) }, c)) }
    get("/products/genres/channel") { obj("data" to genres.map { obj("id" to it.s("id"), "name" to it.s("name"), "order" to it.i("order")) }) }
    get("/products/genres/vod") { obj("data" to vodGenres.map { obj("id" to it.s("id"), "name" to it.s("name")) }) }
    get("/channel/lastUpdate") { obj("last_updated_at" to full(started)) }
    get("/epg") { c ->
        val from = parseDate(c.q("startDate"), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") ?: startOfDay(now())
        val to = parseDate(c.q("endDate"), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") ?: (from + DAY)
        val list = c.q("channelUuid")?.let { listOf(chan(it) ?: notFound("no channel $it")) } ?: channels
        // endDate is cut to the hour, so the hour it names is served too
        arr(list.map { ch -> obj("channel_uuid" to ch.uuid, "programs" to programmes(ch, from, to + HOUR).map { progJson(it, c.base) }) })
    }
    get("/products/program/{uuid}") { c -> programmeDetails(progOf(c.v("uuid")), c.base) }
    get("/products/program/{uuid}/broadcast") { c -> arr(emissions(progOf(c.v("uuid"))).map { progJson(it, c.base) }) }
    get("/products/search/channel/assistant") { c ->
        val q = c.q("q").orEmpty().lowercase()
        channels.find { q in it.title.lowercase() }?.let { product(it.uuid, c.base) } ?: notFound("no channel matches")
    }

    // ---- VOD, sections, search, products and packets ----
    get("/products/search") { c -> search(c, null) }
    get("/products/search/{type}") { c -> search(c, c.v("type")) }
    // an episode's and a series' details come from the VOD path too (the series player asks for an episode there, the TV
    // product details and product info for a series)
    get("/products/vod/{uuid}") { c -> movieDetails(items[c.v("uuid")]?.takeIf { it.kind == "episode" || it.kind == "series" } ?: itemOf(c, "vod"), c.base) }
    get("/products/series/{uuid}") { c -> seriesDetails(itemOf(c, "series"), c.base) }
    get("/products/season/{uuid}") { c -> seasonDetails(itemOf(c, "season")) }
    get("/products/episode/{uuid}/prevNext") { c ->
        val e = itemOf(c, "episode")
        val all = e.root.children.sortedBy { it.number }.flatMap { s -> s.children.sortedBy { it.number } }
        val at = all.indexOf(e)
        fun queued(i: Item?) = i?.let { obj("uuid" to it.uuid, "title" to it.title, "number" to it.number, "season" to it.parent?.number, "available_in" to packetsOf(it.root.uuid)) }
        obj("prev" to queued(all.getOrNull(at - 1)), "next" to queued(all.getOrNull(at + 1)))
    }
    get("/products/packet/{uuid}") { c ->
        val p = itemOf(c, "packet")
        obj("uuid" to p.uuid, "title" to p.title, "images" to packetJson(p, c.base)["images"], "description" to p.description,
            "prices" to prices(p), "prices_by_payment_methods" to byMethod(p))
    }
    get("/products/packet/{uuid}/products") { c -> box(itemOf(c, "packet").src.strs("products").mapNotNull { product(it, c.base) }, c) }
    get("/products/{uuid}/packets") { c ->
        val uuid = items[c.v("uuid")]?.root?.uuid ?: chan(c.v("uuid"))?.uuid ?: notFound("no product ${c.v("uuid")}")
        val list = packetsOf(uuid).filter { c.q("new") != "1" || it !in c.account.owned }
        obj("total" to list.size, "data" to list.map { packetJson(items.getValue(it), c.base) })
    }
    get("/products/{uuid}/prices/{period}") { c ->
        val i = items[c.v("uuid")] ?: chan(c.v("uuid"))?.let { return@get arr(emptyList()) } ?: notFound("no product ${c.v("uuid")}")
        // period -1 asks for the subscription prices, whatever their period, and 0 for the purchase prices (they have none)
        arr(i.root.prices.filter { c.v("period") == "null" || it.period?.toString() == c.v("period") || c.v("period") == "-1" && it.type == "subscription" ||
            c.v("period") == "0" && it.type == "purchase" }
            .map { obj("id" to it.id, "payment_method" to it.method.uppercase(), "price" to it.price, "promotions" to JsonObject(emptyMap())) })
    }
    get("/products/{type}") { c -> productList(c) }
    get("/recommendations/{type}/{uuid}") { c ->
        val i = items[c.v("uuid")] ?: notFound("no product ${c.v("uuid")}")
        arr(items.values.filter { it.kind == i.kind && it !== i && it.genres.any(i.genres::contains) }.take(10).mapNotNull { product(it.uuid, c.base) })
    }
    get("/sections/page/{label}") { c -> arr(sections[c.v("label")].orEmpty().map { JsonObject(it.jsonObject - "items") }) }
    get("/sections/{id}/content") { c ->
        val sec = sections.values.flatten().map { it.jsonObject }.find { it.s("id") == c.v("id") } ?: notFound("no section ${c.v("id")}")
        val uuids = sectionItems(sec, c.account)
        // a section of catalogue items only can be sorted; one holding channels keeps its order
        val sorted = if (c.q("order") == null || uuids.any { it !in items }) uuids else ordered(uuids.map(items::getValue), c).map { it.uuid }
        obj("data" to page(sorted.mapNotNull { product(it, c.base) }, c))
    }
    get("/subscriber/products/uuids") { c -> obj("data" to availableUuids(c.account)) }
    get("/subscriber/products") { c -> box(c.account.owned.mapNotNull { product(it, c.base) }, c) }

    // ---- player and what its URLs point at ----
    get("/player/product/{uuid}/configuration") { c -> playerConfiguration(c) }
    get("/player/product/{uuid}/playlist") { c ->
        val vs = videoSessions[c.need("videoSessionId")]
        if (vs == null || vs.login != c.session!!.login || vs.till < now() || vs.product != c.v("uuid")) {
            throw ApiError(403, "VIDEO_SESSION_INVALID", "no such video session")
        }
        obj("channel_uuid" to (chan(c.v("uuid"))?.uuid ?: Skip), "sources" to obj("HLS" to listOf(obj("src" to "${c.base}/stream/${c.v("uuid")}/index.m3u8"))), "drm" to null)
    }
    put("/player/videosession/{id}") { c ->
        val vs = videoSessions[c.v("id")]?.takeIf { it.login == c.session!!.login && it.till >= now() }
            ?: throw ApiError(403, "VIDEO_SESSION_INVALID", "no such video session")
        vs.till = now() + SESSION_MS
        obj("now" to now() / 1000, "till" to vs.till / 1000)
    }
    delete("/player/videosession/{id}") { c ->
        videoSessions[c.v("id")]?.takeIf { it.login == c.session!!.login } ?: notFound("no such video session", "VIDEO_SESSION_INVALID")
        videoSessions.remove(c.v("id")); null
    }
    get("/stream/{uuid}/index.m3u8", Access.PUBLIC) { Reply(200, "application/vnd.apple.mpegurl", MANIFEST) }
    get("/stream/{uuid}/{name}", Access.PUBLIC) { c ->
        val name = c.v("name")
        when {
            name.endsWith(".m3u8") -> Reply(200, "application/vnd.apple.mpegurl", mediaPlaylist(name.removeSuffix(".m3u8"), items[c.v("uuid")]?.duration ?: 0))
            name.endsWith(".vtt") -> Reply(200, "text/vtt", "WEBVTT\n".toByteArray())
            else -> Reply(200, "video/mp2t", ByteArray(0))
        }
    }
    get("/tracking/init.gif", Access.PUBLIC) { Reply(200, "image/gif", GIF) }
    get("/tracking/events.gif", Access.PUBLIC) { Reply(200, "image/gif", GIF) }
    get("/assets/provider/{id}/logo", Access.PUBLIC) { c -> Reply(200, "image/png", png(c.v("id"), 16, 9)) }
    get("/assets/{uuid}/{collection}", Access.PUBLIC) { c ->
        Reply(200, "image/png", if (c.v("collection") == "poster") png(c.v("uuid"), 8, 12) else png(c.v("uuid"), 16, 9))
    }

    // ---- favourites, watching positions, reminders ----
    get("/subscriber/bookmarks/favourite/uuids") { c -> arr(c.account.favourites.map { (u, t) -> obj("uuid" to u, "type" to t) }) }
    get("/subscriber/bookmarks/favourite") { c -> arr(c.account.favourites.keys.mapNotNull { product(it, c.base) }) }
    post("/subscriber/bookmarks/favourite/create") { c ->
        val uuid = c.need("productUuid")
        val p = product(uuid, c.base) ?: notFound("no product $uuid")
        c.account.favourites[uuid] = c.q("type") ?: p.s("type"); null
    }
    delete("/subscriber/bookmarks/favourite/{uuid}") { c -> c.account.favourites.remove(c.v("uuid")) ?: notFound("not a favourite"); null }
    get("/subscriber/bookmarks/watching/uuids") { c ->
        arr(c.account.watching.entries.reversed().map { (u, t) ->
            val d = items[u]?.duration ?: 0
            obj("uuid" to u, "time" to t, "ended" to (d > 0 && t >= d * 95 / 100))
        })
    }
    get("/subscriber/bookmarks/watching/{uuid}") { c -> obj("time" to (c.account.watching[c.v("uuid")] ?: 0)) }
    post("/subscriber/bookmarks/watching/update") { c ->
        val uuid = c.need("productUuid")
        val time = c.need("time").toIntOrNull()?.takeIf { it >= 0 } ?: bad("time must be seconds")
        if (items[uuid] == null && chan(uuid) == null && prog(uuid) == null) notFound("no product $uuid")
        c.account.watching.remove(uuid)
        c.account.watching[uuid] = time; null
    }
    delete("/subscriber/bookmarks/watching/{uuid}") { c -> c.account.watching.remove(c.v("uuid")) ?: notFound("no watching position"); null }
    get("/subscriber/notifications/reminders") { c ->
        arr(c.account.reminders.mapNotNull { r ->
            prog(r.prog)?.takeIf { it.till > now() }?.let { p ->
                obj("id" to r.id, "product_uuid" to p.uuid, "channel_uuid" to p.ch.uuid, "type" to "program", "title" to p.slot.title,
                    "channel" to p.ch.title, "offset_in_minutes" to r.offset, "program_start" to full(p.since), "pc_rating" to p.slot.pc)
            }
        })
    }
    post("/subscriber/notifications/reminders/create") { c ->
        val p = progOf(c.need("product_uuid"))
        if (p.since <= now()) throw ApiError(400, "RESOURCE_NOT_AVAILABLE", "the programme has already started")
        if (c.account.reminders.any { it.prog == p.uuid }) throw ApiError(400, "RESOURCE_ALREADY_EXISTS", "a reminder is already set")
        c.account.reminders += Reminder(seq++, p.uuid, c.q("offset_in_minutes")?.toIntOrNull() ?: 0); null
    }
    delete("/subscriber/notifications/reminders/{id}") { c ->
        if (!c.account.reminders.removeIf { it.id.toString() == c.v("id") }) notFound("no reminder ${c.v("id")}"); null
    }

    // ---- recordings: set-top box (stb, or dvr in the deprecated API) and cloud ----
    for (kind in listOf("stb", "dvr")) {
        get("/recordings/$kind/devices") { c ->
            arr(c.account.stbs.map { obj("id" to it.s("id"), "remotePVRFlag" to it.i("remotePVRFlag"), "typeOfDevice" to it.i("typeOfDevice")) })
        }
        get("/recordings/$kind/{id}") { c ->
            val stb = stbOf(c, c.v("id"))
            arr(c.account.recs.filter { it.stb == stb.s("id") }.mapNotNull { rec -> prog(rec.prog)?.let { stbRecordingJson(rec, it) } })
        }
        post("/recordings/$kind/create") { c ->
            val stb = stbOf(c, c.q("stbid") ?: c.need("dvrid"))
            if (!stbPinOk(stb, c.q("pin"))) throw ApiError(403, "INVALID_PIN", "wrong set-top box PIN")
            val p = progOf(c.need("program_uuid"))
            if (p.till <= now()) throw ApiError(400, "ADD_RECORDING_UNKNOWN_ERROR", "the programme has ended")
            if (c.account.recs.any { it.stb == stb.s("id") && it.prog == p.uuid }) throw ApiError(400, "ADD_RECORDING_CONFLICTS", "already recording")
            c.account.recs += Rec((seq++).toInt(), p.uuid, stb.s("id"), now()); null
        }
        delete("/recordings/$kind/{id}") { c ->
            val rec = c.account.recs.find { it.stb != null && it.id.toString() == c.v("id") } ?: notFound("no recording", "DELETE_RECORDING_NOT_FOUND")
            if (!stbPinOk(stbOf(c, rec.stb!!), c.q("pin"))) throw ApiError(403, "DELETE_RECORDING_WRONG_PIN", "wrong set-top box PIN")
            c.account.recs.remove(rec); null
        }
    }
    get("/recordings/npvr") { c ->
        arr(c.account.recs.filter { it.stb == null }.mapNotNull { rec ->
            prog(rec.prog)?.let { p ->
                obj("id" to rec.id, "type" to "npvr", "stb_id" to null, "external_id" to null, "program_uuid" to p.uuid, "channel_uuid" to p.ch.uuid,
                    "created_at" to full(rec.created), "updated_at" to full(rec.created), "program" to product(p.uuid, c.base))
            }
        })
    }
    get("/recordings/npvr/timeUsed") { c -> obj("summary_time_used" to npvrUsed(c.account), "available_time" to c.account.npvrSeconds) }
    post("/recordings/npvr/create") { c ->
        val a = c.account
        val p = progOf(c.s("program_uuid"))
        if (!p.ch.npvr) throw ApiError(403, "NPVR_NOT_ACTIVE_FOR_CHANNEL", "no cloud recording on this channel")
        if (!entitled(a, p.ch.uuid)) throw ApiError(403, "ITEM_NOT_PAID", "the channel is not in your packets")
        if (p.till <= now() && !catchupOk(p)) throw ApiError(400, "NPVR_NOT_AVAILABLE_FOR_PROGRAM", "too late to record")
        if (a.recs.any { it.stb == null && it.prog == p.uuid }) throw ApiError(400, "RESOURCE_ALREADY_EXISTS", "already recorded")
        if (npvrUsed(a) + (p.till - p.since) / 1000 > a.npvrSeconds) {
            throw ApiError(403, "RECORDING_MAX_TIME_AVAILABLE_EXCEEDED_EXCEPTION", "no recording time left")
        }
        a.recs += Rec((seq++).toInt(), p.uuid, null, now()); null
    }
    delete("/recordings/npvr/{id}") { c ->
        if (!c.account.recs.removeIf { it.stb == null && it.id.toString() == c.v("id") }) notFound("no recording ${c.v("id")}"); null
    }

    // ---- parental control and PINs ----
    post("/subscriber/parental/enable") { c ->
        val rating = c.s("rating")?.takeIf { it in RATINGS } ?: bad("rating must be one of $RATINGS")
        c.account.rating = rating.ifEmpty { null }
        replaceToken(c, rating)
    }
    post("/subscriber/parental/disable") { c ->
        if (c.s("pin") != c.account.pins["parental"]) throw ApiError(403, "INVALID_PIN", "wrong parental PIN")
        c.account.rating = null
        replaceToken(c, "")
    }
    for (kind in listOf("parental", "payments", "adult", "account")) {
        put("/subscriber/$kind/pin") { c ->
            val pin = c.q("pin")
            if (c.q("old_pin") != c.account.pins[kind]) throw ApiError(403, "PIN_WRONG_OLD_PIN", "wrong current PIN")
            if (pin == null) throw ApiError(400, "PIN_CANNOT_BE_EMPTY", "the new PIN is empty")
            if (pin != c.q("pin_confirmation") || pin.length != 4 || !pin.all(Char::isDigit)) throw ApiError(400, "INVALID_PIN", "the new PIN must be 4 digits, twice")
            c.account.pins[kind] = pin; null
        }
        get("/subscriber/$kind/isValidPin") { c -> obj("succcess" to (c.q("old_pin") != null && c.q("old_pin") == c.account.pins[kind])) }
    }

    // ---- payments: nothing is ever paid ----
    get("/subscriber/promotions") { arr(emptyList()) }
    get("/payments/bluemedia/token") { obj("token" to "pt-" + UUID.randomUUID()) }
    get("/payments/getLastGatewayType") {
        fun gw(id: Int, name: String) = obj("id" to id, "name" to name)
        obj("gateway_type" to null, "recurring_gateway_type" to null, "available_gateway_types" to obj(
            "recurring" to listOf(gw(1503, "card_recurring"), gw(522, "blik_recurring")),
            "one_time" to listOf(gw(1500, "card"), gw(509, "blik"), gw(1512, "google_pay"), gw(0, "transfer"))
        ))
    }
    get("/payments/paymentData/list") { arr(emptyList()) }
    get("/payments/subscriptions/list") { arr(emptyList()) }
    get("/payments/basicSubscriptions/list") { arr(emptyList()) }
    post("/payments/subscriptions/deactivate/{id}") { notFound("no such subscription") }
    get("/subscriber/payments") { c ->
        // What the account bought (a priced title it owns) shows as a completed payment, then the attempts.
        val bought = c.account.owned.mapNotNull { items[it] }.filter { it.kind != "packet" && it.prices.isNotEmpty() }
            .map { obj("product_uuid" to it.uuid, "product_title" to it.title, "status" to "SUCCEED", "created_at" to created(it)) }
        obj("data" to bought + c.account.attempts)
    }
    for (store in listOf("googleplay", "appstore")) {
        post("/payments/$store/subscription/{uuid}/{priceId}/check") { c ->
            priceOf(c); obj("can_buy" to true, "external_id" to "${c.v("uuid")}.${c.v("priceId")}")
        }
        post("/payments/$store/subscription/{uuid}/{priceId}/subscribe") { c -> unpaid(c, priceOf(c)) }
    }
    // no code holds a promotion here: the product's prices come back without one
    get("/payments/{uuid}/{code}/promotion/prices") { c -> pricesOrEmpty(items[c.v("uuid")] ?: notFound("no product ${c.v("uuid")}")) }
    post("/payments/{uuid}/{priceId}/init") { c -> priceOf(c); null }
    post("/payments/{uuid}/{priceId}/buy") { c ->
        val item = priceOf(c)
        c.body["data"]?.jsonObject?.str("pin")?.let { if (it != c.account.pins["payments"]) throw ApiError(403, "INVALID_PAYMENT_PIN", "wrong payment PIN") }
        unpaid(c, item)
    }
    get("/subscriber/offers") { arr(emptyList()) }
    get("/subscriber/offer/{uuid}") { notFound("no such offer", "ESALES_OFFER_NOT_AVAILABLE") }
    post("/subscriber/documents/send") { notFound("no such offer", "ESALES_OFFER_NOT_AVAILABLE") }
    get("/subscriber/directbilling/netflix/token") { throw ApiError(400, "PARTNER_ERROR", "no partner billing here") }

    // ---- documents and the rest ----
    get("/documents/byAlias/{alias}", Access.PUBLIC) { c ->
        val alias = c.v("alias")
        when {
            alias == "menu" -> {
                val items = menu.mapIndexed { n, m -> obj("name" to m.s("name"), "deepLink" to "x/${m.s("to")}", "order" to n + 1, "icon" to (m.str("icon") ?: Skip)) }
                obj("title" to "menu", "content" to obj("android" to items, "androidTv" to items, "iOS" to items))
            }
            alias == "logo" -> obj("title" to "logo", "content" to emptyList<Any>())
            alias == "diagnostic" -> obj("title" to "diagnostic", "content" to listOf(obj("name" to "stand-in", "url" to c.base)))
            alias.startsWith("settings_") -> obj("title" to alias, "content" to obj("tvod_tc_url" to "${c.base}/documents/terms"))
            else -> notFound("no document $alias")
        }
    }
    get("/device/application/version", Access.PUBLIC) { c ->
        // a build newer than the caller's (seed "app_update") is offered with its package
        val u = appUpdate?.takeIf { (c.q("versionCode")?.toIntOrNull() ?: Int.MAX_VALUE) < it.i("versionCode") }
        obj("versionCode" to u?.i("versionCode"), "versionName" to u?.s("versionName"), "forceUpdate" to u?.let { false },
            "package" to u?.let { "${c.base}/assets/update-${it.i("versionCode")}/apk" })
    }
    return r
}

private fun deviceInfo(c: Call): DeviceInfo {
    // API-Device: "<model>; <maker model>; <platform>; <Android release>; <maker>; <app version>"
    val h = c.header("API-Device")?.split(';')?.map { it.trim() }.orEmpty()
    val uid = c.s("uid") ?: c.header("API-DeviceUID") ?: throw ApiError(400, "INVALID_API_DEVICE_HEADER", "no device id")
    return DeviceInfo(
        uid, c.s("agent") ?: h.getOrNull(0) ?: "unknown", c.s("maker") ?: h.getOrNull(4) ?: "unknown",
        c.s("os")?.let { "$it ${c.s("osVersion").orEmpty()}".trim() } ?: h.getOrNull(3)?.let { "Android $it" } ?: "unknown",
        c.q("platform") ?: h.getOrNull(2) ?: "ANDROID"
    )
}

/** After the credentials: choose a profile, or the device limit (409), or a full session. */
private fun State.completeLogin(a: Account, dev: DeviceInfo, name: String? = null): JsonObject {
    if (a.profiles.isNotEmpty()) {
        val profiles = a.profiles.mapNotNull { accounts[it] }.map { obj("login" to it.login, "profile_name" to it.profileName, "system" to it.system) }
        return loginResponse(issue(a, dev, Kind.PROFILES), a, mapOf("accountList" to profiles))
    }
    var device = a.devices.find { it.id == dev.uid }
    if (device == null) {
        if (a.devices.size >= a.deviceLimit) {
            val limit = obj("name" to "SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED", "message" to "This account already has ${a.deviceLimit} devices.")
            throw ApiError(409, null, "device limit", body = loginResponse(issue(a, dev, Kind.DEVICE_LIMIT), a, mapOf("limits" to listOf(limit))))
        }
        device = Device(dev, now(), now(), name ?: if (a.askDeviceName) null else dev.agent).also { a.devices += it }
    }
    device.lastLogin = now()
    val missing = missingAgreements(a)
    return loginResponse(issue(a, dev, Kind.FULL), a, mapOf(
        "missingAgreements" to (if (missing.isEmpty()) Skip else missing), "deviceName" to (device.name ?: Skip)
    ))
}

private fun State.liveCode(code: String?) = codes[code]?.takeIf { it.expires >= now() } ?: notFound("unknown or expired code", number = 102)

private fun State.register(c: Call): JsonObject {
    val email = c.s("email")?.trim().orEmpty()
    val password = c.s("password").orEmpty()
    if ('@' !in email) throw ApiError(400, "MISSING_EMAIL", "an e-mail address is needed")
    if (password.length < 8 || password != c.s("password_confirmation")) bad("the password needs 8 characters, given twice")
    if (email.lowercase() in accounts) throw ApiError(400, "RESOURCE_ALREADY_EXISTS", "this e-mail is registered")
    val given = c.body.list("agreements_accepted").map { it.jsonPrimitive.long }
    val accepted = agreements.filter { it.i("id").toLong() in given || versionId(it) in given }.map(::versionId)
    if (agreements.any { it.s("type") == "subscriber" && it.i("obligatory") == 1 && versionId(it) !in accepted }) bad("obligatory agreements not accepted")
    val a = newAccount(obj("login" to email, "password" to password, "system" to operator(c.s("system") ?: newAccount.s("system", "pureott"))))
    a.accepted += accepted
    add(a)
    return obj("email" to email)
}

private fun State.replaceToken(c: Call, rating: String): JsonObject {
    val s = c.session!!
    s.revoked = true
    return obj("token" to issue(c.account, s.dev, Kind.FULL, rating).token, "rating" to rating)
}

private fun State.progOf(uuid: String?) = prog(uuid) ?: notFound("no programme $uuid", "PROGRAM_NOT_FOUND", 93)

private fun State.itemOf(c: Call, kind: String) = items[c.v("uuid")]?.takeIf { it.kind == kind } ?: notFound("no $kind ${c.v("uuid")}")

private fun page(list: List<JsonObject>, c: Call): List<JsonObject> {
    val offset = c.q("offset")?.toIntOrNull() ?: 0
    return list.drop(offset).take(c.q("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
}

private fun box(list: List<JsonObject>, c: Call) = obj("total" to list.size, "data" to page(list, c))

private fun State.productList(c: Call): JsonObject {
    val type = c.v("type")
    var list = items.values.filter {
        when (type) {
            "vod" -> it.kind == "vod"
            "movie" -> it.kind == "vod" && !it.kids
            "kids" -> (it.kind == "vod" || it.kind == "series") && it.kids
            "series" -> it.kind == "series"
            "packet" -> it.kind == "packet"
            else -> notFound("no product type $type")
        }
    }
    c.q("genre")?.let { g -> list = list.filter { g in it.genres } }
    c.q("subtype")?.let { st -> list = list.filter { it.src.str("subtype") == st } }
    return box(ordered(list, c).mapNotNull { product(it.uuid, c.base) }, c)
}

/** In the `order` and `orderDir` asked for. */
private fun State.ordered(list: List<Item>, c: Call): List<Item> {
    val sorted = when (c.q("order")) {
        "title" -> list.sortedBy { it.title }
        "year" -> list.sortedBy { it.year }
        "created_at" -> list.sortedBy { created(it) }
        else -> list
    }
    return if (c.q("orderDir")?.lowercase()?.startsWith("desc") == true) sorted.reversed() else sorted
}

/** Titles of channels, VOD titles, series, packets and this week's programmes containing `q`. */
private fun State.search(c: Call, type: String?): JsonObject {
    val q = c.q("q").orEmpty().lowercase()
    val progs = channels.flatMap { programmes(it, startOfDay(now(), -1), startOfDay(now(), 2)) }
        .filter { q in it.slot.title.lowercase() }.distinctBy { it.ch.uuid + it.slot.title }.map { it.uuid }
    val uuids = channels.filter { q in it.title.lowercase() }.map { it.uuid } +
        items.values.filter { it.kind != "season" && it.kind != "banner" && q in it.title.lowercase() }.map { it.uuid } + progs
    return box(uuids.mapNotNull { product(it, c.base) }.filter { type == null || it.s("type") == type }, c)
}

private fun State.sectionItems(sec: JsonObject, a: Account): List<String> = when (sec.s("label")) {
    "favourite_channels" -> a.favourites.keys.filter { chan(it) != null }
    "favourite_movies" -> a.favourites.keys.filter { items[it]?.kind == "vod" }
    "favourite_series" -> a.favourites.keys.filter { items[it]?.kind == "series" }
    "recordings" -> a.recs.filter { it.stb == null }.map { it.prog }
    "available_vods" -> items.values.filter { it.kind == "vod" && entitled(a, it.uuid) }.map { it.uuid }
    else -> sec.strs("items")
}

private fun State.playerConfiguration(c: Call): JsonObject {
    val uuid = c.v("uuid")
    val a = c.account
    val ch = chan(uuid)
    val item = items[uuid]
    if (ch == null && item == null) notFound("no product $uuid", "VIDEO_NOT_FOUND")
    val trailer = c.q("videoId")
    var startOver: JsonObject? = null
    if (trailer == null) {
        if (item != null && item.kind != "vod" && item.kind != "episode") throw ApiError(400, "VIDEO_NOT_FOUND", "a ${item.kind} can't be played")
        if (!entitled(a, uuid)) throw if (ch != null) ApiError(403, "RESOURCE_NOT_IN_SUBSCRIBER_PRODUCTS", "the channel is not in your packets")
            else ApiError(403, "ITEM_NOT_PAID", "not in your packets and not bought")
        if (ch?.localOnly == true && !a.localActive) throw ApiError(403, "MUST_BE_IN_LOCAL", "this channel plays only at home")
        val programme = c.q("programId")?.let { id -> progOf(id).takeIf { it.ch === ch } ?: notFound("no programme $id on $uuid", "PROGRAM_NOT_FOUND", 93) }
        if (programme != null) {
            when {
                c.q("npvr") == "true" -> if (a.recs.none { it.stb == null && it.prog == programme.uuid }) notFound("not recorded")
                programme.since > now() -> throw ApiError(400, "PROGRAM_NOT_FOUND", "the programme hasn't started", 93)
                programme.till > now() -> if (ch!!.startOver) startOver = obj("active" to true, "startTime" to 0, "seek" to true)
                    else throw ApiError(403, "STARTOVER_NOT_ACTIVE_FOR_CHANNEL", "no start-over on this channel")
                !catchupOk(programme) -> throw ApiError(403, "CATCHUP_NOT_AVAILABLE_FOR_PROGRAM", "outside the catch-up window", 170)
            }
        } else if (ch?.startOver == true) startOver = obj("active" to true, "startTime" to 0, "seek" to true)
        val pc = programme?.slot?.pc ?: ch?.let { current(it)?.slot?.pc } ?: item?.pc ?: 0
        val rating = c.session!!.rating.toIntOrNull()
        if (rating != null && pc > rating) throw ApiError(403, "BLOCKED_BY_PARENTAL_CONTROL", "rated $pc, the limit is $rating")
    } else if (item?.root?.src?.str("trailer") != trailer) notFound("no trailer $trailer", "VIDEO_NOT_FOUND")
    val vs = VideoSession("vs-${seq++}", a.login.lowercase(), uuid, now() + SESSION_MS).also { videoSessions[it.id] = it }
    return obj(
        "videoSession" to obj("now" to now() / 1000, "till" to vs.till / 1000, "videoSessionId" to vs.id),
        "seekAvailable" to (item != null || ch?.startOver == true), "movieEndMargin" to 30,
        "tracking" to obj("url" to "${c.base}/tracking/", "sessionId" to vs.id, "customerId" to a.login, "subscriberId" to a.login,
            "contentId" to uuid, "customData" to mapOf("system" to a.system)),
        "startOver" to startOver, "videoId" to trailer?.toLongOrNull()
    )
}

private fun State.stbOf(c: Call, id: String) = c.account.stbs.find { it.s("id") == id } ?: notFound("no set-top box $id")

/** The app sends the PIN as a number, so leading zeros are lost. */
private fun stbPinOk(stb: JsonObject, pin: String?) = pin?.toIntOrNull() != null && pin.toInt() == stb.s("pin").toIntOrNull()

private fun State.stbRecordingJson(rec: Rec, p: Prog) = obj(
    "recordingId" to rec.id.toString(), "recordingName" to p.slot.title, "serviceName" to p.ch.title,
    "description" to "${p.slot.title} on ${p.ch.title}.", "longDescription" to "${p.slot.title} on ${p.ch.title}.",
    "duration" to ((p.till - p.since) / 1000).toInt(), "status" to if (p.till <= now()) "recorded" else "in_progress",
    "since" to full(p.since), "till" to full(p.till), "programUuid" to p.uuid, "stbId" to rec.stb
)

private fun State.npvrUsed(a: Account) = a.recs.filter { it.stb == null }.mapNotNull { prog(it.prog) }.sumOf { ((it.till - it.since) / 1000).toInt() }

private fun State.priceOf(c: Call): Item {
    val item = items[c.v("uuid")] ?: notFound("no product ${c.v("uuid")}")
    item.root.prices.find { it.id.toString() == c.v("priceId") } ?: notFound("no price ${c.v("priceId")} for ${item.uuid}")
    return item
}

/**
 * No payment completes unless a test set [State.paid]: the attempt is kept in the history as FAILED and
 * refused for want of funds; a paid one is SUCCEED and the account owns the product.
 */
private fun State.unpaid(c: Call, item: Item): Any? {
    c.account.attempts += obj("product_uuid" to item.uuid, "product_title" to item.title, "status" to if (paid) "SUCCEED" else "FAILED", "created_at" to full(now()))
    if (!paid) throw ApiError(402, "NOT_ENOUGH_CREDITS", "the payment was not completed")
    c.account.owned += item.uuid
    return null
}

/** A small solid-colour PNG, its colour taken from [key]. */
private fun png(key: String, w: Int, h: Int): ByteArray {
    val rgb = key.hashCode()
    val raw = ByteArrayOutputStream()
    repeat(h) {
        raw.write(0)
        repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
    }
    val out = ByteArrayOutputStream()
    val data = DataOutputStream(out)
    fun chunk(type: String, bytes: ByteArray) {
        val typed = type.toByteArray() + bytes
        data.writeInt(bytes.size); data.write(typed); data.writeInt(CRC32().apply { update(typed) }.value.toInt())
    }
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
