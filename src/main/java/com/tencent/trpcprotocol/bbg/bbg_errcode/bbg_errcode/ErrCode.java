/*
 * Defines the numeric error codes carried in protocol messages as a Wire enum in which each
 * constant holds a fixed int. Encoding goes from a constant through getValue() to its number, and
 * decoding goes from a number through fromValue() back to a constant, with ADAPTER tying both
 * directions to the Wire serializer. The constant list and the switch in fromValue are two
 * separate hand-written copies of the same number-to-name table, so they must be kept in step. A
 * number missing from the switch decodes to null rather than to a fallback constant.
 */
package com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Implementing WireEnum is what lets Wire treat these constants as a protobuf enum. The number a
 * constant is written with comes only from getValue(), never from ordinal(), so the declaration
 * order below can change without changing anything on the wire.
 */
public enum ErrCode implements WireEnum {
  /**
   * Zero is the success code and is the only entry below 10001.
   */
  SUCC(0),

  /**
   * The five-digit codes from 10001 to 10031 cover request-level failures such as bad parameters,
   * login or signature problems, and room or activity state checks. Not every number in this range
   * is used: 10005 to 10009 have no constant.
   */
  PARAM_ERR(10001),

  PARSE_LOGIN_FAIL(10002),

  SIG_NOT_MATCH(10003),

  SYSTEM_ERR(10004),

  NOT_OWNER(10010),

  NO_GAME_CONF(10011),

  NOT_ROOM_OWNER(10012),

  PLAYER_NOT_EXIST(10013),

  NO_NORMAL_PLAYERS_IN_ROOM(10014),

  ROOM_OFFLINE(10015),

  ROOM_STATUS_NOT_NORMAL(10016),

  NO_REALNAME(10017),

  NO_ADULT(10018),

  ROOM_NOT_EXIST(10019),

  ACCESSTOKEN_EXPIRE(10020),

  LAST_ACCESSTOKEN_EXPIRE(10021),

  ACCESSTOKEN_NOT_MATCH(10022),

  JSON_PARSE_FAIL(10023),

  REDIS_RETURN_EMPTY(10024),

  WUJI_RETURN_EMPTY(10025),

  MAX_LIMIT_ERROR(10026),

  IN_BLACKLIST_ERROR(10027),

  FORBIT_UPDATE_ROOM_COVER(10028),

  ACTIVITY_END(10029),

  ACTIVITY_END_NOT_SATRTED(10030),

  ACTIVITY_UNQUALIFIED(10031),

  /**
   * The codes from 20001 to 20032 are named after failing calls to other services or stores. 20003
   * has no constant, so fromValue(20003) returns null.
   */
  RPC_REDIS_FAIL(20001),

  PUSH_MSG_SVR_FAIL(20002),

  ROOM_PLAYER_SVR_FAIL(20004),

  GAME_TOKEN_FAIL(20005),

  ROOM_DATA_SVR_FAIL(20006),

  RPC_UNIONPLUS_FAIL(20007),

  RPC_DB_FAIL(20008),

  RPC_REACH_GATEWAY_FAIL(20009),

  GAME_DATA_SVR_FAIL(20010),

  RPC_WX_PROXY_FAIL(20011),

  ETCD_FAIL(20012),

  OPEN_ACCOUNT_FAIL(20013),

  RPC_FAIL(20014),

  HOPE_FAIL(20015),

  GAME_LIB_FAIL(20016),

  LIVE_PROXY_FAIL(20017),

  RPC_WUJI_FAIL(20018),

  RPC_USER_INFO_SVR_FAIL(20019),

  CLOUD_GAME_SVR_FAIL(20020),

  GAME_PLAY_FAIL(20021),

  BBG_UID_TO_LIVE_UID_FAIL(20022),

  USER_INFO_EMPTY_ERROR(20023),

  LOCK_FAIL(20024),

  UNLOCK_FAIL(20025),

  LIVE_COMMON_NOTIFY_FAIL(20026),

  LIVE_GET_USER_INFO_FAIL(20027),

  RPC_VIDEO_ACCESS_FAIL(20028),

