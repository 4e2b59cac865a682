package app.leadform.domain;

import java.util.Map;
import java.util.Objects;

/**
 * Immutable holder of a lead's edited contact data and responses. Email, phoneNumber and responses
 * are compared with Objects.equals, so two nulls count as equal.
 */
public final class EditLeadDomainBody {

   public final int eventId;
   public final int componentId;
   public final int leadId;
   public final String email;
   public final String phoneNumber;
   /**
    * Stored by reference with no copy, so later changes to the map alter this body's equals and
    * hashCode.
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

      if (eventId != that.eventId) return false;
      if (componentId != that.componentId) return false;
      if (leadId != that.leadId) return false;
      if (!Objects.equals(email, that.email)) return false;
      if (!Objects.equals(phoneNumber, that.phoneNumber)) return false;
      return Objects.equals(responses, that.responses);
   }

   /**
    * Dereferences email, phoneNumber and responses, so hashing this body or using it as a hash key
    * needs all three to be non-null.
    */
   @Override public int hashCode() {
      int result = eventId;
      result = 31 * result + componentId;
      result = 31 * result + leadId;
      result = 31 * result + email.hashCode();
      result = 31 * result + phoneNumber.hashCode();
      result = 31 * result + responses.hashCode();
      return result;
   }

   @Override public String toString() {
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
