/*
 * Immutable UI state wrapping one User. Equality, hash code and string form all come from user
 * alone.
 */
package app.ui.profile.di;

import app.domain.model.User;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileState implements UiState {
    public final User user;

    public ProfileState(User user) {
        // Null is rejected: checkNotNullParameter throws and names the parameter, and throw null
        // would raise NullPointerException if it returned.
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is equal at once; otherwise only another ProfileState whose user is areEqual
        // matches, and null or other types give false.
        if (this != other) {
            if (other instanceof ProfileState) {
                ProfileState state = (ProfileState) other;
                if (Intrinsics.areEqual(this.user, state.user)) {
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
        User user = this.user;
        return user != null ? user.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProfileState(user=" + this.user + ")";
    }
}
