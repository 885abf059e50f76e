/*
 * Room entity for table ids_event whose only column, the string id, is the primary key. equals and
 * hashCode both depend on id alone, so two instances built with the same id, say "a", compare
 * equal and hash alike, which keeps them consistent in sets and maps.
 */
package app.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "ids_event")
public final class RejectedIdsEventsDBModel {
  @PrimaryKey @NonNull
  public final String id;

  public RejectedIdsEventsDBModel(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RejectedIdsEventsDBModel) {
        RejectedIdsEventsDBModel other = (RejectedIdsEventsDBModel) o;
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
