package app.model.db;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedIdsEventsDbModel {
  public final String id;

  public RejectedIdsEventsDbModel(String id) {
    this.id = id;
  }

  /**
   * Two models are equal when their ids are equal, including when both are null. A null id hashes
   * to 0, so equal models hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RejectedIdsEventsDbModel) {
        RejectedIdsEventsDbModel other = (RejectedIdsEventsDbModel) o;
        if (Intrinsics.areEqual(id, other.id)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    return id != null ? id.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "RejectedIdsEventsDBModel(id=" + id + ")";
  }
}
