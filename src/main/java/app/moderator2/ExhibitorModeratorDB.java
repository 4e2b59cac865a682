/*
 * Value pairing an integer exhibitor id with a user id string; equality and hashing use both
 * fields.
 */
package app.moderator2;

import g.l_2;

import wr.g_2;

public final class ExhibitorModeratorDB {
   public final int exhibitorId;
   public final String userId;

   public ExhibitorModeratorDB(int exhibitorId, String userId) {
      this.exhibitorId = exhibitorId;
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ExhibitorModeratorDB)) {
         return false;
      } else {
         ExhibitorModeratorDB that = (ExhibitorModeratorDB)other;
         if(this.exhibitorId != that.exhibitorId) {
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
      // The user id's string hash is added without its own multiplier. Exhibitor 2 with userId "a"
      // gives 97 + 2*31 = 159.
      return this.userId.hashCode() + this.exhibitorId * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ExhibitorModeratorDB(exhibitorId=");
      builder.append(this.exhibitorId);
      builder.append(", userId=");
      return l_2.k(builder, this.userId, ')');
   }
}
