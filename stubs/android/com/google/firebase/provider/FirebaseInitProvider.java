// Stand-in for Firebase's com.google.firebase.provider.FirebaseInitProvider: the content provider
// Android creates before Application.onCreate, kept only to hold the application context for
// FirebaseCrashlytics.getInstance(). It serves no data. Robolectric creates no manifest providers;
// there the context is the process's application, which Android's ActivityThread keeps.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FirebaseInitProvider extends ContentProvider {

    private static Context applicationContext;

    /** The application context, once Android has created this provider. */
    public static Context getAppContext() {
        if (applicationContext != null) {
            return applicationContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseInitProvider was not created", e);
        }
    }

    @Override
    public boolean onCreate() {
        // Only stores the application context; the real provider initializes the default
        // FirebaseApp here, so nothing in this class sets Firebase up.
        applicationContext = getContext().getApplicationContext();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
