/*
 * Stand-in for the Flutter embedding (io.flutter), not served by any registry: no Dart VM runs;
 * method channels register on the engine's messenger and answer calls made through it.
 */
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
