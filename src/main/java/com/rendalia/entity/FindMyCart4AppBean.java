/*
 * Carries the cart; each entry pairs the ProductT being bought with its CartT row, which holds the
 * id, wanted quantity and member price.
 */
package com.rendalia.entity;

import java.util.List;

/**
 * Reply of findMyCart4App.
 */
public class FindMyCart4AppBean extends ResponseBaseMsg {
    private List<CartvolistBean> cartvolist;

    public List<CartvolistBean> getCartvolist() {
        return cartvolist;
    }

    public static class CartvolistBean {
        private ProductT product;
        private CartT cart;

        public ProductT getProduct() {
            return product;
        }

        public CartT getCart() {
            return cart;
        }
    }
}
