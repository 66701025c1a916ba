/*
 * Shows a toast from any thread by posting it to the activity's UI thread.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.app.Activity
import android.widget.Toast

fun Activity.showToastOnUiThread(message: String, length: Int = Toast.LENGTH_LONG) {
    runOnUiThread {
        Toast.makeText(this, message, length).show()
    }
}
