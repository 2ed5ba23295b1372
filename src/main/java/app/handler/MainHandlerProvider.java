/*
 * Hands out bundles, each pairing a new empty list with a Handler whose posted work runs on the
 * main thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MainHandlerProvider {
    public static MainHandlerProvider instance = new MainHandlerProvider();
    public static MainHandlerProvider getInstance() {
        return instance;
    }
    public MainHandlerBundle createBundle() {
        return new MainHandlerBundle();
    }
    /**
     * Being a non-static inner class, each bundle keeps a reference to the provider that created
     * it.
     */
    public class MainHandlerBundle {
        public List<?> items;
        public Handler handler;
        public MainHandlerBundle() {
            items = new ArrayList<>();
            // Binding to the main Looper means work posted here runs on the main thread, whichever
            // thread built the bundle.
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
