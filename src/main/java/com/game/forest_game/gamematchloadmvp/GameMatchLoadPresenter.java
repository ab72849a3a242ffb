package com.game.forest_game.gamematchloadmvp;

import com.obneno.app.swtbase.BaseVMPresenter;

import kotlin.Metadata;

@Metadata
public final class GameMatchLoadPresenter extends BaseVMPresenter<GameMatchLoadContract.View, GameMatchLoadViewModel> {
    public GameMatchLoadPresenter(GameMatchLoadContract.View view) {
        super(view);
    }

    /**
     * Must return the same class as the second type argument of BaseVMPresenter.
     */
    @Override // com.obneno.app.swtbase.BaseVMPresenter
    public Class<GameMatchLoadViewModel> getViewModelClass() {
        return GameMatchLoadViewModel.class;
    }
}
