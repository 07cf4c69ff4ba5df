/*
 * Tints a drawable resource red through DrawableExtKt.getTintMutate, then loads the same resource
 * fresh and draws it into a 4x4 bitmap. It checks that the centre pixel keeps the colour #F5F5F5
 * rather than the tint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the drawable is drawn to read its colour
public class DrawableExtKtTest {

    @Test
    public void tintDoesNotRecolourOtherUsesOfTheResource() {
        Application context = RuntimeEnvironment.getApplication();
        // The returned drawable is dropped; only its effect on later loads of the resource is
        // tested.
        DrawableExtKt.getTintMutate(context, DrawableIds.shape_template_img_ctg_bg, Color.RED);
        Drawable plain = ContextCompat.getDrawable(context, DrawableIds.shape_template_img_ctg_bg);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        plain.setBounds(0, 0, 4, 4);
        plain.draw(new Canvas(bitmap));
        // Pixel (2, 2) lies inside the 4x4 bounds set above; NATIVE graphics mode makes the draw
        // produce real pixels.
        assertEquals(Color.parseColor("#F5F5F5"), bitmap.getPixel(2, 2));
    }
}
