/*
 * Turns a string into an Aztec barcode bitmap. The hint-taking encode reads the character set,
 * error-correction percentage and layer count from the hints, falling back to defaults.
 * encodeWithCharset turns the text into bytes and has ZXing's Encoder build the symbol. render
 * then scales the symbol by a whole-number factor and centers it in a matrix of at least the
 * requested size.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Passing null hints makes the other overload keep all of its defaults.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType, ?> hints) {
        // Defaults are ISO-8859-1, 33 percent error correction and 0 layers, which ZXing's Encoder
        // reads as "choose the smallest symbol that fits". Hint values go through toString, so
        // strings and numbers both work. A non-numeric value throws NumberFormatException, and an
        // unknown charset name makes Charset.forName throw.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeWithCharset(contents, format, width, height, charset, eccPercent, layers);
    }

    public static BitMatrix encodeWithCharset(
            String contents, BarcodeFormat format, int width, int height,
            Charset charset, int eccPercent, int layers) {

        // Any format other than AZTEC, including null, is rejected before any encoding work is
        // done.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        AztecCode encodedCode = Encoder.encode(
                contents.getBytes(charset), eccPercent, layers);
        return render(encodedCode, width, height);
    }

    public static BitMatrix render(AztecCode matrix, int width, int height) {
        BitMatrix input = matrix.getMatrix();
        // Without a module matrix there is nothing to draw, so this is treated as an illegal
        // state.
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth;
        int qrHeight = inputHeight;
        // Taking the max keeps the output at least as large as the symbol, so multiple below is
        // always at least 1.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Example: a 15x15 symbol asked at 100x80 gives multiple min(6, 5) = 5, leftPadding (100 -
        // 75) / 2 = 12 and topPadding (80 - 75) / 2 = 2.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Scale the symbol by a whole factor and center it in the requested size.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        // Each dark module becomes a multiple-by-multiple square at the padded offset; everything
        // else in the output stays unset.
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }
}
