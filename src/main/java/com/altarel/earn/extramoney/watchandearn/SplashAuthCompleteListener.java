/*
 * Handles the result of a Firebase sign-in for the splash screen. On success it passes the root
 * Firebase Storage reference and the splash activity to the config's downloadData. On failure it
 * logs the task's exception and takes no other step.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

class SplashAuthCompleteListener implements OnCompleteListener<AuthResult>
{
    final ActivitySplash splash;

    SplashAuthCompleteListener(ActivitySplash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<AuthResult> task)
    {
        if(task.isSuccessful())
        {
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();

            // The reference is taken from the default Storage instance only after sign-in
            // succeeds.
            splash.config.downloadData(storageRef, splash);
        }
        else
        {
            Log.e("NOT:: ", task.getException().toString());
        }
    }
}
