package com.quaderel.app.ui.event.treasurehunt.prizes

import android.os.Parcelable
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel
import kotlinx.parcelize.Parcelize

/** The treasures of a hunt as the prizes dialog's argument (PriteTiaPopupAction, PriteTiaDialogArgs). */
@Parcelize
data class TreasureHuntTreasuresParcelable(val treasures: List<TreasureHuntTreasureDomainModel>) : Parcelable
