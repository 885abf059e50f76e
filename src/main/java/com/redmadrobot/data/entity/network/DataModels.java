/*
 * Holds the top-level JSON response decoded by Moshi: days, projects, profile, instructions,
 * logged time, events and two hour totals, each read from the JSON key named in its @Json
 * annotation. The generated adapter fills the instance through the constructor, and copy builds a
 * new one from eight supplied values. equals, hashCode and toString each walk the fields one by
 * one and treat null as an ordinary value.
 */
package com.redmadrobot.data.entity.network;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for mapping data models from JSON.
 */
@JsonClass(generateAdapter = true)
public final class DataModels {

  /**
   * None of these fields is checked in the constructor, so any of them may be null and readers
   * must handle that.
   */
  public final List<DayDataModel> dayDataModels;
  public final List<ProjectDataModel> projectDataModels;
  public final UserDataModel userDataModel;
  public final List<InstructionDataModel> instructionDataModels;
  public final List<VerificationTimeDataModel> verificationTimeDataModel;
  public final List<GoogleEventDataModel> googleEventDataModels;
  public final Double allMissingHours;
  public final Double allVerificationHours;

  /**
   * Positional callers must follow this parameter order, where the two hour totals come before the
   * events list even though the fields declare events first.
   */
  public DataModels(@Json(name = "days") final List<DayDataModel> dayDataModels,
      @Json(name = "projects") final List<ProjectDataModel> projectDataModels,
      @Json(name = "profile") final UserDataModel userDataModel,
      @Json(name = "instructions") final List<InstructionDataModel> instructionDataModels,
      @Json(name = "logged_time") final List<VerificationTimeDataModel> verificationTimeDataModel,
      @Json(name = "all_missing_hours") final Double allMissingHours,
      @Json(name = "all_hours") final Double allVerificationHours,
      @Json(name = "events") final List<GoogleEventDataModel> googleEventDataModels) {
    this.dayDataModels = dayDataModels;
    this.projectDataModels = projectDataModels;
    this.userDataModel = userDataModel;
    this.instructionDataModels = instructionDataModels;
    this.verificationTimeDataModel = verificationTimeDataModel;
    this.allMissingHours = allMissingHours;
    this.allVerificationHours = allVerificationHours;
    this.googleEventDataModels = googleEventDataModels;
  }

  /**
   * Reads none of the current fields, so every value must be passed again; it behaves exactly like
   * calling the constructor.
   */
  public final DataModels copy(@Json(name = "days") final List<DayDataModel> dayDataModels,
          @Json(name = "projects") final List<ProjectDataModel> projectDataModels,
          @Json(name = "profile") final UserDataModel userDataModel,
          @Json(name = "instructions") final List<InstructionDataModel> instructionDataModels,
          @Json(name = "logged_time") final List<VerificationTimeDataModel> verificationTimeDataModel,
          @Json(name = "all_missing_hours") final Double allMissingHours,
          @Json(name = "all_hours") final Double allVerificationHours,
          @Json(name = "events") final List<GoogleEventDataModel> googleEventDataModels) {
    return new DataModels(dayDataModels, projectDataModels, userDataModel, instructionDataModels,
            verificationTimeDataModel, allMissingHours, allVerificationHours, googleEventDataModels);
  }

  @Override
  public boolean equals(final Object other) {
    // An object compared with itself returns true at once, without checking any field.
    if (this != other) {
      if (other instanceof DataModels) {
        final DataModels models = (DataModels) other;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal. Lists are
        // compared with List.equals, which checks elements in order, so the same items in a
        // different order are not equal.
        return Intrinsics.areEqual(dayDataModels, models.dayDataModels) && Intrinsics
                .areEqual(projectDataModels, models.projectDataModels) && Intrinsics.areEqual(userDataModel, models.userDataModel)
                && Intrinsics.areEqual(instructionDataModels, models.instructionDataModels)
                && Intrinsics.areEqual(verificationTimeDataModel, models.verificationTimeDataModel)
                && Intrinsics.areEqual(allMissingHours, models.allMissingHours)
                && Intrinsics.areEqual(allVerificationHours, models.allVerificationHours)
                && Intrinsics.areEqual(googleEventDataModels, models.googleEventDataModels);
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    final List days = this.dayDataModels;
    // Each partial sum is multiplied by 31 before the next field is added, and a null field adds
    // 0. For example, if every field except events is null, the result is just the hash of events.
    // Fields are visited in the same order as in equals, so equal objects give equal hashes.
    int result = (days != null ? days.hashCode() : 0) * 31;
    final List projects = this.projectDataModels;
    int partial = (result + (projects != null ? projects.hashCode() : 0)) * 31;
    final UserDataModel user = this.userDataModel;
    result = (partial + (user != null ? user.hashCode() : 0)) * 31;
    final List instructions = this.instructionDataModels;
    partial = (result + (instructions != null ? instructions.hashCode() : 0)) * 31;
    final List verificationTime = this.verificationTimeDataModel;
    result = (partial + (verificationTime != null ? verificationTime.hashCode() : 0)) * 31;
    final Double missingHours = this.allMissingHours;
    partial = (result + (missingHours != null ? missingHours.hashCode() : 0)) * 31;
    final Double verificationHours = this.allVerificationHours;
    result = (partial + (verificationHours != null ? verificationHours.hashCode() : 0)) * 31;
    final List events = this.googleEventDataModels;
    // The last field is added without another multiplication by 31.
    return result + (events != null ? events.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Nested models and lists are printed with their own toString, and null fields appear as
    // "null".
    return "DataModels(dayDataModels=" + this.dayDataModels + ", projectDataModels="
            + this.projectDataModels + ", userDataModel=" + this.userDataModel + ", instructionDataModels="
            + this.instructionDataModels + ", verificationTimeDataModel=" + this.verificationTimeDataModel
            + ", allMissingHours=" + this.allMissingHours + ", allVerificationHours="
            + this.allVerificationHours + ", googleEventDataModels=" + this.googleEventDataModels + ")";
  }
}
