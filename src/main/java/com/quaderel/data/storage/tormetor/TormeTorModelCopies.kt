package com.quaderel.data.storage.tormetor

import tormetor.TormeTorFormDb
import tormetor.TormeTorFormFieldDb
import tormetor.TormeTorFormWithFieldsDb

// The lead form rows were Kotlin data classes; their decompiled Java forms only keep the static
// mask-based copy. These give this package's lambdas the data-class copy they call.

internal fun TormeTorFormWithFieldsDb.copy(form: TormeTorFormDb = this.form): TormeTorFormWithFieldsDb =
    TormeTorFormWithFieldsDb(form, fields)

// Mask 0x1BE keeps every column except id and isDraft, which come from the arguments.
internal fun TormeTorFormDb.copy(id: Int? = this.id, isDraft: Boolean = this.isDraft): TormeTorFormDb =
    TormeTorFormDb.copy(this, id, isDraft, 0x1BE)

// Mask 0x33 keeps id, fieldId, label and type; tormeTorFormId and order come from the arguments.
internal fun TormeTorFormFieldDb.copy(tormeTorFormId: Int = this.tormeTorFormId, order: Int = this.order): TormeTorFormFieldDb =
    TormeTorFormFieldDb.copy(this, tormeTorFormId, order, 0x33)
