/*
 * Prints the text of each screen while the app starts the way its launcher starts it, as a demo
 * rather than a check. run() lands on login because the test device has no account, fills and
 * sends the sign-up form, prints the dialog's message, and confirms through that dialog's signup
 * button. It then follows the splash screen to the dashboard and launches once more to show the
 * automatic log-in. print and texts walk the decor view depth first and print each visible
 * non-empty TextView.
 */
package com.altarel.earn.extramoney.watchandearn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does, with the backend replacement and the storage replacement
 * running, and prints what each screen shows: a new device signs up on the login screen, then the
 * next start logs in by itself and lands on the dashboard. Run it with the README's start command.
 */
public class RunApp extends AppTest {

    @Test
    public void run() throws Exception {
        ActivityLogin login = launch(ActivityLogin.class);
        print(login);
        login.binding.name.setText("Ann");
        login.binding.email.setText("ann@example.com");
        login.binding.password.setText("secret");
        login.binding.confirmPassword.setText("secret");
        login.binding.number.setText("5550100");
        login.binding.signup.performClick();
        System.out.println("-- sign-up form sent: " + dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.signup).performClick();
        print(next(next(login, ActivitySplash.class), ActivityMain.class));
        print(launch(ActivityMain.class));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A hidden view's whole subtree is skipped, including any children that are themselves
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
