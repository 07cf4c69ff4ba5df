/*
 * Checks that checkValidYoutubeUrl rejects a local file: URL and accepts a youtu.be short link.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Video: a video's URL decides whether it plays as YouTube or in the app's own player. */
public class VideoUtilsTest {

    @Test
    public void localFileVideoIsNotTakenForYouTube() {
        assertFalse(VideoUtils.checkValidYoutubeUrl("file:/storage/emulated/0/Movies/clip.mp4"));
        assertTrue(VideoUtils.checkValidYoutubeUrl("https://youtu.be/abcdefghijk"));
    }
}
