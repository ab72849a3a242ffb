/*
 * Defines the contract between the game-over item view and its presenter: the presenter side takes
 * like, unlike and follow-list requests, and reports the results back through the view's
 * callbacks.
 */
package com.game.forest_game.fragment.gameoveritemfinalmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.AllFollowListBean;

import java.util.ArrayList;

public abstract interface GameOverItemFinalContract
{
  public static abstract interface View
    extends IBaseView<GameOverItemFinalContract.GameOverItemFinalActions>
  {
    /**
     * Each view callback has an empty default, so a view overrides only the results it shows.
     */
    default void showAllFollowList(AllFollowListBean responseDto) {}
    
    default void onLikeResult(int position) {}
    
    default void onUnlikeResult(int position) {}
    
    // No-op defaults for the view callbacks
    public static final class GameOverItemFinalViewDefaults
    {
      /**
       * Static helpers that take the view as $this and have empty bodies.
       */
      public static void showAllFollowList(View $this, AllFollowListBean responseDto) {}
      
      public static void onLikeResult(View $this, int position) {}
    }
  }
  
  public static abstract interface GameOverItemFinalActions
  {
    public abstract void likePlayer(int idx, String roomId, int position);
    
    public abstract void unlikePlayer(int idx, String roomId, int position);
    
    public abstract void fetchAllFollowList(ArrayList<Integer> allUser);
  }
}
