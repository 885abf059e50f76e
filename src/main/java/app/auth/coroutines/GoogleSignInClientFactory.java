package app.auth.coroutines;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.redmadrobot.watcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class GoogleSignInClientFactory {

    /**
     * Rebuilds the default options around the web client id from resources. A null context fails
     * at once.
     */
    public static final p.c.a.b.b.a.d.a createSignInClient(Context context) {
        if (context == null) {
            t.n.c.h.f("context");
            throw null;
        }
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.t;
        new HashSet();
        new HashMap();
        o.b.k.h.i.u(googleSignInOptions);
        // Works on a copy so the default options' scope set is left unchanged.
        HashSet scopes = new HashSet(googleSignInOptions.f);
        boolean serverAuthRequested = googleSignInOptions.i_2;
        boolean forceRefreshToken = googleSignInOptions.j;
        String serverClientId = googleSignInOptions.k;
        Account account = googleSignInOptions.g;
        String hostedDomain = googleSignInOptions.l;
        Map<Integer, p.c.a.b.b.a.d.c.a> extensions = GoogleSignInOptions.j(googleSignInOptions.m);
        String logSessionId = googleSignInOptions.n;
        String webClientId = context.getResources().getString(R.string.default_web_client_id);
        o.b.k.h.i.p(webClientId);
        // Any server client id already in the defaults must be null or equal to the resource
        // value, otherwise the check fails.
        boolean sameClientId = serverClientId == null || serverClientId.equals(webClientId);
        o.b.k.h.i.l(sameClientId, "two different server client ids provided");
        scopes.add(GoogleSignInOptions.p);
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // Scopes is never empty after the add above, so q is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q);
        }
        // The web client id from resources replaces the default server client id.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthRequested, forceRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        o.b.k.h.i.u(options);
        p.c.a.b.b.a.d.a client = new p.c.a.b.b.a.d.a(context, options);
        t.n.c.h.b(client, "GoogleSignIn.getClient(\n…       .build()\n        )");
        return client;
    }
}
