/*
 * Holds the string ids and param keys shared by the room-creation report classes. The Model ids go
 * to RoomCreatorModule and RoomBackgroundModule, and the Element ids go to the report elements.
 * The Selector and Slide keys name the params that those elements put.
 */
package com.tencent.bbg.roomcreate.report

internal object RoomCreateConstant {

    /**
     * 上报模块id
     */
    internal object Model {
        const val ROOM_MOD_CREATOR = "room_creator"
        const val ROOM_MOD_BACKGROUND = "room_background"
    }

    /**
     * 上报dimensions
     */
    internal object Selector {
        const val START_STATE = "start_state"
        const val END_STATE = "end_state"
        /**
         * These are values for the START_STATE and END_STATE params, for example a switch from
         * private to public.
         */
        const val STATE_PRIVATE = "private"
        const val STATE_PUBLIC = "public"
    }

    internal object Button {
        const val CLOSE_BT_ID = "room_create_close"
        const val START_BT_ID = "room_create_start_btn"
    }

    internal object Element {
        const val ROOM_NAME_EDITOR = "room_name_editor"
        const val ROOM_TYPE_SELECTOR = "room_type_selector"
        const val GAME_SLIDE_ICON = "game_slide_icon"
    }

    internal object Slide {
        const val ITEM_INDEX = "item_idx"
        const val GAME_ID = "game_id"
        const val CORNER_ICON_TEXT = "corner_icon_text"
    }

    const val CREATE_ROOM_FINISH = "create_room_finish"
}
