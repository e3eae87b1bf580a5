package com.rendalia.entity;

/**
 * Reply of saveFavorite4App: favoriteid is the saved favourite's id.
 */
public class SaveFavorite4AppBean extends ResponseBaseMsg {
    /**
     * This is the id deleteFavorite4App takes to remove the favourite again.
     */
    private String favoriteid;

    public String getFavoriteid() {
        return favoriteid;
    }
}
