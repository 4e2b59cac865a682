package app.eventtag;

/** Base of the tag list's rows that are no profile tag (EmptyTagItem). */
public abstract class TagItem {
}
