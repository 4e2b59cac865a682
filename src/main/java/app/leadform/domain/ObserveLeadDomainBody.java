/*
 * Immutable value of a user uuid string and a component id, compared and hashed by both.
 */
package app.leadform.domain;

public final class ObserveLeadDomainBody {

   public final String userUuid;
   public final int componentId;

   public ObserveLeadDomainBody(String userUuid, int componentId) {
      this.userUuid = userUuid;
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserveLeadDomainBody)) return false;

      ObserveLeadDomainBody that = (ObserveLeadDomainBody) o;

      // userUuid is dereferenced here and in hashCode, so it must be non-null. The string
      // comparison is exact and case-sensitive.
      if (!userUuid.equals(that.userUuid)) return false;
      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // The hash starts from the string's own hash and then adds the id, giving 31 *
      // userUuid.hashCode() + componentId.
      int result = userUuid.hashCode();
      result = 31 * result + componentId;
      return result;
   }

   @Override public String toString() {
      return "ObserveLeadDomainBody(userUuid="
            + userUuid
            + ", componentId="
            + componentId
            + ')';
   }
}
