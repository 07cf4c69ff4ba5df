/*
 * Gson-mapped entity lists for a tweet: urls, user mentions, media, hashtags and symbols. Each
 * list passes through ListUtils4.getSafeList in the constructor. EMPTY is a shared instance built
 * from null arguments.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TweetEntities {

    /**
     * Built with null for every list, so its contents are whatever getSafeList returns for null.
     */
    public static final TweetEntities EMPTY = new TweetEntities(null, null, null, null, null);

    @SerializedName(value = "urls")
    public final List<Url2> urls;

    @SerializedName(value = "user_mentions")
    public final List<TweetUserMention> userMentions;

    @SerializedName(value = "media")
    public final List<TweetMedia> media;

    @SerializedName(value = "hashtags")
    public final List<TweetHashtag> hashtags;

    @SerializedName(value = "symbols")
    public final List<TweetSymbol> symbols;

    /**
     * The class has no no-arg constructor, so Gson, unless an instance creator is registered,
     * allocates instances without running this constructor. In that case fields read from JSON
     * skip getSafeList.
     */
    public TweetEntities(List<Url2> urls, List<TweetUserMention> userMentions, List<TweetMedia> media, List<TweetHashtag> hashtags, List<TweetSymbol> symbols) {
        this.urls = ListUtils4.getSafeList(urls);
        this.userMentions = ListUtils4.getSafeList(userMentions);
        this.media = ListUtils4.getSafeList(media);
        this.hashtags = ListUtils4.getSafeList(hashtags);
        this.symbols = ListUtils4.getSafeList(symbols);
    }
}
