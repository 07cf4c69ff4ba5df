/*
 * Mutable holder for a title and five lists: four of Item and one of MediaEntity. Each list starts
 * empty and is never reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup
{
    public String title;
    public final List<Item> primaryItems = new ArrayList<>();
    public final List<MediaEntity> links = new ArrayList<>();
    public final List<Item> secondaryItems = new ArrayList<>();
    public final List<Item> tertiaryItems = new ArrayList<>();
    public final List<Item> extraItems = new ArrayList<>();
}
