package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Defaults are ISO-8859-1, 33 percent error correction and layers 0. Hint values are read through
 * toString(), so String or Integer both work, and a non-numeric value throws
 * NumberFormatException.
 */
public final class AztecWriter implements CodeWriter {
    @Override
    public BitGrid encode(String contents, CodeFormat format, int width, int height,
                          Map<EncodeOption, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeOption.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeOption.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeOption.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeOption.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeOption.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeOption.AZTEC_LAYERS).toString());
            }
        }
        return encodeWithCharset(contents, format, width, height, charset, eccPercent, layers);
    }

    public static BitGrid encodeWithCharset(
            String contents, CodeFormat format, int width, int height,
            Charset charset, int eccPercent, int layers) {

        if (format != CodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        // String.getBytes replaces characters the charset cannot map with its replacement byte.
        EncodedCode encodedCode = AztecEncoder.encodeBytes(
                contents.getBytes(charset), eccPercent, layers);
        return render(encodedCode, width, height);
    }

    public static BitGrid render(EncodedCode matrix, int width, int height) {
        BitGrid input = matrix.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth;
        int qrHeight = inputHeight;
        // The output is never smaller than the symbol, so the scale is at least 1.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Example: a 15x15 symbol in 100x80 gives scale min(6,5)=5, so it fills 75x75. Padding is
        // 12 left and 2 top.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Scale the symbol by a whole factor and center it in the requested size.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitGrid output = new BitGrid(outputWidth, outputHeight);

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
