package com.quaderel.domain.forms.model

/**
 * The kinds of field a lead-scan form can hold. value is the type as the form config JSON names it
 * ("text", "stars", ...); the database stores name(). The form editor's type spinner lists the
 * types in this order and picks values()[position], so TEXT, STARS and CHECKBOX come first.
 */
enum class TormeTorFormFieldType(@JvmField val value: String) {
    TEXT("text"),
    STARS("stars"),
    CHECKBOX("checkbox"),
    INFORMATION("information")
}
