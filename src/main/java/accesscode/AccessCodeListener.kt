package accesscode

/** Receives the access code typed into the access-code popup of an event (MainActivity). */
interface AccessCodeListener {
    fun validateAccessCode(eventId: Int, accessCode: String)
}
