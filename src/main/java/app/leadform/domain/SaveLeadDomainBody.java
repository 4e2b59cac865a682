/*
 * Immutable payload for saving a lead: event and component ids, the user's uuid and hash, a raw
 * map of responses, an email and a phone number. equals checks the two ints first, then userUuid
 * and userHash with direct equals calls, then the remaining three fields with Objects.equals.
 */
package app.leadform.domain;

import java.util.Map;
import java.util.Objects;

public final class SaveLeadDomainBody {

   public final int eventId;
   public final int componentId;
   /**
    * userUuid and userHash are dereferenced in equals, so both must be non-null on the receiving
    * instance. The other object's values may be null and then simply fail to match.
    */
   public final String userUuid;
   public final String userHash;
   /**
    * Kept as the reference passed in, so its contents when a method runs drive equals, hashCode
    * and toString. Mutating it while this object is a hash key moves its hash.
    */
   public final Map responses;
   public final String email;
   public final String phoneNumber;

   public SaveLeadDomainBody(
         int eventId,
         int componentId,
         String userUuid,
         String userHash,
         Map responses,
         String email,
         String phoneNumber) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.userUuid = userUuid;
      this.userHash = userHash;
      this.responses = responses;
      this.email = email;
      this.phoneNumber = phoneNumber;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SaveLeadDomainBody)) return false;

      SaveLeadDomainBody that = (SaveLeadDomainBody) o;

      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      if (!userUuid.equals(that.userUuid)) return false;
      if (!userHash.equals(that.userHash)) return false;
      // responses, email and phoneNumber go through Objects.equals, so null is allowed in these
      // fields and two nulls compare equal.
      if (!Objects.equals(responses, that.responses)) return false;
      if (!Objects.equals(email, that.email)) return false;
      return Objects.equals(phoneNumber, that.phoneNumber);
   }

   /**
    * Dereferences userUuid and userHash, so hashing also needs those two to be non-null.
    */
   @Override public int hashCode() {
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + userUuid.hashCode();
      result = 31 * result + userHash.hashCode();
      result = 31 * result + Objects.hashCode(responses);
      result = 31 * result + Objects.hashCode(email);
      result = 31 * result + Objects.hashCode(phoneNumber);
      return result;
   }

   @Override public String toString() {
      // The output includes userHash, email, phone number and every response entry verbatim, with
      // null printed as the text null.
      return "SaveLeadDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", userUuid="
            + userUuid
            + ", userHash="
            + userHash
            + ", responses="
            + responses
            + ", email="
            + email
            + ", phoneNumber="
            + phoneNumber
            + ')';
   }
}
