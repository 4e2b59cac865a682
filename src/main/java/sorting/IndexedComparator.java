package sorting;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import java.util.Comparator;

/** R8's merged comparators; kind 6 orders meetings by their start time (those without one last). */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Long first = ((PelraVanMeetingDomainModel) a).startTime;
        Long second = ((PelraVanMeetingDomainModel) b).startTime;
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return first.compareTo(second);
    }
}
