package com.rendalia.entity;

/**
 * Element type of unused lists; the app reads none of its members.
 */
public class HGoodsBean {
}
