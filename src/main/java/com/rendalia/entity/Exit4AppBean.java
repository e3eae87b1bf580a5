package com.rendalia.entity;

/**
 * Reply of exit4App.
 */
public class Exit4AppBean extends ResponseBaseMsg {
}
