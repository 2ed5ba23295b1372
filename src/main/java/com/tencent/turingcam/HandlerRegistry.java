package com.tencent.turingcam;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    private static final Map<String, MessageHandler> handlers = new HashMap<>();

    static {
        handlers.put("4", new CameraFrameHandler());
        handlers.put("3", new PreviewHandler());
        handlers.put("5", new ResultHandler());
    }

    public static MessageHandler getHandler(String code) {
        return handlers.get(code);
    }
}
