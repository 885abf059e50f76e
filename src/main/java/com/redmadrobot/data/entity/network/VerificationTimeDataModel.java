/*
 * Immutable value holding one time entry read from JSON. Moshi maps the snake_case keys named in
 * the constructor's @Json annotations onto seven fields, and its generated adapter calls that
 * constructor. The constructor and copy both reject a null user, description, status or date, so a
 * built instance always has all four references set. equals, hashCode and toString each walk the
 * same seven fields in declaration order, so adding a field means updating all three as well as
 * copy.
 */
package com.redmadrobot.data.entity.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VerificationTimeDataModel {
    public final int id;
    public final int projectId;
    public final UserDataModel userDataModel;
    public final int minutesSpent;
    public final String description;
    public final String status;
    public final String date;

    public VerificationTimeDataModel(
            @Json(name = "id") int id,
            @Json(name = "project_id") int projectId,
            @Json(name = "user") UserDataModel userDataModel,
            @Json(name = "minutes_spent") int minutesSpent,
            @Json(name = "description") String description,
            @Json(name = "status") String status,
            @Json(name = "date") String date) {
        // Each of the four reference checks throws through Kotlin's Intrinsics with the parameter
        // name in the message. A JSON entry whose "user", "description", "status" or "date" value
        // comes through as null therefore fails here instead of leaving a null field.
        if (userDataModel == null) {
            Intrinsics.checkNotNullParameter(userDataModel, "userDataModel");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        }
        if (status == null) {
            Intrinsics.checkNotNullParameter(status, "status");
            throw null;
        }
        if (date == null) {
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        }
        this.id = id;
        this.projectId = projectId;
        this.userDataModel = userDataModel;
        this.minutesSpent = minutesSpent;
        this.description = description;
        this.status = status;
        this.date = date;
    }

    /**
     * Reads none of this instance's fields, so every value must be passed in, including the
     * unchanged ones. The same null rules apply before the new instance is built.
     */
    public final VerificationTimeDataModel copy(@Json(name = "id") int id, @Json(name = "project_id") int projectId,
            @Json(name = "user") UserDataModel userDataModel, @Json(name = "minutes_spent") int minutesSpent,
            @Json(name = "description") String description, @Json(name = "status") String status,
            @Json(name = "date") String date) {
        if (userDataModel == null) {
            Intrinsics.checkNotNullParameter(userDataModel, "userDataModel");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        }
        if (status == null) {
            Intrinsics.checkNotNullParameter(status, "status");
            throw null;
        }
        if (date == null) {
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        }
        return new VerificationTimeDataModel(id, projectId, userDataModel, minutesSpent, description, status, date);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type and
        // match on all seven fields: ints are compared by value and the rest through
        // Intrinsics.areEqual, which accepts nulls on either side.
        if (this != other) {
            if (other instanceof VerificationTimeDataModel) {
                VerificationTimeDataModel verificationTimeDataModel = (VerificationTimeDataModel) other;
                if (this.id != verificationTimeDataModel.id
                        || this.projectId != verificationTimeDataModel.projectId
                        || !Intrinsics.areEqual(this.userDataModel, verificationTimeDataModel.userDataModel)
                        || this.minutesSpent != verificationTimeDataModel.minutesSpent
                        || !Intrinsics.areEqual(this.description, verificationTimeDataModel.description)
                        || !Intrinsics.areEqual(this.status, verificationTimeDataModel.status)
                        || !Intrinsics.areEqual(this.date, verificationTimeDataModel.date)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. For id 1 and projectId 2 the
        // first step gives 1*31+2 = 33. A null reference adds 0, which keeps the hash consistent
        // with equals.
        int result = ((this.id * 31 + this.projectId) * 31 + (this.userDataModel != null ? this.userDataModel.hashCode() : 0))
                * 31
                + this.minutesSpent;
        String value = this.description;
        // The trailing *31 here and on the status step makes room for the next field ahead of
        // time, which is why date is only added at the end.
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.status;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.date;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VerificationTimeDataModel(id=" + this.id + ", projectId=" + this.projectId + ", userDataModel="
                + this.userDataModel + ", minutesSpent=" + this.minutesSpent + ", description=" + this.description
                + ", status=" + this.status + ", date=" + this.date + ")";
    }
}
