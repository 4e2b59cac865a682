/*
 * Immutable pairing of a database id with a TormeTorFormFieldType; two instances are equal only
 * when both match.
 */
package app.leadform.domain;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

public final class UpdateTormeTorFieldTypeDomainBody {

   public final int databaseId;
   public final TormeTorFormFieldType type;

   public UpdateTormeTorFieldTypeDomainBody(int databaseId, TormeTorFormFieldType type) {
      this.databaseId = databaseId;
      this.type = type;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateTormeTorFieldTypeDomainBody)) return false;

      UpdateTormeTorFieldTypeDomainBody
            that =
            (UpdateTormeTorFieldTypeDomainBody) o;

      if (databaseId != that.databaseId) return false;
      // type is compared with ==, so two values match only when they are the same instance, and a
      // null type matches only another null.
      return type == that.type;
   }

   @Override public int hashCode() {
      int result = databaseId;
      // type is dereferenced here, so hashing needs a non-null type even though equals accepts
      // null. The result is 31 * databaseId + type.hashCode().
      result = 31 * result + type.hashCode();
      return result;
   }

   @Override public String toString() {
      return "UpdateTormeTorFieldTypeDomainBody(databaseId="
            + databaseId
            + ", type="
            + type
            + ')';
   }
}
