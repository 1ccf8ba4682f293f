/*
 * Plain stand-in for Firebase Auth's FirebaseUser (a sign-in service, not rebuilt): the anonymous
 * user.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    public boolean isAnonymous() {
        // Always true here.
        return true;
    }
}
