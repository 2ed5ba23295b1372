/*
 * Builds the mix-stream configuration, returned as a JSON string, for the chat_room_audio scene.
 * getChatConfig calls buildConfigJson, which picks an output size from its orientation flag and
 * passes it to getConfigJson. getConfigJson parses a fixed JSON template into a list of
 * ChatRoomConfig objects with GsonUtils. It writes the size into every gear and into the seat 6
 * layout, then serializes the list back to JSON. Two fallbacks return the unmodified template,
 * whose size is still 1280x720: a null serialization result in buildConfigJson, and any Throwable
 * caught in getChatConfig. The object keeps no mutable state, so calls need no particular order.
 */
package com.tencent.bbg.minilive.config

import android.content.Context
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.common.GsonUtils

/**
 * Every call parses the template again, so one call's output never depends on an earlier call.
 */
object ChatConfig {
    /**
     * Log tag shared by every Logger.i call in this object.
     */
    private const val TAG = "ChatConfig"
    /**
     * Landscape output size, 1920 wide by 1080 high; buildConfigJson swaps the pair for portrait.
     */
    private const val DEFAULT_OUT_WIDTH = 1920
    private const val DEFAULT_OUT_HEIGHT = 1080

    /**
     * get mix stream config json string
     */
    fun getChatConfig(context: Context): String {
        // Catches Throwable rather than Exception, so any error thrown while reading the screen
        // size, parsing or serializing becomes the fixed template below instead of reaching the
        // caller.
        return try {
            // Always asks for landscape, so a successful build gives out_width 1920 and out_height
            // 1080. The catch branch keeps the template's 1280 and 720, so the returned size
            // depends on which path ran.
            buildConfigJson(context, true)
        } catch (e: Throwable) {
            /* 构建失败时使用默认配置 */
            """
                [
                    {
                        "scene":"chat_room_audio",
                        "gear":[
                            {
                                "gear_level":2,
                                "audio_sample_rate": 48000,
                                "audio_bitrate": 128,
                                "audio_channels": 2,
                                "video_bitrate": 1200,
                                "video_frame_rate": 30,
                                "video_gop": 2,
                                "audio_codec": 0,
                                "background_color": "#000000",
                                "out_width":1280,
                                "out_height":720,
                                "render_mode":0,
                                "layout":[
                                    {
                                        "seat_id":0,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":1,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":2,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":3,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":4,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":5,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":6,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "user_type":1,
                                        "sub_id":1,
                                        "mix_input_type":0
                                    }
                                ]
                            }
                        ]
                    }
                ]""".trimIndent()
        }
    }

    /**
     * Chooses the output dimensions, gets the rewritten JSON from getConfigJson and returns the
     * raw template when that result is null. isLandscape true gives 1920x1080; false gives
     * 1080x1920.
     */
    private fun buildConfigJson(context: Context, isLandscape: Boolean = true): String {
        val screenSize = DeviceUtils.getWindowScreenSize(context)
        Logger.i(TAG, " buildConfigJson screenSize = " + screenSize.toString())

        /* 预设外推宽高 */
        val outWidth: Int = if (isLandscape) DEFAULT_OUT_WIDTH else 1080
        // Portrait swaps the landscape numbers: with isLandscape false, outWidth is 1080 and
        // outHeight is 1920.
        val outHeight: Int = if (isLandscape) DEFAULT_OUT_HEIGHT else 1920
        // With the default landscape flag, this logs outWidth=1920 outHeight=1080.
        Logger.i(TAG, " buildConfigJson outWidth=" + outWidth + " outHeight=" + outHeight)
        // A null result takes the elvis branch below, which returns the template unchanged with
        // its 1280x720 size instead of the chosen dimensions.
        val configJson = getConfigJson(outWidth, outHeight)
        /* 返回推流配置信息 */
        return configJson ?: """
                [
                    {
                        "scene":"chat_room_audio",
                        "gear":[
                            {
                                "gear_level":2,
                                "audio_sample_rate": 48000,
                                "audio_bitrate": 128,
                                "audio_channels": 2,
                                "video_bitrate": 1200,
                                "video_frame_rate": 30,
                                "video_gop": 2,
                                "audio_codec": 0,
                                "background_color": "#000000",
                                "out_width":1280,
                                "out_height":720,
                                "render_mode":0,
                                "layout":[
                                    {
                                        "seat_id":0,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":1,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":2,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":3,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":4,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":5,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":6,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "user_type":1,
                                        "sub_id":1,
                                        "mix_input_type":0
                                    }
                                ]
                            }
                        ]
                    }
                ]""".trimIndent()
    }

