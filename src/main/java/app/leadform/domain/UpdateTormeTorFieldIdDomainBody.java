/*
 * Immutable pairing of a database id with a string value, compared and hashed by both.
 */
package app.leadform.domain;

import java.util.Objects;

public final class UpdateTormeTorFieldIdDomainBody {

   public final int databaseId;
   public final String value;

   public UpdateTormeTorFieldIdDomainBody(int databaseId, String value) {
      this.databaseId = databaseId;
      this.value = value;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateTormeTorFieldIdDomainBody)) return false;

      UpdateTormeTorFieldIdDomainBody
            that =
            (UpdateTormeTorFieldIdDomainBody) o;

      if (databaseId != that.databaseId) return false;
      // value is compared with Objects.equals, so equals accepts null here and two nulls match.
      return Objects.equals(value, that.value);
   }

   @Override public int hashCode() {
      int result = databaseId;
      // Unlike equals, this dereferences value, so value must be non-null whenever the object is
      // hashed. For example, databaseId 1 with value "a" gives 31 + 97 = 128.
      result = 31 * result + value.hashCode();
      return result;
   }

   @Override public String toString() {
      return "UpdateTormeTorFieldIdDomainBody(databaseId="
            + databaseId
            + ", value="
            + value
            + ')';
   }
}
