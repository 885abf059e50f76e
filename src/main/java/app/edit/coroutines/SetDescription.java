/*
 * Action that carries a description string and behaves as a value: equality, hash and text form
 * all depend on that string alone.
 */
package app.edit.coroutines;

import app.event.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SetDescription implements Action {
    public final String description;

    public SetDescription(String description) {
        // Construction fails on null, so a SetDescription always holds a non-null string.
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        }

        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetDescription) {
                SetDescription that = (SetDescription)o;
                // Descriptions compare by content, so two actions built from equal text are equal.
                if (Intrinsics.areEqual(this.description, that.description)) {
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
        String description = this.description;
        int result;
        if (description != null) {
            result = description.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        // Gives text of the form SetDescription(description=...) with the raw string inside.
        StringBuilder builder = new StringBuilder("SetDescription(description=");
        builder.append(this.description);
        builder.append(")");
        return builder.toString();
    }
}
