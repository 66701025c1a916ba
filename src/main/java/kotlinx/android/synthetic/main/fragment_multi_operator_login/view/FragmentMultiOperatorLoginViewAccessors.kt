package kotlinx.android.synthetic.main.fragment_multi_operator_login.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_multi_operator_login.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.fragmentLoginAgreement_label: TextView
    get() = findViewById(R.id.fragmentLoginAgreement_label)

val View.fragmentLoginEt: EditText
    get() = findViewById(R.id.fragmentLoginEt)

val View.fragmentLoginLoginBtn: Button
    get() = findViewById(R.id.fragmentLoginLoginBtn)

val View.fragmentLoginMy_account__privacy_policy: TextView
    get() = findViewById(R.id.fragmentLoginMy_account__privacy_policy)

val View.fragmentLoginMy_account_btn_cookies: TextView
    get() = findViewById(R.id.fragmentLoginMy_account_btn_cookies)

val View.fragmentLoginPasswordTv: EditText
    get() = findViewById(R.id.fragmentLoginPasswordTv)

val View.fragmentLoginSystemDropDown: FrameLayout
    get() = findViewById(R.id.fragmentLoginSystemDropDown)

val View.fragmentLoginSystemEt: EditText
    get() = findViewById(R.id.fragmentLoginSystemEt)

val View.fragmentMultiOperatorLoginForgotPasswordTv: TextView
    get() = findViewById(R.id.fragmentMultiOperatorLoginForgotPasswordTv)
