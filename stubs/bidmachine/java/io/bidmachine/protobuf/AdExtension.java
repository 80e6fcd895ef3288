// A stand-in for a BidMachine SDK class (not the real library): the ad extension message; ControlAsset is
// the style of one control (close button, countdown ...) an ad's extension describes. A message made here
// holds the protobuf defaults (empty strings, zeros, false).
package io.bidmachine.protobuf;

public final class AdExtension {
    private AdExtension() {
    }

    public static final class ControlAsset {
        private String margin = "";
        private String padding = "";
        private String content = "";
        private String fill = "";
        private int fontStyle;
        private String width = "";
        private String height = "";
        private double hideafter;
        private String x = "";
        private String y = "";
        private float opacity;
        private boolean outlined;
        private String stroke = "";
        private float strokeWidth;
        private String style = "";
        private boolean visible;

        public String getMargin() {
            return margin;
        }

        public String getPadding() {
            return padding;
        }

        public String getContent() {
            return content;
        }

        public String getFill() {
            return fill;
        }

        public int getFontStyle() {
            return fontStyle;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public double getHideafter() {
            return hideafter;
        }

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public float getOpacity() {
            return opacity;
        }

        public boolean getOutlined() {
            return outlined;
        }

        public String getStroke() {
            return stroke;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public String getStyle() {
            return style;
        }

        public boolean getVisible() {
            return visible;
        }
    }
}
