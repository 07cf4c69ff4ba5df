/*
 * Gson model pairing a url group and a description group, each a list of Url2 entries under the
 * JSON keys shown; the UrlGroup constructor passes the list through ListUtils4.getSafeList before
 * storing it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkDescription {

    @SerializedName("url")
    public final UrlGroup url;
    @SerializedName("description")
    public final UrlGroup description;

    public LinkDescription(UrlGroup url, UrlGroup description) {
        this.url = url;
        this.description = description;
    }

    public static class UrlGroup {

        @SerializedName("urls")
        public final List<Url2> urls;

        public UrlGroup(List<Url2> urls) {
            this.urls = ListUtils4.getSafeList(urls);
        }

    }

}
