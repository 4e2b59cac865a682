package rm;

/**
 * A model that can stand as a choice in a filter list (quiz modes, agenda sessions by their path
 * tag): the id the filter matches on, and the name and colour it is shown with.
 */
public interface FilterItem2<T> {

    T getFilterId();

    String getFilterName();

    String getFilterColor();
}
