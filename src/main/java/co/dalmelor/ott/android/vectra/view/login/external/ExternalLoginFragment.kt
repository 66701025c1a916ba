/*
 * Runs third-party sign-in for a login screen (Google One Tap, Facebook and Apple through Firebase
 * OAuth) and turns each outcome into a Firebase ID token handed to the presenter. Each provider
 * flow ends in an AuthCredential passed to signInWithAuthCredential; on success getToken refreshes
 * the ID token and delivers it through onLogInButtonAction. When Firebase reports a user
 * collision, the sign-in methods for conflictingEmail are shown in a dialog and the rejected
 * credential is kept in conflictingAuthCredential, so that the next successful sign-in links it to
 * that account. The presenter must install its actions through the set* methods before flows
 * start, and every failure goes through errorShowAction, which also hides the loading indicator.
 */
package co.dalmelor.ott.android.vectra.view.login.external

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.openBrowser
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.view.login.base.BaseLoginFragment
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginPresenter
import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginView
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import timber.log.Timber

abstract class ExternalLoginFragment<PresenterType : ExternalLoginPresenter<ViewType, NavigatorType>,
        ViewType : ExternalLoginView<NavigatorType>,
        NavigatorType : ExternalLoginNavigator> :
    BaseLoginFragment<PresenterType, ViewType, NavigatorType>(), ExternalLoginView<NavigatorType> {

    // No-op by default; subclasses may override.
    open fun bindAppleBtnTapAction(action: () -> Unit) {}

    /**
     * Shared by every sign-in path, so the current user created by one flow is the one later
     * linked or asked for a token.
     */
    val firebaseAuth: FirebaseAuth by lazy { Firebase.auth }
    /**
     * Receives the final ID token and its source; while it is null a fetched token is dropped
     * without any callback.
     */
    var onLogInButtonAction: ((String, TokenSource) -> Unit)? = null
    var errorShowAction: (() -> Unit)? = null
    /**
     * Created anew on each Google attempt and kept so the launcher callback can decode the
     * returned intent with the same client.
     */
    private var oneTapClient: SignInClient? = null
    private var googleIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Holds a credential that collided with an existing account, and is set only after the user
     * confirms the conflict dialog. While it is non-null, the next successful sign-in links it
     * instead of fetching a token.
     */
    private var conflictingAuthCredential: AuthCredential? = null
    /**
     * Assigned only in the Facebook flow, so a collision from Google or Apple sign-in finds it
     * null and ends in the error action.
     */
    private var conflictingEmail: String? = null

    override fun setOnAppleBtnTapAction(action: () -> Unit) {
        bindAppleBtnTapAction(action)
    }

    override fun setOnTvOperatorBtnTapAction(action: () -> Unit) {
        bindTvOperatorBtnTapAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment is started, which is
        // why registration happens here rather than when Google sign-in begins.
        initIntentListeners()
    }

    override fun setOnTokenHandleAction(action: (String, TokenSource) -> Unit) {
        onLogInButtonAction = action
    }

    override fun setOnErrorShowAction(action: () -> Unit) {
        // Wrapping the presenter's action ensures every error path also clears the loading state
        // that the login flows show.
        errorShowAction = {
            action()
            hideLoading()
        }
    }

    override fun setOnGoogleBtnTapAction(action: () -> Unit) =
        requireView().findViewById<Button>(R.id.fragmentLoginGoogleButton)?.setOnClickListener {
            action()
        }

    override fun setOnFacebookBtnTapAction(action: () -> Unit) =
        requireView().findViewById<Button>(R.id.fragmentLoginFacebookButton)?.setOnClickListener {
            action()
        }

    /**
     * Unlike the Google and Facebook binders, this one dereferences the lookup without a safe
     * call, so layouts using the default must contain the operator button.
     */
    open fun bindTvOperatorBtnTapAction(action: () -> Unit) {
        requireView().findViewById<Button>(R.id.fragmentLoginOperatorBtn)
            .setOnClickListener { action() }
    }


    /**
     * One Tap returns a pending intent rather than a credential; it is launched through
     * googleIntentResultLauncher, and the result is handled in initIntentListeners.
     */
    override fun logInWithGoogle() {
        oneTapClient = Identity.getSignInClient(requireActivity())
        oneTapClient?.beginSignIn(
            createGoogleSignInRequest()
        )?.addOnSuccessListener(requireActivity()) { result ->
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                googleIntentResultLauncher?.launch(intentSenderRequest)
            } catch (e: IntentSender.SendIntentException) {
                errorShowAction?.invoke()
            }
        }?.addOnFailureListener(requireActivity()) { e ->
            errorShowAction?.invoke()
        }
    }

    /**
     * A new CallbackManager is created per attempt and registered with the shared LoginManager
     * before the login request is started.
     */
    override fun logInWithFacebook() {
        val callbackManager = CallbackManager.Factory.create()
        val login = LoginManager.getInstance()
        login.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val idToken = result.accessToken.token
                    // The email is fetched before signing in so that a later collision has an
                    // address to look up existing sign-in methods for.
                    getEmailFromFacebookLogin(result.accessToken) {
                        conflictingEmail = it
                        val credential = FacebookAuthProvider.getCredential(idToken)
                        signInWithAuthCredential(credential)
                    }
                }

                override fun onCancel() {
                    errorShowAction?.invoke()
                }

                override fun onError(exception: FacebookException) {
                    errorShowAction?.invoke()
                }
            }
        )
        // Uses the parent fragment as the caller, so this fragment must be hosted inside another
        // fragment or requireParentFragment throws.
        login.logInWithReadPermissions(
            requireParentFragment(),
            callbackManager,
            listOf("email", "public_profile")
        )
        showLoading()
    }

    /**
     * Field values are read at tap time, and the currently selected account system from the base
     * class is passed along with them.
     */
    override fun setOnLoginBtnTapAction(action: (String, String, AccountSystem?) -> Unit) {
        requireView().findViewById<Button>(R.id.fragmentLoginLoginBtn)?.setOnClickListener {
            val email = requireView().findViewById<EditText>(R.id.fragmentLoginEt)?.text.toString()
            val password =
                requireView().findViewById<EditText>(R.id.fragmentLoginPasswordTv)?.text.toString()
            action(email, password, selectedSystem)
        }
    }

    override fun logInWithApple() {
        // Apple sign-in goes through Firebase's generic OAuth provider, which opens its own
        // activity and returns a credential on success.
        val provider = OAuthProvider.newBuilder("apple.com")

        provider.scopes = listOf("email", "name")
        showLoading()
        firebaseAuth
            .startActivityForSignInWithProvider(requireActivity(), provider.build())
            .addOnSuccessListener { result ->
                result.credential?.let { signInWithAuthCredential(it) } ?: run { errorShowAction?.invoke() }
            }
            .addOnFailureListener {
                errorShowAction?.invoke()
            }
            .addOnCanceledListener {
                errorShowAction?.invoke()
            }
    }

    override fun setOnLinkUrlTapAction(action: () -> Unit) {
        requireView().findViewById<TextView>(R.id.fragmentLoginRegisterTv)
            .setOnClickListener { action() }
    }

    override fun openBrowserWithUrl(url: String) {
        openBrowser(url)
    }

    /**
     * Maps each One Tap result code to either a Firebase sign-in or the error action; only
     * RESULT_OK proceeds, and the other branches differ only in what they log.
     */
    private fun initIntentListeners() {
        googleIntentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        try {
                            // Any failure while decoding the intent or building the Firebase
                            // credential is caught by the broad Throwable handler and reported as
                            // a login error.
                            val credential =
                                oneTapClient?.getSignInCredentialFromIntent(result.data)
                            val idToken = credential?.googleIdToken
                            val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                            signInWithAuthCredential(firebaseCredential)
                        } catch (e: Throwable) {
                            Timber.tag("LoginError").e("Google login failed")
                            errorShowAction?.invoke();
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        Timber.tag("LoginError").e("Google login cancelled")
                        errorShowAction?.invoke()
                    }
                    Activity.RESULT_FIRST_USER -> {
                        Timber.tag("LoginError").e("Google login RESULT_FIRST_USER error")
                        errorShowAction?.invoke()
                    }
                    else -> {
                        Timber.tag("LoginError").e("Google login error result code: %s", result.resultCode)
                        errorShowAction?.invoke()
                    }
                }
            }
    }

    /**
     * Common sink for every provider: a collision starts the linking inquiry, any other error ends
     * the attempt, and success either finishes a pending link or fetches the token.
     */
    private fun signInWithAuthCredential(authCredential: AuthCredential) {
        val task = firebaseAuth.signInWithCredential(authCredential)
        task.addOnCompleteListenerWithResultFolding(
            onSuccess = {
                // A credential that previously collided with an existing account is linked now
                conflictingAuthCredential?.let { linkWithCredential(it) } ?: getToken()
            },
            onError = {
                if (it is FirebaseAuthUserCollisionException) {
                    inquireLinkWithCredential(authCredential)
                } else {
                    Timber.tag("LoginError").e("Unknown Exception on signInWithAuthCredential()");
                    errorShowAction?.invoke()
                }
            })
    }

    /**
     * Evaluates to the completion task when an email is known; otherwise the run block logs and
     * reports an error.
     */
    private fun inquireLinkWithCredential(authCredential: AuthCredential) = conflictingEmail?.let {
        firebaseAuth.fetchSignInMethodsForEmail(it)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Example: methods ["google.com", "password"] become "google.com, password",
                    // appended to the localized conflict message.
                    val providerIds = task.result.signInMethods?.joinToString(", ")
                    MessageWithButtonDialog.BundleManager.show(
                        getString(StringKey.MULTI_LOGIN_CONFLICTING_PROVIDER_TITLE),
                        getString(StringKey.MULTI_LOGIN_CONFLICTING_PROVIDER_MESSAGE) + providerIds,
                        parentFragmentManager
                    ) {
                        // Storing the credential only on confirmation and hiding loading lets the
                        // user start the sign-in with the listed provider that will absorb the
                        // link.
                        conflictingAuthCredential = authCredential
                        hideLoading()
                    }
                } else {
                    Timber.tag("LoginError").e("fetchSignInMethodsForEmail unsuccessful")
                    errorShowAction?.invoke()
                }
            }
    } ?: run {
        Timber.tag("LoginError").e("conflicting email null, cannot inquire linking")
        errorShowAction?.invoke()
    }

    private fun linkWithCredential(authCredential: AuthCredential) {
        // With no signed-in user the safe-call chain yields null and the run branch reports an
        // error.
        firebaseAuth.currentUser?.linkWithCredential(authCredential)?.addOnCompleteListener {
            if (it.isSuccessful) {
                // Cleared before fetching the token so later sign-ins in this fragment do not try
                // to link the same credential again.
                conflictingAuthCredential = null
                getToken()
            } else {
                Timber.tag("LoginError").e("linkWithCredential failed")
                errorShowAction?.invoke()
            }
        } ?: run {
            Timber.tag("LoginError").e("linkWithCredential cant be called with a successful auth")
            errorShowAction?.invoke()
        }
    }


    /**
     * Forces a token refresh and returns null when no user is signed in. Subclasses may override
     * it to change delivery, and a result without a token is skipped without calling either
     * action.
     */
    protected open fun getToken(): Task<GetTokenResult>? = firebaseAuth.currentUser?.getIdToken(true)?.addOnCompleteListenerWithResultFolding(
        onSuccess = { result ->
            val tokenSource = TokenSource.PureOtt(result?.signInProvider)
            result?.token?.let { onLogInButtonAction?.invoke(it, tokenSource) }
        }, onError = {
            Timber.tag("LoginError").e("getToken failed")
            errorShowAction?.invoke()
        }
    )

    /**
     * The defaults request both saved passwords and Google ID tokens, allow accounts not
     * previously authorized by this app, and let a single matching account be chosen
     * automatically.
     */
    private fun createGoogleSignInRequest(
        supportsPlayServices: Boolean = true,
        isAuthorized: Boolean = false,
        autoSelectAccount: Boolean = true
    ) = BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(supportsPlayServices)
                .build()
        )
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(supportsPlayServices)
                .setServerClientId(
                    "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
                )
                .setFilterByAuthorizedAccounts(isAuthorized)
                .build()
        )
        .setAutoSelectEnabled(autoSelectAccount)
        .build()

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account?.idToken
            idToken?.let {
                val credential = GoogleAuthProvider.getCredential(it, null)
                signInWithAuthCredential(credential)
            }
        } catch (e: ApiException) {
            Timber.tag("LoginError").e(e)
            errorShowAction?.invoke()
        }
    }

    /**
     * Asks the Graph API for only the email field and calls action asynchronously from the
     * response callback, passing null when no response object is available.
     */
    private fun getEmailFromFacebookLogin(accessToken: AccessToken, action: (String?) -> Unit) {
        val request = GraphRequest.newMeRequest(accessToken) { obj, _ ->
            action(obj?.getString("email"))
        }
        val parameters = Bundle()
        parameters.putString("fields", "email")
        request.parameters = parameters
        request.executeAsync()
    }
}
