package com.rendalia.entity;

/**
 * Reply of saveAddress.
 */
public class SaveAddressBean extends ResponseBaseMsg {
}
