/*
 * Carries the address list, whose AddresslistBean entries add nothing to MemberDeliverAddressT.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findAllAddress.
 */
public class FindAllAddressBean extends ResponseBaseMsg {
    private List<AddresslistBean> addresslist;

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    public static class AddresslistBean extends MemberDeliverAddressT {
    }
}
