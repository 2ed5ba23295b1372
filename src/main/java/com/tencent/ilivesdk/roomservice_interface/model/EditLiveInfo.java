/*
 * Edits to a live: its name, and its logo in three shapes, each with a time.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

public class EditLiveInfo {
    public String roomName;
    /**
     * Flag that says the logo fields are part of this edit.
     */
    public boolean logoEdited;
    public String roomLogo;
    public long roomLogoTime;
    public String roomLogoW3H4;
    public long roomLogoW3H4Time;
    public String roomLogoW16H9;
    public long roomLogoW16H9Time;
}
