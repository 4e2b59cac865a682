/*
 * Provides the function objects of PartnersStorage's Rx chains; each takes Any? and casts it to
 * the type it expects. Most map partner records to domain or UI models, and one reports whether a
 * list is non-empty. loadPartners$1 flattens a REST response of categories into category, partner
 * and contact records. It then runs PartnersDeletionTask with those records in a transaction, and
 * loadPartners$2 turns the finished write into true.
 */
package com.quaderel.data.storage.partners

import app.partners.sync.PartnersDeletionTask
import app.people.PersonListItem
import arguments.PartnersDeletionArgument
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.partners.PartnersCategoryResponse
import com.quaderel.domain.user.UserDomainModel
import entities.PartnerContactRecord
import entities.PartnerRecord
import entities.PartnersCategoryEntityRecord
import partnerentities.PartnersIdSets
import partnerparams.PartnersPageParams

// Kotlin lambdas of PartnersStorage under the names javac gave them; StorageMapper hands them to Rx.

/**
 * Contact persons of a partner, in `order`, as the details screen's person rows (MultiTypeAdapter 0): each a
 * UserDomainModel, whose profile (ContactPersonFragment) shows its description, e-mail and phone.
 */
class `PartnersStorage$getContactPersonsForPartner$1` : (Any?) -> Any? {
    /**
     * Keeps the input order in a new ArrayList. Null first or last names become "", position,
     * company and tags are null, and the record's description becomes the biography.
     */
    override fun invoke(p1: Any?): Any? = (p1 as List<PartnerContactRecord>).mapTo(ArrayList()) {
        PersonListItem(
            UserDomainModel(
                it.id.toString(), it.firstName.orEmpty(), it.lastName.orEmpty(), it.email, null,
                picture = DataModelMapper.toAttachmentDomainModel(it.attachment), position = null, company = null,
                tags = null, biography = it.description, phoneNumber = it.phone
            ), false
        )
    }
}

class `PartnersStorage$getPartnerFromDatabase$1` : (Any?) -> Any? {
    /**
     * Casts a single record, so any other input throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = DataModelMapper.toPartnerDomainModel(p1 as PartnerRecord)
}

class `PartnersStorage$getPartners$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toPartnerDomainModels(p1 as List<PartnerRecord>)
}

/** Loaded when the component has at least one stored category. */
object `PartnersStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    /**
     * One stored row gives true and an empty list gives false.
     */
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

/** Writes the categories and partners of the loaded component and drops the ones no longer sent. */
class `PartnersStorage$loadPartners$1`(
    private val storage: PartnersStorage,
    private val params: PartnersPageParams
) : (Any?) -> Any? {
    /**
     * Walks categories, then partners, then contact persons, and each child record carries its
     * parent's id: a partner gets its category's id, a contact gets its partner's id.
     */
    override fun invoke(p1: Any?): Any? {
        val response = p1 as List<PartnersCategoryResponse>
        val categories = ArrayList<PartnersCategoryEntityRecord>()
        val partners = ArrayList<PartnerRecord>()
        val contactPersons = ArrayList<PartnerContactRecord>()
        // Two categories with three and one partners, where one partner has two contacts, give two
        // category, four partner and two contact records.
        for (category in response) {
            // Takes the component id from the response's partnersComponentId, while the deletion
            // argument uses params.componentId.
            categories.add(
                PartnersCategoryEntityRecord(category.id, category.partnersComponentId, category.level, category.order, category.name)
            )
            for (partner in category.partners) {
                partners.add(
                    PartnerRecord(
                        partner.id, category.id, partner.order, partner.name, partner.subname, partner.description,
                        partner.forLoggedContact, partner.phone, partner.email, partner.www, partner.forLoggedSocialMedia,
                        partner.facebookProfile, partner.twitterProfile, partner.googleProfile, partner.linkedProfile,
                        partner.youtubeProfile, partner.instagramProfile, RestModelMapper.toAttachment(partner.picture)
                    )
                )
                // A partner with null contactPersons adds no contact records.
                partner.contactPersons?.mapTo(contactPersons) {
                    PartnerContactRecord(
                        it.id, partner.id, it.order, it.firstName, it.lastName, it.description, it.phone, it.email,
                        RestModelMapper.toAttachment(it.picture)
                    )
                }
            }
        }
        val idSets = PartnersIdSets(categories, partners, contactPersons)
        // The task runs inside runInTransaction, so its writes commit together or roll back if it
        // throws.
        storage.database.runInTransaction(
            PartnersDeletionTask(storage, PartnersDeletionArgument(params.componentId.toLong()), idSets)
        )
        // Returns Unit, and loadPartners$2 then emits true.
        return Unit
    }
}

object `PartnersStorage$loadPartners$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/**
 * Wraps the received list in a new ArrayList, so the emitted list is separate from it.
 */
class `PartnersStorage$observePartnerCategories$1` : (Any?) -> Any? {
    // Categories with their partners, as stored; the partners UI reads them as they are.
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<*>)
}

class `PartnersStorage$searchPartnersFromComponent$1` : (Any?) -> Any? {
    /**
     * Maps records the same way getPartners$2 does.
     */
    override fun invoke(p1: Any?): Any? = DataModelMapper.toPartnerDomainModels(p1 as List<PartnerRecord>)
}
