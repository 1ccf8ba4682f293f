/*
 * Replacement for Firebase Storage's StorageReference: an object is a file under the bucket
 * folder; getBytes reads it off the main thread and fails when it is missing or larger than asked.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    public Task<byte[]> getBytes(final long maxDownloadSizeBytes) {
        final TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fails with a plain FileNotFoundException or IndexOutOfBoundsException here,
                    // where the SDK fails with a StorageException.
                    if (!file.isFile()) {
                        throw new FileNotFoundException("Object does not exist at location: " + file.getName());
                    }
                    if (file.length() > maxDownloadSizeBytes) {
                        throw new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded");
                    }
                    source.setResult(Files.readAllBytes(file.toPath()));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }).start();
        return source.getTask();
    }
}
