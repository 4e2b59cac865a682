/*
 * Holds the two lists bravano and speakersWithDetails as one value. Equality and hashing follow
 * the element-by-element contract of List.
 */
package app.moderator2;

import g.l_2;

import java.util.ArrayList;
import java.util.List;

import wr.g_2;

public final class ModeratorAccessesDB {
   public final List bravano;
   public final List speakersWithDetails;

   /**
    * The constructor takes ArrayList arguments but stores the very references it receives, typed
    * as List. Later changes to those lists show through this object and alter its hash.
    */
   public ModeratorAccessesDB(ArrayList bravano, ArrayList speakersWithDetails) {
      this.bravano = bravano;
      this.speakersWithDetails = speakersWithDetails;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ModeratorAccessesDB)) {
         return false;
      } else {
         ModeratorAccessesDB that = (ModeratorAccessesDB)other;
         if(!g_2.b(this.bravano, that.bravano)) {
            return false;
         } else if(!g_2.b(this.speakersWithDetails, that.speakersWithDetails)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // bravano is weighted by 31 and speakersWithDetails is added. Two empty lists give 1*31 + 1
      // = 32, since an empty List hashes to 1.
      return this.speakersWithDetails.hashCode() + this.bravano.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ModeratorAccessesDB(bravano=");
      builder.append(this.bravano);
      builder.append(", speakersWithDetails=");
      return l_2.l(builder, this.speakersWithDetails, ')');
   }
}
