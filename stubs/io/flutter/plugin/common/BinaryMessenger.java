/*
 * Stand-in for the Flutter embedding (io.flutter), not served by any registry: no Dart VM runs;
 * method channels register on the engine's messenger and answer calls made through it.
 */
package io.flutter.plugin.common;

/** Carries method calls to the handler registered under a channel name. */
public interface BinaryMessenger {
    /**
     * Flutter's messenger registers binary message handlers instead of method call handlers.
     */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);
}
