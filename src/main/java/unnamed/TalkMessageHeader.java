package unnamed;

/**
 * The pop-down header that announces a new chat message over any screen. Callers find it as a
 * fragment by tag; nothing calls it through this type.
 */
public interface TalkMessageHeader {
}
