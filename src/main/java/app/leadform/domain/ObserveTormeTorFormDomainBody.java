/*
 * Boxes an optional form id so it can be compared and hashed by value, with null as a legal,
 * distinct state.
 */
package app.leadform.domain;

/**
 * tormeTorFormId is a nullable Integer, and two bodies with null ids are equal.
 */
public final class ObserveTormeTorFormDomainBody {

   public final Integer tormeTorFormId;

   public ObserveTormeTorFormDomainBody(Integer tormeTorFormId) {
      this.tormeTorFormId = tormeTorFormId;
   }

   @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ObserveTormeTorFormDomainBody)) return false;

      ObserveTormeTorFormDomainBody
            that =
            (ObserveTormeTorFormDomainBody) o;

      // When this id is set, Integer.equals compares numeric values rather than identity, so two
      // separately boxed 500s are equal.
      return tormeTorFormId != null ? tormeTorFormId.equals(that.tormeTorFormId)
            : that.tormeTorFormId == null;
   }

   @Override public int hashCode() {
      // A null id hashes to 0, the same as an id of 0, but equals still tells the two apart.
      return tormeTorFormId != null ? tormeTorFormId.hashCode() : 0;
   }

   @Override public String toString() {
      return "ObserveTormeTorFormDomainBody(tormeTorFormId="
            + tormeTorFormId
            + ')';
   }
}
