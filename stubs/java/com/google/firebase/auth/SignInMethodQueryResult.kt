/*
 * Stand-in for firebase-auth (not served by any registry): the sign-in methods known for an
 * e-mail. Written from this app's calls.
 */
package com.google.firebase.auth

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)
