/*
 * Navigation arguments for the taxi onboarding dialog: a component id plus two non-null objects,
 * the taxi component info and the event colours. fromBundle checks keys, types and nulls in a
 * fixed order and throws on the first failure. Equality, hashing and text form cover all three
 * fields.
 */
package app.taxi2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import g.l_2;

import java.io.Serializable;

public final class TaxiOnBoardingDialogFragmentArgs implements NavArgs {
    public final int componentId;

    public final ComponentInfoDomainModel.Taxi componentInfo;

    public final EventColorsDomainModel eventColors;

    /**
     * No null checks here. hashCode needs componentInfo and eventColors to be non-null, which
     * fromBundle guarantees but direct callers must ensure themselves.
     */
    public TaxiOnBoardingDialogFragmentArgs(int componentId, ComponentInfoDomainModel.Taxi componentInfo, EventColorsDomainModel eventColors) {
        this.componentId = componentId;
        this.componentInfo = componentInfo;
        this.eventColors = eventColors;
    }

    public static final TaxiOnBoardingDialogFragmentArgs fromBundle(Bundle bundle) {
        // A false result from l_2.B for component_id stops everything here, before any other key
        // is examined.
        if (!l_2.B(bundle, "bundle", TaxiOnBoardingDialogFragmentArgs.class, "component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        int componentId = bundle.getInt("component_id");
        // Checks run in this order: component_info is present, its class can be stored, its value
        // is non-null, then the same three checks for event_colors. A missing component_info is
        // only reported by the final throw at the bottom.
        if (bundle.containsKey("component_info")) {
            // This test looks only at the class, not the bundle contents, so it gives the same
            // answer on every call.
            if (Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.Taxi.class) || Serializable.class.isAssignableFrom(ComponentInfoDomainModel.Taxi.class)) {
                ComponentInfoDomainModel.Taxi taxi = (ComponentInfoDomainModel.Taxi) bundle.get("component_info");
                if (taxi == null) {
                    throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
                }
                if (!bundle.containsKey("event_colors")) {
                    throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
                }
                if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                    EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
                    if (eventColorsDomainModel != null) {
                        return new TaxiOnBoardingDialogFragmentArgs(componentId, taxi, eventColorsDomainModel);
                    }
                    throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            throw new UnsupportedOperationException(ComponentInfoDomainModel.Taxi.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiOnBoardingDialogFragmentArgs)) {
            return false;
        }
        TaxiOnBoardingDialogFragmentArgs taxiOnBoardingDialogFragmentArgs = (TaxiOnBoardingDialogFragmentArgs) obj;
        if (this.componentId != taxiOnBoardingDialogFragmentArgs.componentId) {
            return false;
        }
        if (!wr.g_2.b(this.componentInfo, taxiOnBoardingDialogFragmentArgs.componentInfo)) {
            return false;
        }
        if (!wr.g_2.b(this.eventColors, taxiOnBoardingDialogFragmentArgs.eventColors)) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode(n) is n. With componentId 5, a componentInfo hash of 10 and an eventColors
     * hash of 2, the result is (5*31+10)*31+2 = 5117.
     */
    public int hashCode() {
        return this.eventColors.hashCode() + ((this.componentInfo.hashCode() + (Integer.hashCode(this.componentId) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TaxiOnBoardingDialogFragmentArgs(componentId=");
        builder.append(this.componentId);
        builder.append(", componentInfo=");
        builder.append(this.componentInfo);
        builder.append(", eventColors=");
        return l_2.l(builder, this.eventColors, ')');
    }
}
