// Stand-in for Google's One Tap sign-in host (Google Play services and its account picker can't run here),
// compiled with the tests: a Robolectric shadow answers the sign-in client's call into Play services with the
// picker screen, and the picker hands the app the Google ID token a test chooses.
package standin.signin

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** One Tap: the app's `beginSignIn` gets the account picker at once; [signIn] answers the picker it opened. */
object OneTap {

    /** The user picks an account in the picker the app opened from [activity]; Google hands the app [idToken]. */
    fun signIn(activity: Activity, idToken: String) {
        val request = checkNotNull(shadowOf(activity).lastIntentSenderRequest) { "the app opened no sign-in screen" }
        // a SignInCredential as Play services writes it: field 1 the account id, field 7 the Google ID token
        val credential = Parcel.obtain().apply {
            val header = SafeParcelWriter.beginObjectHeader(this)
            SafeParcelWriter.writeString(this, 1, "user@example.test", false)
            SafeParcelWriter.writeString(this, 7, idToken, false)
            SafeParcelWriter.finishObjectHeader(this, header)
        }
        val data = Intent().putExtra("sign_in_credential", credential.marshall())
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        credential.recycle()
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, data)
    }

    /** The sign-in client of play-services-auth 20.7.0 (`Identity.getSignInClient`'s class); `@Config(shadows = [OneTap.Client::class])`. */
    @Implements(className = "com.google.android.gms.internal.auth-api.zbbg", isInAndroidSdk = false)
    class Client {
        @Implementation
        fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> = Tasks.forResult(BeginSignInResult(
            PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("standin.signin.ONE_TAP"), PendingIntent.FLAG_IMMUTABLE)))
    }
}
