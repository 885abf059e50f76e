/*
 * Holds one event record read from JSON by a Moshi-generated adapter, where each constructor
 * parameter's @Json name maps a JSON key onto a field, for example "duration" onto minutes and
 * "start" onto startDate. The object is immutable once built. copy builds a new instance, while
 * equals, hashCode and toString each cover the same six fields in declaration order, so two models
 * with equal fields behave as one key in hash-based collections.
 */
package com.redmadrobot.data.entity.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GoogleEventDataModel {

    public final String id;
    public final String summary;
    public final String description;
    /**
     * Filled from the JSON key "duration". Being a primitive, it can never be null and compares by
     * value.
     */
    public final int minutes;
    public final String startDate;
    /**
     * Boxed, unlike minutes, so it can be null. A null hashes as 0 and equals another null.
     */
    public final Integer projectId;

    public GoogleEventDataModel(@Json(name = "id") String id, @Json(name = "summary") String summary,
                                @Json(name = "description") String description, @Json(name = "duration") int minutes,
                                @Json(name = "start") String startDate, @Json(name = "project_id") Integer projectId) {
        this.id = id;
        this.summary = summary;
        this.description = description;
        this.minutes = minutes;
        this.startDate = startDate;
        this.projectId = projectId;
    }

    /**
     * Reads nothing from this instance, so the caller must pass every field, including the
     * unchanged ones.
     */
    public final GoogleEventDataModel copy(@Json(name = "id") String id,
                                           @Json(name = "summary") String summary,
                                           @Json(name = "description") String description,
                                           @Json(name = "duration") int minutes,
                                           @Json(name = "start") String startDate,
                                           @Json(name = "project_id") Integer projectId) {
        return new GoogleEventDataModel(id, summary, description, minutes, startDate, projectId);
    }

    @Override
    public String toString() {
        return "GoogleEventDataModel(id=" + this.id + ", summary=" + this.summary + ", description=" + this.description + ", minutes=" + this.minutes + ", startDate=" + this.startDate + ", projectId=" + this.projectId + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field's hash, with 0 for a null, into the result with a multiplier of 31 in
        // declaration order. For example, with every reference null and minutes 0, the result is
        // 0.
        String idText = this.id;
        int result = (idText != null ? idText.hashCode() : 0) * 31;
        String text = this.summary;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31 + this.minutes;
        String startText = this.startDate;
        result = (result * 31 + (startText != null ? startText.hashCode() : 0)) * 31;
        Integer projectIdValue = this.projectId;
        return result + (projectIdValue != null ? projectIdValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise Intrinsics.areEqual compares the
        // reference fields and treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof GoogleEventDataModel)) {
                return false;
            }

            GoogleEventDataModel model = (GoogleEventDataModel)other;
            if (!Intrinsics.areEqual(this.id, model.id) || !Intrinsics.areEqual(this.summary, model.summary) || !Intrinsics.areEqual(this.description, model.description) || this.minutes != model.minutes || !Intrinsics.areEqual(this.startDate, model.startDate) || !Intrinsics.areEqual(this.projectId, model.projectId)) {
                return false;
            }
        }

        return true;
    }
}
