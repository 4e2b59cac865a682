/*
 * Immutable value describing a discussion post to send to a session: event, component and session
 * ids, the message text, and whether the post is anonymous. The constructor does no checking, so
 * the message is stored as given. Equality compares the ids first, then the message through g_2.b,
 * then the anonymity flag, and the hash mixes all five fields.
 */
package app.session.domain;

import wr.g_2;

public final class SendSessionDiscussionPostDomainBody {
   public final int eventId;
   public final int componentId;
   public final int sessionId;
   public final String message;
   public final boolean isAnonymous;

   public SendSessionDiscussionPostDomainBody(int eventId, int componentId, int sessionId, String message, boolean isAnonymous) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.sessionId = sessionId;
      this.message = message;
      this.isAnonymous = isAnonymous;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SendSessionDiscussionPostDomainBody)) {
         return false;
      } else {
         SendSessionDiscussionPostDomainBody that = (SendSessionDiscussionPostDomainBody)other;
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else if(this.sessionId != that.sessionId) {
            return false;
         } else if(!g_2.b(this.message, that.message)) {
            return false;
         } else if(this.isAnonymous != that.isAnonymous) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The three ids are folded as ((eventId*31+componentId)*31+sessionId)*31 before this value
      // goes to a_2.a with the message and 31. For ids 1, 2, 3 the folded part is 31806.
      int result = android.support.v4.media.a_2.a(this.message, ((this.eventId * 31 + this.componentId) * 31 + this.sessionId) * 31, 31);
      byte anonymousHash;
      // isAnonymous adds 1 when true and 0 when false, so two posts that differ only in this flag
      // hash exactly one apart.
      if(this.isAnonymous) {
         anonymousHash = 1;
      } else {
         anonymousHash = 0;
      }

      return result + anonymousHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SendSessionDiscussionPostDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      builder.append(this.componentId);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", isAnonymous=");
      return android.support.v4.media.a_2.p(builder, this.isAnonymous, ')');
   }
}
