package com.rendalia.entity;

/**
 * Reply of deleteFavorite4App.
 */
public class DeleteFavorite4AppBean extends ResponseBaseMsg {
}
