package com.tencent.bbg.minilive.config

/**
 * The mix layout of one seat in a gear. Property names must stay identical to the JSON keys to map correctly.
 */
class Layout {
    var seat_id = 0  //座位号
    var x = 0  //混流画面的横坐标
    var y = 0  //混流画面的纵坐标
    var width = 0  //混流画面的宽
    var height = 0  //混流画面的高
    var user_type = 0  //用户类型
    var sub_id = 0  //子流号
    var mix_input_type = 0  //混流输入类型
}
