/*
 * Holds one logged-time record parsed from JSON by a Moshi-generated adapter, nesting a user
 * object, a project object, and lists of comments and external events under the keys named by each
 * constructor parameter's @Json annotation. Every field is final and set only by the constructor.
 * Copy, equals, hashCode and toString each cover all ten fields. Equals and hashCode use the same
 * fields, so records can serve as hash keys. Nested objects and lists are compared and hashed
 * through their own methods, so their classes decide whether two records match.
 */
package com.redmadrobot.data.entity.network;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoggedTimeRecordsDataModel {

    public final int id;
    /**
     * Read from "project_id", separately from the nested "project" object. Nothing here checks
     * that the two agree.
     */
    public final int projectId;
    public final UserDataModel userDataModel;
    public final int minutesSpent;
    public final ProjectDataModel projectDataModel;
    public final String description;
    /**
     * Status and date are kept as the raw JSON strings, with no parsing or validation in this
     * class.
     */
    public final String status;
    public final String date;
    /**
     * Comment entries use the CommentDataModel type nested in CommentBodyDataModel.
     */
    public final List<CommentBodyDataModel.CommentDataModel> commentDataModel;
    public final List<ExternalEventsDataModel> externalEventsDataModel;

    public LoggedTimeRecordsDataModel(@Json(name = "id") int id, @Json(name = "project_id") int projectId,
                                      @Json(name = "user") UserDataModel userDataModel, @Json(name = "minutes_spent") int minutesSpent,
                                      @Json(name = "project") ProjectDataModel projectDataModel,
                                      @Json(name = "description") String description,
                                      @Json(name = "status") String status, @Json(name = "date") String date,
                                      @Json(name = "comments") List<CommentBodyDataModel.CommentDataModel> commentDataModel,
                                      @Json(name = "external_events") List<ExternalEventsDataModel> externalEventsDataModel) {
        this.id = id;
        this.projectId = projectId;
        this.userDataModel = userDataModel;
        this.minutesSpent = minutesSpent;
        this.projectDataModel = projectDataModel;
        this.description = description;
        this.status = status;
        this.date = date;
        // Both lists are stored by reference, so later changes to a list passed in show up in this
        // record, its equals result and its hash.
        this.commentDataModel = commentDataModel;
        this.externalEventsDataModel = externalEventsDataModel;
    }

    /**
     * Reads nothing from this instance, so every one of the ten values must be supplied, including
     * the ones that stay the same.
     */
    public final LoggedTimeRecordsDataModel copy(@Json(name = "id") int id, @Json(name = "project_id") int projectId,
                                                 @Json(name = "user") UserDataModel userDataModel, @Json(name = "minutes_spent") int minutesSpent,
                                                 @Json(name = "project") ProjectDataModel projectDataModel, @Json(name = "description") String description,
                                                 @Json(name = "status") String status, @Json(name = "date") String date,
                                                 @Json(name = "comments") List<CommentBodyDataModel.CommentDataModel> commentDataModel,
                                                 @Json(name = "external_events") List<ExternalEventsDataModel> externalEventsDataModel) {
        return new LoggedTimeRecordsDataModel(id, projectId, userDataModel, minutesSpent, projectDataModel, description, status, date, commentDataModel, externalEventsDataModel);
    }

    @Override
    public String toString() {
        return "LoggedTimeRecordsDataModel(id=" + this.id + ", projectId=" + this.projectId + ", userDataModel=" + this.userDataModel + ", minutesSpent=" + this.minutesSpent + ", projectDataModel=" + this.projectDataModel + ", description=" + this.description + ", status=" + this.status + ", date=" + this.date + ", commentDataModel=" + this.commentDataModel + ", externalEventsDataModel=" + this.externalEventsDataModel + ")";
    }

    @Override
    public int hashCode() {
        // Combines the first four fields with multiplier 31. For example, id 1, projectId 2, a
        // null user and minutesSpent 3 give ((1*31+2)*31+0)*31+3 = 31716.
        int result = ((this.id * 31 + this.projectId) * 31 + (this.userDataModel != null ? this.userDataModel.hashCode() : 0)) * 31 + this.minutesSpent;
        ProjectDataModel project = this.projectDataModel;
        result = (result * 31 + (project != null ? project.hashCode() : 0)) * 31;
        String text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.status;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.date;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // A list's hash depends on its elements and their order. A null list adds 0, while an
        // empty list hashes to 1, so null and empty give different hashes, just as equals tells
        // them apart.
        List list = this.commentDataModel;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.externalEventsDataModel;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LoggedTimeRecordsDataModel)) {
                return false;
            }

            LoggedTimeRecordsDataModel model = (LoggedTimeRecordsDataModel)other;
            // Checks the fields in declaration order and returns false at the first mismatch.
            // Intrinsics.areEqual lets two null references count as equal.
            if (this.id != model.id || this.projectId != model.projectId || !Intrinsics.areEqual(this.userDataModel, model.userDataModel) || this.minutesSpent != model.minutesSpent || !Intrinsics.areEqual(this.projectDataModel, model.projectDataModel) || !Intrinsics.areEqual(this.description, model.description) || !Intrinsics.areEqual(this.status, model.status) || !Intrinsics.areEqual(this.date, model.date) || !Intrinsics.areEqual(this.commentDataModel, model.commentDataModel) || !Intrinsics.areEqual(this.externalEventsDataModel, model.externalEventsDataModel)) {
                return false;
            }
        }

        return true;
    }
}
