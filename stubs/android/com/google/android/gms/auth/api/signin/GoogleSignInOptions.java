// Stand-in for Google Sign-In's (play-services-auth) com.google.android.gms.auth.api.signin.GoogleSignInOptions:
// what a sign-in asks for (scopes, id token, server client id).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In this stub, DEFAULT_SIGN_IN asks only for the openid scope, whereas the library's default
 * options also ask for the profile scope, which the basic profile needs.
 */
public class GoogleSignInOptions {

    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Scope SCOPE_OPEN_ID = new Scope("openid");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");

    /** The user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(Collections.singletonList(SCOPE_OPEN_ID)), null, false, false, false,
            null, null, new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    public final int mVersion;
    public final ArrayList<Scope> mScopes;
    public final Account mAccount;
    public final boolean mIdTokenRequested;
    public final boolean mServerAuthCodeRequested;
    public final boolean mForceCodeForRefreshToken;
    public final String mServerClientId;
    public final String mHostedDomain;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> mExtensions;
    public final String mLogSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
            String logSessionId) {
        this.mVersion = version;
        this.mScopes = scopes;
        this.mAccount = account;
        this.mIdTokenRequested = idTokenRequested;
        this.mServerAuthCodeRequested = serverAuthCodeRequested;
        this.mForceCodeForRefreshToken = forceCodeForRefreshToken;
        this.mServerClientId = serverClientId;
        this.mHostedDomain = hostedDomain;
        this.mExtensions = new ArrayList<>(extensions.values());
        this.mLogSessionId = logSessionId;
    }

    /** The extensions by type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> zaa(
            List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.getType(), extension);
            }
        }
        return byType;
    }
}
