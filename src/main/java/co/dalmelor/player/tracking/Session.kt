/*
 * Records player playback events for one session and reports them from a dedicated low-priority
 * worker thread. The worker first sends a single init request, unless a marker file shows this
 * session was already initialised. It then drains the event queue into batches, writing each
 * batch's events URL to a file and passing that file to Tracker. Player callbacks go through
 * addEvent, which holds the newest event back for two seconds on the main looper so that repeats
 * of one type collapse into one. startSession must run first because it starts the worker, and
 * finish flushes the held event and stops the worker.
 */
package co.dalmelor.player.tracking

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import co.dalmelor.player.model.PlayerError
import co.dalmelor.player.util.RendererType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedList
import java.util.Random
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class Session(
    config: TrackerConfig
) : Runnable, EventsTracker {

    /**
     * Filled on the calling or main thread by addEvent and pushLastEvent, and drained by the
     * worker in collectEvents, so a thread-safe blocking queue is used.
     */
    private val events: BlockingQueue<Event> = LinkedBlockingQueue()

    private val customerId: String? = config.customerId?.toString()
    private val platform: String? = config.platform
    private val playerVersion: String? = config.playerVersion
    private val os: String? = config.os
    private val osVersion: String? = config.osVersion
    private val maker: String? = config.maker
    private val agent: String? = config.agent
    private val agentVersion: String? = config.agentVersion
    private val endpointUrl: String? = config.endpointUrl
    private val sessionId: String? = config.sessionId

    /**
     * Each persist overwrites this file with the latest batch request. sendEvens replaces it so
     * that a file already handed to Tracker is not overwritten.
     */
    private var currentStoreFile: File? = null

    /**
     * Pauses in milliseconds after a request: 6 s after a failed one and 1 s after a successful
     * one.
     */
    private val delayBetweenFailedRequests: Long = 6000
    private val delayBetweenFinishedRequests: Long = 1000

    /**
     * The sender runs pushLastEvent on the main looper, which moves the held event into the queue
     * two seconds after the last addEvent.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val sender = Runnable { pushLastEvent() }

    private var productId: String? = config.productId
    private val subscriberId: String? = config.subscriberId
    private val deviceId: String? = config.deviceId

    /**
     * This is an instance field that spans calls to request, and only a successful request resets
     * it.
     */
    private var failedRequestsCounter: Int = 0

    /**
     * This fixed value goes out as the init rendererType parameter. The RendererType passed to
     * startSession only sets mimeType.
     */
    private val rendererType = "EXO"
    private val terminal: String? = config.terminal?.toString()

    private val customData: Map<String, String>? = config.customData

    /**
     * Written by startSession before worker.start and read by initSession on the worker, so
     * Thread.start makes these values visible to the worker.
     */
    private var url: String? = null
    private var mimeType: String? = null
    private var duration: String? = null

    override var isStarted = false
        private set

    /**
     * May be null. startSession rejects a null store, and markersDataStore dereferences it with
     * !!.
     */
    private val dataStore = Tracker.dataStore

    /**
     * Created together with the instance but started only in startSession. A Thread can be started
     * once, so a second startSession call throws IllegalThreadStateException.
     */
    private val worker = Thread(this, "tracker-worker-$sessionId")

    init {
        setNetStoreFile()

        // The worker runs at minimum priority. Its start is counted at the top of run and its
        // finish in the finally block of run.
        worker.priority = Thread.MIN_PRIORITY
    }

    /**
     * Requires a configured data store. Records the content fields and the start time in seconds,
     * which sessionOffset later measures against, and then starts the worker.
     */
    override fun startSession(rendererType: RendererType?, contentUri: String?, duration: Long) {
        if (dataStore == null) {
            throw RuntimeException("Data store not configured!")
        }

        this.url = contentUri
        // the reported mime type follows the renderer passed in, DASH when none is given
        val type = rendererType ?: RendererType.DASH
        this.mimeType = when (type) {
            RendererType.HLS -> RENDERER_TYPE_HLS
            RendererType.DASH -> RENDERER_TYPE_DASH
            RendererType.SS -> RENDERER_TYPE_SS
        }
        this.duration = duration.toString()
        sessionStartTime = currentTime

        isStarted = true
        worker.start()
    }

    /**
     * The file name is sessionId, an underscore and a random int that may be negative, for example
     * "abc_-42", inside the data store.
     */
    private fun setNetStoreFile() {
        currentStoreFile = File(dataStore, "${sessionId}_${Random().nextInt()}")
    }

    override fun run() {
        log("worker starting, live workers ${Tracker.onWorkerStarted()}")
        try {
            log("init session...")

            // When the marker already exists, the session was initialised before, so init is
            // skipped and the worker only collects the events queued in this instance.
            if (wasSessionInitAndMarkIfNot(sessionId)) {
                log("session already created")
                collectEvents()
            } else {
                log("new session continue")

                // initSession already retries internally. On false the worker ends, and queued
                // events stay unsent.
                if (initSession()) {
                    log("session ($sessionId) ready, collecting events")

                    collectEvents()

                    log("no more events, session $sessionId finished")
                } else {
                    log("unable to init session, worker quits")
                }
            }
        } finally {
            log("worker finished, live workers ${Tracker.onWorkerFinished()}")
        }
    }

    /**
     * Resolves to a "tracker_marks" directory beside the data store. mkdirs runs on every access
     * and has no effect when the directory exists.
     */
    private val markersDataStore: File
        get() {
            val parentDir = dataStore!!.parentFile
            return File(parentDir, "tracker_marks").apply {
                mkdirs()
            }
        }

    /**
     * Synchronized on this instance. With logging on it always returns false and writes no marker,
     * so init is sent every time. When more than 25 markers exist, for example 26, all of them are
     * deleted before the new marker is created. A failed createNewFile is ignored, and false is
     * still returned.
     */
    @Synchronized
    private fun wasSessionInitAndMarkIfNot(sessionId: String?): Boolean {
        if (Tracker.isLogging) {
            return false
        }

        val markersDir = markersDataStore
        val file = File(markersDir, sessionId)
        if (file.exists()) {
            return true
        }

        val files = markersDir.listFiles()
        if (!files.isNullOrEmpty()) {
            val size = files.size
            if (size > 25) {
                for (f in files) {
                    f.delete()
                }
            }

            log("markers found ${files.size}")
        } else {
            log("no markers found")
        }
        try {
            file.createNewFile()
        }
        catch (e: IOException) {

        }

        return false
    }

    /**
     * A standard UUID string is 36 characters, and removing its 4 hyphens leaves 32 hex
     * characters, so the cut to 32 characters does not shorten it.
     */
    private fun generateSessionId(): String {
        var sessionId = UUID.randomUUID().toString()
        sessionId = sessionId.replace("-", "")

        if (sessionId.length > 32) {
            sessionId = sessionId.substring(0, 32)
        }

        return sessionId
    }

    /**
     * Pushes the held event at once instead of waiting for the sender. shouldStop lets the worker
     * return on its next empty poll. After 10 s the interrupt breaks any wait, and collectEvents
     * then flushes in its finally block.
     */
    override fun finish() {
        log("session called to finish")

        pushLastEvent()
        shouldStop = true

        Handler(Looper.getMainLooper()).postDelayed({
            log("calling interrupt")
            worker.interrupt()
        }, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * Has no effect when nothing is held, so a sender that is still posted after finish does
     * nothing.
     */
    private fun pushLastEvent() {
        lastEvent?.let {
            events.add(it)
            lastEvent = null
        }
    }

    /**
     * The newest event not yet queued. It waits for the sender, or for an event of another type,
     * to push it.
     */
    private var lastEvent: Event? = null

    /**
     * After skipNextEvent the next event is dropped unless it is CLOSED or ERROR, and either way
     * the flag is cleared. An event of the same type replaces the held one, so PLAYING at 10 then
     * PLAYING at 12 queues only the second. PLAYING then PAUSED queues PLAYING at once and holds
     * PAUSED.
     */
    private fun addEvent(type: Event.Type, trackTime: Long?, bitrate: Int?) {
        if (suspended) {
            suspended = false

            if (type != Event.Type.CLOSED && type != Event.Type.ERROR) {
                return
            }
        }

        val event = Event(
            type,
            sessionOffset,
            trackTime,
            bitrate
        )

        if (lastEvent == null) {
            log("adding event to send later: $event")
        } else if (lastEvent!!.type == event.type) {
            log("adding (override) event to send later: $event")
        } else {
            log("adding event to send later and send current: $event")
            events.add(lastEvent!!)
        }
        lastEvent = event

        postSendEvent()
    }

    /**
     * Removing first keeps at most one sender pending, so events arriving less than two seconds
     * apart keep pushing the send later.
     */
    private fun postSendEvent() {
        handler.apply {
            removeCallbacks(sender)
            postDelayed(sender, TimeUnit.SECONDS.toMillis(2))
        }
    }

    /**
     * Volatile because finish sets it on a caller thread while the worker reads it.
     */
    @Volatile
    private var shouldStop = false

    /**
     * Joins event strings with ";" into batches of up to 1024 characters, polling every 5 s.
     * shouldStop is checked only after an empty poll, so queued events drain before the worker
     * stops. When the period timeout passes with nothing queued, the current batch is persisted
     * and sent even if it is empty.
     */
    private fun collectEvents() {
        val currentEvents = StringBuilder(1024)

        var lastPushedTimeMs = System.currentTimeMillis()

        log("pooling events")
        var first = true
        try {
            while (true) {
                val event = events.poll(5, TimeUnit.SECONDS)

                if (event == null) {
                    log("no events received")

                    if (System.currentTimeMillis() - lastPushedTimeMs > periodTimeout) {
                        log("no events, sending empty event")

                        lastPushedTimeMs = System.currentTimeMillis()
                        persist(currentEvents.toString())
                        sendEvens()
                        currentEvents.setLength(0)
                        first = true
                    }

                    if (shouldStop) {
                        log("worker interrupted, stopping event processing")
                        return
                    }

                    continue
                }

                val eventString = event.toString()

                log("processing raw event: $eventString")
                log("processing event: ${event.describe()}")

                // The +1 counts the ";" separator. A 1000-character batch plus a 30-character
                // event gives 1031, which is over 1024, so the batch is sent first and the event
                // starts a new one.
                if (currentEvents.length + eventString.length + 1 > 1024
                    || System.currentTimeMillis() - lastPushedTimeMs > periodTimeout
                ) {
                    lastPushedTimeMs = System.currentTimeMillis()

                    persist(currentEvents.toString())
                    sendEvens()
                    currentEvents.setLength(0)
                    first = true
                }

                if (first) {
                    first = false
                } else {
                    currentEvents.append(";")
                }

                currentEvents.append(event.toString())

                // Rewriting the file after every append keeps the stored request equal to the
                // batch built so far.
                persist(currentEvents.toString())
            }
        } catch (e: InterruptedException) {
            // interruption signal was sent by worker.interrupt(), remaining events are sent below
        } finally {
            // Runs on a normal return as well as on interruption, so a non-empty batch that was
            // never sent still goes out.
            if (currentEvents.isNotEmpty()) {
                persist(currentEvents.toString())
                sendEvens()
            }
        }
    }

    /**
     * In milliseconds: 15 s when logging and 2 minutes otherwise.
     */
    private val periodTimeout: Long
        get() = if (Tracker.isLogging) TimeUnit.SECONDS.toMillis(5 * 3) else TimeUnit.MINUTES.toMillis(
            2
        )

    /**
     * FileOutputStream opens without append, so each call replaces the file's contents. Write
     * errors are swallowed and printed only when logging.
     */
    private fun persist(currentEvents: String?) {
        val request = createRequest(currentEvents)
        log("persist: $request")

        if (TextUtils.isEmpty(request)) {
            return
        }

        var stream: OutputStream? = null
        try {
            stream = FileOutputStream(currentStoreFile)
            log("saving to " + currentStoreFile!!.absolutePath)

            stream.write(request?.toByteArray(charset("UTF8")))
        } catch (e: Exception) {
            if (Tracker.isLogging) {
                e.printStackTrace()
            }
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                // ignore
            }
        }
    }

    /**
     * Switching to a new file name right after the hand-off means the next persist writes to a new
     * file.
     */
    private fun sendEvens() {
        Tracker.sendEvents(currentStoreFile)
        setNetStoreFile()
    }

    /**
     * endpointUrl is joined directly to "events.gif", so it must end with a separator. The events
     * are appended raw, without query encoding, after the built URL. sessionDuration is seconds
     * since startSession: with a start at 1000 and a current time of 1090, it is 90.
     */
    private fun createRequest(events: String?): String {
        var request: String?

        log("events: $events")
        printBuffer()

        val builder = Uri.parse(endpointUrl + "events.gif").buildUpon()
        builder.appendQueryParameter("sessionId", sessionId)
        if (deviceId != null) {
            builder.appendQueryParameter("deviceId", deviceId)
        }
        builder.appendQueryParameter("version", "V1")
        builder.appendQueryParameter("customerId", customerId)
        builder.appendQueryParameter("sessionDuration", sessionOffset.toString())

        request = builder.build().toString()

        if (!TextUtils.isEmpty(events)) {
            request += "&events=$events"
            log("functional request: $request")
        } else {
            log("empty request $request")
        }

        return request
    }

    /**
     * Optional fields are added only when non-empty. Custom data pairs are appended between
     * productId and url, and Uri.Builder appends rather than replaces, so a key that repeats a
     * built-in name yields two parameters.
     */
    private fun initSession(): Boolean {
        val builder = Uri.parse(endpointUrl + "init.gif").buildUpon()
        builder?.apply {
            appendQueryParameter("sessionId", sessionId)
            appendQueryParameter("deviceId", deviceId)
            appendQueryParameter("customerId", customerId)
            appendQueryParameter("duration", duration)
            if (!TextUtils.isEmpty(subscriberId)) {
                appendQueryParameter("subscriberId", subscriberId)
            }
            if (!TextUtils.isEmpty(productId)) {
                appendQueryParameter("productId", productId)
            }

            // append custom data key/pairs
            if (customData != null) {
                for (key in customData.keys) {
                    customData[key]?.let {
                        appendQueryParameter(key, it)
                    }
                }
            }

            appendQueryParameter("url", url)
            appendQueryParameter("rendererType", rendererType)
            if (!TextUtils.isEmpty(mimeType)) {
                appendQueryParameter("mimeType", mimeType)
            }
            if (!TextUtils.isEmpty(platform)) {
                appendQueryParameter("platform", platform)
            }
            if (!TextUtils.isEmpty(terminal)) {
                appendQueryParameter("terminal", terminal)
            }
            if (!TextUtils.isEmpty(playerVersion)) {
                appendQueryParameter("playerVersion", playerVersion)
            }
            if (!TextUtils.isEmpty(os)) {
                appendQueryParameter("os", os)
            }
            if (!TextUtils.isEmpty(osVersion)) {
                appendQueryParameter("osVersion", osVersion)
            }
            if (!TextUtils.isEmpty(maker)) {
                appendQueryParameter("maker", maker)
            }
            if (!TextUtils.isEmpty(agent)) {
                appendQueryParameter("agent", agent)
            }
            if (!TextUtils.isEmpty(agentVersion)) {
                appendQueryParameter("agentVersion", agentVersion)
            }

            appendQueryParameter("version", "V1")
        }

        val request = builder.build().toString()
        return request(request)
    }

    /**
     * Runs on the worker. An interrupt during the pause ends it early and the method returns
     * normally.
     */
    private fun sleepAfterFailedRequest() {
        try {
            Thread.sleep(delayBetweenFailedRequests)
        } catch (e: InterruptedException) {
        }
    }

    private fun sleepAfterFinishedRequest() {
        try {
            Thread.sleep(delayBetweenFinishedRequests)
        } catch (e: InterruptedException) {
        }
    }

    /**
     * @param url request to send, retried up to 5 times
     * @return is success or not
     */
    private fun request(url: String): Boolean {

        // Starting from 0, five failures mean five attempts with a 6 s pause after each, about 30
        // s in all, and then false is returned.
        while (failedRequestsCounter < 5) {
            if (requestImpl(url)) {
                // reset counter
                failedRequestsCounter = 0
                sleepAfterFinishedRequest()
                return true
            } else {
                // wait, will resend this request later
                failedRequestsCounter++
                sleepAfterFailedRequest()

                if (failedRequestsCounter < 5) {
                    continue
                } else {
                    return false
                }
            }
        }

        return false
    }

    /**
     * Any exception from Tracker.makeRequest counts as a failure.
     */
    private fun requestImpl(request: String): Boolean {
        try {
            log("requesting ($failedRequestsCounter)...$request")
            return Tracker.makeRequest(request)
        } catch (e: Exception) {
            if (Tracker.isLogging) {
                e.printStackTrace()
            }
        }

        return false
    }

    /**
     * The queue is copied into a list first, so logging does not iterate the live queue while
     * other threads add to it.
     */
    private fun printBuffer() {
        if (!Tracker.isLogging) {
            return
        }

        log("event queue:")
        var i = 0
        for (event in LinkedList(events)) {
            log(" event $i: $event")
            i++
        }
    }

    /**
     * The thread name is in the tag, so lines from the main thread and from the worker can be told
     * apart.
     */
    private fun log(message: String) {
        if (Tracker.isLogging) {
            Timber.d("TrackDbSession-" + Thread.currentThread().name + "  " + message)
        }
    }

    /**
     * Epoch seconds set by startSession. Until then it is 0, so sessionOffset equals the current
     * epoch seconds.
     */
    private var sessionStartTime = 0L

    private val sessionOffset: Long
        get() = currentTime - sessionStartTime

    /**
     * Integer division gives whole seconds and drops the milliseconds.
     */
    private val currentTime: Long
        get() = System.currentTimeMillis() / 1000

    /**
     * Set by skipNextEvent and cleared by the next addEvent.
     */
    private var suspended = false

    override fun pause(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.PAUSED, position, bitrate)
    }

    override fun playing(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.PLAYING, position, bitrate)
    }

    override fun seeking(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.SEEKING, position, bitrate)
    }

    override fun buffering(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.BUFFERING, position, bitrate)
    }

    override fun closed(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.CLOSED, position, bitrate)
    }

    /**
     * Unlike the other callbacks this is not an override, so it is reachable only through a
     * Session reference.
     */
    fun stopped(trackTime: Long?, bitrate: Int?) {
        addEvent(Event.Type.STOPPED, trackTime, bitrate)
    }

    override fun complete(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.COMPLETE, position, bitrate)
    }

    override fun trackChanged(position: Long?, bitrate: Int?) {
        addEvent(Event.Type.TRACK_CHANGED, position, bitrate)
    }

    /**
     * The error code travels in the slot that other events use for bitrate.
     */
    override fun error(position: Long?, error: PlayerError) {
        addEvent(Event.Type.ERROR, position, error.code)
    }

    override fun skipNextEvent() {
        this.suspended = true
    }

    /**
     * mimeType values reported for each RendererType.
     */
    companion object {

        private const val RENDERER_TYPE_HLS = "HLS"
        private const val RENDERER_TYPE_DASH = "DASH"
        private const val RENDERER_TYPE_SS = "SS"
    }
}
