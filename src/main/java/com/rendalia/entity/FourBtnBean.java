package com.rendalia.entity;

/**
 * Element type of an unused list in RecyclerBean.
 */
public class FourBtnBean {
}
