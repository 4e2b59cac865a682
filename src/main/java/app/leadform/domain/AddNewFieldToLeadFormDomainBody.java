/*
 * Immutable value that pairs an order position with a form id. Equality and hashing use both ints,
 * so instances can serve as map keys or set members.
 */
package app.leadform.domain;

public final class AddNewFieldToLeadFormDomainBody {

   public final int order;
   public final int formId;

   public AddNewFieldToLeadFormDomainBody(int order, int formId) {
      this.order = order;
      this.formId = formId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      // The instanceof test also rejects null, so equals(null) returns false without a separate
      // check.
      if (!(o instanceof AddNewFieldToLeadFormDomainBody)) return false;

      AddNewFieldToLeadFormDomainBody
            that =
            (AddNewFieldToLeadFormDomainBody) o;

      if (order != that.order) return false;
      return formId == that.formId;
   }

   @Override public int hashCode() {
      // Folds order first, then formId. For example, order 3 and formId 5 give 31 * 3 + 5 = 98,
      // while swapping them gives 158, so argument order matters.
      int result = order;
      result = 31 * result + formId;
      return result;
   }

   @Override public String toString() {
      return "AddNewFieldToLeadFormDomainBody(order="
            + order
            + ", formId="
            + formId
            + ')';
   }
}
