/*
 * Builds the NavDirections for the main graph's global actions. The static factories either
 * construct one of the two nested action classes or hand off to UserProfileDirections and
 * app.navigation.SortDialogFragmentAction. Each nested class checks its required arguments in the
 * constructor, so getArguments, equals and hashCode can use them without null checks. Each
 * getArguments call packs the fields into a new Bundle under the keys the destination reads.
 */
package navgraph;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quaderel.app.model.sort.SortItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.user.body.GetEventUserDomainBody;
import com.quaderel.wire.R;

import java.util.Objects;

import mainui.MainActivityCallbacks;

import navigation.UserProfileDirections;

/**
 * Safe-Args directions of the main navigation graph (res/navigation/navigation_main.xml): its
 * global actions to the event screen and to the actions of a scanned user.
 */
public final class MainNavGraphDirections {
    /**
     * Private, so the class is only a holder of static factories and is never instantiated.
     */
    private MainNavGraphDirections() {
    }

    /**
     * A null event or callbacks throws IllegalArgumentException from the ActionToEvent
     * constructor.
     */
    public static ActionToEvent actionToEvent(EventDomainModel event, MainActivityCallbacks callbacks, boolean showAccessCode) {
        return new ActionToEvent(event, callbacks, showAccessCode);
    }

    public static ActionToUser actionToUser(GetEventUserDomainBody domainBody) {
        return new ActionToUser(domainBody);
    }

    /** action_global_userProfileFragment for one user (= UserProfileDirections.actionGlobalUserProfile). */
    public static NavDirections actionToUserProfile(String userId) {
        return UserProfileDirections.actionGlobalUserProfile(userId);
    }

    /** action_global_sortDialogFragment (SortDialogFragmentAction; a null componentId is -1). */
    public static NavDirections actionToSort(SortItem[] sortOptions, EventColorsDomainModel eventColors, Integer componentId, String itemId) {
        // The Integer is unboxed only after the null check, so a null cannot throw here; for
        // example, componentId 7 is passed on as 7.
        return new app.navigation.SortDialogFragmentAction(sortOptions, eventColors, componentId == null ? -1 : componentId, itemId);
    }

    /** action_to_event: arguments "event", "callbacks" and "show_access_code". */
    public static final class ActionToEvent implements NavDirections {
        public final EventDomainModel event;
        public final MainActivityCallbacks callbacks;
        public final boolean showAccessCode;

        /**
         * Both object arguments are required; showAccessCode is a primitive, cannot be null, and
         * is stored as given.
         */
        public ActionToEvent(EventDomainModel event, MainActivityCallbacks callbacks, boolean showAccessCode) {
            if (event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            if (callbacks == null) {
                throw new IllegalArgumentException("Argument \"callbacks\" is marked as non-null but was passed a null value.");
            }
            this.event = event;
            this.callbacks = callbacks;
            this.showAccessCode = showAccessCode;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_event;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call, so a caller that changes the returned arguments does
            // not alter this action or later calls.
            Bundle bundle = new Bundle();
            bundle.putSerializable("event", event);
            // The key strings must match the names the destination reads; a mismatch leaves that
            // argument missing there.
            bundle.putSerializable("callbacks", callbacks);
            bundle.putBoolean("show_access_code", showAccessCode);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionToEvent)) {
                return false;
            }
            ActionToEvent that = (ActionToEvent) other;
            // The boolean is compared first because it is cheapest; event and callbacks are
            // dereferenced without a null check because the constructor rejected null.
            return showAccessCode == that.showAccessCode && event.equals(that.event) && callbacks.equals(that.callbacks);
        }

        @Override
        public int hashCode() {
            // The action id is the same for every instance of the class, so including it keeps
            // hashCode consistent with equals, which does not compare it.
            return Objects.hash(event, callbacks, showAccessCode, getActionId());
        }

        @Override
        public String toString() {
            return "ActionToEvent(actionId=" + getActionId() + "){event=" + event + ", callbacks=" + callbacks
                    + ", showAccessCode=" + showAccessCode + "}";
        }
    }

    /** action_to_user: argument "domain_body" (UserActionsDialogFragmentArgs). */
    public static final class ActionToUser implements NavDirections {
        public final GetEventUserDomainBody domainBody;

        public ActionToUser(GetEventUserDomainBody domainBody) {
            // Rejecting null here lets equals call domainBody.equals without a null check.
            if (domainBody == null) {
                throw new IllegalArgumentException("Argument \"domain_body\" is marked as non-null but was passed a null value.");
            }
            this.domainBody = domainBody;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_user;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("domain_body", domainBody);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Two ActionToUser objects are equal exactly when their domain bodies are equal; all
            // of them share one action id.
            return this == other || (other instanceof ActionToUser && domainBody.equals(((ActionToUser) other).domainBody));
        }

        @Override
        public int hashCode() {
            return Objects.hash(domainBody, getActionId());
        }

        @Override
        public String toString() {
            return "ActionToUser(actionId=" + getActionId() + "){domainBody=" + domainBody + "}";
        }
    }
}
