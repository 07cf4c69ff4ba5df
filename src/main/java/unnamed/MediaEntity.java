/*
 * Item built from a MediaEntityModel, which also keeps the model's type and HTTPS media URL.
 */
package unnamed;

public class MediaEntity extends Item {

    public final String type;
    public final String mediaUrl;

    public MediaEntity(MediaEntityModel model) {
        super(model.getStart(), model.getEnd(),
                model.displayUrl, model.url, model.expandedUrl);
        this.type = model.type;
        this.mediaUrl = model.mediaUrlHttps;
    }
}
