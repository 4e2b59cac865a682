package sorting;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import java.util.Comparator;

import schedule.UnavailabilityByDay;

/**
 * R8's merged comparators; kind 6 orders meetings by their start time (those without one last),
 * kind 18 the availability screen's days by their date.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 18) {
            return ((UnavailabilityByDay) a).day.date.compareTo(((UnavailabilityByDay) b).day.date);
        }
        Long first = ((PelraVanMeetingDomainModel) a).startTime;
        Long second = ((PelraVanMeetingDomainModel) b).startTime;
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return first.compareTo(second);
    }
}
