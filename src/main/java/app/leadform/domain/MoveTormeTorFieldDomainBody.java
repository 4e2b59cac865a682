/*
 * Immutable value describing a field move inside one form: the form id plus the from and to
 * positions. Equality needs all three to match, so a move from 1 to 2 differs from a move from 2
 * to 1.
 */
package app.leadform.domain;

public final class MoveTormeTorFieldDomainBody {

   public final int formId;
   public final int fromPosition;
   public final int toPosition;

   /**
    * Accepts any ints, including negative or equal positions; no range check happens here.
    */
   public MoveTormeTorFieldDomainBody(int formId, int fromPosition, int toPosition) {
      this.formId = formId;
      this.fromPosition = fromPosition;
      this.toPosition = toPosition;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof MoveTormeTorFieldDomainBody)) return false;

      MoveTormeTorFieldDomainBody that = (MoveTormeTorFieldDomainBody) o;

      if (formId != that.formId) return false;
      if (fromPosition != that.fromPosition) return false;
      return toPosition == that.toPosition;
   }

   @Override public int hashCode() {
      // For example, formId 1, fromPosition 1 and toPosition 2 give (31 + 1) * 31 + 2 = 994. The
      // reverse move gives (31 + 2) * 31 + 1 = 1024.
      int result = formId;
      result = 31 * result + fromPosition;
      result = 31 * result + toPosition;
      return result;
   }

   @Override public String toString() {
      return "MoveTormeTorFieldDomainBody(formId="
            + formId
            + ", fromPosition="
            + fromPosition
            + ", toPosition="
            + toPosition
            + ')';
   }
}
