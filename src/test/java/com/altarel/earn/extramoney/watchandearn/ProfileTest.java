package com.altarel.earn.extramoney.watchandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.core.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Tests editing the profile, changing the password and deleting the account, each reached from the
 * dashboard. Every test first registers Ann on "device-1", so dashboard() can follow the splash
 * screen straight to ActivityMain without signing up itself. The tests check what the server
 * stores, what MyApplication keeps saved on the device, and what each screen shows. They also
 * check that a refused request leaves both the server and the saved values unchanged. changeScreen
 * and deleteScreen open the sub-screens the way a user taps through.
 */
public class ProfileTest extends AppTest {

    /** Starts the app with a signed-up user and returns the dashboard it reaches. */
    private ActivityController<ActivityMain> dashboard() throws Exception {
        // Does not register anyone, so the caller must call signUp with "device-1" first or the
        // splash screen goes to login.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, shadowOf(splash).getNextStartedActivity());
        assertEquals(ActivityMain.class.getName(), main.getIntent().getComponent().getClassName());
        return main.setup();
    }



    @Test
    public void editIsStoredAndShownOnDashboard() throws Exception {
        String email = signUp("Ann", "device-1");
        ActivityController<ActivityMain> main = dashboard();
        main.get().binding.editIcon.performClick();
        ActivityEdit edit = next(main.get(), ActivityEdit.class);
        // Pauses the dashboard as the system does when the edit screen covers it. Resuming it
        // later is what refreshes the name and number.
        main.pause();
        assertEquals("Ann", edit.binding.name.getText().toString());
        assertEquals(email, edit.binding.email.getText().toString());
        assertEquals("5550100", edit.binding.number.getText().toString());

        edit.binding.name.setText("Bea");
        edit.binding.number.setText("5550199");
        edit.binding.update.performClick();
        // The server record is updated before OK is pressed, and OK closes the edit screen.
        assertEquals("Profile updated!", dialogMessage());
        assertEquals("Bea", server.findUser(email).name);
        assertEquals("5550199", server.findUser(email).number);
        pressOk();
        assertTrue(edit.isFinishing());

        main.resume();
        assertEquals("Bea", main.get().binding.nameText.getText().toString());
        assertEquals("5550199", main.get().binding.numberText.getText().toString());
    }

    @Test
    public void editToTakenEmailIsRefused() throws Exception {
        // Registers a second user so that changing Ann's email to Cy's collides. The refusal must
        // leave Ann's saved email and name unchanged.
        String other = signUp("Cy", "device-2");
        String email = signUp("Ann", "device-1");
        ActivityMain main = dashboard().get();
        main.binding.editIcon.performClick();
        ActivityEdit edit = next(main, ActivityEdit.class);
        edit.binding.email.setText(other);
        edit.binding.update.performClick();
        assertEquals("This email is already registered!", dialogMessage());
        assertEquals(email, MyApplication.getEmail());
        assertEquals("Ann", server.findUser(email).name);
    }

    /**
     * Goes dashboard, then edit icon, then the change button on the edit screen. Each step uses
     * next, so a wrong target screen fails the test.
     */
    private ActivityChange changeScreen() throws Exception {
        ActivityMain main = dashboard().get();
        main.binding.editIcon.performClick();
        ActivityEdit edit = next(main, ActivityEdit.class);
        edit.binding.change.performClick();
        return next(edit, ActivityChange.class);
    }

    /**
     * Fills old, new and confirm passwords and submits in one call.
     */
    private static void change(ActivityChange change, String old, String password, String confirm) {
        change.binding.oldPassword.setText(old);
        change.binding.newPassword.setText(password);
        change.binding.confirmPassword.setText(confirm);
        change.binding.change.performClick();
    }

    @Test
    public void changedPasswordLogsInOnNextStart() throws Exception {
        String email = signUp("Ann", "device-1");
        ActivityChange change = changeScreen();
        change(change, "secret", "better", "better");
        assertEquals("Password changed!", dialogMessage());
        // The server's record now holds the new password, and OK closes the change screen.
        assertEquals("better", server.findUser(email).password);
        pressOk();
        assertTrue(change.isFinishing());

        // Another device id, so only the saved email and password can log in.
        setDevice("device-9");
        ActivityMain main = launch(ActivityMain.class);
        assertEquals("Ann", main.binding.nameText.getText().toString());
    }

    @Test
    public void passwordChangeWithWrongOldPasswordIsRefused() throws Exception {
        String email = signUp("Ann", "device-1");
        ActivityChange change = changeScreen();
        change(change, "guess", "better", "better");
        assertEquals("Old password is wrong!", dialogMessage());
        // A refused change must not touch the password saved in MyApplication, or the next start
        // could not log in.
        assertEquals("secret", server.findUser(email).password);
        assertEquals("secret", MyApplication.getSavedPassword());
        pressOk();

        // Mismatched new passwords and an empty new password are each refused with their own
        // message, and the server still holds "secret" afterwards.
        change(change, "secret", "better", "other");
        assertEquals("New password and confirm password do not match!", dialogMessage());
        pressOk();
        change(change, "secret", "", "");
        assertEquals("Please enter New Password!", dialogMessage());
        assertEquals("secret", server.findUser(email).password);
    }

    /**
     * linear5 is the drawer item that opens ActivityDelete.
     */
    private ActivityDelete deleteScreen(ActivityMain main) throws Exception {
        main.findViewById(R.id.linear5).performClick();
        return next(main, ActivityDelete.class);
    }

    @Test
    public void deletedAccountCannotLogInAgain() throws Exception {
        String email = signUp("Ann", "device-1");
        ActivityController<ActivityMain> main = dashboard();
        ActivityDelete delete = deleteScreen(main.get());
        delete.binding.password.setText("secret");
        delete.binding.confirmPassword.setText("secret");
        delete.binding.delete.performClick();

        // After deleting, the delete screen starts the dashboard again. That intent is delivered
        // to the existing dashboard through newIntent, and the dashboard then shows the deleted
        // message.
        waitFor(() -> shadowOf(delete).peekNextStartedActivity() != null);
        main.newIntent(shadowOf(delete).getNextStartedActivity());
        assertEquals("Your account has been deleted!", dialogMessage());
        assertNull(server.findUser(email));
        // The saved email is cleared to empty, and OK then sends the dashboard on to the login
        // screen.
        assertEquals("", MyApplication.getEmail());
        pressOk();
        next(main.get(), ActivityLogin.class);

        // Logging in again with the deleted account's old password now gets the server's
        // wrong-password message.
        ActivityLogin login = launch(ActivityLogin.class);
        login.binding.already.performClick();
        login.binding.email.setText(email);
        login.binding.password.setText("secret");
        login.binding.signup.performClick();
        assertEquals("Wrong email or password!", dialogMessage());
    }

    @Test
    public void deleteWithWrongPasswordIsRefused() throws Exception {
        String email = signUp("Ann", "device-1");
        ActivityDelete delete = deleteScreen(dashboard().get());
        delete.binding.password.setText("secret");
        delete.binding.confirmPassword.setText("other");
        delete.binding.delete.performClick();
        // The mismatch between the two fields is reported first. Only matching but wrong passwords
        // get the server's "Wrong password!", and the account survives both attempts.
        assertEquals("Password and confirm password do not match!", dialogMessage());
        pressOk();

        delete.binding.password.setText("guess");
        delete.binding.confirmPassword.setText("guess");
        delete.binding.delete.performClick();
        assertEquals("Wrong password!", dialogMessage());
        assertEquals(email, server.findUser(email).email);
        assertEquals(email, MyApplication.getEmail());
    }
}
