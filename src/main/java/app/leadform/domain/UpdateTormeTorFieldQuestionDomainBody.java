/*
 * Immutable pairing of a database id with a string value; two instances are equal only when both
 * match.
 */
package app.leadform.domain;

import java.util.Objects;

public final class UpdateTormeTorFieldQuestionDomainBody {

   public final int databaseId;
   public final String value;

   public UpdateTormeTorFieldQuestionDomainBody(int databaseId, String value) {
      this.databaseId = databaseId;
      this.value = value;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UpdateTormeTorFieldQuestionDomainBody)) return false;

      UpdateTormeTorFieldQuestionDomainBody
            that =
            (UpdateTormeTorFieldQuestionDomainBody) o;

      if (databaseId != that.databaseId) return false;
      // The string goes through Objects.equals, so equals accepts null and two nulls match.
      return Objects.equals(value, that.value);
   }

   @Override public int hashCode() {
      int result = databaseId;
      // Hashing dereferences value, so it needs a non-null value even though equals does not. For
      // example, databaseId 2 with value "a" gives 31 * 2 + 97 = 159.
      result = 31 * result + value.hashCode();
      return result;
   }

   @Override public String toString() {
      return "UpdateTormeTorFieldQuestionDomainBody(databaseId="
            + databaseId
            + ", value="
            + value
            + ')';
   }
}
