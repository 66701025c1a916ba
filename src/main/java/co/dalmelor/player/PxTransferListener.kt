/*
 * Watches a multicast transfer and reports fallback conditions through
 * PxPlayerImpl.postMulticastFailed. On transfer start, two self-reposting loops begin on a
 * main-thread handler. One runs every probePeriod ms and compares the onBytesTransferred callback
 * count with the previous window, only logging drops. The other runs every second and checks the
 * video decoder counters for a stretch of few processed frames, or for a paused player. Both loops
 * stop when the transfer ends or the player has no media source. A transfer that ends while a
 * source remains, more than 6000 ms after playbackTime, is reported as a timeout.
 */
package co.dalmelor.player

import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

import kotlin.math.abs

internal class PxTransferListener(
        private val playerImpl: PxPlayerImpl,
        private val playbackTime: Long
) : TransferListener {

    private var transferredPackets = 0L
    /**
     * Window length in ms, which grows as the threshold falls. For example, threshold 0.5 gives
     * 1000 × (60 × 0.5 + 1) = 31000 ms, and threshold 1.0 gives 1000 ms.
     */
    private val probePeriod: Long = (1000.toDouble() * (60 * (1.toDouble() - playerImpl.multicastOptions.threshold) + 1.toDouble())).toLong()

    private var errorCounter = 0

    private var prevVideoFrameProcessing = 0

    /**
     * Limit on consecutive weak seconds. Threshold 0.5 gives 1 + 0.5 × 120 = 61, so failure is
     * posted once errorCounter reaches 62.
     */
    private val qos = 1.toDouble() + (abs(playerImpl.multicastOptions.threshold - 1.toDouble())) * 120

    /**
     * Count from the previous window. Long.MAX_VALUE means no window has finished yet, which makes
     * the first ratio near zero and suppresses its drop warning.
     */
    private var prevMeasure = Long.MAX_VALUE

    private val handler: Handler = Handler(Looper.getMainLooper())

    private fun onMeasure() {
        //MULTICAST
        var qos = transferredPackets.toFloat() / prevMeasure
        playerImpl.log("MULTICAST: transfer measure (probePeriod=$probePeriod multicastThreshold=${playerImpl.multicastOptions.threshold}) transferedPackets=${transferredPackets}  qos=$qos")

        if (prevMeasure != Long.MAX_VALUE && qos < playerImpl.multicastOptions.threshold) {
            playerImpl.log("MULTICAST: packets drop! qos=$qos  multicastThreshold=${playerImpl.multicastOptions.threshold}")
        }
        prevMeasure = transferredPackets.toLong()
        resetMeasures()
    }

    /**
     * Measures, then reposts itself, so windows repeat until cancelMeasure removes the callback.
     */
    private val runner = Runnable {
        onMeasure()
        scheduleMeasure()
    }

    private fun scheduleMeasure() {
        cancelMeasure()
        handler.postDelayed(runner, probePeriod)
    }

    private fun cancelMeasure() {
        handler.removeCallbacks(runner)
    }

    private fun resetMeasures() {
        transferredPackets = 0
    }

    private fun measureErrors() {
        val counters = playerImpl.player.videoDecoderCounters
        val videoFrameProcessingOffsetUsCount = counters?.videoFrameProcessingOffsetCount ?: 0
        val videoFrameProcessingOffsetUs = counters?.totalVideoFrameProcessingOffsetUs ?: 0L
        val droppedBufferCount = counters?.droppedBufferCount
        // Frames recorded since the previous check. Null counters yield zero for the current
        // values.
        val diff = videoFrameProcessingOffsetUsCount - prevVideoFrameProcessing

        playerImpl.log("MULTICAST: Measure: qos=$qos, totalVideoFrame: =$videoFrameProcessingOffsetUs, videoFrameProcessingOffsetCount=$videoFrameProcessingOffsetUsCount - previous=$prevVideoFrameProcessing, droppedBufferCount=$droppedBufferCount, framesDiff: $diff")
        // More than 20 new frames, or a negative total offset, counts as healthy and clears the
        // streak; otherwise the streak grows by one.
        if (videoFrameProcessingOffsetUs < 0 || diff > 20) {
            resetErrorsCounter()
        } else {
            //MULTICAST
            playerImpl.log("MULTICAST: Measure: error counter=$errorCounter")
            errorCounter++
        }

        // A pause is checked first: if the player is ready but not set to play, autostart is
        // disabled and failure code 4 is posted.
        if(!playerImpl.player.playWhenReady && playerImpl.player.playbackState == Player.STATE_READY) {
            playerImpl.log("MULTICAST: Measure: playback paused - switch to unicast")
            playerImpl.canPerformAutoStart = false
            playerImpl.player.playWhenReady = false
            playerImpl.postMulticastFailed("player paused", 4)
        } else if (errorCounter > qos) {
            //MULTICAST
            playerImpl.log("MULTICAST: Measure: cc errors occured - switch to unicast")
            playerImpl.postMulticastFailed("cc errors occured", 3)
        }

        prevVideoFrameProcessing = videoFrameProcessingOffsetUsCount
    }

    private val errorCounterRunner = Runnable {
        // With no media source, both loops are cancelled and this runnable does not repost.
        if (playerImpl.mediaSource == null) {
            cancelMeasure()
            cancelErrorsMeasure()
            return@Runnable
        }

        measureErrors()
        scheduleErrorsMeasure()
    }

    private fun scheduleErrorsMeasure() {
        cancelErrorsMeasure()
        handler.postDelayed(errorCounterRunner, 1000)
    }

    private fun cancelErrorsMeasure() {
        handler.removeCallbacks(errorCounterRunner)
    }

    private fun resetErrorsCounter() {
        errorCounter = 0
    }

    private fun resetErrorsMeasure() {
        errorCounter = 0
        prevVideoFrameProcessing = 0
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        playerImpl.log("MULTICAST: onTransferInitializing")
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        //MULTICAST
        playerImpl.log("MULTICAST: onTransferStart (probePeriod=$probePeriod multicastThreshold=${playerImpl.multicastOptions.threshold})")

        // Each transfer start restarts both measurements from zero and replaces any callbacks
        // already queued.
        resetMeasures()
        scheduleMeasure()
        resetErrorsMeasure()
        scheduleErrorsMeasure()
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        //MULTICAST
        transferredPackets++
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        //MULTICAST
        playerImpl.log("MULTICAST: onTransferEnd")
        cancelMeasure()
        cancelErrorsMeasure()

        if (playerImpl.mediaSource != null) {
            // Elapsed ms since playbackTime, read as a System.currentTimeMillis timestamp. Ends
            // within 6000 ms are not reported.
            val time = System.currentTimeMillis() - playbackTime
            //player still has source - fail case
            if(time > 6000L) {
                playerImpl.postMulticastFailed("timeout")
            }
        }
    }
}
