package com.rendalia.entity;

/**
 * Reply of saveCart4App.
 */
public class SaveCart4AppBean extends ResponseBaseMsg {
}
