/*
 * Top-level string keys for page parameters, each kept as a constant so that every place setting
 * or reading a parameter uses one spelling.
 */
package com.tencent.bbg.router

/**
 * Description：页面参数
 */
const val GAME_BG_IMG_KEY = "GAME_BG_IMG_KEY"

// 登陆页所需
const val LOGIN_PAGE_TITLE_KEY = "LOGIN_PAGE_TITLE_KEY"
const val LOGIN_PAGE_NEXT_TARGET_URL_KEY = "LOGIN_PAGE_NEXT_TARGET_URL_KEY"
const val LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY = "LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY"

// 创建房间
const val ROOM_CREATE_ROOM_ID = "ROOM_CREATE_ROOM_ID"

// 开始匹配
const val ROOM_START_MATCH = "ROOM_START_MATCH"

// 播放云游戏
const val JUMP_CLOUD_GAME_PLAY = "JUMP_CLOUD_GAME_PLAY"

/**
 * Lower-case, unlike the keys above.
 */
const val IS_JUMP_LIVE_ROOM_FROM_SCHEME = "is_jump_live_room_from_scheme"

const val JUMP_LIVE_ROOM_MODEL = "jump_live_room_model"
