/*
 * Immutable request for a room info query. The constructor turns a null program id into an empty
 * string and a null field list into a new empty list, so the getters never return null.
 */
package com.tencent.ilivesdk.roomservice_interface.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of a room's info: the room, its program and the fields wanted (ids of the server's
 * room info fields).
 */
public class QueryRoomInfoReq {
    private final long roomId;
    private final String programId;
    private final List<Integer> queryFieldValues;

    public QueryRoomInfoReq(long roomId, String programId, List<Integer> queryFieldValues) {
        this.roomId = roomId;
        this.programId = programId == null ? "" : programId;
        // A non-null list is stored as given, not copied, so the caller's later changes show
        // through getQueryFieldValues.
        this.queryFieldValues = queryFieldValues == null ? new ArrayList<>() : queryFieldValues;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getProgramId() {
        return programId;
    }

    public List<Integer> getQueryFieldValues() {
        return queryFieldValues;
    }
}
