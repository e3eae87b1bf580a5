package com.rendalia.entity;

/**
 * Reply of delAddress.
 */
public class DelAddressBean extends ResponseBaseMsg {
}
