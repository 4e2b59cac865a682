/*
 * Immutable value naming one agenda session question to delete by four integer ids: event, agenda
 * component, agenda session and question. Equality and hashing use all four ids, so instances
 * built from the same ids are interchangeable.
 */
package app.session.domain;

public final class DeleteAgendaSessionQuestionDomainBody {
   public final int eventId;
   public final int agendaComponentId;
   public final int agendaSessionId;
   public final int agendaSessionQuestionId;

   public DeleteAgendaSessionQuestionDomainBody(int eventId, int agendaComponentId, int agendaSessionId, int agendaSessionQuestionId) {
      this.eventId = eventId;
      this.agendaComponentId = agendaComponentId;
      this.agendaSessionId = agendaSessionId;
      this.agendaSessionQuestionId = agendaSessionQuestionId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeleteAgendaSessionQuestionDomainBody)) {
         return false;
      } else {
         DeleteAgendaSessionQuestionDomainBody that = (DeleteAgendaSessionQuestionDomainBody)other;
         // The ids are compared from the outermost (event) to the innermost (question), and the
         // first mismatch returns false.
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.agendaComponentId != that.agendaComponentId) {
            return false;
         } else if(this.agendaSessionId != that.agendaSessionId) {
            return false;
         } else if(this.agendaSessionQuestionId != that.agendaSessionQuestionId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is an order-sensitive fold with multiplier 31. Ids 2, 3, 4, 5 give 2*31+3 = 65,
      // then 65*31+4 = 2019, then 2019*31+5 = 62594. Overflow wraps silently.
      return ((this.eventId * 31 + this.agendaComponentId) * 31 + this.agendaSessionId) * 31 + this.agendaSessionQuestionId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DeleteAgendaSessionQuestionDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", agendaComponentId=");
      builder.append(this.agendaComponentId);
      builder.append(", agendaSessionId=");
      builder.append(this.agendaSessionId);
      builder.append(", agendaSessionQuestionId=");
      return android.support.v4.media.a_2.k(builder, this.agendaSessionQuestionId, ')');
   }
}
