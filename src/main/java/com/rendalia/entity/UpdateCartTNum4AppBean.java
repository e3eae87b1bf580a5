package com.rendalia.entity;

/**
 * Reply of updateCartTNum4App.
 */
public class UpdateCartTNum4AppBean extends ResponseBaseMsg {
}
