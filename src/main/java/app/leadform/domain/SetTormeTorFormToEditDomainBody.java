/*
 * Wraps one ComponentDomainModel so the wrapper is compared and hashed by the component's own
 * equality.
 */
package app.leadform.domain;

import com.quaderel.domain.component.model.ComponentDomainModel;
import java.util.Objects;

public final class SetTormeTorFormToEditDomainBody {

   public final ComponentDomainModel component;

   public SetTormeTorFormToEditDomainBody(ComponentDomainModel component) {
      this.component = component;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof SetTormeTorFormToEditDomainBody)) return false;

      SetTormeTorFormToEditDomainBody
            that =
            (SetTormeTorFormToEditDomainBody) o;

      // Objects.equals lets equals work with a null component. hashCode below calls
      // component.hashCode, so hashing needs a non-null component.
      return Objects.equals(component, that.component);
   }

   @Override public int hashCode() {
      return component.hashCode();
   }

   @Override public String toString() {
      return "SetTormeTorFormToEditDomainBody(component=" + component + ')';
   }
}