  RPC_KAFKA_PRODUCE_FAIL(20029),

  RANK_LIST_FAIL(20030),
  ROUND_LIST_FAIL(20031),

  ATTA_REPORT_FAIL(20032),

  /**
   * From here on, the six-digit codes are grouped by name prefix, and each group shares its
   * leading four digits. For example, every PLAYER_DATA_ constant is 1002xx, and its catch-all
   * OTHER_ERR entry takes xx99 (100299).
   */
  PLAYER_DATA_PLAYER_EXIST(100201),

  PLAYER_DATA_POS_LOCKED(100202),

  PLAYER_DATA_PLAYER_NOT_EXIST(100203),

  PLAYER_DATA_PLAYER_NO_POS(100204),

  PLAYER_DATA_POS_NOT_LOCK(100205),

  PLAYER_DATA_NO_FREE_POS(100206),

  PLAYER_DATA_OTHER_ERR(100299),

  GAME_ROOM_UID_EMPTY(100301),

  /**
   * This constant is declared before 100302 and 100303, so values() and ordinal() do not follow
   * numeric order here. Code that sorts or compares codes numerically must use getValue().
   */
  GAME_ROOM_OTHER_ERR(100399),

  GAME_ROOM_PLAYER_COUNT_LT_CAP(100302),

  GAME_ROOM_ROOM_STATUS_NEQ_GAMING(100303),

  APP_MSG_PUSH_UID_EMPTY(100401),

  APP_MSG_PUSH_UIDS_LIMIT(100402),

  APP_MSG_PUSH_OTHER_ERR(100499),

  USER_SYS_INFO_UID_EMPTY(100501),

  USER_SYS_INFO_UIDS_LIMIT(100502),

  USER_SYS_INFO_OTHER_ERR(100599),

  USER_USER_INFO_UID_EMPTY(100601),

  USER_USER_INFO_FIELD_ILLEGAL(100602),

  USER_USER_INFO_DB_ERR(100603),

  USER_USER_INFO_PARTIAL_ERR(100604),

  USER_USER_INFO_OTHER_ERR(100699),

  USER_INFO_UPDATE_USERNICK_ILLEGAL(100701),

  USER_INFO_UPDATE_USERSEX_ILLEGAL(100702),

  USER_INFO_UPDATE_USERHEAD_ILLEGAL(100703),

  USER_INFO_UPDATE_USERCOVERPIC_ILLEGAL(100704),

  USER_INFO_UPDATE_USERBIRTH_ILLEGAL(100705),

  USER_INFO_UPDATE_TAGSNUM_ILLEGAL(100706),

  USER_INFO_UPDATE_FORBIDDEN(100707),

  USER_INFO_UPDATE_HAS_INREVIEW(100708),

  OPEN_ACCOUNT_GEN_OPENID_DUPLICATED(100801),

  OPEN_ACCOUNT_ACCQUIRE_LOCK_FAIL(100802),

  OPEN_AUTH_CODE_CONFLICTED(100901),

  USER_RELATION_FOLLOW_SELF(101001),

  USER_RELATION_HAS_FOLLOWED_USER(101002),

  USER_RELATION_FOLLOW_BLACK_BY_ME(101003),

  USER_RELATION_FOLLOW_BLACK_BY_OTHER(101004),

  USER_RELATION_UNFOLLOW_NOT_FOLLOW(101005),

  ROOM_NEW_ID_FAIL(101101),

  ROOM_GAME_PARAM_ERR(101102),

  ROOM_UPDATE_GAME_AT_SAME_TIME(101103),

  ROOM_CREATE_ID_INVALID_OR_EXPIRED(101104),

  ROOM_GET_LAST_ROOM_ERR(101105),

  ROOM_GET_BLACKLIST_ERR(101106),

  ROOM_CAN_NOT_REMOVE_PLAYER_ON_LIVE_POS(101107),

  MATCH_APPEND_QUEUE_FAIL(101201),

  MATCH_ROOM_PLAYER_NUM(101202),

  MATCH_SINGAL_AUTH_ILLEGAL(101203),

