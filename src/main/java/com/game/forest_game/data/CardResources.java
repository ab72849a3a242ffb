/*
 * Holds static card data: a fixed table of fifteen card picture drawables looked up by 1-based
 * index, and one shared list of selected names.
 */
package com.game.forest_game.data;

import com.game.forest_game.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class CardResources {
    public static final CardResources INSTANCE = new CardResources();
    
    /**
     * getSelectedNames returns this list itself, so every caller reads and changes the same
     * instance.
     */
    private static ArrayList<String> selectedNames = new ArrayList<>();
    
    /**
     * The order sets the mapping: card 1 is kp_number_pic and card 15 is kp_number_pic15, so an
     * index of 0 or 16 fails hasCardPicture.
     */
    private static final ArrayList<Integer> cardPictures = new ArrayList<>(Arrays.asList(
        R.drawable.kp_number_pic, R.drawable.kp_number_pic2, R.drawable.kp_number_pic3, R.drawable.kp_number_pic4, R.drawable.kp_number_pic5, R.drawable.kp_number_pic6, R.drawable.kp_number_pic7,
        R.drawable.kp_number_pic8, R.drawable.kp_number_pic9, R.drawable.kp_number_pic10, R.drawable.kp_number_pic11, R.drawable.kp_number_pic12, R.drawable.kp_number_pic13, R.drawable.kp_number_pic14,
        R.drawable.kp_number_pic15));
    
    private CardResources()
    {
    }
    
    public static ArrayList<String> getSelectedNames()
    {
        return selectedNames;
    }
    
    // index is 1-based
    public static boolean hasCardPicture(int index) { return index >= 1 && index <= cardPictures.size(); }

    // index is 1-based
    public static int getCardPicture(int index) { return ((Number)cardPictures.get(index - 1)).intValue(); }
}
