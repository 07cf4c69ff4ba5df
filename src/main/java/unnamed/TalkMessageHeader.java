package unnamed;

/**
 * The pop-down header that announces a new chat message over any screen. Callers find it as a
 * fragment by tag.
 */
public interface TalkMessageHeader {
    /** Closes the header on back; true when the back press was used for that. */
    boolean onBackPressed();
}
