/*
 * Replacement for Firebase Storage: the bucket is the local folder that the system property
 * "firebase.storage.dir" names.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        // Builds a new object on each call, where the SDK reuses one.
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("firebase.storage.dir", "storage")));
    }
}
