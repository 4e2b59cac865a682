/*
 * Immutable value describing a change to a post's like status: event, component, session and post
 * ids plus the new liked flag. Equality and hashing use all five fields.
 */
package app.session.domain;

public final class UpdateSessionDiscussionPostLikeStatusDomainBody {
   public final int eventId;
   public final int componentId;
   public final int sessionId;
   public final int postId;
   public final boolean isLiked;

   /**
    * isLiked comes first in the parameter list but is the last field, so callers must pass the
    * boolean before the four ids.
    */
   public UpdateSessionDiscussionPostLikeStatusDomainBody(boolean isLiked, int eventId, int componentId, int sessionId, int postId) {
      this.eventId = eventId;
      this.componentId = componentId;
      this.sessionId = sessionId;
      this.postId = postId;
      this.isLiked = isLiked;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UpdateSessionDiscussionPostLikeStatusDomainBody)) {
         return false;
      } else {
         UpdateSessionDiscussionPostLikeStatusDomainBody that = (UpdateSessionDiscussionPostLikeStatusDomainBody)other;
         if(this.eventId != that.eventId) {
            return false;
         } else if(this.componentId != that.componentId) {
            return false;
         } else if(this.sessionId != that.sessionId) {
            return false;
         } else if(this.postId != that.postId) {
            return false;
         } else if(this.isLiked != that.isLiked) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The four ids are folded with multiplier 31 and then multiplied by 31 once more to make
      // room for the flag. Ids 1, 2, 3, 4 give 31810*31 = 986110.
      int result = (((this.eventId * 31 + this.componentId) * 31 + this.sessionId) * 31 + this.postId) * 31;
      byte likedHash;
      // A liked post adds 1, so the example above hashes to 986111 when liked and 986110 when not
      // liked.
      if(this.isLiked) {
         likedHash = 1;
      } else {
         likedHash = 0;
      }

      return result + likedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdateSessionDiscussionPostLikeStatusDomainBody(eventId=");
      builder.append(this.eventId);
      builder.append(", componentId=");
      builder.append(this.componentId);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", postId=");
      builder.append(this.postId);
      builder.append(", isLiked=");
      return android.support.v4.media.a_2.p(builder, this.isLiked, ')');
   }
}
