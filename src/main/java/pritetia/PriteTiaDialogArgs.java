/*
 * Holds the four navigation arguments of the prize dialog: component id, treasure-hunt component
 * info, event colours and treasures. fromBundle reads them from a Bundle in that order. It throws
 * on the first argument that is missing, null, or of a class that is neither Parcelable nor
 * Serializable. equals, hashCode and toString are all built from the same four fields.
 */
package pritetia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PriteTiaDialogArgs implements NavArgs {

    public final int componentId;
    public final ComponentInfoDomainModel.TreasureHunt componentInfo;
    public final EventColorsDomainModel eventColors;
    public final TreasureHuntTreasuresParcelable treasures;

    /**
     * Nothing is checked here; fromBundle guarantees that the three object fields are non-null,
     * and hashCode dereferences each of them.
     */
    public PriteTiaDialogArgs(int componentId, ComponentInfoDomainModel.TreasureHunt treasureHunt, EventColorsDomainModel eventColorsDomainModel, TreasureHuntTreasuresParcelable treasureHuntTreasuresParcelable) {
        this.componentId = componentId;
        this.componentInfo = treasureHunt;
        this.eventColors = eventColorsDomainModel;
        this.treasures = treasureHuntTreasuresParcelable;
    }

    public static final PriteTiaDialogArgs fromBundle(Bundle bundle) {
        // A false result from l_2.B is treated as a missing component_id, and there is no default
        // value to fall back on.
        if (!l_2.B(bundle, "bundle", PriteTiaDialogArgs.class, "component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        int componentId = bundle.getInt("component_id");
        if (!bundle.containsKey("component_info")) {
            throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
        }
        // Before the value is read, the declared class must implement Parcelable or Serializable;
        // if it implements neither, UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class)
                && !Serializable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class)) {
            throw new UnsupportedOperationException(ComponentInfoDomainModel.TreasureHunt.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key can be present with a null value, so presence and non-null are checked separately.
        // A value of another type throws ClassCastException at this cast.
        ComponentInfoDomainModel.TreasureHunt componentInfo = (ComponentInfoDomainModel.TreasureHunt) bundle.get("component_info");
        if (componentInfo == null) {
            throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)
                && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Same three steps as component_info: the key must be present, the class must pass the
        // check and the value must be non-null.
        EventColorsDomainModel eventColors = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColors == null) {
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("treasures")) {
            throw new IllegalArgumentException("Required argument \"treasures\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(TreasureHuntTreasuresParcelable.class)
                && !Serializable.class.isAssignableFrom(TreasureHuntTreasuresParcelable.class)) {
            throw new UnsupportedOperationException(TreasureHuntTreasuresParcelable.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        TreasureHuntTreasuresParcelable treasures = (TreasureHuntTreasuresParcelable) bundle.get("treasures");
        if (treasures == null) {
            throw new IllegalArgumentException("Argument \"treasures\" is marked as non-null but was passed a null value.");
        }
        // Reaching this point means every argument was present and non-null.
        return new PriteTiaDialogArgs(componentId, componentInfo, eventColors, treasures);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriteTiaDialogArgs)) {
            return false;
        }
        PriteTiaDialogArgs otherArgs = (PriteTiaDialogArgs) other;
        // componentId is compared by value and the three objects with Intrinsics.areEqual,
        // matching the fields that hashCode combines.
        return this.componentId == otherArgs.componentId
            && Intrinsics.areEqual(this.componentInfo, otherArgs.componentInfo)
            && Intrinsics.areEqual(this.eventColors, otherArgs.eventColors)
            && Intrinsics.areEqual(this.treasures, otherArgs.treasures);
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 in the order componentId, componentInfo,
        // eventColors, treasures. For example, componentId 2 with hashes 10, 20 and 30 gives
        // ((2·31+10)·31+20)·31+30 = 69842.
        return this.treasures.hashCode() 
            + ((this.eventColors.hashCode() + ((this.componentInfo.hashCode() + (this.componentId * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces PriteTiaDialogArgs(componentId=…, componentInfo=…, eventColors=…, treasures=…),
        // with each object rendered by its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("PriteTiaDialogArgs(componentId=");
        sb.append(this.componentId);
        sb.append(", componentInfo=");
        sb.append(this.componentInfo);
        sb.append(", eventColors=");
        sb.append(this.eventColors);
        sb.append(", treasures=");
        sb.append(this.treasures);
        sb.append(')');
        return sb.toString();
    }
}
