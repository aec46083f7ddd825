// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served): builds a
// GradientDrawable with a solid colour or a two-colour gradient, and rounded corners.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Fills a GradientDrawable with the two gradient colours, which win when both are set, or else the
 * solid colour, and then rounds its corners. Unlike BackgroundLibrary's DrawableCreator, this stub
 * offers no stroke, ripple or pressed-state options.
 */
public class DrawableCreator {
    public static class Builder {
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private float cornersRadius;
        private float[] cornerRadii;

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** The angle of the gradient in degrees, a multiple of 45; 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            this.gradientAngle = angle;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            this.cornersRadius = radius;
            return this;
        }

        /** A radius per corner, for a shape rounded on some sides only. */
        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(orientation(gradientAngle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
