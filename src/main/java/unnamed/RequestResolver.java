package unnamed;

/**
 * Maps a ResolverRequest to a ResolverResult through its single get method.
 */
public interface RequestResolver {
    ResolverResult get(ResolverRequest request);
}
