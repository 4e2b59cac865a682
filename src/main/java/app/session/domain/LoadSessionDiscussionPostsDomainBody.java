/*
 * Immutable triple of event, component and session ids that selects which discussion posts of a
 * session to load. Equality and hashing use all three ids.
 */
package app.session.domain;

public final class LoadSessionDiscussionPostsDomainBody {
   public final int eventId;
   public final int componentId;
   public final int sessionId;

   public LoadSessionDiscussionPostsDomainBody(int eventId, int componentId, int sessionId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns early; the instanceof test also sends a null argument to false
      // before the ids are compared.
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadSessionDiscussionPostsDomainBody)) {
         return false;
      } else {
         LoadSessionDiscussionPostsDomainBody that = (LoadSessionDiscussionPostsDomainBody)other;
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else if(this.sessionId != that.sessionId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Ids 1, 2, 3 fold to (1*31+2)*31+3 = 1026, while the reordered 3, 2, 1 give 3*31+2 = 95,
      // then 95*31+1 = 2946.
      return (this.eventId * 31 + this.componentId) * 31 + this.sessionId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoadSessionDiscussionPostsDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      builder.append(this.componentId);
      builder.append(", sessionId=");
      return android.support.v4.media.a_2.k(builder, this.sessionId, ')');
   }
}
