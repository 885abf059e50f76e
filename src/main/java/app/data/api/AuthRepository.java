package app.data.api;

import app.domain.model.User;

import t.i;
import t.l.d;

/**
 * Each call's result type is the type argument of its last parameter, not the Object return.
 */
public interface AuthRepository {
	Object register(String username, String password, d<? super User> continuation);
	
	Object signIn(String username, String password, d<? super i> continuation);
	
	Object logout(d<? super i> continuation);
	
	Object requestPasswordReset(String email, d<? super User> continuation);
	
	Object checkUser(String email, d<? super i> continuation);
}
