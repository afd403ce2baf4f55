package com.base.model;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Keeps the logged-in user on the device. {@link #clear} also removes the remembered login in the
 * preferences file "user" that the login screen restores at start.
 */
public class LoginManager {

    private static final String PREFS = "login_manager";
    private static final String KEY = "login_object";

    public static void saveObject(Context context, Object login) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(login)).commit();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
