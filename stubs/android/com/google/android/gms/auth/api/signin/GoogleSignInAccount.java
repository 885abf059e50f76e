// Stand-in for Google Sign-In's (play-services-auth) com.google.android.gms.auth.api.signin.GoogleSignInAccount:
// the signed-in Google account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    /** The token the app's server checks; null unless the options asked for one. */
    public String getIdToken() {
        return idToken;
    }
}
