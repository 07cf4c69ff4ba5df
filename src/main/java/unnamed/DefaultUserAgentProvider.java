/*
 * Builds a user-agent string of name/version tokens from the library versions in a dependency
 * container, fixed at construction. Each request appends whatever versions HeartBeatController
 * reports as registered at that moment.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentProvider implements UserAgentProvider {

    public final String userAgent;

    public static UserAgentProvider create(DependencyContainer container) {
        Set<LibraryVersion> libs = container.setOf(LibraryVersion.class);
        return new DefaultUserAgentProvider(libs, HeartBeatController.getInstance());
    }

    /**
     * Joins entries as name/version separated by single spaces in the set's iteration order; e.g.
     * libraries a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String buildUserAgent(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();

        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion version = it.next();
            builder.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public static Component2<UserAgentProvider> component() {
        return Component2.builder(UserAgentProvider.class)
                .add(Dependencies.setOf(LibraryVersion.class))
                .factory(DefaultUserAgentProvider::create)
                .build();
    }

    public final HeartBeatController infoProvider;

    public DefaultUserAgentProvider(Set<LibraryVersion> versions, HeartBeatController infoProvider) {
        this.userAgent = buildUserAgent(versions);
        this.infoProvider = infoProvider;
    }

    @Override
    public String getUserAgent() {
        // With no registrations the cached string is returned unchanged, so no trailing space is
        // added.
        if (infoProvider.getRegisteredVersions().isEmpty()) {
            return userAgent;
        } else {
            return userAgent + ' ' + buildUserAgent(infoProvider.getRegisteredVersions());
        }
    }

}
