// Stand-in for Google Sign-In's (play-services-auth) com.google.android.gms.auth.api.signin.GoogleSignInClient,
// without Google Play services or network: the sign-in intent already carries the device's
// account, taken from the system property google.account (employee@example.com by default).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "googleSignInAccount.email";
    static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The intent to start for a result; the result intent handed back is read by
     * GoogleSignIn.getSignedInAccountFromIntent (the stand-in's own intent may be handed back as is).
     */
    public Intent getSignInIntent() {
        String email = System.getProperty("google.account", "employee@example.com");
        // No account picker is shown: the extras already hold the account, and the id token is a
        // fixed prefix plus the email, not a Google-signed JWT.
        return new Intent(ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_ID_TOKEN, options.mIdTokenRequested ? "google-id-token:" + email : null);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedInAccount = null;
        return Tasks.forResult(null);
    }
}
