/*
 * Sends stored tracking requests from a directory under the app's files folder, then deletes each
 * file the server accepts. init sets up that directory once and starts one low-priority background
 * thread, which goes through the files already present. For each file, sendEvents joins its lines
 * into one string and passes that string to makeRequest as a URL. An atomic worker counter keeps a
 * new sweep from starting while another is still running.
 */
package co.dalmelor.player.tracking

import android.content.Context
import timber.log.Timber
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

object Tracker {

    /**
     * Counts active background senders; sendUnsentEvents starts no new thread while this is above
     * zero.
     */
    private val workersCounter = AtomicInteger()

    /**
     * Null until init runs; a non-null value marks the tracker as initialized.
     */
    var dataStore: File? = null
        private set
    var isLogging = false

    fun sendEvents(requestFile: File?) {
        log("sending ${requestFile!!.absolutePath}...")
        var ins: InputStream? = null
        try {
            ins = FileInputStream(requestFile)
            val br = BufferedReader(InputStreamReader(ins))
            // Lines are joined with no separator, so the file's whole content becomes a single URL
            // string.
            val all = buildString {
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    append(line)
                }
            }
            close(ins)
            // Set to null so the finally block does not close the stream a second time.
            ins = null
            if (!makeRequest(all)) {
                log("request not accepted, keeping file")
                return
            }
            // Only a 200 response deletes the file; any other status or an exception keeps it
            // for the next init.
            val deleted: Boolean = requestFile.delete()
            log("deleting file. result $deleted")
        } catch (e: Exception) {
            if (isLogging) e.printStackTrace()
        } finally {
            close(ins)
        }
    }

    private fun close(ins: InputStream?) {
        try {
            ins?.close()
        } catch (e: IOException) {
            if (isLogging) e.printStackTrace()
        }
    }

    /**
     * @param url request url
     * @return true if the http status code is 200
     * @throws IOException cannot connect to the provided url
     */
    @Throws(IOException::class)
    fun makeRequest(url: String): Boolean {
        log("request: $url")
        val connection = URL(url).openConnection() as HttpURLConnection
        log("response code: " + connection.responseCode)
        connection.disconnect()
        return connection.responseCode == 200
    }

    private fun log(s: String) {
        if (isLogging) Timber.d("TrackerDb $s")
    }

    fun init(context: Context) {
        if (dataStore != null) {
            log("tracker already initialized")
            return
        }
        val dir = File(context.filesDir, "tracker_data_store")
        // Returns false when the directory already exists, so "created:false" is normal on later
        // launches.
        val mkdirs: Boolean = dir.mkdirs()
        log("tracker data store: ${dir.absolutePath}, exists:${dir.exists()}, created:$mkdirs")
        dataStore = dir
        // dataStore must be assigned first, because sendUnsentEvents lists files from it.
        val size = sendUnsentEvents()
        log("about to send $size unsent event files")
    }

    /**
     * @return number of unsent files
     */
    private fun sendUnsentEvents(): Int {
        if (workersCounter.get() > 0) {
            log("no need to start first worker")
            return 0
        }
        val files = dataStore?.listFiles()
        if (files.isNullOrEmpty()) {
            return 0
        }
        // The counter goes up before the thread starts, so a check made during the sweep sees it;
        // finally lowers it again even if a send throws.
        onWorkerStarted()
        val thread = Thread {
            log("sending ${files.size} unsent event files")
            try {
                for (f in files) {
                    sendEvents(f)
                }
            } finally {
                onWorkerFinished()
            }
        }
        thread.priority = Thread.MIN_PRIORITY
        thread.start()
        // Returns the number of files queued, not the number actually delivered.
        return files.size
    }

    /**
     * @return current workers counter
     */
    fun onWorkerStarted(): Int {
        return workersCounter.incrementAndGet()
    }

    /**
     * @return current workers counter
     */
    fun onWorkerFinished(): Int {
        return workersCounter.decrementAndGet()
    }

}
