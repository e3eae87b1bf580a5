package com.rendalia.entity;

/**
 * Reply of saveFavorite4App.
 */
public class SaveFavorite4AppBean extends ResponseBaseMsg {
}
