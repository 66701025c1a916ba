package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface LoginBundleManager {

    /**
     * Saves notification topics in the bundle.
     */
    fun createBundle(notificationTopics: List<String>): Bundle =
        Bundle().apply {
            // putStringArrayList needs an ArrayList, so the elements are copied into a new one;
            // later changes to notificationTopics do not reach the bundle.
            val topics: ArrayList<String> = arrayListOf()
            topics += notificationTopics
            putStringArrayList(TOPICS, topics)
        }

    /**
     * Reads notification topics from the bundle.
     */
    fun readTopicsFromBundle(bundle: Bundle?): ArrayList<String>? = bundle?.getStringArrayList(TOPICS)

    /**
     * Marks that app was launched without restoring state, when it was killed.
     */
    fun createBundle(launched: Boolean): Bundle =
        Bundle().apply {
            // readIsLaunchedFromBundle gives null for a null bundle and false when this key is
            // absent.
            putBoolean(LAUNCHED, launched)
        }

    /**
     * Reads `launched` from bundle.
     */
    fun readIsLaunchedFromBundle(bundle: Bundle?) =
        bundle?.getBoolean(LAUNCHED)

    companion object {
        private const val TOPICS = "topics"
        private const val LAUNCHED = "launched"
    }
}
