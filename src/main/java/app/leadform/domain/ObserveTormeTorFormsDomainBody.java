/*
 * Wraps a single component id as a value that can be compared and hashed.
 */
package app.leadform.domain;

public final class ObserveTormeTorFormsDomainBody {

   public final int componentId;

   public ObserveTormeTorFormsDomainBody(int componentId) {
      this.componentId = componentId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserveTormeTorFormsDomainBody)) return false;

      ObserveTormeTorFormsDomainBody that = (ObserveTormeTorFormsDomainBody) o;

      return componentId == that.componentId;
   }

   @Override public int hashCode() {
      // The hash is the id itself, so componentId 12 hashes to 12 and a negative id gives a
      // negative hash.
      return componentId;
   }

   @Override public String toString() {
      return "ObserveTormeTorFormsDomainBody(componentId=" + componentId + ')';
   }
}
