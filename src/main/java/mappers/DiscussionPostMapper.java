package mappers;

import agenda.SessionDiscussionPostDomainModel;

import androidx.arch.core.util.Function;

/**
 * Paging map step for session discussion rows: the Room row already is the domain post (post data
 * plus its author), so each row passes through as a SessionDiscussionPostDomainModel.
 */
public final class DiscussionPostMapper implements Function<Object, SessionDiscussionPostDomainModel> {
    @Override
    public final SessionDiscussionPostDomainModel apply(Object row) {
        return (SessionDiscussionPostDomainModel) row;
    }
}
