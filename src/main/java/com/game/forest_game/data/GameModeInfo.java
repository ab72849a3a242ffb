/*
 * Maps a numeric game mode to a small icon drawable and to a display label, with one fallback icon
 * and one fallback label for any mode not matched.
 */
package com.game.forest_game.data;

import com.game.forest_game.R;

public final class GameModeInfo
{
  public static final GameModeInfo INSTANCE = new GameModeInfo();
  
  public final int getModeIcon(int mode)
  {
    if (mode == 1) {
      return R.drawable.small_six_mode;
    }
    if (mode == 4) {
      return R.drawable.small_ele_mode;
    }
    if (mode == 3) {
      return R.drawable.small_ten_multir;
    }
    if (mode == 2) {
      return R.drawable.small_ten_normal;
    }
    return R.drawable.gaming_rank_small_icon;
  }
  
  public final String getModeLabel(int mode)
  {
    if (mode == 1) {
      return "6\u4eba\u5c40";
    }
    if (mode == 4) {
      return "11\u4eba\u5c40";
    }
    // Modes 2 and 3 share this label even though their icons differ, and every other unmatched
    // mode, such as 0, gets the fallback label.
    if (mode != 2 && mode != 3) {
      return "\u5dc5\u5cf0\u8d5b";
    }
    return "10\u4eba\u5c40";
  }
  
  private GameModeInfo()
  {
  }
}
