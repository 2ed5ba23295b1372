/*
 * A Wire enum for a game's end result: draw, win or lose on wire numbers 0, 1 and 2. getValue
 * gives the number written to the wire and fromValue reverses it. fromValue returns null for any
 * other number, such as 3.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EndGameIsWin implements WireEnum {
  E_DRAW(0),

  E_WIN(1),

  E_LOSE(2);

  public static final ProtoAdapter<EndGameIsWin> ADAPTER = ProtoAdapter.newEnumAdapter(EndGameIsWin.class);

  private final int value;

  private EndGameIsWin(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EndGameIsWin fromValue(int value) {
    switch (value) {
      case 0: return E_DRAW;
      case 1: return E_WIN;
      case 2: return E_LOSE;
      default: return null;
    }
  }
}
