package com.rendalia.entity;

/**
 * Reply of deleteCart4App.
 */
public class DeleteCart4AppBean extends ResponseBaseMsg {
}
