/*
 * Holds a message that native code sends to the page as an event or callback, identified by a type
 * and a name, with optional parameters. toString builds the single-quoted object that
 * publishMessageToH5 passes to the web view.
 */
package com.tencent.qqlive.module.jsapi.api;

public class H5Message {
    public static final String TYPE_CALLBACK = "callback";
    public static final String TYPE_EVENT = "event";

    private static final String MESSAGE_BODY = "__json_message";
    private static final String MESSAGE_TYPE = "__msg_type";
    private static final String MESSAGE_EVENT_ID = "__event_id";
    private static final String MESSAGE_PARAMS = "__params";

    private String messageType;
    private String messageName;
    private String messageParams;

    public H5Message(String type, String messageName) {
        // Uses "" rather than null because toString calls startsWith on messageParams.
        this(type, messageName, "");
    }

    public H5Message(String type, String messageName, String messageParams) {
        this.messageName = messageName;
        this.messageType = type;
        this.messageParams = messageParams;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageParams() {
        return messageParams;
    }

    @Override
    public String toString() {
        // For example, ("event", "onPageAppear") gives
        // {'__json_message':{'__msg_type':'event','__event_id':'onPageAppear','__params':''}}.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("'").append(MESSAGE_BODY).append("':");
        builder.append("{");
        builder.append("'").append(MESSAGE_TYPE).append("':");
        builder.append("'").append(messageType).append("'").append(",");
        builder.append("'").append(MESSAGE_EVENT_ID).append("':");
        builder.append("'").append(messageName).append("'").append(",");

        // Parameters that start with { and end with } are inserted raw as an object; anything else
        // is placed as is between single quotes as a string.
        if (messageParams.startsWith("{") && messageParams.endsWith("}")) {
            builder.append("'").append(MESSAGE_PARAMS).append("':").append(messageParams).append("");
        } else {
            builder.append("'").append(MESSAGE_PARAMS).append("':");
            builder.append("'").append(messageParams).append("'");
        }

        builder.append("}").append("}");
        builder.toString();
        return builder.toString();
    }
}
