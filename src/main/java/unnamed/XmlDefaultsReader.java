/*
 * Reads an XML resource made of entry elements, each with key and value children, into a map of
 * strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlDefaultsReader {

    public static Map<String, String> getDefaultsFromXml(Context context, int defaultsXml) {
        Map<String, String> map = new HashMap<>();
        try {
            Resources res = context.getResources();
            // Without resources an empty map is returned.
            if (res == null) return map;

            XmlPullParser parser = res.getXml(defaultsXml);
            int eventType = parser.getEventType();

            String tagName = null;

            String entryKey = null;
            String entryValue = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_TAG) {
                    // tagName tracks the element just opened and is cleared at every end tag, so
                    // text after a closing key or value tag is not mistaken for its content.
                    tagName = parser.getName();
                } else if(eventType == XmlPullParser.END_TAG) {
                    // An entry is stored only when both key and value text were seen, and both are
                    // reset at each closing entry tag; a repeated key overwrites the earlier
                    // value.
                    if(parser.getName().equals("entry")) {
                        if(entryKey != null && entryValue != null) {
                            map.put(entryKey, entryValue);
                        }
                        entryKey = null;
                        entryValue = null;
                    }
                    tagName = null;
                } else if(eventType == XmlPullParser.TEXT) {
                    // Text under tags other than key and value is ignored; an empty value element
                    // yields no TEXT event, so its entry is dropped.
                    if(tagName != null){
                        switch (tagName) {
                            case "key":
                                entryKey = parser.getText();
                                break;
                            case "value":
                                entryValue = parser.getText();
                                break;
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
        }
        // A parse or IO error ends the loop, and the entries collected so far are returned.
        return map;
    }
}
