/*
 * Value pairing a speaker id string with a user id string. The constructor passes speakerId to
 * g_2.i, but it does not do so with userId. Equality and hashing use both fields.
 */
package app.moderator2;

import g.l_2;

import wr.g_2;

public final class SpeakerModeratorDB {
   public final String speakerId;
   public final String userId;

   public SpeakerModeratorDB(String speakerId, String userId) {
      g_2.i(speakerId, "speakerId");
      this.speakerId = speakerId;
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SpeakerModeratorDB)) {
         return false;
      } else {
         SpeakerModeratorDB that = (SpeakerModeratorDB)other;
         if(!g_2.b(this.speakerId, that.speakerId)) {
            return false;
         } else if(!g_2.b(this.userId, that.userId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // speakerId is weighted by 31 and userId is added. Speaker "a" with user "b" gives 97*31 +
      // 98 = 3105, and swapping the two strings gives 98*31 + 97 = 3135.
      return this.userId.hashCode() + this.speakerId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SpeakerModeratorDB(speakerId=");
      builder.append(this.speakerId);
      builder.append(", userId=");
      return l_2.k(builder, this.userId, ')');
   }
}
