package co.dalmelor.player.download

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.concurrent.Executors
import org.chromium.net.CronetEngine
import timber.log.Timber

/**
 * Provides the shared download cache, HTTP data source factory and download manager.
 */
object PxDownloadUtils {
    private const val MAX_PARALLEL_DOWNLOADS = 2
    private const val NUM_OF_EXECUTORS_THREADS = 6
    private const val DOWNLOAD_IMAGES_DIRECTORY = "/images"
    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

    private var httpDataSourceFactory: HttpDataSource.Factory? = null
    private var databaseProvider: StandaloneDatabaseProvider? = null
    internal var downloadCache: Cache? = null

    internal var firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Created once and shared by the download cache and the download manager.
     */
    @Synchronized
    private fun getDatabaseProvider(context: Context): StandaloneDatabaseProvider {
        return databaseProvider ?: StandaloneDatabaseProvider(context).also {
            databaseProvider = it
        }
    }

    /**
     * Returns a [HttpDataSource.Factory].
     */
    @Synchronized
    fun getHttpDataSourceFactory(
        context: Context,
        transferListener: TransferListener? = null
    ): HttpDataSource.Factory {
        // Built only on the first call, so a transferListener passed later is never applied.
        return httpDataSourceFactory ?: CronetDataSource.Factory(
            CronetEngine.Builder(context.applicationContext).build(),
            Executors.newSingleThreadExecutor()
        ).apply {
            transferListener?.also {
                setTransferListener(it)
            }
        }.also {
            httpDataSourceFactory = it
        }
    }

    /**
     * Returns a [Cache] used for downloads.
     */
    @Synchronized
    fun getDownloadCache(context: Context): Cache {
        if (downloadCache == null) {
            val simpleCache = SimpleCache(
                File(getDownloadDirectory(context) ?: context.filesDir, DOWNLOAD_CONTENT_DIRECTORY),
                NoOpCacheEvictor {
                    try {
                        (downloadCache as? SimpleCache)?.checkInitialization()
                    } catch (e: Exception) {
                        firebaseCrashlytics.recordException(e)
                    }
                },
                getDatabaseProvider(context)
            )
            downloadCache = simpleCache
        }
        // Non-null here because the block above assigns it while holding the lock.
        return downloadCache!!
    }

    /**
     * Returns the [File] that should be used as the root directory for downloads that should not be
     * removed when the application is uninstalled.
     */
    @Synchronized
    fun getDownloadDirectory(context: Context): File? {
        return getUsbDriveFilesDirs(context)
    }

    /**
     * Returns the [File] that should be used as the root directory for images that should not be
     * removed when the application is uninstalled.
     */
    @Synchronized
    fun getImagesDirectory(context: Context): File? {
        // The leading slash is kept under the root, giving "<root>/images".
        return getUsbDriveFilesDirs(context)?.let { File(it, DOWNLOAD_IMAGES_DIRECTORY) }
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        // Each call builds a new manager with its own pool of six threads, so callers should keep
        // one instance.
        val executorService = Executors.newFixedThreadPool(NUM_OF_EXECUTORS_THREADS)
        return DownloadManager(
            context,
            getDatabaseProvider(context),
            getDownloadCache(context),
            getHttpDataSourceFactory(context),
            executorService
        ).apply {
            // At most two downloads run at the same time.
            maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
        }
    }

    /**
     * Returns the first external files directory other than the primary one, or null if there is none.
     */
    private fun getUsbDriveFilesDirs(context: Context): File? {
        // Entries can be null when a storage volume is unavailable.
        val files = context.getExternalFilesDirs(null).toMutableList()
        val internal = context.getExternalFilesDir(null)
        if (internal != null) {
            // Dropping the primary directory leaves only secondary volumes, e.g. [primary, usb]
            // gives usb, and [primary] alone gives null.
            files.remove(internal)
        }
        files.forEach { logPvr("player - getUsbDriveFilesDirs(): ${it?.absolutePath}") }
        return files.firstOrNull()
    }

    private fun logPvr(msg: String) {
        Timber.d("PVR: $msg")
    }
}
