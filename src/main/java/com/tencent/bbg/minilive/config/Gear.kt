package com.tencent.bbg.minilive.config

/**
 * One quality gear. Property names must stay identical to the JSON keys to map correctly.
 */
class Gear {
    var gear_level = 0  //混流档位等级
    var audio_sample_rate = 0  //音频采样率
    var audio_bitrate = 0  //音频码率
    var audio_channels = 0  //音频声道数
    var video_bitrate = 0  //视频码率
    var video_frame_rate = 0  //视频帧率
    var video_gop = 0  //视频gop
    var audio_codec = 0  //音频codec
    var background_color: String? = null  //背景颜色
    var out_width = 0  //混流输出的宽
    var out_height = 0  //混流输出的高
    var render_mode = 0  //渲染模式
    var layout: List<Layout>? = null
}
