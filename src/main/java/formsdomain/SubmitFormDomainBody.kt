package formsdomain

/** Submits the responses to a form. */
data class SubmitFormDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val formId: Int, @JvmField val formResponses: Any?)
