/*
 * Pairs a service name with an event id from that service, both read from JSON through Moshi. The
 * constructor and copy reject null for either value, so a built instance always holds two non-null
 * strings. equals and hashCode use both fields.
 */
package com.redmadrobot.data.entity.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExternalEventsDataModel {

  public final String service;
  public final String externalId;

  public ExternalEventsDataModel(@Json(name = "service") final String service,
                                 @Json(name = "external_id") final String externalId) {
    if (service == null) {
      // checkNotNullParameter throws for a null argument, so the following throw null is never
      // reached. It only ends the branch for the compiler.
      Intrinsics.checkNotNullParameter(service, "service");
      throw null;
    }
    if (externalId == null) {
      // The error for a null externalId names the parameter "id", not "externalId".
      Intrinsics.checkNotNullParameter(externalId, "id");
      throw null;
    }
    this.service = service;
    this.externalId = externalId;
  }

  public final ExternalEventsDataModel copy(@Json(name = "service") final String service,
                                 @Json(name = "external_id") final String externalId) {
    // These checks repeat the constructor's, so a null fails here before the constructor is
    // called.
    if (service == null) {
      Intrinsics.checkNotNullParameter(service, "service");
      throw null;
    }
    if (externalId == null) {
      Intrinsics.checkNotNullParameter(externalId, "id");
      throw null;
    }
    return new ExternalEventsDataModel(service, externalId);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ExternalEventsDataModel) {
        ExternalEventsDataModel model = (ExternalEventsDataModel) o;
        if (Intrinsics.areEqual(service, model.service) && Intrinsics
                .areEqual(externalId, model.externalId)) {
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
    String serviceValue = this.service;
    // For example, a service whose hash is 97 gives 97 * 31 = 3007, and the id's hash is then
    // added to that.
    int result = (serviceValue != null ? serviceValue.hashCode() : 0) * 31;
    String idValue = this.externalId;
    return result + (idValue != null ? idValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The externalId value is printed under the label "id".
    return "ExternalEventsDataModel(service=" + this.service + ", id=" + this.externalId + ")";
  }
}
