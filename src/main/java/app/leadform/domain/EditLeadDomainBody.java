/*
 * Immutable holder for an edit to a lead: three int ids plus an email, a phone number and a raw
 * map of responses. equals compares the ints directly and the three reference fields with
 * Objects.equals, so any of those may be null and two nulls match. The map is compared through its
 * own equals, which for Map means entry by entry.
 */
package app.leadform.domain;

import java.util.Map;
import java.util.Objects;

public final class EditLeadDomainBody {

   public final int eventId;
   public final int componentId;
   public final int leadId;
   public final String email;
   public final String phoneNumber;
   /**
    * Stored as the reference passed in, so equals, hashCode and toString reflect the map's
    * contents at the moment they run. Changing the map after this object is used as a hash key
    * changes its hash.
    */
   public final Map responses;

   public EditLeadDomainBody(
         int eventId,
         int componentId,
         int leadId,
         String email,
         String phoneNumber,
         Map responses) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.leadId = leadId;
      this.email = email;
      this.phoneNumber = phoneNumber;
      this.responses = responses;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EditLeadDomainBody)) return false;

      EditLeadDomainBody that = (EditLeadDomainBody) o;

      // The int ids are checked first, so a mismatch there returns before any string or map
      // comparison.
      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      if (leadId != that.leadId) return false;
      if (!Objects.equals(email, that.email)) return false;
      if (!Objects.equals(phoneNumber, that.phoneNumber)) return false;
      return Objects.equals(responses, that.responses);
   }

   /**
    * Hashes email, phoneNumber and responses with Objects.hashCode, so a null in any of them is
    * allowed, consistent with equals.
    */
   @Override public int hashCode() {
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + leadId;
      result = 31 * result + Objects.hashCode(email);
      result = 31 * result + Objects.hashCode(phoneNumber);
      result = 31 * result + Objects.hashCode(responses);
      return result;
   }

   @Override public String toString() {
      // Prints the email, the phone number and every response entry as they are, with null shown
      // as the text null.
      return "EditLeadDomainBody(eventId="
            + eventId
            + ", componentId="
            + componentId
            + ", leadId="
            + leadId
            + ", email="
            + email
            + ", phoneNumber="
            + phoneNumber
            + ", responses="
            + responses
            + ')';
   }
}
