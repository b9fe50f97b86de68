/*
 * Stand-in for the glide-slider library's SliderLayout (not served here). The app only names it
 * as a field's type and never calls it.
 */
package com.glide.slider.library;

/**
 * Extends nothing here, unlike the library's SliderLayout, which is a View.
 */
public class SliderLayout {
}
