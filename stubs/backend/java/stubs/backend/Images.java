/*
 * Stand-in for the app's backend: the pictures its data names (badges, offers, prizes) as plain
 * squares, one solid colour per name, so image loaders get a real PNG from the stand-in server.
 */
package stubs.backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

final class Images {

    private Images() {
    }

    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xbfbfbf);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The address of a picture on the stand-in server. */
    static String url(Backend backend, String name) {
        return backend.baseUrl() + "images/" + name + ".png";
    }
}
