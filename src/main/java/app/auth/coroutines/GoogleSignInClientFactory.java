/*
 * Builds a Google sign-in client for the given context, starting from the library's default
 * sign-in options. Each field of DEFAULT_SIGN_IN is copied into a local, and the app's web client
 * id is read from resources and checked against any server client id already set. The scope set
 * then gains the email and openid scopes, and new options and the client are built from the
 * locals.
 */
package app.auth.coroutines;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.redmadrobot.watcher.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClientFactory {

    public static final GoogleSignInClient createSignInClient(Context context) {
        if (context == null) {
            // A null context fails here with Kotlin's null-parameter exception, so the throw after
            // it is not reached.
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(googleSignInOptions);
        // Copied into a new set so the scope changes below leave the shared default options
        // untouched.
        HashSet scopes = new HashSet(googleSignInOptions.mScopes);
        boolean serverAuthRequested = googleSignInOptions.mServerAuthCodeRequested;
        boolean forceRefreshToken = googleSignInOptions.mForceCodeForRefreshToken;
        String serverClientId = googleSignInOptions.mServerClientId;
        Account account = googleSignInOptions.mAccount;
        String hostedDomain = googleSignInOptions.mHostedDomain;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.zaa(googleSignInOptions.mExtensions);
        String logSessionId = googleSignInOptions.mLogSessionId;
        String webClientId = context.getResources().getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(webClientId);
        // Null means no server client id was set, so the resource id is taken; a different
        // non-null id makes checkArgument throw IllegalArgumentException.
        boolean sameClientId = serverClientId == null || serverClientId.equals(webClientId);
        Preconditions.checkArgument(sameClientId, "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // When both games scopes are present only the full one is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES) && scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
        }
        // Scopes is never empty after the add above, so SCOPE_OPEN_ID is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        // Version 3 options; the true flag requests an ID token, and the web client id becomes the
        // server client id.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthRequested, forceRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        Preconditions.checkNotNull(options);
        GoogleSignInClient client = new GoogleSignInClient(context, options);
        Intrinsics.checkNotNullExpressionValue(client, "GoogleSignIn.getClient(\n…       .build()\n        )");
        return client;
    }
}
