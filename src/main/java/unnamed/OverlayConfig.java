/*
 * Holds overlay placement settings and builds them from JSON, filling gaps from an optional
 * fallback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OverlayConfig {
    public String position;
    public int offsetX;
    public int offsetY;
    public int marginX = 0;
    public int marginY = 0;
    public Boolean visible;

    public OverlayConfig(@NonNull String position, @NonNull Boolean visible) {
        this.position = position;
        this.visible = visible;
    }

    /**
     * Returns null when the JSON is malformed or deserializes to nothing; otherwise a missing
     * position or visible is copied from defaultConfig, or set to "top-right" and true when there
     * is no default.
     */
    public static OverlayConfig parse(String json, @Nullable OverlayConfig defaultConfig) {
        try {
            ReferenceTimeMap mediaBundle = new ReferenceTimeMap(json);
            OverlayConfig config = ((OverlayConfig) new JsonDeserializer<>().fromJson(mediaBundle, OverlayConfig.class));

            if (config != null) {
                if (config.position == null)
                    config.position = defaultConfig == null ? "top-right" : defaultConfig.position;

                if (config.visible == null)
                    config.visible = defaultConfig == null || defaultConfig.visible;

                return config;
            }
        } catch (MalformedDataException e) {
        }

        return null;
    }
}
