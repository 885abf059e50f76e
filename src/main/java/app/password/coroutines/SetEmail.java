/*
 * Action wrapping an email string, treated as a value compared and hashed by that string.
 */
package app.password.coroutines;

import app.event.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SetEmail implements Action {
    public final String email;

    public SetEmail(String email) {
        // Null emails are refused at construction, so email is never null afterwards.
        if (email == null) {
            Intrinsics.checkNotNullParameter(email, "email");
            throw null;
        }

        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetEmail) {
                SetEmail that = (SetEmail)o;
                // True only for another SetEmail whose email text is the same.
                if (Intrinsics.areEqual(this.email, that.email)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int result;
        // Uses the string's hash directly, so equal emails give equal hashes.
        if (email != null) {
            result = email.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        // Yields text of the form SetEmail(email=...).
        StringBuilder builder = new StringBuilder("SetEmail(email=");
        builder.append(this.email);
        builder.append(")");
        return builder.toString();
    }
}
