package com.quaderel.data.storage.forms

import com.quaderel.domain.forms.model.FormDomainModel
import formsdomain.LoadFormsDomainBody

// Kotlin lambdas of FormsStorage under the names it gives them; KeyedFunction hands them to Rx.

/** Loaded when the component has at least one stored form. */
object IsComponentDataLoadedMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

/**
 * Deletes the stored rows the statement selects and writes the given forms, in one transaction
 * (the forms insert ignores rows that exist, so changed forms are deleted first).
 */
private fun replaceForms(storage: FormsStorage, deleteSql: String, id: Int, forms: List<FormDomainModel>) {
    val database = storage.dao.database
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement(deleteSql)
    statement.bindLong(1, id.toLong())
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        storage.dao.insertAll(forms)
        database.setTransactionSuccessful()
    } finally {
        statement.close()
        database.endTransaction()
    }
}

/** Replaces the stored forms of the component with the loaded ones. */
class LoadFormsMapper(
    private val storage: FormsStorage,
    private val body: LoadFormsDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        replaceForms(storage, "DELETE FROM forms WHERE componentId = ?", body.componentId, p1 as List<FormDomainModel>)
        return Unit
    }
}

/** The forms are stored: loading succeeded. */
object LoadFormsErrorMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** The one form the id selects. */
object ObserveFormMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).first()
}

/** Stored forms rows already are FormDomainModels; passed on as they are. */
class ObserveFormResultMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 as FormDomainModel
}

class ObserveFormsMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<FormDomainModel>)
}

/** Stores the submitted form as the api answered it (now completed). */
class SubmitFormMapper(private val storage: FormsStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val form = p1 as FormDomainModel
        replaceForms(storage, "DELETE FROM forms WHERE id = ?", form.id, listOf(form))
        return Unit
    }
}

/** The form is submitted and stored. */
object SubmitFormErrorMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}
