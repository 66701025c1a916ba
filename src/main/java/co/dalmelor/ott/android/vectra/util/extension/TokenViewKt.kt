package co.dalmelor.ott.android.vectra.util.extension

import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import com.google.firebase.messaging.FirebaseMessaging

fun TokenView.obtainToken(action: (String) -> Unit) {
    // The callback runs asynchronously. A failed token fetch passes an empty token, which the
    // presenters send as "no token", so the flow waiting on it still goes on.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            action("")
        } else {
            action(task.result.orEmpty())
        }
    }
}
