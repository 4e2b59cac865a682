/*
 * Mapping function for UserActionsViewModel whose tag picks one of two lookups. Tag 0 turns an
 * EventUserDomainModel into the owner's friend check for that user's id. Every other tag turns an
 * Integer event id into the result of the owner's getTormeTorComponentUseCase, passed through
 * d_2.u.
 */
package app.user;

import androidx.arch.core.util.Function;

import com.quaderel.app.ui.global.user.UserActionsViewModel;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.model.EventUserDomainModel;

import app.event.domain.EventIdDomainBody;

import c5.d_2;

import wr.Intrinsics;

public final class UserMapFunction implements Function {
   public final int tag;
   public final UserActionsViewModel owner;

   public UserMapFunction(UserActionsViewModel owner, int tag) {
      this.tag = tag;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object p0) {
      int tag = this.tag;
      UserActionsViewModel owner = this.owner;
      switch (tag) {
         case 0:
            EventUserDomainModel it = (EventUserDomainModel) p0;
            Intrinsics.i(owner, "this$0");
            String userId = it.getUser().id;
            // Throws ClassCastException if the owner's friendsLiveDataProvider is not a
            // FriendsStorage.
            return ((FriendsStorage) owner.friendsLiveDataProvider).isFriend(userId);
         default:
            Integer eventId = (Integer) p0;
            Intrinsics.i(owner, "this$0");
            Intrinsics.h(eventId, "eventId");
            return d_2.u(owner.getTormeTorComponentUseCase.execute(new EventIdDomainBody(eventId.intValue())));
      }
   }
}
