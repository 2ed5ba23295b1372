/*
 * Stand-in for the Flutter embedding (io.flutter), not served by any registry: no Dart VM runs;
 * method channels register on the engine's messenger and answer calls made through it.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ConcurrentHashMap;

/** Holds the channel handlers of one engine and records the entrypoint it was asked to run. */
public class DartExecutor implements BinaryMessenger {
    private final ConcurrentHashMap<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private DartEntrypoint entrypoint;

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /**
     * Only records the entrypoint, unlike Flutter, which starts running the Dart code.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    /**
     * True as soon as an entrypoint is recorded, though no Dart code ever runs here.
     */
    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }
}