  MATCH_SINGAL_MATCH_ERR(101204),

  SMS_CODE_ERR(101301),

  DEREGISTER_SYSTEM_ERR(101401),

  PLAY_HISTORY_PARAM_ERR(101501),

  PLAY_HISTORY_REDIS_ERR(101502),

  FAKE_ACCOUNT_GET_ERR(101601),

  FAKE_ACCOUNT_RELEASE_ERR(101602),

  FAKE_ACCOUNT_ENTER_ERR(101603),

  FAKE_ACCOUNT_OUT_ERR(101604),

  FAKE_ACCOUNT_UPMIC_ERR(101605),

  FAKE_ACCOUNT_DOWNMIC_ERR(101606),

  DOWNLOAD_CHECK_BAN_AREA(101701),

  BIZ_BLACKLIST_BAN_ALL_ACT(101801),

  BIZ_BLACKLIST_BAN_ROOM_INTER_ACT(101802),

  BIZ_BLACKLIST_BAN_USER_GAME_ACT(101803),

  BIZ_BLACKLIST_BAN_USER_SOCIAL_ACT(101804),

  PERSONAL_ASSETS_USE_OTHER(101900),

  PERSONAL_ASSETS_USE_EXPIRE(101901),

  PERSONAL_ASSETS_USE_NOT_IN_USE(101902),

  PERSONAL_ASSETS_USE_DO_NOT_HAVE(101903),

  RANK_LIST_NOT_RANK_LIST_FOR_SOURCE(102000),

  RANK_LIST_NOT_EXIST(102001),

  RANK_LIST_NO_OPERATOR(102002),

  RANK_LIST_WRITE_SINGLE_LUA_FAIL(102003),

  RANK_LIST_WRITE_TEAM_LUA_FAIL(102004),

  RANK_LIST_READ_TOP_N_FROM_REDIS_FAIL(102005),

  RANK_LIST_BATCH_READ_ITEM_SINGLE_FROM_REDIS_FAIL(102006),

  RANK_LIST_BATCH_READ_ITEM_TEAM_FROM_REDIS_FAIL(102007),

  RANK_LIST_PARSE_ITEM_SINGLE_FAIL(102008),

  RANK_LIST_PARSE_ITEM_TEAM_FAIL(102009),

  RANK_LIST_PARSE_TOP_N_FAIL(102010),

  GAME_RANK_LIST_NO_EXIST(1021000),

  TEAM_ACTIVITY_CREATE_HAS_CREATED_TEAM(102201),

  TEAM_ACTIVITY_JOIN_TEAM_NOT_EXIST(102202),

  TEAM_ACTIVITY_JOIN_HAS_JOINED(102203),

  TEAM_ACTIVITY_JOIN_JOIN_OWN_TEAM(102204),

  TEAM_ACTIVITY_JOIN_IN_COMMON_TEAM(102205),

  TEAM_ACTIVITY_GET_TEAM_INFO_ERR(102206),

  TEAM_ACTIVITY_WRITE_TEAM_MEMBER_ERR(102207),

  TEAM_ACTIVITY_WRITE_TEAM_IDX_ERR(102208),

  TEAM_ACTIVITY_NOT_NEW_USER_ERR(102209),

  TEAM_ACTIVITY_DEVICE_REPEAT_ERR(102210),

  /**
   * The lone semicolon ends the constant list; the fields and methods of the enum follow it.
   */
  ;

  /**
   * The serializer that Wire builds reflectively from this class. It writes each constant as its
   * getValue() number and reads incoming numbers back through fromValue, where a null result marks
   * the number as unknown.
   */
  public static final ProtoAdapter<ErrCode> ADAPTER = ProtoAdapter.newEnumAdapter(ErrCode.class);

  /**
   * The wire number for each constant, set once by the constructor and never changed. Nothing in
   * the constructor checks for duplicates, so two constants given the same number would still
   * compile.
   */
  private final int value;

  /**
   * Each constant passes its number here when the enum class initializes. This is the only place
   * value is assigned.
   */
  ErrCode(int value) {
    this.value = value;
  }

