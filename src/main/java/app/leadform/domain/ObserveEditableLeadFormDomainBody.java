/*
 * Immutable pairing of a form id with a ComponentDomainModel, compared and hashed by both.
 */
package app.leadform.domain;

import com.quaderel.domain.component.model.ComponentDomainModel;

public final class ObserveEditableLeadFormDomainBody {

   public final int tormeTorFormId;
   public final ComponentDomainModel component;

   public ObserveEditableLeadFormDomainBody(
         int tormeTorFormId,
         ComponentDomainModel component) {
      this.tormeTorFormId = tormeTorFormId;
      this.component = component;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserveEditableLeadFormDomainBody)) return false;

      ObserveEditableLeadFormDomainBody
            that =
            (ObserveEditableLeadFormDomainBody) o;

      if (tormeTorFormId != that.tormeTorFormId) return false;
      // Calls equals on component directly, so this instance's component must be non-null for the
      // comparison to run.
      return component.equals(that.component);
   }

   @Override public int hashCode() {
      int result = tormeTorFormId;
      // The class keeps the equals and hashCode contract only if ComponentDomainModel's own
      // hashCode agrees with its equals. component must also be non-null here.
      result = 31 * result + component.hashCode();
      return result;
   }

   @Override public String toString() {
      return "ObserveEditableLeadFormDomainBody(tormeTorFormId="
            + tormeTorFormId
            + ", component="
            + component
            + ')';
   }
}