    /**
     * Parses the template and overwrites the size fields with the given dimensions. It then
     * serializes the edited objects and returns whatever GsonUtils.obj2Json yields, which the
     * nullable return type allows to be null. The template is rebuilt on each call, so edits from
     * one call never carry over to the next.
     */
    private fun getConfigJson(outWidth: Int, outHeight: Int): String? {
        /* 默认配置模板 */
        val configJson = """
                [
                    {
                        "scene":"chat_room_audio",
                        "gear":[
                            {
                                "gear_level":2,
                                "audio_sample_rate": 48000,
                                "audio_bitrate": 128,
                                "audio_channels": 2,
                                "video_bitrate": 1200,
                                "video_frame_rate": 30,
                                "video_gop": 2,
                                "audio_codec": 0,
                                "background_color": "#000000",
                                "out_width":1280,
                                "out_height":720,
                                "render_mode":0,
                                "layout":[
                                    {
                                        "seat_id":0,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":1,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":2,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":3,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":4,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":5,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "mix_input_type":0
                                    },
                                    {
                                        "seat_id":6,
                                        "x":0,
                                        "y":0,
                                        "width":1,
                                        "height":1,
                                        "user_type":1,
                                        "sub_id":1,
                                        "mix_input_type":0
                                    }
                                ]
                            }
                        ]
                    }
                ]
                """.trimIndent()
        /* 拿到配置信息列表 */
        val configs = GsonUtils.json2ObjList(configJson, ChatRoomConfig::class.java)
        // If parsing yields null, the loops are skipped and the null list goes straight to
        // obj2Json.
        if (configs != null) {
            /* 给每个具体档位的配置赋值上宽高信息 */
            for (roomCfg in configs) {
                // A scene without a gear list is skipped. Every scene in the template has one, so
                // this only matters if the template is edited.
                val gears = roomCfg.gear ?: continue
                // Each gear gets the requested output size, replacing the template's 1280 and 720;
                // for example, a landscape call writes 1920 and 1080.
                for (gear in gears) {
                    gear.out_width = outWidth
                    gear.out_height = outHeight
                    /* 给每个布局信息需要的值都赋值上 */
                    val layouts = gear.layout ?: continue
                    // The continue above moves on to the next gear, so a gear without a layout
                    // list still keeps the output size already written to it.
                    for (layout in layouts) {
                        // Only seat 6 is stretched to the full output size; it is the template
                        // entry that also carries user_type 1 and sub_id 1. Seats 0 to 5 keep the
                        // template's width and height of 1. With 1920x1080, seat 6 becomes width
                        // 1920 and height 1080 at position 0,0.
                        if (layout.seat_id == 6) {
                            layout.width = outWidth
                            layout.height = outHeight
                        }
                        // Every seat, seat 6 included, is placed at the top-left origin, so all
                        // layouts start at 0,0 whatever the template holds.
                        layout.x = 0
                        layout.y = 0
                    }
                }
            }
        }
        /* 返回推流配置信息 */
        return GsonUtils.obj2Json<List<ChatRoomConfig>>(configs).also {
            // Logs the serialized string, or null, and `also` then returns it unchanged.
            Logger.i(TAG, " getConfigJson config=$it")
        }
    }

}
