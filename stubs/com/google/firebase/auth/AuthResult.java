/*
 * Plain stand-in for Firebase Auth's AuthResult (a sign-in service, not rebuilt).
 */
package com.google.firebase.auth;

/**
 * Lacks the SDK's getUser.
 */
public interface AuthResult {
}
