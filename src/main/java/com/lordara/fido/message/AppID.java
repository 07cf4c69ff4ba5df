/*
 * The Gson target for the trusted facet list JSON. It holds one entry per protocol version, each
 * with its allowed facet id strings.
 */
package com.lordara.fido.message;

/**
 * The trusted facet list that an AppID URL returns (FIDO AppID and Facet specification):
 * { "trustedFacets": [ { "version": {...}, "ids": [ facet ids ] } ] }.
 */
public class AppID {
    /**
     * Null when the JSON has no trustedFacets member, so callers have to check it before
     * iterating.
     */
    private TrustedFacets[] trustedFacets;

    public AppID() {
    }

    public TrustedFacets[] getTrustedFacets() {
        return trustedFacets;
    }

    public void setTrustedFacets(TrustedFacets[] trustedFacets) {
        this.trustedFacets = trustedFacets;
    }

    /**
     * The facet ids trusted for one protocol version.
     */
    public static class TrustedFacets {
        private Version version;
        /**
         * Facet id strings exactly as they appear in the JSON, with no normalisation here.
         */
        private String[] ids;

        public TrustedFacets() {
        }

        public Version getVersion() {
            return version;
        }

        public void setVersion(Version version) {
            this.version = version;
        }

        public String[] getIds() {
            return ids;
        }

        public void setIds(String[] ids) {
            this.ids = ids;
        }
    }
}
