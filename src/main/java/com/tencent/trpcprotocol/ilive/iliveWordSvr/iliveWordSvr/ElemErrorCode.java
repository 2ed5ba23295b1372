/*
 * Wire enum of result codes; the wire carries each constant's assigned number, not its ordinal,
 * and those numbers are sparse.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ElemErrorCode implements WireEnum {
  SUCCESS(0),

  ERR_EMPTYELEMENT(10001),

  ERR_SHUTUP(10002),

  ERR_SHIELD(10010),

  ERR_LIMIT(10020),

  ERR_NOTINROOM(12001),

  ERR_SAFETYSTRIKE(12002);

  public static final ProtoAdapter<ElemErrorCode> ADAPTER = ProtoAdapter.newEnumAdapter(ElemErrorCode.class);

  private final int value;

  ElemErrorCode(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Exact-match lookup over the seven listed numbers only, so a gap value such as 10003 returns
   * null.
   */
  public static ElemErrorCode fromValue(int value) {
    switch (value) {
      case 0: return SUCCESS;
      case 10001: return ERR_EMPTYELEMENT;
      case 10002: return ERR_SHUTUP;
      case 10010: return ERR_SHIELD;
      case 10020: return ERR_LIMIT;
      case 12001: return ERR_NOTINROOM;
      case 12002: return ERR_SAFETYSTRIKE;
      default: return null;
    }
  }
}
