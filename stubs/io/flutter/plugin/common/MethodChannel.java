/*
 * Stand-in for the Flutter embedding (io.flutter), not served by any registry: no Dart VM runs;
 * method channels register on the engine's messenger and answer calls made through it.
 */
package io.flutter.plugin.common;

/** A named channel on a messenger: the app side registers a handler, callers invoke methods on it. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Delivers the call to the handler registered under this channel; with none it is not implemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        // The call reaches this app's own handler on the same channel, synchronously, whereas
        // Flutter sends it to the Dart side.
        MethodCallHandler handler = messenger.getMethodCallHandler(name);
        if (handler == null) {
            if (callback != null) {
                callback.notImplemented();
            }
            return;
        }
        handler.onMethodCall(new MethodCall(method, arguments), callback != null ? callback : new Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
    }
}
