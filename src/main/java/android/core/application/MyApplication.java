/*
 * Keeps the signed-in user's profile, two passwords, coin and diamond counts and two flags in one
 * private preferences file named "user". The static accessors let any screen read and write these
 * values without a Context. onCreate opens the file and stores it in a static field, and every
 * accessor goes through that field, so none may be called before the application has been created.
 */
package android.core.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the signed-in user's values, saved in SharedPreferences so they outlive the process.
 */
public class MyApplication extends Application {

    /**
     * Set once in onCreate and null until then, so a static accessor called earlier would throw a
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A key that was never written reads as the default given here, never as null.
        return preferences.getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later, so a read right after
        // this call already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    private static int getInt(String key) {
        // An unwritten count reads as 0, so a user with no saved counts starts with no coins or
        // diamonds.
        return preferences.getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /* NAMED APART FROM THE PLATFORM'S HIDDEN Context.getUserId(), WHICH A STATIC METHOD CAN'T HIDE */
    public static String getSavedUserId() {
        return getString("id");
    }

    public static void setUserId(String id) {
        putString("id", id);
    }

    public static void setUserToken(String token) {
        putString("token", token);
    }

    public static String getName() {
        return getString("name");
    }

    public static void setName(String name) {
        putString("name", name);
    }

    public static String getEmail() {
        return getString("email");
    }

    public static void setEmail(String email) {
        putString("email", email);
    }

    /* THE PASSWORD THAT THE SERVER HOLDS */
    public static String getPassword() {
        return getString("password");
    }

    public static void setPassword(String password) {
        putString("password", password);
    }

    /* THE PASSWORD THAT THE NEXT START LOGS IN WITH */
    public static String getSavedPassword() {
        return getString("saved_password");
    }

    public static void setSavedPassword(String password) {
        putString("saved_password", password);
    }

    public static String getNumber() {
        return getString("number");
    }

    public static void setNumber(String number) {
        putString("number", number);
    }

    public static int getCoins() {
        return getInt("coins");
    }

    public static void setCoins(int coins) {
        putInt("coins", coins);
    }

    public static int getDiamonds() {
        return getInt("diamonds");
    }

    public static void setDiamonds(int diamonds) {
        putInt("diamonds", diamonds);
    }

    public static void setDfFlag(int flag) {
        putInt("df", flag);
    }

    public static void setRfFlag(int flag) {
        putInt("rf", flag);
    }
}
