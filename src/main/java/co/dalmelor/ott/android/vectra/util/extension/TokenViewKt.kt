package co.dalmelor.ott.android.vectra.util.extension

import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import com.google.firebase.messaging.FirebaseMessaging

fun TokenView.obtainToken(action: (String?) -> Unit) {
    // The callback runs asynchronously. A failed token fetch passes null, so action must handle a
    // missing token.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            action(null)
        } else {
            action(task.result)
        }
    }
}
