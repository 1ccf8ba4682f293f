/*
 * Plain stand-in for Firebase Auth (a sign-in service, not rebuilt): anonymous sign-in succeeds,
 * unless the system property firebase.auth.anonymous is "disabled", as when the provider is off.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if ("disabled".equals(System.getProperty("firebase.auth.anonymous"))) {
            return Tasks.forException(new Exception("anonymous sign-in is disabled"));
        }
        currentUser = new FirebaseUser();
        // The task is already complete on return here, where the SDK completes it later, after a
        // network round trip.
        return Tasks.forResult(new AuthResult() {
        });
    }
}
