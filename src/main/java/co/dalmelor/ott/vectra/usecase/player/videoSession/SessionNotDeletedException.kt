package co.dalmelor.ott.vectra.usecase.player.videoSession

/**
 * The video session could not be ended, because it was never started or has no id.
 */
class SessionNotDeletedException : Exception("Video session not deleted")
