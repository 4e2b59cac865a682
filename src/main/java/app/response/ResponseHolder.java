package app.response;

import rating.RatingResponse;

/**
 * Implemented by anything that can hand out a single RatingResponse.
 */
public interface ResponseHolder {

    RatingResponse getResponse();
}