  /**
   * Required by WireEnum; Wire calls it to get the number it puts on the wire for a constant.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverses getValue(): for example, fromValue(10019) returns ROOM_NOT_EXIST, and getValue() on
   * that constant gives 10019 again. The mapping is a literal switch rather than a loop over
   * values(), so a new constant is only decodable once a matching case is added here as well.
   */
  public static ErrCode fromValue(int value) {
    // Java resolves an int switch by the case value, not by the textual order of the cases. That
    // is why an out-of-order entry such as 100399 before 100302 still matches correctly. A
    // repeated case label, unlike a repeated constructor number, fails to compile.
    switch (value) {
      case 0: return SUCC;
      case 10001: return PARAM_ERR;
      case 10002: return PARSE_LOGIN_FAIL;
      case 10003: return SIG_NOT_MATCH;
      case 10004: return SYSTEM_ERR;
      case 10010: return NOT_OWNER;
      case 10011: return NO_GAME_CONF;
      case 10012: return NOT_ROOM_OWNER;
      case 10013: return PLAYER_NOT_EXIST;
      case 10014: return NO_NORMAL_PLAYERS_IN_ROOM;
      case 10015: return ROOM_OFFLINE;
      case 10016: return ROOM_STATUS_NOT_NORMAL;
      case 10017: return NO_REALNAME;
      case 10018: return NO_ADULT;
      case 10019: return ROOM_NOT_EXIST;
      case 10020: return ACCESSTOKEN_EXPIRE;
      case 10021: return LAST_ACCESSTOKEN_EXPIRE;
      case 10022: return ACCESSTOKEN_NOT_MATCH;
      case 10023: return JSON_PARSE_FAIL;
      case 10024: return REDIS_RETURN_EMPTY;
      case 10025: return WUJI_RETURN_EMPTY;
      case 10026: return MAX_LIMIT_ERROR;
      case 10027: return IN_BLACKLIST_ERROR;
      // The whitespace before return on this case differs from the other lines, but the mapping it
      // gives is the same: 10028 decodes to FORBIT_UPDATE_ROOM_COVER.
      case 10028:	return FORBIT_UPDATE_ROOM_COVER;
      case 10029: return ACTIVITY_END;
      case 10030: return ACTIVITY_END_NOT_SATRTED;
      case 10031: return ACTIVITY_UNQUALIFIED;
      case 20001: return RPC_REDIS_FAIL;
      case 20002: return PUSH_MSG_SVR_FAIL;
      case 20004: return ROOM_PLAYER_SVR_FAIL;
      case 20005: return GAME_TOKEN_FAIL;
      case 20006: return ROOM_DATA_SVR_FAIL;
      case 20007: return RPC_UNIONPLUS_FAIL;
      case 20008: return RPC_DB_FAIL;
      case 20009: return RPC_REACH_GATEWAY_FAIL;
      case 20010: return GAME_DATA_SVR_FAIL;
      case 20011: return RPC_WX_PROXY_FAIL;
      case 20012: return ETCD_FAIL;
      case 20013: return OPEN_ACCOUNT_FAIL;
      case 20014: return RPC_FAIL;
      case 20015: return HOPE_FAIL;
      case 20016: return GAME_LIB_FAIL;
      case 20017: return LIVE_PROXY_FAIL;
      case 20018: return RPC_WUJI_FAIL;
      case 20019: return RPC_USER_INFO_SVR_FAIL;
      case 20020: return CLOUD_GAME_SVR_FAIL;
      case 20021: return GAME_PLAY_FAIL;
      case 20022: return BBG_UID_TO_LIVE_UID_FAIL;
      // Trailing whitespace aside, this maps 20023 to USER_INFO_EMPTY_ERROR in the same way as its
      // neighbours.
      case 20023: return USER_INFO_EMPTY_ERROR;      
      case 20024: return LOCK_FAIL;
      case 20025: return UNLOCK_FAIL;
      case 20026: return LIVE_COMMON_NOTIFY_FAIL;
      case 20027: return LIVE_GET_USER_INFO_FAIL;
      case 20028: return RPC_VIDEO_ACCESS_FAIL;
      case 20029: return RPC_KAFKA_PRODUCE_FAIL;
      case 20030: return RANK_LIST_FAIL;
      case 20031: return ROUND_LIST_FAIL;
      case 20032: return ATTA_REPORT_FAIL;
      case 100201: return PLAYER_DATA_PLAYER_EXIST;
      case 100202: return PLAYER_DATA_POS_LOCKED;
      case 100203: return PLAYER_DATA_PLAYER_NOT_EXIST;
      case 100204: return PLAYER_DATA_PLAYER_NO_POS;
      case 100205: return PLAYER_DATA_POS_NOT_LOCK;
      case 100206: return PLAYER_DATA_NO_FREE_POS;
      case 100299: return PLAYER_DATA_OTHER_ERR;
      case 100301: return GAME_ROOM_UID_EMPTY;
      // The catch-all code for the GAME_ROOM_ group sits between its group's 01 and 02 entries,
      // matching the declaration order above. Moving it has no effect on lookups.
      case 100399: return GAME_ROOM_OTHER_ERR;
      case 100302: return GAME_ROOM_PLAYER_COUNT_LT_CAP;
      case 100303: return GAME_ROOM_ROOM_STATUS_NEQ_GAMING;
      case 100401: return APP_MSG_PUSH_UID_EMPTY;
      case 100402: return APP_MSG_PUSH_UIDS_LIMIT;
      case 100499: return APP_MSG_PUSH_OTHER_ERR;
      case 100501: return USER_SYS_INFO_UID_EMPTY;
      case 100502: return USER_SYS_INFO_UIDS_LIMIT;
      case 100599: return USER_SYS_INFO_OTHER_ERR;
      case 100601: return USER_USER_INFO_UID_EMPTY;
      case 100602: return USER_USER_INFO_FIELD_ILLEGAL;
      case 100603: return USER_USER_INFO_DB_ERR;
      case 100604: return USER_USER_INFO_PARTIAL_ERR;
      case 100699: return USER_USER_INFO_OTHER_ERR;
      case 100701: return USER_INFO_UPDATE_USERNICK_ILLEGAL;
      case 100702: return USER_INFO_UPDATE_USERSEX_ILLEGAL;
      case 100703: return USER_INFO_UPDATE_USERHEAD_ILLEGAL;
      case 100704: return USER_INFO_UPDATE_USERCOVERPIC_ILLEGAL;
      case 100705: return USER_INFO_UPDATE_USERBIRTH_ILLEGAL;
      case 100706: return USER_INFO_UPDATE_TAGSNUM_ILLEGAL;
      case 100707: return USER_INFO_UPDATE_FORBIDDEN;
      case 100708: return USER_INFO_UPDATE_HAS_INREVIEW;
      case 100801: return OPEN_ACCOUNT_GEN_OPENID_DUPLICATED;
      case 100802: return OPEN_ACCOUNT_ACCQUIRE_LOCK_FAIL;
      case 100901: return OPEN_AUTH_CODE_CONFLICTED;
      case 101001: return USER_RELATION_FOLLOW_SELF;
      case 101002: return USER_RELATION_HAS_FOLLOWED_USER;
      case 101003: return USER_RELATION_FOLLOW_BLACK_BY_ME;
      case 101004: return USER_RELATION_FOLLOW_BLACK_BY_OTHER;
      case 101005: return USER_RELATION_UNFOLLOW_NOT_FOLLOW;
      case 101101: return ROOM_NEW_ID_FAIL;
      case 101102: return ROOM_GAME_PARAM_ERR;
      case 101103: return ROOM_UPDATE_GAME_AT_SAME_TIME;
      case 101104: return ROOM_CREATE_ID_INVALID_OR_EXPIRED;
      case 101105: return ROOM_GET_LAST_ROOM_ERR;
      case 101106: return ROOM_GET_BLACKLIST_ERR;
      case 101107: return ROOM_CAN_NOT_REMOVE_PLAYER_ON_LIVE_POS;
      case 101201: return MATCH_APPEND_QUEUE_FAIL;
      case 101202: return MATCH_ROOM_PLAYER_NUM;
      case 101203: return MATCH_SINGAL_AUTH_ILLEGAL;
      case 101204: return MATCH_SINGAL_MATCH_ERR;
      case 101301: return SMS_CODE_ERR;
      case 101401: return DEREGISTER_SYSTEM_ERR;
      case 101501: return PLAY_HISTORY_PARAM_ERR;
      case 101502: return PLAY_HISTORY_REDIS_ERR;
      case 101601: return FAKE_ACCOUNT_GET_ERR;
      case 101602: return FAKE_ACCOUNT_RELEASE_ERR;
      case 101603: return FAKE_ACCOUNT_ENTER_ERR;
      case 101604: return FAKE_ACCOUNT_OUT_ERR;
      case 101605: return FAKE_ACCOUNT_UPMIC_ERR;
      case 101606: return FAKE_ACCOUNT_DOWNMIC_ERR;
      case 101701: return DOWNLOAD_CHECK_BAN_AREA;
      case 101801: return BIZ_BLACKLIST_BAN_ALL_ACT;
      case 101802: return BIZ_BLACKLIST_BAN_ROOM_INTER_ACT;
      case 101803: return BIZ_BLACKLIST_BAN_USER_GAME_ACT;
      case 101804: return BIZ_BLACKLIST_BAN_USER_SOCIAL_ACT;
      case 101900: return PERSONAL_ASSETS_USE_OTHER;
      case 101901: return PERSONAL_ASSETS_USE_EXPIRE;
      case 101902: return PERSONAL_ASSETS_USE_NOT_IN_USE;
      case 101903: return PERSONAL_ASSETS_USE_DO_NOT_HAVE;
      // The RANK_LIST_ group starts at xx00 rather than xx01, so 102000 is a valid code here. The
      // PERSONAL_ASSETS_ group does the same with 101900.
      case 102000: return RANK_LIST_NOT_RANK_LIST_FOR_SOURCE;
      case 102001: return RANK_LIST_NOT_EXIST;
      case 102002: return RANK_LIST_NO_OPERATOR;
      case 102003: return RANK_LIST_WRITE_SINGLE_LUA_FAIL;
      case 102004: return RANK_LIST_WRITE_TEAM_LUA_FAIL;
      case 102005: return RANK_LIST_READ_TOP_N_FROM_REDIS_FAIL;
      case 102006: return RANK_LIST_BATCH_READ_ITEM_SINGLE_FROM_REDIS_FAIL;
      case 102007: return RANK_LIST_BATCH_READ_ITEM_TEAM_FROM_REDIS_FAIL;
      case 102008: return RANK_LIST_PARSE_ITEM_SINGLE_FAIL;
      case 102009: return RANK_LIST_PARSE_ITEM_TEAM_FAIL;
      case 102010: return RANK_LIST_PARSE_TOP_N_FAIL;
      case 1021000: return GAME_RANK_LIST_NO_EXIST;
      case 102201: return TEAM_ACTIVITY_CREATE_HAS_CREATED_TEAM;
      case 102202: return TEAM_ACTIVITY_JOIN_TEAM_NOT_EXIST;
      case 102203: return TEAM_ACTIVITY_JOIN_HAS_JOINED;
      case 102204: return TEAM_ACTIVITY_JOIN_JOIN_OWN_TEAM;
      case 102205: return TEAM_ACTIVITY_JOIN_IN_COMMON_TEAM;
      case 102206: return TEAM_ACTIVITY_GET_TEAM_INFO_ERR;
      case 102207: return TEAM_ACTIVITY_WRITE_TEAM_MEMBER_ERR;
      case 102208: return TEAM_ACTIVITY_WRITE_TEAM_IDX_ERR;
      case 102209: return TEAM_ACTIVITY_NOT_NEW_USER_ERR;
      case 102210: return TEAM_ACTIVITY_DEVICE_REPEAT_ERR;
      // Any number without a case lands here, including negative numbers and gaps such as 20003 or
      // 100207. Callers therefore receive null rather than an exception and must check for it
      // before switching on or dereferencing the result.
      default: return null;
    }
  }
}
