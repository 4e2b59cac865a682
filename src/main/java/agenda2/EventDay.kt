/*
 * Holds an event day whose equals and hashCode use only the date string, so days with different
 * ids but one date collapse in sets and map keys.
 */
package agenda2

data class EventDay(@JvmField val id: Int, @JvmField val date: String) {

    // days are compared by date only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EventDay
        if (date != other.date) return false
        return true
    }

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = "EventDayDomainModel(id=$id, date=$date)"
}
